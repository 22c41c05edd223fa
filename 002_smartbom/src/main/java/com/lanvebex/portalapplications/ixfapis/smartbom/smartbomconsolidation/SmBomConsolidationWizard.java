/*
 * A wizard object that runs on one of two native backends, chosen once when it is built from the
 * browser VM id. Each method checks whether the ms handle is set and then either calls the
 * matching static method on the accessor class, passing that handle, or calls the bxp object's
 * method, which is usually prefixed with Ax. Checked ActiveXException from the bxp side is
 * rethrown unchecked. Package properties are rewrapped as SmBomPackage objects holding one filled
 * handle and one null, and setters unwrap them again through getMs or getBxp.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbomconsolidation;

import com.lanvebex.catweb.tools.browser.BrowserServices;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmBomPackage;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbomconsolidation.ISmBomConsolidationWizard;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbomconsolidation.ISmBomConsolidationWizardAccessor;
import com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2.SmBomPackage;
import com.gensym.com.ActiveXException;

public class SmBomConsolidationWizard {
	    /**
	     * Handle for the Microsoft VM bridge; when non-null, every method routes through
	     * ISmBomConsolidationWizardAccessor with it.
	     */
	    private ISmBomConsolidationWizard ms = null;
        /**
         * ActiveX bridge object, used by every method whenever ms is null; the constructor fills
         * at most one of the two fields.
         */
        private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbomconsolidation.SmBomConsolidationWizard bxp = null;

        /**
         * The backend is fixed here and never changed later, so a wizard stays bound to the bridge
         * of the VM it was created in.
         */
        public SmBomConsolidationWizard () { 
        // VM id 6 uses the Microsoft VM bridge, any other VM the ActiveX bridge
        if (BrowserServices.get().getVMID() == 6) {
           this.ms = ISmBomConsolidationWizardAccessor.getISmBomConsolidationWizard();
        } else {
           this.bxp =  new com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbomconsolidation.SmBomConsolidationWizard ();
        }
     } 

		/**
		 * Returns the backend's boolean; the initial true is always overwritten, because each
		 * branch either assigns a value or throws.
		 */
		public boolean ShowModal () {
			boolean back = true; 
			if (this.ms != null) 
				back =	ISmBomConsolidationWizardAccessor.ShowModal (ms);
			else
				try {
					back =	bxp.ShowModal ();
				} catch (ActiveXException e) {
					// Wrapping keeps the ActiveXException as the cause while letting callers skip
					// a throws clause; the same pattern repeats in every method below.
					throw new RuntimeException(e);
				}   
				// Despite its indentation, this return follows the whole if/else and runs for both
				// backends.
				return back;
			}

		public String getUserName () {
			String back = ""; 
			if (this.ms != null) 
				back =	ISmBomConsolidationWizardAccessor.getUserName (ms);
			else
				try {
					// The bxp side exposes the property under an Ax-prefixed getter, so the public
					// name and the bridged name differ.
					back =	bxp.getAxUserName ();
				} catch (ActiveXException e) {
					throw new RuntimeException(e);
				}   
				return back;
			}

		public void setUserName (String value) {
			if (this.ms != null)
				ISmBomConsolidationWizardAccessor.setUserName (ms, value);
			else
				try {
					// The value is passed to the bridge unchanged; no trimming or null check
					// happens here.
					bxp.setAxUserName (value);
				} catch (ActiveXException e) {
					throw new RuntimeException(e);
				}   
			}

		public String getUserEmail () {
			String back = ""; 
			if (this.ms != null) 
				back =	ISmBomConsolidationWizardAccessor.getUserEmail (ms);
			else
				try {
					back =	bxp.getAxUserEmail ();
				} catch (ActiveXException e) {
					throw new RuntimeException(e);
				}   
				return back;
			}

		public void setUserEmail (String value) {
			if (this.ms != null)
				ISmBomConsolidationWizardAccessor.setUserEmail (ms, value);
			else
				try {
					bxp.setAxUserEmail (value);
				} catch (ActiveXException e) {
					throw new RuntimeException(e);
				}   
			}

		/**
		 * Only the temporary handle of the active backend is filled; the other stays null, so the
		 * returned SmBomPackage carries the same backend as this wizard.
		 */
		public SmBomPackage getPrimaryPackage () {
	         ISmBomPackage msTmp = null; 
	         com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmBomPackage bxpTmp = null;  
			if (this.ms != null) 
				msTmp =	ISmBomConsolidationWizardAccessor.getPrimaryPackage (ms);
			else
				try {
					bxpTmp =	bxp.getAxPrimaryPackage ();
				} catch (ActiveXException e) {
					throw new RuntimeException(e);
				}   
				return new SmBomPackage(msTmp,bxpTmp);
			}

		/**
		 * The value must be non-null, or unwrapping it throws NullPointerException; a package from
		 * the other backend would hand null to the bridge.
		 */
		public void setPrimaryPackage (SmBomPackage value) {
			if (this.ms != null)
				ISmBomConsolidationWizardAccessor.setPrimaryPackage (ms, value.getMs());
			else
				try {
					bxp.setAxPrimaryPackage (value.getBxp());
				} catch (ActiveXException e) {
					throw new RuntimeException(e);
				}   
			}

		public String getPrimaryFileName () {
			String back = ""; 
			if (this.ms != null) 
				back =	ISmBomConsolidationWizardAccessor.getPrimaryFileName (ms);
			else
				try {
					back =	bxp.getAxPrimaryFileName ();
				} catch (ActiveXException e) {
					throw new RuntimeException(e);
				}   
				return back;
			}

		public void setPrimaryFileName (String value) {
			if (this.ms != null)
				ISmBomConsolidationWizardAccessor.setPrimaryFileName (ms, value);
			else
				try {
					bxp.setAxPrimaryFileName (value);
				} catch (ActiveXException e) {
					throw new RuntimeException(e);
				}   
			}

		/**
		 * Works like getPrimaryPackage: one handle filled and the other null, both wrapped into a
		 * new SmBomPackage on every call.
		 */
		public SmBomPackage getSecondaryPackage () {
	         ISmBomPackage msTmp = null; 
	         com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmBomPackage bxpTmp = null;  
			if (this.ms != null) 
				msTmp =	ISmBomConsolidationWizardAccessor.getSecondaryPackage (ms);
			else
				try {
					bxpTmp =	bxp.getAxSecondaryPackage ();
				} catch (ActiveXException e) {
					throw new RuntimeException(e);
				}   
				return new SmBomPackage(msTmp,bxpTmp);
			}

		/**
		 * Same preconditions as setPrimaryPackage: a non-null package built on the same backend as
		 * this wizard.
		 */
		public void setSecondaryPackage (SmBomPackage value) {
			if (this.ms != null)
				ISmBomConsolidationWizardAccessor.setSecondaryPackage (ms, value.getMs());
			else
				try {
					bxp.setAxSecondaryPackage (value.getBxp());
				} catch (ActiveXException e) {
					throw new RuntimeException(e);
				}   
			}

		public String getSecondaryFileName () {
			String back = ""; 
			if (this.ms != null) 
				back =	ISmBomConsolidationWizardAccessor.getSecondaryFileName (ms);
			else
				try {
					back =	bxp.getAxSecondaryFileName ();
				} catch (ActiveXException e) {
					throw new RuntimeException(e);
				}   
				return back;
			}

		public void setSecondaryFileName (String value) {
			if (this.ms != null)
				ISmBomConsolidationWizardAccessor.setSecondaryFileName (ms, value);
			else
				try {
					bxp.setAxSecondaryFileName (value);
				} catch (ActiveXException e) {
					throw new RuntimeException(e);
				}   
			}

		/**
		 * The int comes straight from the backend with no range check or mapping; the initial 0 is
		 * overwritten in both branches.
		 */
		public int getDestination () {
			int back = 0; 
			if (this.ms != null) 
				back =	ISmBomConsolidationWizardAccessor.getDestination (ms);
			else
				try {
					back =	bxp.getAxDestination ();
				} catch (ActiveXException e) {
					throw new RuntimeException(e);
				}   
				return back;
			}

		/**
		 * No validation here, so any int reaches the backend as given.
		 */
		public void setDestination (int value) {
			if (this.ms != null)
				ISmBomConsolidationWizardAccessor.setDestination (ms, value);
			else
				try {
					bxp.setAxDestination (value);
				} catch (ActiveXException e) {
					throw new RuntimeException(e);
				}   
			}

		/**
		 * Read-only property; no setter exists, and each call builds a fresh wrapper around the
		 * backend's current result.
		 */
		public SmBomPackage getResultPackage () {
	         ISmBomPackage msTmp = null; 
	         com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmBomPackage bxpTmp = null;  
			if (this.ms != null) 
				msTmp =	ISmBomConsolidationWizardAccessor.getResultPackage (ms);
			else
				try {
					bxpTmp =	bxp.getAxResultPackage ();
				} catch (ActiveXException e) {
					throw new RuntimeException(e);
				}   
				return new SmBomPackage(msTmp,bxpTmp);
			}


		/**
		 * The window value is passed through as a plain int, with no conversion in either
		 * direction.
		 */
		public int getParentWindow () {
			int back = 0; 
			if (this.ms != null) 
				back =	ISmBomConsolidationWizardAccessor.getParentWindow (ms);
			else
				try {
					back =	bxp.getAxParentWindow ();
				} catch (ActiveXException e) {
					throw new RuntimeException(e);
				}   
				return back;
			}

		public void setParentWindow (int value) {
			if (this.ms != null)
				ISmBomConsolidationWizardAccessor.setParentWindow (ms, value);
			else
				try {
					bxp.setAxParentWindow (value);
				} catch (ActiveXException e) {
					throw new RuntimeException(e);
				}   
			}

}
