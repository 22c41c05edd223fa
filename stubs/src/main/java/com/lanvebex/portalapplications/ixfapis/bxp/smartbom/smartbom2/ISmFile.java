/* Stand-in for the SmartBOM COM server as Gensym's ActiveX bridge shows it: a plain in-memory model. */
package com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2;

import java.util.Date;

import com.gensym.com.ActiveXException;

public class ISmFile {

	String contentType = "";
	String fileName;
	Date creationTime = new Date();
	Date modificationTime = creationTime;
	String previousSibling = "";
	final ISmFileSource source = new ISmFileSource();
	boolean embedded = false;

	ISmFile(String fileName) {
		this.fileName = fileName;
	}

	public String getAxContentType() throws ActiveXException { return contentType; }
	public void setAxContentType(String value) throws ActiveXException { contentType = value; touch(); }
	public String getAxFileName() throws ActiveXException { return fileName; }
	public void setAxFileName(String value) throws ActiveXException { fileName = value; touch(); }
	public Date getAxCreationTime() throws ActiveXException { return creationTime; }
	public Date getAxModificationTime() throws ActiveXException { return modificationTime; }
	public String getAxPreviousSibling() throws ActiveXException { return previousSibling; }
	public ISmFileSource getAxSource() throws ActiveXException { return source; }
	public boolean getAxEmbedded() throws ActiveXException { return embedded; }
	public void setAxEmbedded(boolean value) throws ActiveXException { embedded = value; touch(); }

	/** Points the file at a new source; the one it had becomes its previous sibling. */
	public void SetSource(String location, boolean embed) throws ActiveXException {
		previousSibling = source.location;
		source.location = location;
		embedded = embed;
		touch();
	}

	private void touch() {
		modificationTime = new Date();
	}
}
