/*
 * A list of briefcase files backed by a handle from one of two bridges. Each method uses ms with
 * ISmBriefcaseFilesAccessor when ms is set and bxp otherwise, rethrowing ActiveXException
 * unchecked. Item lookups and Add wrap the returned native item in a new SmBriefcaseFile with the
 * other handle left null, and getIndexOf unwraps its argument the same way, so items must come
 * from the same backend as the list. Count, lookup, add, remove and clear all act directly on the
 * backend's list.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbriefcase;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbriefcase.ISmBriefcaseFile;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbriefcase.ISmBriefcaseFiles;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbriefcase.ISmBriefcaseFilesAccessor;
import com.gensym.com.ActiveXException;
import com.gensym.com.Variant;

public class SmBriefcaseFiles {
	 private ISmBriefcaseFiles ms = null;
	 private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbriefcase.ISmBriefcaseFiles bxp = null;

	public SmBriefcaseFiles (ISmBriefcaseFiles  msTmp, com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbriefcase.ISmBriefcaseFiles bxpTmp) {
	       this.ms = msTmp;
	       this.bxp = bxpTmp;
	    }

	    public ISmBriefcaseFiles getMs() {
	       return this.ms;
	    }

	    public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbriefcase.ISmBriefcaseFiles getBxp() {
	       return this.bxp;
	    }

	    /**
	     * Each call asks the backend for the count, so the value reflects any Add, Remove or Clear
	     * done before it.
	     */
	    public int getCount () {
	       int back = 0; 
	       if (this.ms != null) 
	           back =  ISmBriefcaseFilesAccessor.getCount (ms);
	       else
	           try {
	               back =  bxp.getAxCount ();
	           } catch (ActiveXException e) {
	               throw new RuntimeException(e);
	           }   
	           return back;
	       }

	    /**
	     * A new SmBriefcaseFile wrapper is created for every lookup, so two calls with the same
	     * index give distinct wrapper objects.
	     */
	    public SmBriefcaseFile getItem (int index) {
	        SmBriefcaseFile f = null;
	        ISmBriefcaseFile msTmp = null; 
	        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbriefcase.ISmBriefcaseFile bxpTmp = null;  
	        if (this.ms != null) 
	            msTmp =  ISmBriefcaseFilesAccessor.getItem (ms, index);
	        else
	            try {
	                // The bxp getter takes its index as a Variant, so the int is boxed here, while
	                // the accessor path takes the plain int.
	                bxpTmp =  bxp.getAxItem (new Variant(index));
	            } catch (ActiveXException e) {
	                throw new RuntimeException(e);
	            }   
	        f = new SmBriefcaseFile(msTmp,bxpTmp);
	        return f;
	    }

	    /**
	     * value must be non-null and from this list's backend; its matching handle is the one
	     * searched for.
	     */
	    public int getIndexOf (SmBriefcaseFile value) {
	       int back = 0; 
	       if (this.ms != null) 
	           back =  ISmBriefcaseFilesAccessor.getIndexOf (ms, value.getMs());
	       else
	           try {
	               back =  bxp.getAxIndexOf (value.getBxp());
	           } catch (ActiveXException e) {
	               throw new RuntimeException(e);
	           }   
	           return back;
	       }

	    /**
	     * Returns the newly created item already wrapped, so its properties can be set at once.
	     */
	    public SmBriefcaseFile Add () {
	        SmBriefcaseFile f = null;
	        ISmBriefcaseFile msTmp = null; 
	        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbriefcase.ISmBriefcaseFile bxpTmp = null;  
	        if (this.ms != null) 
	           msTmp =  ISmBriefcaseFilesAccessor.Add (ms);
	        else
	           try {
	               bxpTmp =  bxp.Add ();
	           } catch (ActiveXException e) {
	               throw new RuntimeException(e);
	           }   
            f = new SmBriefcaseFile(msTmp,bxpTmp);
            return f;
	       }

	    /**
	     * The index is passed as a plain int on both paths, unlike getItem, which boxes it for
	     * bxp.
	     */
	    public void Remove (int index) {
	        if (this.ms != null)
	            ISmBriefcaseFilesAccessor.Remove (ms, index);
	        else
	            try {
	               bxp.Remove (index);
	            } catch (ActiveXException e) {
	               throw new RuntimeException(e);
	            }   
	        }

	    /**
	     * Delegates to the backend; later getCount calls read the new size from there.
	     */
	    public void Clear () {
	        if (this.ms != null)
	            ISmBriefcaseFilesAccessor.Clear (ms);
	        else
	            try {
	                bxp.Clear ();
	            } catch (ActiveXException e) {
	                throw new RuntimeException(e);
	            }   
	        }

	    /**
	     * Unlike getItem, the bxp call here takes the raw int index with no Variant boxing.
	     */
	    public SmBriefcaseFile ItemByIndex (int index) {
            SmBriefcaseFile f = null;
            ISmBriefcaseFile msTmp = null; 
            com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbriefcase.ISmBriefcaseFile bxpTmp = null;  
            if (this.ms != null) 
               msTmp =  ISmBriefcaseFilesAccessor.ItemByIndex (ms, index);
            else
               try {
                   bxpTmp =  bxp.ItemByIndex (index);
               } catch (ActiveXException e) {
                   throw new RuntimeException(e);
               }   
            f = new SmBriefcaseFile(msTmp,bxpTmp);
            return f;
	    }

}
