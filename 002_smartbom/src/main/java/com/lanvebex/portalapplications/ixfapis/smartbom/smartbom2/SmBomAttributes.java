/*
 * Wraps a collection of attributes and forwards Add, Count, Remove and indexed access to either
 * static ISmBomAttributesAccessor calls on ms or methods on bxp. The ms handle is used whenever it
 * is non-null. Elements come back as new SmBomAttribute wrappers holding only the handle from the
 * side used. The bxp side takes indexes as Variant rather than int. ActiveXException is rethrown
 * unchecked.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmBomAttribute;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmBomAttributes;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmBomAttributesAccessor;
import com.gensym.com.ActiveXException;
import com.gensym.com.Variant;

public class SmBomAttributes {

    private ISmBomAttributes ms = null;
    private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmBomAttributes bxp = null;
    
	public SmBomAttributes(ISmBomAttributes ms,com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmBomAttributes bxp){
 
		this.ms = ms;
		this.bxp = bxp;
	}

	public ISmBomAttributes getMs() {
		return ms;
	}
	public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmBomAttributes getBxp() {
		return bxp;
	}
	/**
	 * The name goes straight to the backend, so any handling of duplicate names is left to that
	 * side.
	 */
	public SmBomAttribute Add(String name) {
		ISmBomAttribute attribute = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmBomAttribute bxpAttribute = null;
		if (ms != null) {
			attribute = ISmBomAttributesAccessor.Add(ms, name);
		}
		else {
			try {
				bxpAttribute = bxp.Add(name);
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}			
		}
		return new SmBomAttribute(attribute, bxpAttribute);
	}
	/**
	 * Count comes from the backend on every call, so it reflects Add and Remove calls made in
	 * between.
	 */
	public int getCount() {
		int count = 0;
		if (ms != null) {
			count = ISmBomAttributesAccessor.getCount(ms);
		}
		else {
			try {
				count = bxp.getAxCount();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}			
		}
		return count;
	}
	/**
	 * The ms side takes the raw int, while the bxp side needs it boxed in a Variant, so the same
	 * index reaches both backends in different forms.
	 */
	public void Remove(int index) {
		if (ms != null) {
			ISmBomAttributesAccessor.Remove(ms, index);
		}
		else {
			try {
				bxp.Remove(new Variant(index));
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}			
		}
	}
	/**
	 * The index is passed as is, with no bounds check here, so any out-of-range handling happens
	 * in the backend.
	 */
	public SmBomAttribute getItem(int index) {
		ISmBomAttribute attribute = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmBomAttribute bxpAttribute = null;
		if (ms != null) {
			attribute = ISmBomAttributesAccessor.getItem(ms, index);
		}
		else {
			try {
				bxpAttribute = bxp.getAxItem(new Variant(index));
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}			
		}
		return new SmBomAttribute(attribute, bxpAttribute);
	}
}
