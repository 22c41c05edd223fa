/*
 * Wraps one bill-of-materials attribute and forwards each getter and setter to either static
 * ISmBomAttributeAccessor calls on ms or methods on bxp. The ms handle wins whenever it is
 * non-null. Values pass through unchanged in both directions. A bxp ActiveXException is rethrown
 * as a RuntimeException.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmBomAttribute;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmBomAttributeAccessor;
import com.gensym.com.ActiveXException;

public class SmBomAttribute {

    private ISmBomAttribute ms = null;
    private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmBomAttribute bxp = null;
	
	/**
	 * At least one handle should be set, because with ms null every accessor calls into bxp.
	 */
	public SmBomAttribute(ISmBomAttribute ms,com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmBomAttribute bxp){
 
		this.ms = ms;
		this.bxp = bxp;
	}
			
	public ISmBomAttribute getMs() {
		return ms;
	}
	public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmBomAttribute getBxp() {
		return bxp;
	}
		public String getName() {
		// This default is always overwritten or bypassed by an exception, so an empty name here
		// comes from the backend, not from this line.
		String name = "";
		if (ms != null) {
			name = ISmBomAttributeAccessor.getName(ms);
		}
		else {
			try {
				name = bxp.getAxName();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}			
		}
		return name;
	}
	/**
	 * The int is returned as the backend gives it, with no check against a known set of values.
	 */
	public int getAttributeType() {
		int attributeType = 0;
		if (ms != null) {
			attributeType = ISmBomAttributeAccessor.getAttributeType(ms);
		}
		else {
			try {
				attributeType = bxp.getAxAttributeType();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}			
		}
		return attributeType;
	}
	/**
	 * The value is forwarded without a range check, so any int reaches the backend.
	 */
	public void setAttributeType(int value) {
		if (ms != null) {
			ISmBomAttributeAccessor.setAttributeType(ms, value);
		}
		else {
			try {
				bxp.setAxAttributeType(value);
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}			
		}
	}
	public boolean getIsPrimary() {
		// This true is never returned as a default, because both branches either assign or throw.
		boolean isPrimary = true;
		if (ms != null) {
			isPrimary = ISmBomAttributeAccessor.getIsPrimary(ms);
		}
		else {
			try {
				isPrimary = bxp.getAxIsPrimary();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}			
		}
		return isPrimary;
	}
	public void setIsPrimary(boolean value) {
		if (ms != null) {
			ISmBomAttributeAccessor.setIsPrimary(ms, value);
		}
		else {
			try {
				bxp.setAxIsPrimary(value);
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}			
		}
	}
	public String getDisplayName() {
		String displayName = "";
		if (ms != null) {
			displayName = ISmBomAttributeAccessor.getDisplayName(ms);
		}
		else {
			try {
				displayName = bxp.getAxDisplayName();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}			
		}
		return displayName;
	}
	public void setDisplayName(String value) {
		if (ms != null) {
			ISmBomAttributeAccessor.setDisplayName(ms, value);
		}
		else {
			try {
				bxp.setAxDisplayName(value);
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}			
		}
	}
	public boolean getIsReadOnly() {
		// Like isPrimary, this initial true is always replaced or skipped by an exception.
		boolean isReadOnly = true;
		if (ms != null) {
			isReadOnly = ISmBomAttributeAccessor.getIsReadOnly(ms);
		}
		else {
			try {
				isReadOnly = bxp.getAxIsReadOnly();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}			
		}
		return isReadOnly;
	}
	public void setIsReadOnly(boolean value) {
		if (ms != null) {
			ISmBomAttributeAccessor.setIsReadOnly(ms, value);
		}
		else {
			try {
				bxp.setAxIsReadOnly(value);
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}			
		}
	}
}
