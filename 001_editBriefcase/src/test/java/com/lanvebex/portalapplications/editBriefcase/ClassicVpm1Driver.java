package com.lanvebex.portalapplications.editBriefcase;

import com.lanvebex.catweb.databackend.dataType.DataIF;
import com.lanvebex.catweb.databackend.dataType.Driver;
import com.lanvebex.catweb.databackend.dataType.InformationObject;
import com.lanvebex.catweb.databackend.dataType.MetadataIF;
import com.lanvebex.catweb.databackend.dataType.PEType;

/** A data driver named as the Classic VPM1 one, for the Import entry: it serves nothing. */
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
