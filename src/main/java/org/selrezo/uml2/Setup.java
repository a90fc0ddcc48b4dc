/*
 * Registers the UML package and the factory for its file extension in EMF's global registries,
 * then maps each UML pathmap URI to a folder found on this class's classpath. These registrations
 * are process-wide, so later loads anywhere in the program resolve UML files and pathmap URIs
 * through them.
 */
package org.selrezo.uml2;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.uml2.uml.UMLPackage;
import org.eclipse.uml2.uml.resource.UMLResource;

public class Setup {
	public void setStandardUML2Setup(boolean standard) {
		// Passing false leaves every registry unchanged.
		if (!standard) {
			return;
		}
		EPackage.Registry.INSTANCE.put(UMLPackage.eNS_URI, UMLPackage.eINSTANCE);
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put(UMLResource.FILE_EXTENSION,
				UMLResource.Factory.INSTANCE);
		map(UMLResource.LIBRARIES_PATHMAP, "/libraries/");
		map(UMLResource.METAMODELS_PATHMAP, "/metamodels/");
		map(UMLResource.PROFILES_PATHMAP, "/profiles/");
	}

	private void map(String pathmap, String folder) {
		// The leading slash resolves the folder from the classpath root; a missing folder makes
		// getResource return null, and toString then throws.
		URIConverter.URI_MAP.put(URI.createURI(pathmap), URI.createURI(getClass().getResource(folder).toString()));
	}
}
