/*
 * Saves a UML model to a file as XMI 2.0 and loads packages from EMF URIs. Each call uses a new
 * ResourceSetImpl, so no two calls share resources.
 */
package org.selrezo.uml2.toolsupport.ea;

import java.io.IOException;
import java.io.UncheckedIOException;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.XMIResource;
import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.Package;
import org.eclipse.uml2.uml.resource.UMLResource;

public class Xmi20Writer {
	private final Model model;
	private final String file;

	public Xmi20Writer(Model model, String file) {
		this.model = model;
		this.file = file;
	}

	public void save() {
		// The cast holds only if the factory registered for the file's extension creates XMI
		// resources.
		XMIResource resource = (XMIResource) new ResourceSetImpl().createResource(URI.createFileURI(file));
		resource.setXMIVersion("2.0");
		resource.setXMINamespace(XMIResource.XMI_URI);
		// In EMF, adding the model here detaches it from any resource that held it before.
		resource.getContents().add(model);
		try {
			resource.save(null);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static Package load(URI uri) {
		// Passing true demand-loads the resource, and its first root must be a Package.
		return (Package) new ResourceSetImpl().getResource(uri, true).getContents().get(0);
	}

	public Model loadMetaModel() {
		// This pathmap URI resolves through the URI_MAP entries that Setup adds.
		return (Model) load(URI.createURI(UMLResource.UML_METAMODEL_URI));
	}
}
