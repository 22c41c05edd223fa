/*
 * Wraps one document master that can come from either of two backends. When the ISmDocumentMaster
 * object from the ms package is present, every call goes through the static
 * ISmDocumentMasterAccessor. Otherwise the call goes to the bxp-package interface, and its checked
 * ActiveXException is rethrown wrapped in an unchecked RuntimeException. Getters for related
 * objects (part masters, document revisions, the document) build new wrappers with the same
 * two-slot scheme, filling only the slot of the backend that answered. Nothing is shared beyond
 * the two references fixed at construction.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmDocument;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmDocumentMaster;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmDocumentMasterAccessor;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmDocuments;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmPartMasters;
import com.gensym.com.ActiveXException;

public class SmDocumentMaster {
	/**
	 * Every method checks this first; when it is non-null the bxp field is never read, even if it
	 * is also set.
	 */
	private ISmDocumentMaster ms = null;
	/**
	 * Used only when ms is null, so in that case it must be non-null or each call fails with a
	 * NullPointerException.
	 */
	private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmDocumentMaster bxp = null;
	
	/**
	 * Either reference may be null; the caller picks the backend by choosing which one to pass,
	 * and neither reference is changed afterwards.
	 */
	public SmDocumentMaster(ISmDocumentMaster ms, com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmDocumentMaster bxp) {
		this.ms = ms;
		this.bxp = bxp;
	}
	
	public ISmDocumentMaster getMs() {
		return this.ms;
	}
	
	public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmDocumentMaster getBxp() {
		return this.bxp;
	}
	
	public String getId() {
		// The empty-string default is overwritten on both paths, so it is never what the caller
		// receives.
		String res = "";
		if (this.ms != null) res = ISmDocumentMasterAccessor.getId(this.ms);
		else {
			try {
				res = this.bxp.getAxId();
			} catch (ActiveXException e) {
				// Wrapping keeps the method signature free of the checked ActiveXException, so
				// callers handle one unchecked type whichever backend ran.
				throw new RuntimeException(e);
			}
		}
		return res;
	}
	
	/**
	 * The new id is written to the active backend only; a bxp reference held alongside a non-null
	 * ms is left untouched.
	 */
	public void setId(String newId) {
		if (this.ms != null) {
			ISmDocumentMasterAccessor.setId(this.ms, newId);
		}
		else {
			try {
				this.bxp.setAxId(newId);
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
	}
	
	public String getDescription() {
		String res = "";
		if (this.ms != null) res = ISmDocumentMasterAccessor.getDescription(this.ms);
		else {
			try {
				res = this.bxp.getAxDescription();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return res;
	}
	
	public void setDescription(String newDescription) {
		if (this.ms != null) ISmDocumentMasterAccessor.setDescription(this.ms, newDescription);
		else {
			try {
				this.bxp.setAxDescription(newDescription);
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Lock and Unlock are forwarded as single calls to the active backend; nothing here tracks
	 * lock state, so IsLocked always asks the backend again.
	 */
	public void Lock() {
		if (this.ms != null) ISmDocumentMasterAccessor.Lock(this.ms);
		else {
			try {
				this.bxp.Lock();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
	}
	
	public void Unlock() {
		if (this.ms != null) ISmDocumentMasterAccessor.Unlock(this.ms);
		else {
			try {
				this.bxp.Unlock();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
	}
	
	public boolean IsLocked() {
		// The true default is always replaced by one branch or the other before it is returned.
		boolean res = true;
		if (this.ms != null) res = ISmDocumentMasterAccessor.IsLocked(this.ms);
		else {
			try {
				res = this.bxp.IsLocked();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return res;
	}
	
	public SmPartMasters getPartMasters() {
		ISmPartMasters mss = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmPartMasters bxps = null;
		// Only one of mss and bxps is assigned and the other stays null; both are then handed to
		// the SmPartMasters constructor.
		if (this.ms != null) mss = ISmDocumentMasterAccessor.getPartMasters(this.ms);
		else {
			try {
				bxps = this.bxp.getAxPartMasters();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return new SmPartMasters(mss, bxps);
	}
	
	public SmDocuments getDocumentRevisions() {
		ISmDocuments mss = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmDocuments bxps = null;
		if (this.ms != null) mss = ISmDocumentMasterAccessor.getDocumentRevisions(this.ms);
		else {
			try {
				bxps = this.bxp.getAxDocumentRevisions();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return new SmDocuments(mss, bxps);
	}
	
	/**
	 * Follows the same pattern: the ms path fills mss, the bxp path fills bxps, and a fresh
	 * SmDocument wrapper is built on every call.
	 */
	public SmDocument getDocument() {
		ISmDocument mss = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmDocument bxps = null;
		if (this.ms != null) mss = ISmDocumentMasterAccessor.getDocument(this.ms);
		else {
			try {
				bxps = this.bxp.getAxDocument();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return new SmDocument(mss, bxps);
	}
	
	public String getClassName() {
		String res = "";
		if (this.ms != null) res = ISmDocumentMasterAccessor.getClassName(this.ms);
		else {
			try {
				res = this.bxp.getAxClassName();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return res;
	}
	
}
