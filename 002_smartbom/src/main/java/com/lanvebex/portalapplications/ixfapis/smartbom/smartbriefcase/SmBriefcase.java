/*
 * A briefcase wrapper around two possible native handles, one per bridge. The handles come in
 * through the constructor, so the creator decides the backend, and every method uses ms with the
 * static ISmBriefcaseAccessor methods when ms is set, or bxp otherwise. Checked ActiveXException
 * from bxp is rethrown unchecked. Child objects such as the configuration, progress and file list
 * are returned as new wrappers with the same handle layout, so they stay on this briefcase's
 * backend.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbriefcase;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbriefcase.ISmBriefcase;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbriefcase.ISmBriefcaseAccessor;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbriefcase.ISmBriefcaseFiles;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbriefcase.ISmBriefcaseProgress;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbriefcase.ISmConfiguration;
import com.gensym.com.ActiveXException;

public class SmBriefcase {
   private ISmBriefcase ms = null;
   private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbriefcase.ISmBriefcase bxp = null;

   /**
    * Handles are stored as given with no check; if both are null, every method except getMs and
    * getBxp fails with NullPointerException.
    */
   public SmBriefcase (ISmBriefcase  msTmp, com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbriefcase.ISmBriefcase bxpTmp) {
      this.ms = msTmp;
      this.bxp = bxpTmp;
   }

   /**
    * Exposes the raw handle so other wrappers can unwrap this object when passing it to the
    * accessor layer.
    */
   public ISmBriefcase getMs() {
      return this.ms;
   }

   public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbriefcase.ISmBriefcase getBxp() {
      return this.bxp;
   }

   /**
    * Delegates straight to the backend; no state is kept in this wrapper.
    */
   public void New () {
      if (this.ms != null)
         ISmBriefcaseAccessor.New (ms);
      else
         try {
            bxp.New ();
         } catch (ActiveXException e) {
            throw new RuntimeException(e);
         }
   }

   /**
    * The name is forwarded unchanged to the backend's open call.
    */
   public void Open (String briefcaseName) {
      if (this.ms != null)
         ISmBriefcaseAccessor.Open (ms, briefcaseName);
      else
         try {
            bxp.Open (briefcaseName);
         } catch (ActiveXException e) {
            throw new RuntimeException(e);
         }
   }

   /**
    * Same forwarding as Open, using the backend's save call.
    */
   public void Save (String briefcaseName) {
      if (this.ms != null)
         ISmBriefcaseAccessor.Save (ms, briefcaseName);
      else
         try {
            bxp.Save (briefcaseName);
         } catch (ActiveXException e) {
            throw new RuntimeException(e);
         }
   }

   /**
    * Builds a new SmConfiguration on every call, holding the active backend's handle and null for
    * the other.
    */
   public SmConfiguration getConfiguration () {
      ISmConfiguration msTmp = null; 
      com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbriefcase.ISmConfiguration bxpTmp = null;  
      if (this.ms != null) 
         msTmp =  ISmBriefcaseAccessor.getConfiguration (ms);
      else
         try {
            bxpTmp =  bxp.getAxConfiguration ();
         } catch (ActiveXException e) {
            throw new RuntimeException(e);
        }   
      return new SmConfiguration(msTmp,bxpTmp);
   }

   /**
    * Same wrapping as getConfiguration, producing an SmBriefcaseProgress.
    */
   public SmBriefcaseProgress getProgress () {
      ISmBriefcaseProgress msTmp = null; 
      com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbriefcase.ISmBriefcaseProgress bxpTmp = null;  
      if (this.ms != null) 
         msTmp =  ISmBriefcaseAccessor.getProgress (ms);
      else
         try {
            bxpTmp =  bxp.getAxProgress ();
         } catch (ActiveXException e) {
            throw new RuntimeException(e);
         }   
      return new SmBriefcaseProgress(msTmp,bxpTmp);
   }

   /**
    * value must be non-null; only its handle for this briefcase's backend is passed on.
    */
   public void setProgress (SmBriefcaseProgress value) {
      if (this.ms != null)
         ISmBriefcaseAccessor.setProgress (ms, value.getMs());
      else
         try {
            bxp.setAxProgress (value.getBxp());
         } catch (ActiveXException e) {
            throw new RuntimeException(e);
         }   
      }

    /**
     * The bxp side uses getAxFiles; the file list comes back wrapped so its items keep the same
     * backend.
     */
    public SmBriefcaseFiles getFiles() {
        ISmBriefcaseFiles msTmp = null; 
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbriefcase.ISmBriefcaseFiles bxpTmp = null;  
        if (this.ms != null) 
            msTmp =  ISmBriefcaseAccessor.getFiles (ms);
        else
            try {
                bxpTmp =  bxp.getAxFiles ();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        return new SmBriefcaseFiles(msTmp,bxpTmp);
    }

}
