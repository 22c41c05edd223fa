/* Stand-in for the SmartBOM COM server as Gensym's ActiveX bridge shows it: a plain in-memory model. */
package com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2;

import java.util.Date;

import com.gensym.com.ActiveXException;

/** What parts and documents both have: dates, lock, revision, file, the properties of their class and their changes. */
public class AxRevisedItem {

	final ISmBomPackage pkg;
	String description = "";
	String state = "";
	Date creationDate = new Date();
	Date lastModificationDate = creationDate;
	boolean locked = false;
	final ISmRevision revision = new ISmRevision(this);
	ISmFile fileObject;
	final ISmProperties properties;
	final ISmChanges changes = new ISmChanges();

	AxRevisedItem(ISmBomPackage pkg, ISmBomClass bomClass) {
		this.pkg = pkg;
		this.properties = new ISmProperties(this, bomClass.allAttributes());
	}

	public Date getAxLastModificationDate() throws ActiveXException { return lastModificationDate; }
	public void SetLastModificationDate(Date value) throws ActiveXException { lastModificationDate = value; }
	public Date getAxCreationDate() throws ActiveXException { return creationDate; }
	public void setAxCreationDate(Date value) throws ActiveXException { creationDate = value; }
	public String getAxDescription() throws ActiveXException { return description; }
	public void setAxDescription(String value) throws ActiveXException { description = value; }
	public String getAxState() throws ActiveXException { return state; }
	public void Lock() throws ActiveXException { locked = true; }
	public void Unlock() throws ActiveXException { locked = false; }
	public boolean IsLocked() throws ActiveXException { return locked; }
	public ISmRevision getAxRevision() throws ActiveXException { return revision; }
	public ISmFile getAxFileObject() throws ActiveXException { return fileObject; }
	public ISmProperties getAxProperties() throws ActiveXException { return properties; }
	public ISmChanges getAxChanges() throws ActiveXException { return changes; }
}
