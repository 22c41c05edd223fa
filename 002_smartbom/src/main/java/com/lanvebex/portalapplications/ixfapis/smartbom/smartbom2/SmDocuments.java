/*
 * Wraps a document collection, such as the one SmDocumentMaster.getDocumentRevisions returns. Each
 * call chooses between ISmDocumentsAccessor on the ms-package object and the bxp-package object,
 * and an ActiveXException is rethrown unchecked. Items come back as new SmDocument wrappers, and
 * IndexOf takes one back to locate it.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmDocument;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmDocuments;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmDocumentsAccessor;
import com.gensym.com.ActiveXException;
import com.gensym.com.Variant;

public class SmDocuments {
	private ISmDocuments ms = null;
	private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmDocuments bxp = null;
	
	public SmDocuments(ISmDocuments ms, com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmDocuments bxp) {
		this.ms = ms;
		this.bxp = bxp;
	}
	
	public ISmDocuments getMs() {
		return this.ms;
	}
	
	public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmDocuments getBxp() {
		return this.bxp;
	}
	
	public int getCount() {
		int res = 0;
		if (this.ms != null) res = ISmDocumentsAccessor.getCount(this.ms);
		else {
			try {
				res = this.bxp.getAxCount();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return res;
	}
	
	public int get_NewEnum() {
		int res = 0;
		if (this.ms != null) res = ISmDocumentsAccessor.get_NewEnum(this.ms);
		else {
			try {
				res = this.bxp.getAx_NewEnum();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return res;
	}
	
	/**
	 * sdoc must be non-null and should wrap an object of the same backend as this collection,
	 * because only sdoc.getMs() is passed on the ms path and only sdoc.getBxp() on the bxp path.
	 * The backend's index is returned unchanged, and the 0 default is always overwritten.
	 */
	public int IndexOf(SmDocument sdoc) {
		int res = 0;
		if (this.ms != null) res = ISmDocumentsAccessor.IndexOf(this.ms, sdoc.getMs());
		else {
			try {
				res = this.bxp.IndexOf(sdoc.getBxp());
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return res;
	}
	
	/**
	 * As in SmDocumentMasters.getItem, the index is wrapped in a Variant only for the bxp call.
	 */
	public SmDocument getItem(int variant) {
		ISmDocument mss = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmDocument bxps = null;
		if (this.ms != null) mss = ISmDocumentsAccessor.getItem(this.ms, variant);
		else {
			try {
				bxps = this.bxp.getAxItem(new Variant(variant));
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return new SmDocument(mss, bxps);
	}
	
	
}
