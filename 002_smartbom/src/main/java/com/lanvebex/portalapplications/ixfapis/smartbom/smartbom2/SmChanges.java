/*
 * Gives indexed access to a collection of changes, reading from ms when set and otherwise from
 * bxp. getItem wraps each element in a new SmChange with the same backend pairing. IndexOf unwraps
 * an SmChange back to the inner object of the matching side before asking the backend for its
 * position. ActiveXException failures on the bxp side are rethrown unchecked.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmChange;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmChanges;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmChangesAccessor;
import com.gensym.com.ActiveXException;

/**
 * Wraps either the ms or the bxp change collection;
 * calls go to ms when it is set, otherwise to bxp.
 */
public class SmChanges {

    private ISmChanges ms=null;
    private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmChanges bxp=null;

    public SmChanges(ISmChanges ms, com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmChanges bxp) {
        this.ms = ms;
        this.bxp = bxp;
    }
    
    public ISmChanges getMs(){return ms;}
    public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmChanges getBxp(){return bxp;}

    
    public int getCount() {
        
        int result=0;
        
        if (ms!=null) {
            result=ISmChangesAccessor.getCount(this.ms);
        } else { 
                try {
                    result=bxp.getAxCount();
                } catch (ActiveXException e) {
                    throw new RuntimeException(e);
                }
        }
        
        return result;
        
    }
    
    /**
     * Only change.getMs() or only change.getBxp() is passed on, matching this collection's side.
     * The change must therefore wrap the same backend as the collection, and it must not be null.
     */
    public int IndexOf(SmChange change) {
        
        int result=0;
        
        if (ms!=null) {
            result=ISmChangesAccessor.IndexOf(this.ms,change.getMs());
        } else { 
                try {
                    result=bxp.IndexOf(change.getBxp());
                } catch (ActiveXException e) {
                    throw new RuntimeException(e);
                }
        }
        
        return result;
        
    }
    /**
     * The index is handed to the backend unchanged, so its range and base are whatever that
     * backend accepts. A new SmChange is built on every call.
     */
    public SmChange getItem(int i) {
                        
        ISmChange result=null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmChange  result_bxp=null;
       
        if (ms!=null) {
            result=ISmChangesAccessor.getItem(this.ms,i);
        } else { 
            try {
                result_bxp=bxp.getAxItem(i);
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }
        
        return new SmChange(result, result_bxp);
            
    }
       
}
