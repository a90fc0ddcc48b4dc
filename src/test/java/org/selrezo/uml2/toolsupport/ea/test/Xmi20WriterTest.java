/*
 * JUnit tests that build one empty UML model named TestModel, write it to a file with the writer,
 * reload it and check its name, and check that a metamodel can be loaded; the shared writer is
 * created once and the file is deleted after all tests.
 */
package org.selrezo.uml2.toolsupport.ea.test;

import java.io.File;

import org.eclipse.emf.common.util.URI;
import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.UMLFactory;
import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;
import org.selrezo.uml2.Setup;
import org.selrezo.uml2.toolsupport.ea.Xmi20Writer;

public class Xmi20WriterTest {
	private static Model model;
	private static Xmi20Writer writer;
	private static final String MODEL_FILE = "src/TestModel.uml";

	@BeforeClass
	public static void setupTest() {
		Setup s = new Setup();
		s.setStandardUML2Setup(true);
		model = UMLFactory.eINSTANCE.createModel();
		model.setName("TestModel");

		// use empty input model
		writer = new Xmi20Writer(model, MODEL_FILE);
	}

	@AfterClass
	public static void cleanUp() {
		File f = new File(MODEL_FILE);
		f.delete();
	}
	
	@Test
	public void PackageLoadTest() {
		// Saving here keeps this test independent of test order, since the load below reads the
		// file this call writes.
		writer.save();
		URI uri = URI.createFileURI(MODEL_FILE);
		org.eclipse.uml2.uml.Package pkg = Xmi20Writer.load(uri);
		Assert.assertEquals("Model name is different.", "TestModel", pkg.getName());
	}

	@Test
	public void loadPrimitivesTest() {
	}

	@Test
	public void loadMetaModelTest() {
		// Does not read MODEL_FILE, so it passes whether or not the save test ran first.
		Model mdl = writer.loadMetaModel();
		Assert.assertNotNull("Metamodel not set", mdl);
	}
}
