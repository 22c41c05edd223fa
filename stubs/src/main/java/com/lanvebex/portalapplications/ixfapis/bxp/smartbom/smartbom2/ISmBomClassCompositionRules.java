/* Stand-in for the SmartBOM COM server as Gensym's ActiveX bridge shows it: a plain in-memory model. */
package com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2;

import com.gensym.com.ActiveXException;

public class ISmBomClassCompositionRules {

	final ISmBomClasses assemblyLinks = new ISmBomClasses();
	final ISmBomClasses generalLinks = new ISmBomClasses();

	public ISmBomClasses getAxAssemblyLinks() throws ActiveXException { return assemblyLinks; }
	public ISmBomClasses getAxGeneralLinks() throws ActiveXException { return generalLinks; }
}
