/* Stand-in for the SmartBOM COM server as Gensym's ActiveX bridge shows it: a plain in-memory model. */
package com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2;

import com.gensym.com.ActiveXException;

public class ISmSchema {

	final String schemaURI;
	final ISmBomClasses classes = new ISmBomClasses();

	ISmSchema(String schemaURI) {
		this.schemaURI = schemaURI;
	}

	public String getAxSchemaURI() throws ActiveXException { return schemaURI; }
	public ISmBomClasses getAxClasses() throws ActiveXException { return classes; }
}
