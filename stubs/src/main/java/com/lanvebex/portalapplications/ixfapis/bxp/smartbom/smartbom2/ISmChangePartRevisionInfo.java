/* Stand-in for the SmartBOM COM server as Gensym's ActiveX bridge shows it: a plain in-memory model. */
package com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2;

import com.gensym.com.ActiveXException;
import com.gensym.com.Variant;

public class ISmChangePartRevisionInfo extends ISmChangeOperationInfo {

	ISmChangePartRevisionInfo() {
		super(20);
	}

	public ISmPart getAxPart() throws ActiveXException { return part; }
	public Variant getAxOldValue() throws ActiveXException { return new Variant(oldValue); }
}
