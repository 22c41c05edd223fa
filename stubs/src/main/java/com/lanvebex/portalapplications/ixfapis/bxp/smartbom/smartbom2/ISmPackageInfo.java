/* Stand-in for the SmartBOM COM server as Gensym's ActiveX bridge shows it: a plain in-memory model. */
package com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2;

import java.util.Date;

import com.gensym.com.ActiveXException;

public class ISmPackageInfo {

	Date creationDate = new Date();
	Date lastModificationDate = creationDate;
	final ISmPackageInfoProperties properties = new ISmPackageInfoProperties();
	final ISmBomUserDetails userDetails = new ISmBomUserDetails();

	public Date getAxCreationDate() throws ActiveXException { return creationDate; }
	public Date getAxLastModificationDate() throws ActiveXException { return lastModificationDate; }
	public ISmPackageInfoProperties getAxProperties() throws ActiveXException { return properties; }
	public ISmBomUserDetails getAxUserDetails() throws ActiveXException { return userDetails; }
}
