/*
 * Exposes the part and the document held by an underlying info object. They are read from ms
 * through ISmDeleteDocumentFromPartInfoAccessor when ms is set, and from bxp otherwise. Each
 * getter builds a fresh SmPart or SmDocument that holds the fetched reference on the side that was
 * used and null on the other. ActiveXException raised by bxp is rethrown as RuntimeException.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmDeleteDocumentFromPartInfo;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmDeleteDocumentFromPartInfoAccessor;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmDocument;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmPart;
import com.gensym.com.ActiveXException;

public class SmDeleteDocumentFromPartInfo {

    /**
     * Tested first by both getters. bxp is consulted only while this is null.
     */
    private ISmDeleteDocumentFromPartInfo ms = null;
    private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmDeleteDocumentFromPartInfo bxp = null;

    public SmDeleteDocumentFromPartInfo(ISmDeleteDocumentFromPartInfo ms, com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmDeleteDocumentFromPartInfo bxp) {
        this.ms = ms;
        this.bxp = bxp;
    }

    public ISmDeleteDocumentFromPartInfo getMs() {
        return this.ms;
    }

    public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmDeleteDocumentFromPartInfo getBxp() {
        return this.bxp;
    }

    public SmPart getPart() {
        ISmPart part = null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmPart bxpPart = null;
        if(this.ms != null) part = ISmDeleteDocumentFromPartInfoAccessor.getPart(this.ms);
        else {
            try {
                bxpPart = this.bxp.getAxPart();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }

        // A new wrapper is built on every call and is never null, even when the fetched part is
        // null. A null check on the result therefore cannot detect a missing part.
        return new SmPart(part, bxpPart);
    }

    public SmDocument getDocument() {
        ISmDocument document = null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmDocument bxpDocument = null;
        if(this.ms != null) document = ISmDeleteDocumentFromPartInfoAccessor.getDocument(this.ms);
        else {
            try {
                bxpDocument = this.bxp.getAxDocument();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }

        // As in getPart, document stays null on the bxp path and bxpDocument stays null on the ms
        // path.
        return new SmDocument(document, bxpDocument);
    }
}
