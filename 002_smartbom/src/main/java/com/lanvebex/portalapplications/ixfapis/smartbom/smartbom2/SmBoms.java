/*
 * Wraps a collection of BOMs with a count and indexed item lookup, choosing ISmBomsAccessor when
 * the ms handle is non-null and the bxp handle otherwise. Items come back as SmBom wrappers.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmBom;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmBoms;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmBomsAccessor;
import com.gensym.com.ActiveXException;

public class SmBoms {
	private ISmBoms ms = null;
	private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmBoms bxp = null;
	public SmBoms(ISmBoms ms, com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmBoms bxp){
		this.ms = ms;
		this.bxp = bxp;
	}
	public ISmBoms getMs(){
		return this.ms;
	}
	public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmBoms getBxp(){
		return this.bxp;
	}
	/**
	 * The 0 start value is always overwritten by either branch or replaced by a thrown
	 * RuntimeException.
	 */
	public int getCount(){
		int count= 0;
		if (this.ms!=null)
			count = ISmBomsAccessor.getCount(this.ms);
		else
			try {
				count = this.bxp.getAxCount();
				} catch (ActiveXException e) {
					throw new RuntimeException(e);
				}		
		return count;
	}
	/**
	 * Unlike SmBomClasses.getItem, the bxp path here passes the int index directly rather than
	 * wrapping it in a Variant.
	 */
	public SmBom getItem(int index){
		ISmBom bom = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmBom bxpBom = null;
		if (this.ms!=null)
			bom = ISmBomsAccessor.getItem(this.ms, index);
		else
			try {
				bxpBom = this.bxp.getAxItem(index);
				} catch (ActiveXException e) {
					throw new RuntimeException(e);
				}		
		return new SmBom(bom,bxpBom);	}
}
