/* Stand-in for the SmartBOM COM server as Gensym's ActiveX bridge shows it: a plain in-memory model. */
package com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbriefcase;

import com.gensym.com.ActiveXException;

/** Progress of a briefcase's Save or Open: records the last value it was given. */
public class ISmBriefcaseProgress {

	public int value = 0;

	public void SetValue(int newValue) throws ActiveXException {
		value = newValue;
	}
}
