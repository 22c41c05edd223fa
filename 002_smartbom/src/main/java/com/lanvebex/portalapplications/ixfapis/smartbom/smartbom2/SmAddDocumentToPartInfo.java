/*
 * Wraps the record of a document being attached to a part, backed by either an ms handle, read
 * through static ISmAddDocumentToPartInfoAccessor calls, or a bxp handle, read through its own
 * getters. Each getter checks ms first and uses bxp only when ms is null. It then wraps what it
 * read in a new SmPart or SmDocument whose other handle is left null. An ActiveXException from the
 * bxp side is rethrown as an unchecked RuntimeException.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmAddDocumentToPartInfo;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmAddDocumentToPartInfoAccessor;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmDocument;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmPart;
import com.gensym.com.ActiveXException;

public class SmAddDocumentToPartInfo {
	
    /**
     * A non-null value here decides the branch in every getter, so bxp is then never read.
     */
    private ISmAddDocumentToPartInfo ms = null;
    private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmAddDocumentToPartInfo bxp = null;
    
	/**
	 * Either argument may be null, but one of them needs to be set, because with ms null every
	 * getter calls into bxp.
	 */
	public SmAddDocumentToPartInfo(ISmAddDocumentToPartInfo ms,com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmAddDocumentToPartInfo bxp){
 
		this.ms = ms;
		this.bxp = bxp;
	}
		
	public ISmAddDocumentToPartInfo getMs() {
		return ms;
	}
	public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmAddDocumentToPartInfo getBxp() {
		return bxp;
	}
	public SmPart getPart() {
		ISmPart part = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmPart bxpPart = null;
		if (ms != null) {
			part = ISmAddDocumentToPartInfoAccessor.getPart(ms);
		}
		else {
			try {
				bxpPart = bxp.getAxPart();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}			
		}
		// Only the variable from the branch taken was assigned, so with ms set this builds
		// SmPart(part, null).
		return new SmPart(part, bxpPart);
	}
	public SmDocument getDocument() {
		ISmDocument document = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmDocument bxpDocument = null;
		if (ms != null) {
			document = ISmAddDocumentToPartInfoAccessor.getDocument(ms);
		}
		else {
			try {
				bxpDocument = bxp.getAxDocument();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}			
		}
		return new SmDocument(document, bxpDocument);
	}
}
