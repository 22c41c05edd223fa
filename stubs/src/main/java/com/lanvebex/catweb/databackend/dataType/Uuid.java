/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: an object's identity in its data driver. */
package com.lanvebex.catweb.databackend.dataType;

public interface Uuid {

	String getIdent();

	String getEnv();
}
