/*
 * Wraps a collection of smart BOM classes, supporting add-by-name, count, remove-by-index and
 * get-by-index. Each call uses ISmBomClassesAccessor when the ms handle is non-null, and otherwise
 * the bxp handle. On the bxp side, indexes are boxed into a Variant before the call, and
 * ActiveXException becomes RuntimeException.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmBomClass;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmBomClasses;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmBomClassesAccessor;
import com.gensym.com.ActiveXException;
import com.gensym.com.Variant;

public class SmBomClasses {

	private ISmBomClasses ms = null;
	private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmBomClasses bxp = null;

	public SmBomClasses(ISmBomClasses ms, com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmBomClasses bxp){
		this.ms = ms;
		this.bxp = bxp;
	}
	
	public ISmBomClasses getMs(){
		return this.ms;
	}
	
	public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmBomClasses getBxp(){
		return this.bxp;
	}
	
	/**
	 * Creates a class with the given name on the chosen side and returns it as an SmBomClass whose
	 * other handle is null.
	 */
	public SmBomClass Add(String name){
		ISmBomClass isbc = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmBomClass bxpClass = null;
		if (this.ms!=null)
			isbc = ISmBomClassesAccessor.Add(this.ms, name);
		else
			try {
				bxpClass = this.bxp.Add(name);
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}		
		return new SmBomClass(isbc,bxpClass);
	}
	
	public int getCount(){
		int count = 0;
		if (this.ms!=null)
			count =  ISmBomClassesAccessor.getCount(this.ms);	
		else
			try {
				count = this.bxp.getAxCount();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}		
		return count;
	}
	
	/**
	 * On the bxp path the int index is wrapped in a Variant, while the ms path takes the plain
	 * int. Whatever index base the underlying collection uses applies unchanged.
	 */
	public void Remove(int index){
		if (this.ms!=null)
			ISmBomClassesAccessor.Remove(this.ms, index);
		else
			try {
				this.bxp.Remove(new Variant(index));
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}		
	}
	
	/**
	 * Uses the same index handling as Remove, and a new SmBomClass wrapper is created on each
	 * call.
	 */
	public SmBomClass getItem(int index){
		ISmBomClass isbc = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmBomClass bxpClass = null;
		if (this.ms!=null)		
			isbc = ISmBomClassesAccessor.getItem(this.ms, index);
		else
			try {
				bxpClass = this.bxp.getAxItem(new Variant(index));
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}		
		return new SmBomClass(isbc,bxpClass);
	}

}
