/* Stand-in for the SmartBOM COM server as Gensym's ActiveX bridge shows it: a plain in-memory model. */
package com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2;

import com.gensym.com.ActiveXException;

/** A revision "major.minor" (the minor may be empty) of the part or document that owns it. */
public class ISmRevision {

	final Object owner;
	String major = "A";
	String minor = "";

	ISmRevision(Object owner) {
		this.owner = owner;
	}

	public String getAxMajor() throws ActiveXException { return major; }
	public void setAxMajor(String value) throws ActiveXException { major = value; }
	public String getAxMinor() throws ActiveXException { return minor; }
	public void setAxMinor(String value) throws ActiveXException { minor = value; }

	public String getAxFormatted() throws ActiveXException {
		return minor.length() == 0 ? major : major + "." + minor;
	}

	public void setAxFormatted(String value) throws ActiveXException {
		int dot = value.indexOf('.');
		major = dot < 0 ? value : value.substring(0, dot);
		minor = dot < 0 ? "" : value.substring(dot + 1);
	}

	/** Steps to the next revision: the minor when there is one, else the major. */
	public void Next() throws ActiveXException {
		String old = getAxFormatted();
		if (minor.length() > 0) {
			minor = step(minor);
		} else {
			major = step(major);
		}
		ISmChangeOperationInfo info;
		if (owner instanceof ISmPart) {
			info = new ISmChangePartRevisionInfo();
			info.part = (ISmPart) owner;
		} else {
			info = new ISmChangeDocumentRevisionInfo();
			info.document = (ISmDocument) owner;
		}
		info.oldValue = old;
		info.newValue = getAxFormatted();
		info.record(info.part != null ? info.part.pkg : info.document.pkg);
	}

	/** 1 to 2, 9 to 10, A to B, Z to AA. */
	static String step(String value) {
		if (value.matches("\\d+")) {
			return String.valueOf(Long.parseLong(value) + 1);
		}
		char last = value.length() == 0 ? '@' : value.charAt(value.length() - 1);
		if (last == 'Z' || last == 'z') {
			return value + (last == 'Z' ? "A" : "a");
		}
		return value.substring(0, Math.max(0, value.length() - 1)) + (char) (last + 1);
	}
}
