/*
 * Wraps a collection of part masters from either backend and offers its size, lookup by position
 * and lookup of an item's position. Like the other Sm wrappers, it uses ISmPartMastersAccessor
 * when ms is set and the bxp ActiveX proxy otherwise.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmPartMaster;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmPartMasters;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmPartMastersAccessor;
import com.gensym.com.ActiveXException;
import com.gensym.com.Variant;

public class SmPartMasters {
	
	private ISmPartMasters ms = null;
	private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmPartMasters bxp = null;
	
	public SmPartMasters(ISmPartMasters ms, com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmPartMasters bxp){
		this.ms = ms;
		this.bxp = bxp;
	}
	
	public ISmPartMasters getMs() {
		return ms;
	}

	public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmPartMasters getBxp() {
		return bxp;
	}

	//getCount
	public int getCount(){
		int out = 0;
		if(this.ms != null){
			out = ISmPartMastersAccessor.getCount(ms);
		}else{
			try {
				out = this.bxp.getAxCount();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return out;
	}
	
	//getItem
	public SmPartMaster getItem(int index){
		ISmPartMaster ms_out = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmPartMaster bxp_out = null;
		if(this.ms != null){
			ms_out = ISmPartMastersAccessor.getItem(ms, index);
		}else{
			try {
				// The ActiveX side takes its index as a Variant, so the int is boxed into one,
				// while the ms side takes the int directly; either way the result is wrapped as an
				// SmPartMaster on the same backend.
				bxp_out = this.bxp.getAxItem(new Variant(index));
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return new SmPartMaster(ms_out, bxp_out);
	}
	
	//IndexOf
	public int IndexOf(SmPartMaster item){
		int out = 0;
		if(this.ms != null){
			// item must hold a handle of this collection's kind; the backend's answer is returned
			// unchanged, and this code fixes neither its numbering nor its not-found value.
			out = ISmPartMastersAccessor.IndexOf(ms, item.getMs());
		}else{
			try {
				out = this.bxp.IndexOf(item.getBxp());
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return out;
	}

}
