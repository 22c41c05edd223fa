/*
 * Wraps a parts collection that can be reached through either of two handles, ms or bxp, and sends
 * each call to only one of them: the ms handle whenever it is non-null, otherwise the bxp handle.
 * Calls on the ms side go through static ISmPartsAccessor methods. Calls on the bxp side are made
 * directly, and any ActiveXException is rethrown as an unchecked RuntimeException with the caught
 * exception as its cause.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmPart;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmParts;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmPartsAccessor;
import com.gensym.com.ActiveXException;
import com.gensym.com.Variant;

public class SmParts {
	private ISmParts ms=null;
	private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmParts bxp=null;
		
	/**
	 * Either argument may be null; if both are null, every method takes the bxp branch and throws
	 * NullPointerException.
	 */
	public SmParts(ISmParts inputms,
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmParts inputbxp){
		ms=inputms;
		bxp=inputbxp;
	}
	
	public ISmParts getMs() {return ms;}
	public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmParts getBxp() {return bxp;}
	
	public int getCount(){
		int count = 0;
		if (ms != null){
			count = ISmPartsAccessor.getCount(ms);			
		}
		else{
			try{
				count = bxp.getAxCount();
			} catch (ActiveXException e){throw new RuntimeException(e);}
		}
		return count;
	}

	public SmPart getItem(int index){
		ISmPart outms = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmPart outbxp = null;
		if (ms != null){
			outms = ISmPartsAccessor.getItem(ms,index);		
		}
		else{
			try{
				outbxp = (bxp.getAxItem(new Variant(index)));
			}catch (ActiveXException e){throw new RuntimeException(e);}
		}
		return new SmPart(outms,outbxp);
	}

	/**
	 * Forwards the argument's handle that matches the active side: part.getMs() on the ms path and
	 * part.getBxp() on the bxp path.
	 */
	public int IndexOf(SmPart part){
		int index = 0;
		if (ms != null){
			index = ISmPartsAccessor.IndexOf(ms,part.getMs());			
		}
		else{
			try{
				index = bxp.IndexOf(part.getBxp());
			} catch (ActiveXException e){throw new RuntimeException(e);}
		}
		return index;
	}
	
}
