/* Stand-in for the SmartBOM COM server as Gensym's ActiveX bridge shows it: a plain in-memory model. */
package com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2;

import com.gensym.com.ActiveXException;
import com.gensym.com.Variant;

/** The value of one class attribute on a part or a document. */
public class ISmProperty {

	final Object owner;
	final ISmBomAttribute attribute;
	String value = "";

	ISmProperty(Object owner, ISmBomAttribute attribute) {
		this.owner = owner;
		this.attribute = attribute;
	}

	public ISmBomAttribute getAxAttribute() throws ActiveXException { return attribute; }
	public Variant getAxValue() throws ActiveXException { return new Variant(value); }

	public void setAxValue(Variant newValue) throws ActiveXException {
		String old = value;
		value = newValue.getStringValue();
		if (owner instanceof ISmPart && !old.equals(value)) {
			ISmChangeOperationInfo info = new ISmUpdatePartAttributeInfo();
			info.part = (ISmPart) owner;
			info.attributeName = attribute.name;
			info.oldValue = old;
			info.newValue = value;
			info.record(info.part.pkg);
		}
	}
}
