/*
 * Wraps a briefcase progress object from one of two backends, held as the ms and bxp handles, and
 * sends value updates to ms when it is set and to bxp otherwise.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbriefcase;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbriefcase.ISmBriefcaseProgress;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbriefcase.ISmBriefcaseProgressAccessor;
import com.gensym.com.ActiveXException;

public class SmBriefcaseProgress {

	private ISmBriefcaseProgress ms = null;
	private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbriefcase.ISmBriefcaseProgress bxp = null;
	
	public SmBriefcaseProgress(ISmBriefcaseProgress ms,com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbriefcase.ISmBriefcaseProgress bxp) {
		this.ms = ms;
		this.bxp = bxp;
	}
	
	public ISmBriefcaseProgress getMs(){
		return ms;
	}
	
	public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbriefcase.ISmBriefcaseProgress getBxp(){
		return bxp;
	}

	/**
	 * Uses the static ISmBriefcaseProgressAccessor helper for ms, else calls bxp directly and
	 * rethrows its checked ActiveXException unchecked, so callers need no throws clause.
	 */
	public void SetValue (int value){

		if(ms != null){
			ISmBriefcaseProgressAccessor.SetValue(ms, value);
		}else{
			try {
				bxp.SetValue(value);
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
