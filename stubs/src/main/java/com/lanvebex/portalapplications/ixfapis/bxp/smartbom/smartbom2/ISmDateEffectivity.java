/* Stand-in for the SmartBOM COM server as Gensym's ActiveX bridge shows it: a plain in-memory model. */
package com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2;

import java.util.Date;

import com.gensym.com.ActiveXException;

public class ISmDateEffectivity {

	Date startEffectivity = new Date(0);
	Date endEffectivity = new Date(0);

	public Date getAxStartEffectivity() throws ActiveXException { return startEffectivity; }
	public void setAxStartEffectivity(Date value) throws ActiveXException { startEffectivity = value; }
	public Date getAxEndEffectivity() throws ActiveXException { return endEffectivity; }
	public void setAxEndEffectivity(Date value) throws ActiveXException { endEffectivity = value; }
}
