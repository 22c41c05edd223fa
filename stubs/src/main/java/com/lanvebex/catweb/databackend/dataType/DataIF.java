/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: how a data driver opens its objects. */
package com.lanvebex.catweb.databackend.dataType;

public interface DataIF {

	PELeaf[] openNode(PENode node);

	/** The objects of that type that the search string finds. */
	PELeaf[] QueryRoot(Object context, PEType searchedPEType, String searchString);
}
