/*
 * Wraps a reference designator that exposes a readable and writable getOriginal/setOriginal string
 * and a child item collection. Every call goes to the ms handle if it is set, otherwise to bxp,
 * and ActiveXException from bxp is rethrown as RuntimeException.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmReferenceDesignator;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmReferenceDesignatorAccessor;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmReferenceDesignatorItems;
import com.gensym.com.ActiveXException;

public class SmReferenceDesignator {
	private ISmReferenceDesignator ms=null;
	private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmReferenceDesignator bxp=null;
		
	/**
	 * If both handles are null there is no usable path: every method then dereferences bxp and
	 * throws NullPointerException.
	 */
	public SmReferenceDesignator(ISmReferenceDesignator inputms,
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmReferenceDesignator inputbxp){
		ms=inputms;
		bxp=inputbxp;
	}

	public ISmReferenceDesignator getMs() {return ms;}
	public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmReferenceDesignator getBxp() {return bxp;}

	public String getOriginal(){
		String original = "";
		if (ms != null){
			original = ISmReferenceDesignatorAccessor.getOriginal(ms);			
		}
		else{
			try{
				original = bxp.getAxOriginal();
			} catch (ActiveXException e){throw new RuntimeException(e);}
		}
		return original;
	}
	public void setOriginal(String original){
		if (ms != null){
			ISmReferenceDesignatorAccessor.setOriginal(ms,original);			
		}
		else{
			try{
				bxp.setAxOriginal(original);
			} catch (ActiveXException e){throw new RuntimeException(e);}
		}
	}

	/**
	 * The returned SmReferenceDesignatorItems carries only the handle kind fetched here, with the
	 * other null, so its own methods stay on the same side; a new wrapper is built on every call.
	 */
	public SmReferenceDesignatorItems getItems(){
		ISmReferenceDesignatorItems outms = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmReferenceDesignatorItems outbxp = null;
		if (ms != null){
			outms = ISmReferenceDesignatorAccessor.getItems(ms);		
		}
		else{
			try{
				outbxp = bxp.getAxItems();
			} catch (ActiveXException e){throw new RuntimeException(e);}
		}
		return new SmReferenceDesignatorItems(outms,outbxp);
	}


}
