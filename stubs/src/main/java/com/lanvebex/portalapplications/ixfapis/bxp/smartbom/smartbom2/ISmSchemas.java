/* Stand-in for the SmartBOM COM server as Gensym's ActiveX bridge shows it: a plain in-memory model. */
package com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2;

import com.gensym.com.ActiveXException;

public class ISmSchemas extends AxCollection<ISmSchema> {

	public ISmSchema Add(String name) throws ActiveXException {
		ISmSchema schema = new ISmSchema(name);
		add(schema);
		return schema;
	}
}
