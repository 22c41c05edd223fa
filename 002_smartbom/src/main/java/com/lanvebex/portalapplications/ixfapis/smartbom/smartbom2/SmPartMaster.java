/*
 * Gives a part master the same dual-backend treatment as SmPart. Each getter or setter reads or
 * writes one attribute through ISmPartMasterAccessor when the ms handle is set, or through the bxp
 * ActiveX proxy otherwise, and ActiveX failures are rethrown as RuntimeException. getPart and
 * getPartRevisions lead back to SmPart and SmParts and wrap only the handle from the branch taken,
 * so moving between master and part stays on one backend.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmPart;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmPartMaster;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmPartMasterAccessor;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmParts;
import com.gensym.com.ActiveXException;

public class SmPartMaster {
	
	/**
	 * Checked first in every method; when it is non-null, bxp is never touched.
	 */
	private ISmPartMaster ms = null;
	/**
	 * Used only when ms is null; one of the two handles must be set, or the bxp branch throws a
	 * NullPointerException.
	 */
	private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmPartMaster bxp = null;
	
	public SmPartMaster(ISmPartMaster ms, com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmPartMaster bxp){
		this.ms = ms;
		this.bxp = bxp;
	}

	public ISmPartMaster getMs() {
		return ms;
	}

	public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmPartMaster getBxp() {
		return bxp;
	}
	
	/**** ATTRIBUTES *****/
	
	//getPartNumber
	public String getPartNumber(){
		String out = "";
		if(this.ms != null){
			out = ISmPartMasterAccessor.getPartNumber(ms);
		}else{
			try {
				out = this.bxp.getAxPartNumber();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return out;
	}
	
	//setPartNumber
	public void setPartNumber(String partNumber){
		if(this.ms != null){
			ISmPartMasterAccessor.setPartNumber(ms, partNumber);
		}else{
			try {
				this.bxp.setAxPartNumber(partNumber);
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
	}
	
	//getDescription
	public String getDescription(){
		String out = "";
		if(this.ms != null){
			out = ISmPartMasterAccessor.getDescription(ms);
		}else{
			try {
				out = this.bxp.getAxDescription();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return out;
	}
	//setDescription
	public void setDescription(String description){
		if(this.ms != null){
			ISmPartMasterAccessor.setDescription(ms, description);
		}else{
			try {
				this.bxp.setAxDescription(description);
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
	}
	
	//Lock
	public void Lock(){
		if(this.ms != null){
			ISmPartMasterAccessor.Lock(ms);
		}else{
			try {
				this.bxp.Lock();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
	}
	
	//Unlock
	public void Unlock(){
		if(this.ms != null){
			ISmPartMasterAccessor.Unlock(ms);
		}else{
			try {
				this.bxp.Unlock();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
	}
	
	//IsLocked
	public boolean IsLocked(){
		// Placeholder only; each branch either assigns the real value or throws.
		boolean out = true;
		if(this.ms != null){
			out = ISmPartMasterAccessor.IsLocked(ms);
		}else{
			try {
				out = this.bxp.IsLocked();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return out;
	}
	
	/***** REFERENCES *****/
	
	//getPartRevisions
	public SmParts getPartRevisions(){
		ISmParts ms_out = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmParts bxp_out = null;
		if(this.ms != null){
			ms_out = ISmPartMasterAccessor.getPartRevisions(ms);
		}else{
			try {
				bxp_out = this.bxp.getAxPartRevisions();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		// The collection wrapper receives the fetched handle in its matching slot and null in the
		// other.
		return new SmParts(ms_out, bxp_out);
	}
	
	//getPart
	public SmPart getPart(){
		ISmPart ms_out = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmPart bxp_out = null;
		if(this.ms != null){
			ms_out = ISmPartMasterAccessor.getPart(ms);
		}else{
			try {
				bxp_out = this.bxp.getAxPart();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		// Builds the SmPart with the handle from this branch, so it calls the same backend as this
		// master; SmPart.getPartMaster goes the other way.
		return new SmPart(ms_out, bxp_out);
	}
	
	//getIsStandardPart
	public boolean getIsStandardPart(){
		// The default true is never returned, because both branches overwrite it or throw.
		boolean out = true;
		if(this.ms != null){
			out = ISmPartMasterAccessor.getIsStandardPart(ms);
		}else{
			try {
				out = bxp.getAxIsStandardPart();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return out;
	}
	//setIsStandardPart
	public void setIsStandardPart(boolean isStandardPart){
		if(this.ms != null){
			ISmPartMasterAccessor.setIsStandardPart(ms, isStandardPart);
		}else{
			try {
				this.bxp.setAxIsStandardPart(isStandardPart);
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
	}
	
	//getPartType
	public int getPartType(){
		int out = 0;
		if(this.ms != null){
			out = ISmPartMasterAccessor.getPartType(ms);
		}else{
			try {
				// The part type is a plain int with no range check here; setPartType likewise
				// forwards any value unchanged.
				out = this.bxp.getAxPartType();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return out;
	}
	
	//setPartType
	public void setPartType(int partType){
		if(this.ms != null){
			ISmPartMasterAccessor.setPartType(ms, partType);
		}else{
			try {
				this.bxp.setAxPartType(partType);
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
	}
	
	//getPartClassification
	public String getPartClassification(){
		String out = "";
		if(this.ms != null){
			out = ISmPartMasterAccessor.getPartClassification(ms);
		}else{
			try {
				out = this.bxp.getAxPartClassification();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return out;
	}
	
	//setPartClassification
	public void setPartClassification(String partClassification){
		if(this.ms != null){
			ISmPartMasterAccessor.setPartClassification(ms, partClassification);
		}else{
			try {
				this.bxp.setAxPartClassification(partClassification);
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
	}
	//getClassName
	public String getClassName(){
		// Read-only through this wrapper: the class declares no matching setter.
		String out = "";
		if(this.ms != null){
			out = ISmPartMasterAccessor.getClassName(ms);
		}else{
			try {
				out = this.bxp.getAxClassName();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return out;
	}
}
