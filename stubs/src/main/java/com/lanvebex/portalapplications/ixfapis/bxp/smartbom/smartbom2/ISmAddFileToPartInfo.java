/* Stand-in for the SmartBOM COM server as Gensym's ActiveX bridge shows it: a plain in-memory model. */
package com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2;

import com.gensym.com.ActiveXException;

public class ISmAddFileToPartInfo extends ISmChangeOperationInfo {

	ISmAddFileToPartInfo() {
		super(14);
	}

	public ISmPart getAxPart() throws ActiveXException { return part; }
	public ISmFile getAxAddedFile() throws ActiveXException { return newFile; }
}
