/*
 * Wraps a smart BOM package, the entry point from which the changes manager, part and document
 * masters, package info, BOMs, schemas and changes are reached. Each getter picks its side the
 * same way: through ISmBomPackageAccessor when the ms handle is non-null, otherwise through the
 * bxp handle. It then returns the matching wrapper type built from the one handle it obtained.
 * Clone and getOriginalPackage return further SmBomPackage wrappers, so navigation can continue
 * from them in the same way.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmBomPackage;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmBomPackageAccessor;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmBoms;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmChanges;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmChangesManager;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmDocumentMasters;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmPackageInfo;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmPartMasters;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmSchemas;
import com.gensym.com.ActiveXException;

public class SmBomPackage {
	
	/**
	 * Decides the branch for every method; bxp is consulted only when this is null.
	 */
	private ISmBomPackage ms = null;
	private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmBomPackage bxp = null;
	
	public SmBomPackage(ISmBomPackage ms, com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmBomPackage bxp){
		this.ms = ms;
		this.bxp = bxp;
	}
	
	public ISmBomPackage getMs(){
		return this.ms;
	}
	
	public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmBomPackage getBxp(){
		return this.bxp;
	}
	
	/**
	 * Follows the pattern used by all the getters here: declare both handles as null, fill the one
	 * for the active side, and pass both to the wrapper constructor.
	 */
	public SmChangesManager getChangesManager(){
		ISmChangesManager manager = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmChangesManager bxpManager = null;
		if (this.ms!=null)
			manager = ISmBomPackageAccessor.getChangesManager(this.ms);
		else
			try {
				bxpManager = this.bxp.getAxChangesManager();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}		
		return new SmChangesManager(manager,bxpManager);
	}
	
	public SmPartMasters getPartMasters(){
		ISmPartMasters masters = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmPartMasters bxpMasters = null;
		if (this.ms!=null)
			masters = ISmBomPackageAccessor.getPartMasters(this.ms);
		else
			try {
				bxpMasters = this.bxp.getAxPartMasters();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}		
		return new SmPartMasters(masters,bxpMasters);
	}
	
	public SmDocumentMasters getDocumentMasters(){
		ISmDocumentMasters masters = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmDocumentMasters bxpMasters = null;
		if (this.ms!=null)
			masters = ISmBomPackageAccessor.getDocumentMasters(this.ms);
		else
			try {
				bxpMasters = this.bxp.getAxDocumentMasters();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}		
		return new SmDocumentMasters(masters,bxpMasters);
	}
	
	/**
	 * The duplicate comes from the underlying handle's own Clone call and is wrapped as a new
	 * SmBomPackage. The returned wrapper is therefore a distinct Java object from this one.
	 */
	public SmBomPackage Clone(){
		ISmBomPackage isbp = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmBomPackage bxpPackage = null;
		if (this.ms!=null)
			isbp = ISmBomPackageAccessor.Clone(this.ms);
		else
			try {
				bxpPackage = this.bxp.Clone();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}		
		// The wrapper's other handle stays null, so later calls on the clone use the same side as
		// this package.
		return new SmBomPackage(isbp,bxpPackage);
	}
	
	public SmPackageInfo getPackageInfo(){
		ISmPackageInfo info = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmPackageInfo bxpInfo = null;
		if (this.ms!=null)
			info = ISmBomPackageAccessor.getPackageInfo(this.ms);
		else
			try {
				bxpInfo = this.bxp.getAxPackageInfo();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}		
		return new SmPackageInfo(info,bxpInfo);
	}
	
	/**
	 * The result is an SmBoms wrapper whose getCount and getItem then read through the same side.
	 */
	public SmBoms getBoms(){
		ISmBoms boms = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmBoms bxpBoms = null;
		if (this.ms!=null)
			boms = ISmBomPackageAccessor.getBoms(this.ms);
		else
			try {
				bxpBoms = this.bxp.getAxBoms();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}		
		return new SmBoms(boms,bxpBoms);
	}
	
	public SmSchemas getSchemas(){
		ISmSchemas schemas = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmSchemas bxpSchemas = null;
		if (this.ms!=null)
			schemas = ISmBomPackageAccessor.getSchemas(this.ms);
		else
			try {
				bxpSchemas = this.bxp.getAxSchemas();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}		
		return new SmSchemas(schemas,bxpSchemas);
	}
	
	public SmChanges getChanges(){
		ISmChanges changes = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmChanges bxpChanges = null;
		if (this.ms!=null)
			changes = ISmBomPackageAccessor.getChanges(this.ms);
		else
			try {
				bxpChanges = this.bxp.getAxChanges();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}		
		return new SmChanges(changes,bxpChanges);
	}
	
	/**
	 * Builds a new wrapper around whatever package the active side reports as the original,
	 * without caching it between calls.
	 */
	public SmBomPackage getOriginalPackage(){
		ISmBomPackage isbp = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmBomPackage bxpPackage = null;
		if (this.ms!=null)
			isbp = ISmBomPackageAccessor.getOriginalPackage(this.ms);
		else
			try {
				bxpPackage = this.bxp.getAxOriginalPackage();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}		
		return new SmBomPackage(isbp,bxpPackage);
	}
	
}
