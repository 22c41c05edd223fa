/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: a data driver, which serves objects of its types. */
package com.lanvebex.catweb.databackend.dataType;

public interface Driver {

	void start(InformationObject info);

	void stop();

	String getName();

	boolean isLicensingOK();

	MetadataIF getMetadataIF();

	DataIF getDataIF();
}
