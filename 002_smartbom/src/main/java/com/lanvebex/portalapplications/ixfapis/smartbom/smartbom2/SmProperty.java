/*
 * Wraps a single property and routes reads and writes of its value and its attribute to the ms
 * handle when present, otherwise to the bxp handle. On the bxp side, ActiveXException is rethrown
 * unchecked.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmBomAttribute;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmProperty;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmPropertyAccessor;
import com.gensym.com.ActiveXException;
import com.gensym.com.Variant;

public class SmProperty{
  private ISmProperty ms=null;
	private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmProperty bxp=null;
		
	public SmProperty(ISmProperty inputms,
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmProperty inputbxp){
		ms=inputms;
		bxp=inputbxp;
	}
	
	public ISmProperty getMs() {return ms;}
	public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmProperty getBxp() {return bxp;}

	/**
	 * Builds a new SmBomAttribute wrapper on each call, filling only the handle that matches the
	 * active path and leaving the other null.
	 */
	public SmBomAttribute getAttribute(){
		ISmBomAttribute attrms = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmBomAttribute attrbxp = null;
		if (ms != null){
			attrms = ISmPropertyAccessor.getAttribute(ms);			
		}
		else{
			try{
				attrbxp =bxp.getAxAttribute();
			} catch (ActiveXException e){throw new RuntimeException(e);}
		}
		return new SmBomAttribute(attrms,attrbxp);
	}
	
	public String getValue(){
		String value = "";
		if (ms != null){
			value = ISmPropertyAccessor.getValue(ms);		
		}
		else{
			try{
				// The bxp side yields a Variant, which getStringValue converts to text; the ms
				// accessor returns a String directly.
				value = bxp.getAxValue().getStringValue();
			} catch (ActiveXException e){throw new RuntimeException(e);}
		}
		return value;
	}

	public void setValue(String value){
		if (ms != null){
			ISmPropertyAccessor.setValue(ms,value);	
		}
		else{
			try{
				// Wraps the string in a Variant for the bxp call, mirroring the conversion in
				// getValue.
				bxp.setAxValue(new Variant(value));
			} catch (ActiveXException e){throw new RuntimeException(e);}
		}
	}
}
