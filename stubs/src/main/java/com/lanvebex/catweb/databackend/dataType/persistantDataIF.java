/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: a data driver that restores its objects from their identity. */
package com.lanvebex.catweb.databackend.dataType;

public interface persistantDataIF {

	PELeaf restoreFromUuid(Uuid uuid, String type, Context context);

	boolean isQueryableByUuid(Uuid uuid, String type, Context context);
}
