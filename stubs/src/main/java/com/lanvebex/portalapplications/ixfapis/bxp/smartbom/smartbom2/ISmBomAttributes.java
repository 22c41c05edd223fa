/* Stand-in for the SmartBOM COM server as Gensym's ActiveX bridge shows it: a plain in-memory model. */
package com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2;

import com.gensym.com.ActiveXException;

public class ISmBomAttributes extends AxCollection<ISmBomAttribute> {

	public ISmBomAttribute Add(String name) throws ActiveXException {
		ISmBomAttribute attribute = new ISmBomAttribute(name);
		add(attribute);
		return attribute;
	}
}
