/*
 * Wraps user details, a name and an e-mail string, with a getter and setter for each. When the ms
 * handle is non-null, calls go through ISmBomUserDetailsAccessor, and otherwise through the bxp
 * handle. ActiveXException is rethrown as RuntimeException.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmBomUserDetails;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmBomUserDetailsAccessor;
import com.gensym.com.ActiveXException;

public class SmBomUserDetails {

	private ISmBomUserDetails ms = null;
	private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmBomUserDetails bxp = null;
	
	public SmBomUserDetails(ISmBomUserDetails ms, com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmBomUserDetails bxp){
		this.ms = ms;
		this.bxp = bxp;
	}
	
	public ISmBomUserDetails getMs(){
		return this.ms;
	}
	
	public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmBomUserDetails getBxp(){
		return this.bxp;
	}
	
	/**
	 * The empty-string start value is never returned, because one branch always assigns or throws;
	 * getEMail works the same way.
	 */
	public String getName(){
		String name = "";
		if (this.ms!=null)
			name = ISmBomUserDetailsAccessor.getName(this.ms);
		else
			try {
				name = this.bxp.getAxName();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}		
		return name;
	}
	
	/**
	 * The name is passed to the active side as given, with no check in this class.
	 */
	public void setName(String name){
		if (this.ms!=null)
			ISmBomUserDetailsAccessor.setName(this.ms,name);
		else
			try {
				this.bxp.setAxName(name);
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}		
	}

	public String getEMail(){
		String eMail = "";
		if (this.ms!=null)
			eMail = ISmBomUserDetailsAccessor.getEMail(this.ms);
		else
			try {
				eMail = this.bxp.getAxEMail();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}		
		return eMail;
	}
	
	public void setEMail(String eMail){
		if (this.ms!=null)
			ISmBomUserDetailsAccessor.setEMail(this.ms, eMail);
		else
			try {
				this.bxp.setAxEMail(eMail);
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}		
	}
}
