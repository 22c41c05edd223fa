/* Stand-in for the SmartBOM COM server as Gensym's ActiveX bridge shows it: a plain in-memory model. */
package com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2;

import com.gensym.com.ActiveXException;

public class ISmReferenceDesignatorItems extends AxCollection<String> {

	public int Add(String item) throws ActiveXException {
		add(item);
		return items.size() - 1;
	}

	public void setAxItem(int index, String value) throws ActiveXException {
		getAxItem(index);
		items.set(index, value);
	}
}
