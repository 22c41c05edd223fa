/*
 * Wraps the composition rules of a smart BOM class and gives access to two class collections, the
 * assembly links and the general links. As elsewhere, the ms handle is used through
 * ISmBomClassCompositionRulesAccessor when it is non-null, and otherwise the bxp handle is used.
 * ActiveXException is rethrown as RuntimeException.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmBomClassCompositionRules;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmBomClassCompositionRulesAccessor;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmBomClasses;
import com.gensym.com.ActiveXException;

public class SmBomClassCompositionRules {

	/**
	 * When non-null, this handle takes precedence over bxp in both getters.
	 */
	private ISmBomClassCompositionRules ms = null;
	private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmBomClassCompositionRules bxp = null;

	public SmBomClassCompositionRules(ISmBomClassCompositionRules ms, com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmBomClassCompositionRules bxp){
		this.ms = ms;
		this.bxp = bxp;
	}
	
	public ISmBomClassCompositionRules getMs(){
		return this.ms;
	}
	
	public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmBomClassCompositionRules getBxp(){
		return this.bxp;
	}
	
	/**
	 * Returns an SmBomClasses wrapper carrying only the handle from the branch taken, so calls
	 * such as Add or getItem on it follow the same side.
	 */
	public SmBomClasses getAssemblyLinks(){
		ISmBomClasses classes = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmBomClasses bxpClasses = null;
		if (this.ms!=null)
			classes =  ISmBomClassCompositionRulesAccessor.getAssemblyLinks(this.ms);
		else
			try {
				bxpClasses = this.bxp.getAxAssemblyLinks();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}		
		return new SmBomClasses(classes,bxpClasses);
	}
	
	/**
	 * Same shape as getAssemblyLinks, reading the general-links collection instead.
	 */
	public SmBomClasses getGeneralLinks(){
		ISmBomClasses classes = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmBomClasses bxpClasses = null;
		if (this.ms!=null)		
			classes = ISmBomClassCompositionRulesAccessor.getGeneralLinks(this.ms);
		else
			try {
				bxpClasses = this.bxp.getAxGeneralLinks();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}		
		return new SmBomClasses(classes,bxpClasses);
	}
}
