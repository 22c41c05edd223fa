/*
 * Presents one recorded change through a single API whichever of the two backends supplied it,
 * holding an ms and a bxp reference side by side. Each forwarding method tests ms first and calls
 * the static ISmChangeAccessor helper. Only when ms is null does it call the bxp object's getAx or
 * setAx method, rethrowing its checked ActiveXException as an unchecked RuntimeException.
 * Object-valued results come back in new wrapper objects built with the same (ms, bxp) pairing, so
 * later calls on them follow the same backend.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmBomUserDetails;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmChange;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmChangeAccessor;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmChangeOperationInfo;
import com.gensym.com.ActiveXException;

/**
 * Wraps either the ms or the bxp change object;
 * calls go to ms when it is set, otherwise to bxp.
 */
public class SmChange {

    /**
     * Takes priority over bxp whenever non-null, and bxp is consulted only when this is null. At
     * least one of the two must therefore be set for the forwarding methods to work.
     */
    private ISmChange ms=null;
    private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmChange bxp=null;

    /**
     * Stores both references as given without checking either; pass null for the backend not in
     * use.
     */
    public SmChange(ISmChange ms, com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmChange bxp) {
        this.ms = ms;
        this.bxp = bxp;
    }
    
    public ISmChange getMs(){return ms;}
    public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmChange getBxp(){return bxp;}

    
    /**
     * Only one of the two locals is filled and the other stays null, so the returned
     * SmBomUserDetails routes to the same backend as this change. A new wrapper is created on
     * every call, even when the backend returns null.
     */
    public SmBomUserDetails getPersonDetails() {
        
        ISmBomUserDetails result=null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmBomUserDetails  result_bxp=null;
        
        if (ms!=null) {
            result=ISmChangeAccessor.getPersonDetails(this.ms);
        } else { 
            try {
                result_bxp=bxp.getAxPersonDetails();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }
    
        return new SmBomUserDetails(result, result_bxp);
        
    }
    public int getOperation() {
        
        int result=0;
        
        if (ms!=null) {
            result=ISmChangeAccessor.getOperation(this.ms);
        } else { 
                try {
                    result=bxp.getAxOperation();
                } catch (ActiveXException e) {
                    throw new RuntimeException(e);
                }
        }
        return result;
        
    }
    /**
     * The ms accessor yields the date value directly, while the bxp path calls getTime() on the
     * returned date object and assigns that value. No conversion to a common scale is done between
     * the two backends here.
     */
    public double getChangeDate() {
        
        double result=0;
        
        if (ms!=null) {
            result=ISmChangeAccessor.getChangeDate(this.ms);
        } else { 
                try {
                    result=bxp.getAxChangeDate().getTime();
                } catch (ActiveXException e) {
                    throw new RuntimeException(e);
                }
        }
        return result;
        
    }
    public SmChangeOperationInfo getOperationInfo() {
        
        ISmChangeOperationInfo result=null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmChangeOperationInfo  result_bxp=null;
        
        if (ms!=null) {
            result=ISmChangeAccessor.getOperationInfo(this.ms);
        } else { 
            try {
                result_bxp=bxp.getAxOperationInfo();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }
        return new SmChangeOperationInfo(result, result_bxp);
        
    }
    public String getNote() {
        
        String result="";
        
        if (ms!=null) {
            result= ISmChangeAccessor.getNote(this.ms);
        } else { 
            try {
                result=bxp.getAxNote();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }
        return result;
    }
    /**
     * Writes only to the active backend and leaves the other untouched.
     */
    public void setNote(String note) { 
        
        if (ms!=null) {
            ISmChangeAccessor.setNote(this.ms,note);
        } else { 
                try {
                    bxp.setAxNote(note);
                } catch (ActiveXException e) {
                    throw new RuntimeException(e);
                }
        }
    
    }
    
}
