/*
 * Wraps an effectivity object whose one shown operation fetches its date effectivity. The value
 * comes from ISmEffectivityAccessor when the ms-package object is set and from the bxp-package
 * object otherwise.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmDateEffectivity;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmEffectivity;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmEffectivityAccessor;
import com.gensym.com.ActiveXException;

public class SmEffectivity {
	private ISmEffectivity ms = null;
	private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmEffectivity bxp = null;
	
	public SmEffectivity(ISmEffectivity ms, com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmEffectivity bxp) {
		this.ms = ms;
		this.bxp = bxp;
	}
	
	public ISmEffectivity getMs() {
		return this.ms;
	}
	
	public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmEffectivity getBxp() {
		return this.bxp;
	}
	
	/**
	 * Returns a new SmDateEffectivity with only the slot of the backend that answered filled; the
	 * other slot stays null. An ActiveXException from the bxp call is rethrown as a
	 * RuntimeException.
	 */
	public SmDateEffectivity getDateEffectivity() {
		ISmDateEffectivity mss = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmDateEffectivity bxps = null;
		if (this.ms != null) mss = ISmEffectivityAccessor.getDateEffectivity(this.ms);
		else {
			try {
				bxps = this.bxp.getAxDateEffectivity();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return new SmDateEffectivity(mss, bxps);
	}
}
