/* Stand-in for the SmartBOM COM server as Gensym's ActiveX bridge shows it: a plain in-memory model. */
package com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2;

import java.util.Date;

import com.gensym.com.ActiveXException;

public class ISmDocumentReviewMark {

	boolean isMarked = false;
	String userName = "";
	String note = "";
	Date date = new Date(0);

	public boolean getAxIsMarked() throws ActiveXException { return isMarked; }
	public void setAxIsMarked(boolean value) throws ActiveXException { isMarked = value; }
	public String getAxUserName() throws ActiveXException { return userName; }
	public void setAxUserName(String value) throws ActiveXException { userName = value; }
	public String getAxNote() throws ActiveXException { return note; }
	public void setAxNote(String value) throws ActiveXException { note = value; }
	public Date getAxDate() throws ActiveXException { return date; }
	public void setAxDate(Date value) throws ActiveXException { date = value; }
}
