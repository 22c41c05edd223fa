/*
 * Exposes the document and prior value recorded for a document-revision change, reading from the
 * ms object when present and otherwise from the bxp one. The document comes back as a new
 * SmDocument carrying the same backend pairing, and the old value as a String. Failures on the bxp
 * side surface as RuntimeException wrapping the ActiveXException.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmChangeDocumentRevisionInfo;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmChangeDocumentRevisionInfoAccessor;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmDocument;
import com.gensym.com.ActiveXException;

/**
 * Wraps either the ms or the bxp document revision change info;
 * calls go to ms when it is set, otherwise to bxp.
 */
public class SmChangeDocumentRevisionInfo {

    private ISmChangeDocumentRevisionInfo ms=null;
    private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmChangeDocumentRevisionInfo  bxp=null;
    public SmChangeDocumentRevisionInfo(ISmChangeDocumentRevisionInfo ms, com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmChangeDocumentRevisionInfo  bxp) {
        this.ms = ms;
        this.bxp = bxp;
    }
    
    public ISmChangeDocumentRevisionInfo getMs(){return ms;}
    public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmChangeDocumentRevisionInfo getBxp(){return bxp;}
    
    public SmDocument getDocument() {
        
        ISmDocument result=null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmDocument  result_bxp=null;
        
        if (ms!=null) {
            result=ISmChangeDocumentRevisionInfoAccessor.getDocument(this.ms);
        } else { 
            try {
                result_bxp=bxp.getAxDocument();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }
    
        // Only the backend that answered contributes a non-null argument, so the SmDocument
        // forwards to the same side as this object.
        return new SmDocument(result, result_bxp);
        
    }
    public String getOldValue() {
        
        String result="";
        
        if (ms!=null) {
            result=ISmChangeDocumentRevisionInfoAccessor.getOldValue(this.ms);
        } else { 
                try {
                    // bxp returns the old value as an object whose string form is taken with
                    // getStringValue(); the ms accessor already yields a String.
                    result=bxp.getAxOldValue().getStringValue();
                } catch (ActiveXException e) {
                    throw new RuntimeException(e);
                }
        }
        return result;
        
    }
   
    
}
