/* Stand-in for the SmartBOM COM server as Gensym's ActiveX bridge shows it: a plain in-memory model. */
package com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2;

import com.gensym.com.ActiveXException;

public class ISmDocumentMaster {

	final ISmBomPackage pkg;
	String id;
	final String className;
	String description = "";
	boolean locked = false;
	final ISmDocuments documentRevisions = new ISmDocuments();

	/** A document master of that class, with its first document. */
	ISmDocumentMaster(ISmBomPackage pkg, String id, ISmBomClass bomClass) {
		this.pkg = pkg;
		this.id = id;
		this.className = bomClass.className;
		documentRevisions.add(new ISmDocument(this, bomClass));
	}

	public String getAxId() throws ActiveXException { return id; }
	public void setAxId(String value) throws ActiveXException { id = value; }
	public String getAxDescription() throws ActiveXException { return description; }
	public void setAxDescription(String value) throws ActiveXException { description = value; }
	public void Lock() throws ActiveXException { locked = true; }
	public void Unlock() throws ActiveXException { locked = false; }
	public boolean IsLocked() throws ActiveXException { return locked; }
	public ISmDocuments getAxDocumentRevisions() throws ActiveXException { return documentRevisions; }
	public String getAxClassName() throws ActiveXException { return className; }

	/** The latest revision. */
	public ISmDocument getAxDocument() throws ActiveXException {
		return documentRevisions.getAxItem(documentRevisions.getAxCount() - 1);
	}

	/** The part masters whose parts link a revision of this document. */
	public ISmPartMasters getAxPartMasters() throws ActiveXException {
		ISmPartMasters masters = new ISmPartMasters();
		for (ISmDocument document : documentRevisions.items) {
			for (ISmPart part : document.getAxParts().items) {
				if (!masters.items.contains(part.partMaster)) {
					masters.add(part.partMaster);
				}
			}
		}
		return masters;
	}
}
