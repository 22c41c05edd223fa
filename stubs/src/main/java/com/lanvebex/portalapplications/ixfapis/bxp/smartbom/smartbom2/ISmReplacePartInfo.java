/* Stand-in for the SmartBOM COM server as Gensym's ActiveX bridge shows it: a plain in-memory model. */
package com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2;

import com.gensym.com.ActiveXException;

public class ISmReplacePartInfo extends ISmChangeOperationInfo {

	ISmReplacePartInfo() {
		super(8);
	}

	public ISmPart getAxReplacedPart() throws ActiveXException { return part; }
	public ISmParentLink getAxDeletedLink() throws ActiveXException { return link; }
	public ISmPart getAxNewPart() throws ActiveXException { return newPart; }
	public ISmParentLink getAxNewParentLink() throws ActiveXException { return newLink; }
}
