/*
 * Wraps the record of a part being added under a parent link, using an ms handle through static
 * ISmAddPartInfoAccessor calls or a bxp handle as a fallback. Each getter reads from ms when it is
 * non-null and otherwise from bxp. The result goes into a new SmPart or SmParentLink holding only
 * the handle from that side. An ActiveXException on the bxp path surfaces as a RuntimeException.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmAddPartInfo;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmAddPartInfoAccessor;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmParentLink;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmPart;
import com.gensym.com.ActiveXException;

public class SmAddPartInfo {

    private ISmAddPartInfo ms = null;
    private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmAddPartInfo bxp = null;

	/**
	 * At least one handle should be non-null, because with ms null the getters call methods on
	 * bxp.
	 */
	public SmAddPartInfo(ISmAddPartInfo ms,com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmAddPartInfo bxp){
 
		this.ms = ms;
		this.bxp = bxp;
	}
		
	public ISmAddPartInfo getMs() {
		return ms;
	}
	public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmAddPartInfo getBxp() {
		return bxp;
	}
		public SmPart getPart() {
		ISmPart part = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmPart bxpPart = null;
		if (ms != null) {
			part = ISmAddPartInfoAccessor.getPart(ms);
		}
		else {
			try {
				bxpPart = bxp.getAxPart();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}			
		}
		return new SmPart(part, bxpPart);
	}
	public SmParentLink getParentLink() {
		ISmParentLink parentLink = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmParentLink bxpParentLink = null;
		if (ms != null) {
			parentLink = ISmAddPartInfoAccessor.getParentLink(ms);
		}
		else {
			try {
				bxpParentLink = bxp.getAxParentLink();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}			
		}
		// With ms set this becomes SmParentLink(parentLink, null), and with bxp set it becomes
		// SmParentLink(null, bxpParentLink).
		return new SmParentLink(parentLink, bxpParentLink);
	}
}
