/*
 * Gives access to the operation-specific details of a change, with one getter for each kind of
 * operation. The kinds run from adding, deleting, replacing, renaming or updating attributes on a
 * part, through adding, replacing or deleting files and documents, to changing part or document
 * revisions. Every getter follows the same steps: call the static ISmChangeOperationInfoAccessor
 * method when ms is set, otherwise call the matching getAx method on bxp, then wrap the result
 * together with a null for the other side. SmChange.getOperationInfo builds instances of this
 * class with the same backend pairing as the change it came from.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmAddDocumentToPartInfo;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmAddFileToPartInfo;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmAddPartInfo;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmChangeDocumentRevisionInfo;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmChangeOperationInfo;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmChangeOperationInfoAccessor;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmChangePartRevisionInfo;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmDeleteDocumentFromPartInfo;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmDeleteFileFromPartInfo;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmDeletePartInfo;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmRenamePartInfo;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmReplaceDocumentOnPartInfo;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmReplaceFileOnPartInfo;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmReplacePartInfo;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmUpdateLinkAttributeInfo;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmUpdatePartAttributeInfo;
import com.gensym.com.ActiveXException;

/**
 * Wraps either the ms or the bxp change operation info;
 * calls go to ms when it is set, otherwise to bxp.
 */
public class SmChangeOperationInfo {

    /**
     * When non-null, every getter uses this and ignores bxp.
     */
    private ISmChangeOperationInfo ms=null;
    /**
     * Must be non-null whenever ms is null, as the getters dereference it without a check.
     */
    private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmChangeOperationInfo  bxp=null;

    /**
     * Both arguments are stored as passed; callers set the unused side to null.
     */
    public SmChangeOperationInfo(ISmChangeOperationInfo ms, com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmChangeOperationInfo  bxp) {
        this.ms = ms;
        this.bxp = bxp;
    }
    
    public ISmChangeOperationInfo getMs(){return ms;}
    public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmChangeOperationInfo getBxp(){return bxp;}
    
    /**
     * Forwards without consulting which operation the change records. The returned SmAddPartInfo
     * always exists, even when the backend call yields null, since it is created with new.
     */
    public SmAddPartInfo getAddPartOperation() {
        
        ISmAddPartInfo result=null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmAddPartInfo  result_bxp=null;
        
        if (ms!=null) {
            result=ISmChangeOperationInfoAccessor.getAddPartOperation(this.ms);
        } else { 
            try {
                result_bxp=bxp.getAxAddPartOperation();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }
        return new SmAddPartInfo(result, result_bxp);
    }
    /**
     * Same pattern as the add-part getter: the unchosen local stays null, so SmDeletePartInfo
     * receives at most one non-null backend object.
     */
    public SmDeletePartInfo getDeletePartOperation() {
        
        ISmDeletePartInfo result=null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmDeletePartInfo  result_bxp=null;
        
        if (ms!=null) {
            result=ISmChangeOperationInfoAccessor.getDeletePartOperation(this.ms);
        } else { 
            try {
                result_bxp=bxp.getAxDeletePartOperation();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }
    
        return new SmDeletePartInfo(result, result_bxp);
    }
    /**
     * For part-attribute updates, the object comes from either the ms accessor or bxp
     * getAxUpdatePartAttributeOperation, never from both.
     */
    public SmUpdatePartAttributeInfo getUpdatePartAttributeOperation() {
        
        ISmUpdatePartAttributeInfo result=null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmUpdatePartAttributeInfo  result_bxp=null;
        
        if (ms!=null) {
            result=ISmChangeOperationInfoAccessor.getUpdatePartAttributeOperation(this.ms);
        } else { 
            try {
                result_bxp=bxp.getAxUpdatePartAttributeOperation();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }
    
        return new SmUpdatePartAttributeInfo(result, result_bxp);
        
    }
    /**
     * A bxp ActiveXException is rethrown as a RuntimeException with the original as its cause, so
     * callers need no throws clause for it.
     */
    public SmUpdateLinkAttributeInfo getUpdateLinkAttributeOperation() {
        
        ISmUpdateLinkAttributeInfo result=null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmUpdateLinkAttributeInfo  result_bxp=null;
        
        if (ms!=null) {
            result=ISmChangeOperationInfoAccessor.getUpdateLinkAttributeOperation(this.ms);
        } else { 
            try {
                result_bxp=bxp.getAxUpdateLinkAttributeOperation();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }
    
        return new SmUpdateLinkAttributeInfo(result, result_bxp);
        
    }
    /**
     * As with the other getters, a new SmRenamePartInfo is created on every call, so two calls
     * never return the same wrapper instance.
     */
    public SmRenamePartInfo getRenamePartOperation() {
        
        ISmRenamePartInfo result=null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmRenamePartInfo  result_bxp=null;
        
        if (ms!=null) {
            result=ISmChangeOperationInfoAccessor.getRenamePartOperation(this.ms);
        } else { 
            try {
                result_bxp=bxp.getAxRenamePartOperation();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }
    
        return new SmRenamePartInfo(result, result_bxp);
    }

    /**
     * File operations come in add, replace and delete variants, each with its own getter and
     * wrapper type; this one covers adding.
     */
    public SmAddFileToPartInfo getAddFileToPartOperation() {
        ISmAddFileToPartInfo result=null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmAddFileToPartInfo  result_bxp=null;

        if (ms!=null) {
            result=ISmChangeOperationInfoAccessor.getAddFileToPartOperation(this.ms);
        } else {
            try {
                result_bxp=bxp.getAxAddFileToPartOperation();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }

        return new SmAddFileToPartInfo(result, result_bxp);
    }

    /**
     * The ms accessor call sits outside the try, so only bxp failures are converted here; anything
     * the accessor throws passes through unchanged.
     */
    public SmDeleteDocumentFromPartInfo getDeleteDocumentFromPartOperation() {
        ISmDeleteDocumentFromPartInfo result=null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmDeleteDocumentFromPartInfo  result_bxp=null;

        if (ms!=null) {
            result=ISmChangeOperationInfoAccessor.getDeleteDocumentFromPartOperation(this.ms);
        } else {
            try {
                result_bxp=bxp.getAxDeleteDocumentFromPartOperation();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }

        return new SmDeleteDocumentFromPartInfo(result, result_bxp);
    }

    /**
     * Covers adding a document to a part. The result is wrapped according to the same ms-first
     * choice as this object.
     */
    public SmAddDocumentToPartInfo getAddDocumentToPartOperation() {
        ISmAddDocumentToPartInfo result=null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmAddDocumentToPartInfo  result_bxp=null;

        if (ms!=null) {
            result=ISmChangeOperationInfoAccessor.getAddDocumentToPartOperation(this.ms);
        } else {
            try {
                result_bxp=bxp.getAxAddDocumentToPartOperation();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }

        return new SmAddDocumentToPartInfo(result, result_bxp);
    }

    /**
     * result_bxp is assigned only in the else branch, so when ms is set the wrapper's bxp side is
     * always null.
     */
    public SmReplaceDocumentOnPartInfo getReplaceDocumentOnPartOperation() {

        ISmReplaceDocumentOnPartInfo result=null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmReplaceDocumentOnPartInfo  result_bxp=null;

        if (ms!=null) {
            result=ISmChangeOperationInfoAccessor.getReplaceDocumentOnPartOperation(this.ms);
        } else {
            try {
                result_bxp=bxp.getAxReplaceDocumentOnPartOperation();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }

        return new SmReplaceDocumentOnPartInfo(result, result_bxp);
    }

    /**
     * Mirrors getDeleteDocumentFromPartOperation, but returns the file-specific wrapper.
     */
    public SmDeleteFileFromPartInfo getDeleteFileFromPartOperation() {
        ISmDeleteFileFromPartInfo result=null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmDeleteFileFromPartInfo  result_bxp=null;

        if (ms!=null) {
            result=ISmChangeOperationInfoAccessor.getDeleteFileFromPartOperation(this.ms);
        } else {
            try {
                result_bxp=bxp.getAxDeleteFileFromPartOperation();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }

        return new SmDeleteFileFromPartInfo(result, result_bxp);
    }

    /**
     * Covers replacing a part as a whole, as distinct from replacing a file or document on it;
     * forwarding works as in the other getters.
     */
    public SmReplacePartInfo getReplacePartOperation() {
        ISmReplacePartInfo result=null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmReplacePartInfo  result_bxp=null;

        if (ms!=null) {
            result=ISmChangeOperationInfoAccessor.getReplacePartOperation(this.ms);
        } else {
            try {
                result_bxp=bxp.getAxReplacePartOperation();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }

        return new SmReplacePartInfo(result, result_bxp);
    }

    /**
     * The returned SmReplaceFileOnPartInfo follows the same backend as this object, so its own
     * getters depend on the side chosen here.
     */
    public SmReplaceFileOnPartInfo getReplaceFileOnPartOperation() {
        ISmReplaceFileOnPartInfo result=null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmReplaceFileOnPartInfo  result_bxp=null;

        if (ms!=null) {
            result=ISmChangeOperationInfoAccessor.getReplaceFileOnPartOperation(this.ms);
        } else {
            try {
                result_bxp=bxp.getAxReplaceFileOnPartOperation();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }

        return new SmReplaceFileOnPartInfo(result, result_bxp);
    }

    /**
     * Revision changes come in part and document forms. This getter returns the part form,
     * SmChangePartRevisionInfo, whose getPart and getOldValue then read from the chosen backend.
     */
    public SmChangePartRevisionInfo getChangePartRevisionOperation() {
        ISmChangePartRevisionInfo result=null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmChangePartRevisionInfo  result_bxp=null;

        if (ms!=null) {
            result=ISmChangeOperationInfoAccessor.getChangePartRevisionOperation(this.ms);
        } else {
            try {
                result_bxp=bxp.getAxChangePartRevisionOperation();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }

        return new SmChangePartRevisionInfo(result, result_bxp);
    }

    /**
     * Returns the document form, SmChangeDocumentRevisionInfo, whose getDocument and getOldValue
     * read through the same backend. A bxp ActiveXException here ends up as a RuntimeException, as
     * in every other getter.
     */
    public SmChangeDocumentRevisionInfo getChangeDocumentRevisionOperation() {
        ISmChangeDocumentRevisionInfo result=null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmChangeDocumentRevisionInfo  result_bxp=null;

        if (ms!=null) {
            result=ISmChangeOperationInfoAccessor.getChangeDocumentRevisionOperation(this.ms);
        } else {
            try {
                result_bxp=bxp.getAxChangeDocumentRevisionOperation();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }

        return new SmChangeDocumentRevisionInfo(result, result_bxp);
    }

}
