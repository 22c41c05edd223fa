/*
 * Exposes a part together with a new and an old document for a replace operation. Every getter
 * reads from the ms handle if it is non-null, otherwise from the bxp handle. The result is wrapped
 * in a new SmPart or SmDocument holding only that handle kind, with the other null, so follow-up
 * calls stay on the same side. An ActiveXException from bxp is rethrown as a RuntimeException with
 * it as the cause.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmDocument;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmPart;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmReplaceDocumentOnPartInfo;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmReplaceDocumentOnPartInfoAccessor;
import com.gensym.com.ActiveXException;

public class SmReplaceDocumentOnPartInfo {
	private ISmReplaceDocumentOnPartInfo ms=null;
	private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmReplaceDocumentOnPartInfo bxp=null;
		
	/**
	 * If both arguments are null, every getter takes the bxp branch and throws
	 * NullPointerException; no other check is made.
	 */
	public SmReplaceDocumentOnPartInfo(ISmReplaceDocumentOnPartInfo inputms,
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmReplaceDocumentOnPartInfo  inputbxp){
		ms=inputms;
		bxp = inputbxp;
	}
	
	public ISmReplaceDocumentOnPartInfo getMs() {return ms;}
	public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmReplaceDocumentOnPartInfo getBxp() {return bxp;}

	public SmPart getPart(){
		ISmPart outms = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmPart outbxp = null;
		if (ms != null){
			outms = ISmReplaceDocumentOnPartInfoAccessor.getPart(ms);		
		}
		else{
			try{
				outbxp = bxp.getAxPart();
			} catch (ActiveXException e){throw new RuntimeException(e);}
		}
		return new SmPart(outms,outbxp);
	}
	
	public SmDocument getNewDocument(){
		ISmDocument outms = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmDocument outbxp = null;
		if (ms != null){
			outms = ISmReplaceDocumentOnPartInfoAccessor.getNewDocument(ms);		
		}
		else{
			try{
				outbxp = bxp.getAxNewDocument();
			} catch (ActiveXException e){throw new RuntimeException(e);}
		}
		return new SmDocument(outms,outbxp);
	}
	
	/**
	 * Mirrors getNewDocument but reads the old-document property instead.
	 */
	public SmDocument getOldDocument(){
		ISmDocument outms = null;		
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmDocument outbxp = null;
		if (ms != null){
			outms = ISmReplaceDocumentOnPartInfoAccessor.getOldDocument(ms);		
		}
		else{
			try{
				outbxp = bxp.getAxOldDocument();
			} catch (ActiveXException e){throw new RuntimeException(e);}
		}
		return new SmDocument(outms,outbxp);
	}

}
