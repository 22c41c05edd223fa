/* Stand-in for the SmartBOM COM server as Gensym's ActiveX bridge shows it: a plain in-memory model. */
package com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2;

import com.gensym.com.ActiveXException;
import com.gensym.com.Variant;

public class ISmUpdatePartAttributeInfo extends ISmChangeOperationInfo {

	ISmUpdatePartAttributeInfo() {
		super(4);
	}

	public ISmPart getAxPart() throws ActiveXException { return part; }
	public String getAxAttributeName() throws ActiveXException { return attributeName; }
	public Variant getAxOldValue() throws ActiveXException { return new Variant(oldValue); }
	public Variant getAxNewValue() throws ActiveXException { return new Variant(newValue); }
}
