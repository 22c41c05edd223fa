/* Stand-in for the SmartBOM COM server as Gensym's ActiveX bridge shows it: a plain in-memory model. */
package com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2;

import com.gensym.com.ActiveXException;

public class ISmDeleteFileFromPartInfo extends ISmChangeOperationInfo {

	ISmDeleteFileFromPartInfo() {
		super(16);
	}

	public ISmPart getAxPart() throws ActiveXException { return part; }
	public ISmFile getAxDeletedFile() throws ActiveXException { return file; }
}
