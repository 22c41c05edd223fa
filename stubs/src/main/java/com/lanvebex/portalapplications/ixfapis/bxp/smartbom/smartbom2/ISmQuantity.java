/* Stand-in for the SmartBOM COM server as Gensym's ActiveX bridge shows it: a plain in-memory model. */
package com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2;

import com.gensym.com.ActiveXException;

public class ISmQuantity {

	final ISmParentLink link;
	String unitOfMeasure = "";
	double value = 1;

	ISmQuantity(ISmParentLink link) {
		this.link = link;
	}

	public String getAxUnitOfMeasure() throws ActiveXException { return unitOfMeasure; }
	public double getAxValue() throws ActiveXException { return value; }

	public void setAxUnitOfMeasure(String unit) throws ActiveXException {
		link.changed("UnitOfMeasure", unitOfMeasure, unit);
		unitOfMeasure = unit;
	}

	public void setAxValue(double newValue) throws ActiveXException {
		link.changed("Quantity", String.valueOf(value), String.valueOf(newValue));
		value = newValue;
	}
}
