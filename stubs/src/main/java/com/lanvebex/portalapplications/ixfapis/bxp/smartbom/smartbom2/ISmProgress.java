/* Stand-in for the SmartBOM COM server as Gensym's ActiveX bridge shows it: a plain in-memory model. */
package com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2;

import com.gensym.com.ActiveXException;

/** Progress of a long call: records the last value and message it was given. */
public class ISmProgress {

	public int value = 0;
	public String message = "";

	public void SetValue(byte newValue) throws ActiveXException {
		value = newValue;
	}

	public void DisplayMessage(String newMessage, int newValue) throws ActiveXException {
		message = newMessage;
		value = newValue;
	}
}
