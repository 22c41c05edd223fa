/* Stand-in for the SmartBOM COM server as Gensym's ActiveX bridge shows it: a plain in-memory model. */
package com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2;

import java.util.List;

import com.gensym.com.ActiveXException;

public class ISmProperties extends AxCollection<ISmProperty> {

	ISmProperties(Object owner, List<ISmBomAttribute> attributes) {
		for (ISmBomAttribute attribute : attributes) {
			add(new ISmProperty(owner, attribute));
		}
	}

	/** The index of the property of that attribute name, -1 if none. */
	public int IndexOf(String name) throws ActiveXException {
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i).attribute.name.equals(name)) {
				return i;
			}
		}
		return -1;
	}
}
