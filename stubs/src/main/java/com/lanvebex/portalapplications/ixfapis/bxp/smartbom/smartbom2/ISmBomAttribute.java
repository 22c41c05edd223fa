/* Stand-in for the SmartBOM COM server as Gensym's ActiveX bridge shows it: a plain in-memory model. */
package com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2;

import com.gensym.com.ActiveXException;

public class ISmBomAttribute {

	final String name;
	int attributeType = 0;
	boolean isPrimary = false;
	String displayName;
	boolean isReadOnly = false;

	ISmBomAttribute(String name) {
		this.name = name;
		this.displayName = name;
	}

	public String getAxName() throws ActiveXException { return name; }
	public int getAxAttributeType() throws ActiveXException { return attributeType; }
	public void setAxAttributeType(int value) throws ActiveXException { attributeType = value; }
	public boolean getAxIsPrimary() throws ActiveXException { return isPrimary; }
	public void setAxIsPrimary(boolean value) throws ActiveXException { isPrimary = value; }
	public String getAxDisplayName() throws ActiveXException { return displayName; }
	public void setAxDisplayName(String value) throws ActiveXException { displayName = value; }
	public boolean getAxIsReadOnly() throws ActiveXException { return isReadOnly; }
	public void setAxIsReadOnly(boolean value) throws ActiveXException { isReadOnly = value; }
}
