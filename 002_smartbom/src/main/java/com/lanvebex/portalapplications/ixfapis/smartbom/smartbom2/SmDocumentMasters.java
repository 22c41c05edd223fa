/*
 * Wraps a collection of document masters over the same two backends as SmDocumentMaster. The
 * ms-package collection, reached through ISmDocumentMastersAccessor, is used whenever it is
 * present. Otherwise the bxp-package collection is called and its ActiveXException rethrown as a
 * RuntimeException. getItem builds a SmDocumentMaster from whichever backend answered.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmDocumentMaster;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmDocumentMasters;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmDocumentMastersAccessor;
import com.gensym.com.ActiveXException;
import com.gensym.com.Variant;

public class SmDocumentMasters {
	private ISmDocumentMasters ms = null;
	private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmDocumentMasters bxp = null;
	
	public SmDocumentMasters(ISmDocumentMasters ms, com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmDocumentMasters bxp) {
		this.ms = ms;
		this.bxp = bxp;
	}
	
	public ISmDocumentMasters getMs() {
		return this.ms;
	}
	
	public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmDocumentMasters getBxp() {
		return this.bxp;
	}
	
	public int getCount() {
		int res = 0;
		if (this.ms != null) res = ISmDocumentMastersAccessor.getCount(this.ms);
		else {
			try {
				res = this.bxp.getAxCount();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return res;
	}
	
	/**
	 * The enumerator is returned as an int from both backends, passed through unchanged.
	 */
	public int get_NewEnum() {
		int res = 0;
		if (this.ms != null) res = ISmDocumentMastersAccessor.get_NewEnum(this.ms);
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
	 * The int index goes straight to the accessor on the ms path but is boxed in a Variant on the
	 * bxp path, because getAxItem takes a Variant; for example, getItem(2) calls getAxItem(new
	 * Variant(2)).
	 */
	public SmDocumentMaster getItem(int variant) {
		ISmDocumentMaster mss = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmDocumentMaster bxps = null;
		if (this.ms != null) mss = ISmDocumentMastersAccessor.getItem(this.ms, variant);
		else {
			try {
				bxps = this.bxp.getAxItem(new Variant(variant));
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return new SmDocumentMaster(mss, bxps);
	}
	
}
