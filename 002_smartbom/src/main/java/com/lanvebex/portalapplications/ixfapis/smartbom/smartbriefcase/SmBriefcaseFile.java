/*
 * One entry of a briefcase file list, wrapping a handle from either bridge. The constructor stores
 * both handles as given, and each property or action uses ms with ISmBriefcaseFileAccessor when ms
 * is set, or falls back to bxp, rethrowing ActiveXException unchecked. The ms-or-bxp choice is
 * made again on every call from the stored fields, and this wrapper caches none of the property
 * values.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbriefcase;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbriefcase.ISmBriefcaseFile;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbriefcase.ISmBriefcaseFileAccessor;
import com.gensym.com.ActiveXException;

public class SmBriefcaseFile {
    private ISmBriefcaseFile ms = null;
    private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbriefcase.ISmBriefcaseFile bxp = null;

    /**
     * Usually built by SmBriefcaseFiles with one handle filled and the other null.
     */
    public SmBriefcaseFile (ISmBriefcaseFile msTmp, com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbriefcase.ISmBriefcaseFile bxpTmp) {
        this.ms = msTmp;
        this.bxp = bxpTmp;
     } 

     /**
      * Returns the raw handle so SmBriefcaseFiles.getIndexOf can pass it to the accessor.
      */
     public ISmBriefcaseFile getMs() {
        return this.ms;
     }

     public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbriefcase.ISmBriefcaseFile getBxp() {
        return this.bxp;
     }

     /**
      * The initial empty string is always replaced, because each branch either assigns or throws.
      */
     public String getSourceFileName () {
        String back = ""; 
        if (this.ms != null) 
            back =  ISmBriefcaseFileAccessor.getSourceFileName (ms);
        else
            try {
                back =  bxp.getAxSourceFileName ();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }   
            return back;
        }

     /**
      * The name is forwarded unchanged; this wrapper does no path handling.
      */
     public void setSourceFileName (String value) {
        if (this.ms != null)
            ISmBriefcaseFileAccessor.setSourceFileName (ms, value);
        else
            try {
               bxp.setAxSourceFileName (value);
            } catch (ActiveXException e) {
               throw new RuntimeException(e);
            }   
        }

     /**
      * Same pattern as getSourceFileName, through the Ax-prefixed getter on the bxp side.
      */
     public String getDestinationFileName () {
        String back = ""; 
        if (this.ms != null) 
            back =  ISmBriefcaseFileAccessor.getDestinationFileName (ms);
        else
            try {
                back =  bxp.getAxDestinationFileName ();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }   
            return back;
        }

     public void setDestinationFileName (String value) {
        if (this.ms != null)
            ISmBriefcaseFileAccessor.setDestinationFileName (ms, value);
        else
            try {
               bxp.setAxDestinationFileName (value);
            } catch (ActiveXException e) {
               throw new RuntimeException(e);
            }   
        }

     /**
      * The initial true never reaches the caller; the backend's value is returned, or an exception
      * propagates.
      */
     public boolean getIsCompressed () {
        boolean back = true; 
        if (this.ms != null) 
            back =  ISmBriefcaseFileAccessor.getIsCompressed (ms);
        else
            try {
                back =  bxp.getAxIsCompressed ();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }   
            return back;
        }

     /**
      * Forwards the flag to the backend, which holds the only copy of it.
      */
     public void setIsCompressed (boolean value) {
        if (this.ms != null)
            ISmBriefcaseFileAccessor.setIsCompressed (ms, value);
        else
            try {
               bxp.setAxIsCompressed (value);
            } catch (ActiveXException e) {
               throw new RuntimeException(e);
            }   
        }

     /**
      * The destination path is forwarded unchanged to the backend's extract call.
      */
     public void Extract (String destinationPath) {
        if (this.ms != null)
            ISmBriefcaseFileAccessor.Extract (ms, destinationPath);
        else
            try {
               bxp.Extract (destinationPath);
            } catch (ActiveXException e) {
               throw new RuntimeException(e);
            }   
        }

}
