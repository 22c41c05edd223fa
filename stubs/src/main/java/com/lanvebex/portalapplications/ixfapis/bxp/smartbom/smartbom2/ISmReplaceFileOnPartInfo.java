/* Stand-in for the SmartBOM COM server as Gensym's ActiveX bridge shows it: a plain in-memory model. */
package com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2;

import com.gensym.com.ActiveXException;

public class ISmReplaceFileOnPartInfo extends ISmChangeOperationInfo {

	ISmReplaceFileOnPartInfo() {
		super(15);
	}

	public ISmPart getAxPart() throws ActiveXException { return part; }
	public ISmFile getAxOldFile() throws ActiveXException { return file; }
	public ISmFile getAxNewFile() throws ActiveXException { return newFile; }
}
