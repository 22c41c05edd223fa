/*
 * Forwards count, name lookup, removal and item access on a property collection to the ms handle
 * when it is non-null, else to the bxp handle. An ActiveXException from bxp becomes a
 * RuntimeException that carries it as the cause. getItem returns an SmProperty holding only the
 * handle kind that produced it, with the other left null, so follow-up calls on that property take
 * the same path.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmProperties;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmPropertiesAccessor;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmProperty;
import com.gensym.com.ActiveXException;
import com.gensym.com.Variant;

public class SmProperties {
	
  private ISmProperties ms=null;
	private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmProperties bxp=null;
		
	public SmProperties(ISmProperties inputms,
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmProperties inputbxp){
		ms=inputms;
		bxp=inputbxp;
	}
	
	public ISmProperties getMs() {return ms;}
	public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmProperties getBxp() {return bxp;}
	
	public int getCount(){
		int count = 0;
		if (ms != null){
			count = ISmPropertiesAccessor.getCount(ms);			
		}
		else{
			try{
				count=bxp.getAxCount();
			} catch (ActiveXException e){throw new RuntimeException(e);}
		}
		return count;
	}

	public void Remove(int index){
		if (ms != null){
			ISmPropertiesAccessor.Remove(ms,index);			
		}
		else{
			try{
				// The bxp side takes the index boxed in a Variant, while the ms accessor takes the
				// plain int; the index base and range are decided by the called object and are not
				// checked here.
				bxp.Remove(new Variant(index));
			} catch (ActiveXException e){throw new RuntimeException(e);}
		}
	}

	/**
	 * Looks up by property name rather than by position; the returned index comes straight from
	 * whichever handle is active.
	 */
	public int IndexOf(String propName){
		int index = 0;
		if (ms != null){
			index = ISmPropertiesAccessor.IndexOf(ms,propName);			
		}
		else{
			try{
				index = bxp.IndexOf(propName);
			} catch (ActiveXException e){throw new RuntimeException(e);}
		}
		return index;
	}

	public SmProperty getItem(int index){
		ISmProperty outms = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmProperty outbxp=null;
		if (ms != null){
			outms = ISmPropertiesAccessor.getItem(ms,index);			
		}
		else{
			try{
				outbxp =  bxp.getAxItem(new Variant(index));
			} catch (ActiveXException e){throw new RuntimeException(e);}
		}
		return new SmProperty(outms, outbxp);
	}
	
}
