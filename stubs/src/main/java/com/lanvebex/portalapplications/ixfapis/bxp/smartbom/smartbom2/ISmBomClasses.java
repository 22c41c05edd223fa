/* Stand-in for the SmartBOM COM server as Gensym's ActiveX bridge shows it: a plain in-memory model. */
package com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2;

import com.gensym.com.ActiveXException;

public class ISmBomClasses extends AxCollection<ISmBomClass> {

	public ISmBomClass Add(String name) throws ActiveXException {
		ISmBomClass bomClass = new ISmBomClass(name);
		add(bomClass);
		return bomClass;
	}

	ISmBomClass find(String name) {
		for (ISmBomClass bomClass : items) {
			if (bomClass.className.equals(name)) {
				return bomClass;
			}
		}
		return null;
	}
}
