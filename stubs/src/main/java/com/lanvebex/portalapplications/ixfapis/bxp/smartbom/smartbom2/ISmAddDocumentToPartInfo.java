/* Stand-in for the SmartBOM COM server as Gensym's ActiveX bridge shows it: a plain in-memory model. */
package com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2;

import com.gensym.com.ActiveXException;

public class ISmAddDocumentToPartInfo extends ISmChangeOperationInfo {

	ISmAddDocumentToPartInfo() {
		super(17);
	}

	public ISmPart getAxPart() throws ActiveXException { return part; }
	public ISmDocument getAxDocument() throws ActiveXException { return newDocument; }
}
