/* Stand-in for the SmartBOM COM server as Gensym's ActiveX bridge shows it: a plain in-memory model. */
package com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2;

import com.gensym.com.ActiveXException;

public class ISmDocument extends AxRevisedItem {

	final ISmDocumentMaster documentMaster;
	final ISmDocumentReviewMark reviewMark = new ISmDocumentReviewMark();

	ISmDocument(ISmDocumentMaster documentMaster, ISmBomClass bomClass) {
		super(documentMaster.pkg, bomClass);
		this.documentMaster = documentMaster;
	}

	public ISmDocumentMaster getAxDocumentMaster() throws ActiveXException { return documentMaster; }
	public void setAxFileObject(ISmFile value) throws ActiveXException { fileObject = value; }
	public ISmDocumentReviewMark getAxReviewMark() throws ActiveXException { return reviewMark; }

	/** The parts the document is linked to. */
	public ISmParts getAxParts() throws ActiveXException {
		ISmParts parts = new ISmParts();
		for (ISmPartMaster master : pkg.partMasters.items) {
			for (ISmPart part : master.partRevisions.items) {
				if (part.documents.items.contains(this)) {
					parts.add(part);
				}
			}
		}
		return parts;
	}
}
