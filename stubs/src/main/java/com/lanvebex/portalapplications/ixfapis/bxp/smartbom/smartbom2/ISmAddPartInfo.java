/* Stand-in for the SmartBOM COM server as Gensym's ActiveX bridge shows it: a plain in-memory model. */
package com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2;

import com.gensym.com.ActiveXException;

public class ISmAddPartInfo extends ISmChangeOperationInfo {

	ISmAddPartInfo() {
		super(2);
	}

	public ISmPart getAxPart() throws ActiveXException { return part; }
	public ISmParentLink getAxParentLink() throws ActiveXException { return link; }
}
