/* Stand-in for the SmartBOM COM server as Gensym's ActiveX bridge shows it: a plain in-memory model. */
package com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2;

import com.gensym.com.ActiveXException;

public class ISmBomUserDetails {

	String name = "";
	String eMail = "";

	public String getAxName() throws ActiveXException { return name; }
	public void setAxName(String value) throws ActiveXException { name = value; }
	public String getAxEMail() throws ActiveXException { return eMail; }
	public void setAxEMail(String value) throws ActiveXException { eMail = value; }
}
