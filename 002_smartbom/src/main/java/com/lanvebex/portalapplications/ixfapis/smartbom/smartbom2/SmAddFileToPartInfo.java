/*
 * Wraps the record of a file being added to a part, backed by either an ms handle, read through
 * static ISmAddFileToPartInfoAccessor calls, or a bxp handle. Each getter prefers ms and uses bxp
 * only when ms is null. It returns a new SmPart or SmFile that carries just the handle from the
 * branch taken. An ActiveXException from bxp is rethrown as a RuntimeException, so callers see no
 * checked exception.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmAddFileToPartInfo;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmAddFileToPartInfoAccessor;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmFile;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmPart;
import com.gensym.com.ActiveXException;

public class SmAddFileToPartInfo {

    private ISmAddFileToPartInfo ms = null;
    private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmAddFileToPartInfo bxp = null;
	/**
	 * Callers should pass at least one non-null handle, since a null ms sends every getter to bxp.
	 */
	public SmAddFileToPartInfo(ISmAddFileToPartInfo ms,com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmAddFileToPartInfo bxp){
 
		this.ms = ms;
		this.bxp = bxp;
	}
	
	public ISmAddFileToPartInfo getMs() {
		return ms;
	}
	public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmAddFileToPartInfo getBxp() {
		return bxp;
	}
		public SmPart getPart() {
		ISmPart part = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmPart bxpPart = null;
		if (ms != null) {
			part = ISmAddFileToPartInfoAccessor.getPart(ms);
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
	public SmFile getAddedFile() {
		ISmFile file = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmFile bxpFile = null;
		if (ms != null) {
			file = ISmAddFileToPartInfoAccessor.getAddedFile(ms);
		}
		else {
			try {
				bxpFile = bxp.getAxAddedFile();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}			
		}
		// A new wrapper is made on every call, so two calls give two distinct SmFile objects
		// around whatever the backend returned.
		return new SmFile(file, bxpFile);
	}
}
