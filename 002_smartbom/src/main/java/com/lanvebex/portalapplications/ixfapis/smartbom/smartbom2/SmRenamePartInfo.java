/*
 * Exposes a part, wrapped as SmPart, and an old part number string. Each getter reads from the ms
 * handle when it is set, otherwise from bxp, and ActiveXException from bxp is rethrown as
 * RuntimeException.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmPart;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmRenamePartInfo;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmRenamePartInfoAccessor;
import com.gensym.com.ActiveXException;

public class SmRenamePartInfo {
	private ISmRenamePartInfo ms=null;
	private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmRenamePartInfo bxp=null;
		
	public SmRenamePartInfo(ISmRenamePartInfo inputms,
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmRenamePartInfo inputbxp){
		ms=inputms;
		bxp=inputbxp;
	}
	
	public ISmRenamePartInfo getMs() {return ms;}
	public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmRenamePartInfo getBxp() {return bxp;}
	
	/**
	 * Builds a new SmPart on each call that holds only the handle kind read here, so calls on it
	 * stay on the same side as this object.
	 */
	public SmPart getPart(){
		ISmPart outms = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmPart outbxp = null;
		if (ms != null){
			outms = ISmRenamePartInfoAccessor.getPart(ms);		
		}
		else{
			try{
				outbxp = bxp.getAxPart();
			} catch (ActiveXException e){throw new RuntimeException(e);}
		}
		return new SmPart(outms ,outbxp);
	}
	public String getOldPartNumber(){
		String outval = "";
		if (ms != null){
			outval = ISmRenamePartInfoAccessor.getOldPartNumber(ms);			
		}
		else{
			try{
				outval = bxp.getAxOldPartNumber();
			} catch (ActiveXException e){throw new RuntimeException(e);}
		}
		return outval;
	}


}
