/*
 * Wraps one smart BOM class through either of two handles and exposes its name, type, attributes,
 * parent class, composition rules and file- and revision-managed flags. Every method asks whether
 * the ms handle is non-null; if so it calls the matching static method on ISmBomClassAccessor, and
 * otherwise it calls the Ax-named method on the bxp handle. Related objects come back wrapped in
 * the sibling wrapper types, with the handle from the side that was used and null for the other.
 * Their own calls therefore take the ms branch only when that handle came back non-null.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmBomAttributes;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmBomClass;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmBomClassAccessor;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmBomClassCompositionRules;
import com.gensym.com.ActiveXException;

public class SmBomClass {
	
	/**
	 * Handle checked first by every method; when it is non-null the bxp field is never read.
	 */
	private ISmBomClass ms = null;
	/**
	 * Used only when ms is null, so a wrapper built with both handles null fails on its first
	 * call.
	 */
	private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmBomClass bxp = null;
	
	public SmBomClass(ISmBomClass ms, com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmBomClass bxp){
		this.ms = ms;
		this.bxp = bxp;
	}
	
	public ISmBomClass getMs(){
		return this.ms;
	}
	
	public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmBomClass getBxp(){
		return this.bxp;
	}
	
	/**
	 * The empty-string start value never reaches the caller, because either branch assigns the
	 * name or throws.
	 */
	public String getClassName(){
		String className = "";
		if (this.ms!=null)
			className = ISmBomClassAccessor.getClassName(this.ms);
		else
			try {
				className = this.bxp.getAxClassName();
			} catch (ActiveXException e) {
				// ActiveXException is checked, so it is rethrown as the cause of an unchecked
				// RuntimeException. This keeps the public signature free of throws clauses, and
				// the same pattern is used in every method below.
				throw new RuntimeException(e);
			}
		return className;
	}
		
	public int getClassType(){
		// The 0 start value is always overwritten or replaced by a thrown exception.
		int classType = 0;
		if (this.ms!=null)
			classType = ISmBomClassAccessor.getClassType(this.ms);
		else
			try {
				classType = this.bxp.getAxClassType();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		return classType;		
	}
	
	/**
	 * Writes the type through the same side that getClassType reads from, so a set followed by a
	 * get uses one handle.
	 */
	public void setClassType(int classType){
		if (this.ms!=null)
			ISmBomClassAccessor.setClassType(this.ms, classType);
		else
			try {
				this.bxp.setAxClassType(classType);
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}	
	}
	
	public SmBomAttributes getAttributes(){
		ISmBomAttributes attributes = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmBomAttributes bxpAttributes = null;
		if (this.ms!=null)
			attributes = ISmBomClassAccessor.getAttributes(this.ms);
		else
			try {
				bxpAttributes = this.bxp.getAxAttributes();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}		
		// Only one of the two handles is non-null here, so the returned SmBomAttributes keeps
		// working on the side this class used.
		return new SmBomAttributes(attributes,bxpAttributes);
	}
	
	public SmBomClass getParentClass(){
		ISmBomClass parentClass = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmBomClass bxpParentClass = null;
		if (this.ms!=null)
			parentClass = ISmBomClassAccessor.getParentClass(this.ms);
		else
			try {
				bxpParentClass = this.bxp.getAxParentClass();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}		
		// A new wrapper is built on every call, so two calls give distinct SmBomClass objects even
		// for the same parent.
		return new SmBomClass(parentClass,bxpParentClass);
	}
	
	/**
	 * The parentClass argument is dereferenced on both paths and must not be null. Only its handle
	 * for this object's side is passed on, so a parent wrapped on the other side hands over null.
	 */
	public void setParentClass(SmBomClass parentClass){
		if (this.ms!=null)
			ISmBomClassAccessor.setParentClass(this.ms,parentClass.getMs());
		else
			try {
				this.bxp.setAxParentClass(parentClass.getBxp());
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}		
	}
	
	public SmBomClassCompositionRules getCompositionRules(){
		ISmBomClassCompositionRules rules = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmBomClassCompositionRules bxpRules = null;
		if (this.ms!=null)
			rules = ISmBomClassAccessor.getCompositionRules(this.ms);
		else
			try {
				bxpRules = this.bxp.getAxCompositionRules();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}		
		return new SmBomClassCompositionRules(rules,bxpRules);
	}
	
	/**
	 * As with setParentClass, the rules argument must be non-null, and only its getMs or getBxp
	 * handle, matching this object's side, is used.
	 */
	public void setCompositionRules(SmBomClassCompositionRules rules){
		if (this.ms!=null)
			ISmBomClassAccessor.setCompositionRules(this.ms, rules.getMs());
		else
			try {
				this.bxp.setAxCompositionRules(rules.getBxp());
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}		
	}
	
	public boolean getIsFileManaged(){
		// The true start value is never returned, because both branches assign or throw; the same
		// holds in getIsRevisionManaged.
		boolean isFileManaged = true;
		if (this.ms!=null)
			isFileManaged = ISmBomClassAccessor.getIsFileManaged(this.ms);
		else
			try {
				isFileManaged = this.bxp.getAxIsFileManaged();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}		
		return isFileManaged;
	}
	
	public void setIsFileManaged(boolean isFileManaged){
		if (this.ms!=null)
			ISmBomClassAccessor.setIsFileManaged(this.ms, isFileManaged);
		else
			try {
				this.bxp.setAxIsFileManaged(isFileManaged);
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}		
	}

	public boolean getIsRevisionManaged(){
		boolean isRevisionManaged = true;
		if (this.ms!=null)
			isRevisionManaged = ISmBomClassAccessor.getIsRevisionManaged(this.ms);
		else
			try {
				isRevisionManaged = this.bxp.getAxIsRevisionManaged();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}		
		return isRevisionManaged;
	}
	
	public void setIsRevisionManaged(boolean isRevisionManaged){
		if (this.ms!=null)
			ISmBomClassAccessor.setIsRevisionManaged(this.ms, isRevisionManaged);
		else
			try {
				this.bxp.setAxIsRevisionManaged(isRevisionManaged);
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}		
	}
}
