/* Stand-in for the SmartBOM COM server as Gensym's ActiveX bridge shows it: a plain in-memory model. */
package com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2;

import com.gensym.com.ActiveXException;

public class ISmFileSource {

	String computerName = "";
	String location = "";

	public String getAxComputerName() throws ActiveXException { return computerName; }
	public void setAxComputerName(String value) throws ActiveXException { computerName = value; }
	public String getAxLocation() throws ActiveXException { return location; }
	public void setAxLocation(String value) throws ActiveXException { location = value; }
}
