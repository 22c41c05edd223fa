/*
 * Wraps a quantity made of a double value and a unit-of-measure string, sending each getter and
 * setter to the ms handle when it is non-null and to the bxp handle otherwise. Both sides take and
 * return a plain double or String, so no Variant conversion is done; ActiveXException from bxp is
 * rethrown as RuntimeException.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmQuantity;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmQuantityAccessor;
import com.gensym.com.ActiveXException;

public class SmQuantity{
	private ISmQuantity ms=null;
	private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmQuantity bxp=null;
		
	/**
	 * The chosen handle is fixed at construction because the fields are never reassigned, so a
	 * wrapper built with a non-null ms never reaches bxp.
	 */
	public SmQuantity(ISmQuantity inputms,
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmQuantity inputbxp){
		ms=inputms;
		bxp=inputbxp;
	}

	public ISmQuantity getMs() {return ms;}
	public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmQuantity getBxp() {return bxp;}
	
	public String getUnitOfMeasure(){
		String unit = "";
		if (ms != null){
			unit =ISmQuantityAccessor.getUnitOfMeasure(ms);			
		}
		else{
			try{
				unit = bxp.getAxUnitOfMeasure();
			} catch (ActiveXException e){throw new RuntimeException(e);}
		}
		return unit;
	}
	public void setUnitOfMeasure(String unit){
		if (ms != null){
			ISmQuantityAccessor.setUnitOfMeasure(ms,unit);			
		}
		else{
			try{
				bxp.setAxUnitOfMeasure(unit);
			} catch (ActiveXException e){throw new RuntimeException(e);}
		}
	}
	public double getValue(){
		double value = 0;
		if (ms != null){
			value = ISmQuantityAccessor.getValue(ms);		
		}
		else{
			try{
				value = bxp.getAxValue();
			} catch (ActiveXException e){throw new RuntimeException(e);}
		}
		return value;
	}
	public void setValue(double value){
		if (ms != null){
			ISmQuantityAccessor.setValue(ms,value);		
		}
		else{
			try{
				bxp.setAxValue(value);
			} catch (ActiveXException e){throw new RuntimeException(e);}
		}
	}

}
