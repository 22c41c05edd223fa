/*
 * Wraps a list of strings belonging to one reference designator, with count, append, clear and
 * indexed get and set. Each call goes to the ms handle when it is non-null, otherwise to bxp, and
 * ActiveXException from bxp is rethrown unchecked. Unlike the part and property collections, the
 * bxp side here takes its index as a plain int rather than a Variant.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmReferenceDesignatorItems;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmReferenceDesignatorItemsAccessor;
import com.gensym.com.ActiveXException;

public class SmReferenceDesignatorItems {
	private ISmReferenceDesignatorItems ms=null;
	private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmReferenceDesignatorItems bxp=null;
		
	public SmReferenceDesignatorItems(ISmReferenceDesignatorItems inputms,
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmReferenceDesignatorItems inputbxp){
		ms=inputms;
		bxp=inputbxp;
	}
	
	public ISmReferenceDesignatorItems getMs() {return ms;}
	public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmReferenceDesignatorItems getBxp() {return bxp;}
	
	public int getCount(){
		int count = 0;
		if (ms != null){
			count = ISmReferenceDesignatorItemsAccessor.getCount(ms);			
		}
		else{
			try{
				count = bxp.getAxCount();
			} catch (ActiveXException e){throw new RuntimeException(e);}
		}
		return count;
	}

	/**
	 * Returns whatever index the active handle reports for the appended string; this class neither
	 * computes nor validates it.
	 */
	public int Add(String item){
		int index = 0;
		if (ms != null){
			index = ISmReferenceDesignatorItemsAccessor.Add(ms,item);			
		}
		else{
			try{
				index = bxp.Add(item);
			} catch (ActiveXException e){throw new RuntimeException(e);}
		}
		return index;
	}

	public void Clear(){
		if (ms != null){
			ISmReferenceDesignatorItemsAccessor.Clear(ms);			
		}
		else{
			try{
				bxp.Clear();
			} catch (ActiveXException e){throw new RuntimeException(e);}
		}
	}


	public String getItem(int index){
		String item ="";
		if (ms != null){
			item = ISmReferenceDesignatorItemsAccessor.getItem(ms,index);			
		}
		else{
			try{
				item = bxp.getAxItem(index);
			} catch (ActiveXException e){throw new RuntimeException(e);}
		}
		return item;
	}

	/**
	 * Index base and range are left to the called object, so an out-of-range index surfaces as
	 * whatever that side raises, and on the bxp side an ActiveXException arrives wrapped in
	 * RuntimeException.
	 */
	public void setItem(int index,String value){
		if (ms != null){
			ISmReferenceDesignatorItemsAccessor.setItem(ms,index,value);			
		}
		else
		{
			try{
				bxp.setAxItem(index,value);
			} catch (ActiveXException e){throw new RuntimeException(e);}
		}
	}

}
