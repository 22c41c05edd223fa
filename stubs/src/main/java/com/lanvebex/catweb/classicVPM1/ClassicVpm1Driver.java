/* Stand-in for Classic VPM1, another application of the Lanvebex portal: only its data driver, under its name,
 * so that the briefcase editor's Import entry finds it. It serves no data; its PrepImport page is not rebuilt.
 */
package com.lanvebex.catweb.classicVPM1;

import com.lanvebex.catweb.databackend.dataType.DataIF;
import com.lanvebex.catweb.databackend.dataType.Driver;
import com.lanvebex.catweb.databackend.dataType.InformationObject;
import com.lanvebex.catweb.databackend.dataType.MetadataIF;
import com.lanvebex.catweb.databackend.dataType.PEType;

public class ClassicVpm1Driver implements Driver, MetadataIF {

	public void start(InformationObject info) {
	}

	public void stop() {
	}

	public String getName() {
		return "Classic VPM1";
	}

	public boolean isLicensingOK() {
		return true;
	}

	public MetadataIF getMetadataIF() {
		return this;
	}

	public DataIF getDataIF() {
		return null;
	}

	public PEType[] getTypes() {
		return new PEType[0];
	}
}
