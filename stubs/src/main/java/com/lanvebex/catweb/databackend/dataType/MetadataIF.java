/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: the types a data driver serves. */
package com.lanvebex.catweb.databackend.dataType;

public interface MetadataIF {

	PEType[] getTypes();
}
