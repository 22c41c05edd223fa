/* Stand-in for the SmartBOM COM server as Gensym's ActiveX bridge shows it: a plain in-memory model. */
package com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2;

import com.gensym.com.ActiveXException;

public class ISmReferenceDesignator {

	final ISmParentLink link;
	String original = "";
	final ISmReferenceDesignatorItems items = new ISmReferenceDesignatorItems();

	ISmReferenceDesignator(ISmParentLink link) {
		this.link = link;
	}

	public String getAxOriginal() throws ActiveXException { return original; }
	public ISmReferenceDesignatorItems getAxItems() throws ActiveXException { return items; }

	public void setAxOriginal(String value) throws ActiveXException {
		link.changed("ReferenceDesignator", original, value);
		original = value;
	}
}
