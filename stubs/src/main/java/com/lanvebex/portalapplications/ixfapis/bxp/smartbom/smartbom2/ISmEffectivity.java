/* Stand-in for the SmartBOM COM server as Gensym's ActiveX bridge shows it: a plain in-memory model. */
package com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2;

import com.gensym.com.ActiveXException;

public class ISmEffectivity {

	final ISmDateEffectivity dateEffectivity = new ISmDateEffectivity();

	public ISmDateEffectivity getAxDateEffectivity() throws ActiveXException { return dateEffectivity; }
}
