/*
 * A helper that moves BOM packages to and from files through one of two native backends, chosen at
 * construction by the browser VM id. Each method uses the ms handle with the static
 * ISmBomIxfHelperAccessor methods when that handle is set, and otherwise calls the
 * SmartBomIxfHelper object, rethrowing its ActiveXException unchecked. Packages and progress
 * objects cross the boundary as wrappers: results are wrapped with one handle left null, and
 * arguments are unwrapped through getMs or getBxp.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbomixf;

import com.lanvebex.catweb.tools.browser.BrowserServices;
import com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbomixf.SmartBomIxfHelper;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmBomPackage;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmProgress;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbomixf.ISmBomIxfHelper;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbomixf.ISmBomIxfHelperAccessor;
import com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2.SmBomPackage;
import com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2.SmProgress;
import com.gensym.com.ActiveXException;

public class SmBomIxfHelper {
	    /**
	     * Set only on the VM id 6 path; a non-null value sends every call to the accessor.
	     */
	    private ISmBomIxfHelper ms = null;  
        private SmartBomIxfHelper bxp = null;  ;

        /**
         * Only one backend is set up here; the choice lasts for the helper's lifetime.
         */
        public SmBomIxfHelper () {
       // VM id 6 uses the Microsoft VM bridge, any other VM the ActiveX bridge
       if (BrowserServices.get().getVMID() == 6) {
           this.ms = ISmBomIxfHelperAccessor.getISmBomIxfHelper();
      } else {
           this.bxp =  new SmartBomIxfHelper ();
       }

      }

		/**
		 * The file name and password go to the backend unchanged; the result wraps only the active
		 * backend's handle.
		 */
		public SmBomPackage BomPackageFromIxf (String fileName, String password) {
	         ISmBomPackage msTmp = null; 
	         com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmBomPackage bxpTmp = null;  
			if (this.ms != null) 
				msTmp =	ISmBomIxfHelperAccessor.BomPackageFromIxf (ms, fileName, password);
			else
				try {
					bxpTmp =	bxp.BomPackageFromIxf (fileName, password);
				} catch (ActiveXException e) {
					throw new RuntimeException(e);
				}   
				return new SmBomPackage(msTmp,bxpTmp);
			}

		/**
		 * bomPackage must be non-null and built on this helper's backend, since only its matching
		 * handle is passed on.
		 */
		public void IxfFromBomPackage (SmBomPackage bomPackage, String fileName) {
			if (this.ms != null)
				ISmBomIxfHelperAccessor.IxfFromBomPackage (ms, bomPackage.getMs(), fileName);
			else
				try {
					bxp.IxfFromBomPackage (bomPackage.getBxp(), fileName);
				} catch (ActiveXException e) {
					throw new RuntimeException(e);
				}   
			}

		/**
		 * Same unwrapping rule as IxfFromBomPackage, with the password forwarded as given.
		 */
		public void ActiveBriefcaseFromBomPackage (SmBomPackage bomPackage, String fileName, String password) {
			if (this.ms != null)
				ISmBomIxfHelperAccessor.ActiveBriefcaseFromBomPackage (ms, bomPackage.getMs(), fileName, password);
			else
				try {
					bxp.ActiveBriefcaseFromBomPackage (bomPackage.getBxp(), fileName, password);
				} catch (ActiveXException e) {
					throw new RuntimeException(e);
				}   
			}

		/**
		 * Each call returns a new SmProgress wrapper with one handle filled and the other null.
		 */
		public SmProgress getProgress () {
	         ISmProgress msTmp = null; 
	         com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmProgress bxpTmp = null;  
			if (this.ms != null) 
				msTmp =	ISmBomIxfHelperAccessor.getProgress (ms);
			else
				try {
					bxpTmp =	bxp.getAxProgress ();
				} catch (ActiveXException e) {
					throw new RuntimeException(e);
				}   
				return new SmProgress(msTmp,bxpTmp);
			}

		/**
		 * value must be non-null; its handle for the active backend is the one stored.
		 */
		public void setProgress (SmProgress value) {
			if (this.ms != null)
				ISmBomIxfHelperAccessor.setProgress (ms, value.getMs());
			else
				try {
					bxp.setAxProgress (value.getBxp());
				} catch (ActiveXException e) {
					throw new RuntimeException(e);
				}   
			}

}
