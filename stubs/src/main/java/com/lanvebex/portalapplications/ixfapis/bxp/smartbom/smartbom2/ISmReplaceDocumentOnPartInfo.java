/* Stand-in for the SmartBOM COM server as Gensym's ActiveX bridge shows it: a plain in-memory model. */
package com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2;

import com.gensym.com.ActiveXException;

public class ISmReplaceDocumentOnPartInfo extends ISmChangeOperationInfo {

	ISmReplaceDocumentOnPartInfo() {
		super(18);
	}

	public ISmPart getAxPart() throws ActiveXException { return part; }
	public ISmDocument getAxOldDocument() throws ActiveXException { return document; }
	public ISmDocument getAxNewDocument() throws ActiveXException { return newDocument; }
}
