/* Stand-in for the SmartBOM COM server as Gensym's ActiveX bridge shows it: a plain in-memory model. */
package com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2;

import java.util.Date;

import com.gensym.com.ActiveXException;

public class ISmChange {

	final ISmChangeOperationInfo operationInfo;
	final Date changeDate = new Date();
	final ISmBomUserDetails personDetails = new ISmBomUserDetails();
	String note = "";

	ISmChange(ISmChangeOperationInfo operationInfo, ISmBomUserDetails user) {
		this.operationInfo = operationInfo;
		personDetails.name = user.name;
		personDetails.eMail = user.eMail;
	}

	public ISmBomUserDetails getAxPersonDetails() throws ActiveXException { return personDetails; }
	public int getAxOperation() throws ActiveXException { return operationInfo.operation; }
	public Date getAxChangeDate() throws ActiveXException { return changeDate; }
	public ISmChangeOperationInfo getAxOperationInfo() throws ActiveXException { return operationInfo; }
	public String getAxNote() throws ActiveXException { return note; }
	public void setAxNote(String value) throws ActiveXException { note = value; }
}
