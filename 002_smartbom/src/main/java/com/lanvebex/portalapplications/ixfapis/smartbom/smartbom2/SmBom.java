/*
 * Facade over a bill of materials that forwards each call to one of two backends: static
 * ISmBomAccessor methods on the ms handle, or methods on the bxp handle. Every method tests ms
 * first and uses bxp only when ms is null. Factory and lookup methods wrap the returned object in
 * a new Sm* wrapper that carries only the handle from that side. The setters unwrap their argument
 * with getMs() or getBxp() to match this object's side. An ActiveXException from bxp is rethrown
 * unchecked.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmBom;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmBomAccessor;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmDocumentMaster;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmEffectivity;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmFile;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmPart;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmPartMaster;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmSchema;
import com.gensym.com.ActiveXException;

public class SmBom {
	 
    /**
     * Choosing ms here fixes the backend for every call on this object and for the wrappers it
     * returns.
     */
    private ISmBom ms = null;
    private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmBom bxp = null;
 	
	/**
	 * One of the two handles should be non-null, since a null ms routes every method to bxp.
	 */
	public SmBom(ISmBom ms,com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmBom bxp){
 
		this.ms = ms;
		this.bxp = bxp;
	}
	
	public ISmBom getMs() {
		return ms;
	}
	public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmBom getBxp() {
		return bxp;
	}
		/**
		 * Name and type are passed to the backend unchanged, with no validation at this level.
		 */
		public SmDocumentMaster NewDocumentMaster(String name,String type) {
		ISmDocumentMaster master = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmDocumentMaster bxpMaster = null;
		if (ms != null) {
			master = ISmBomAccessor.NewDocumentMaster(ms, name,type);
		}
		else {
			try {
				bxpMaster = bxp.NewDocumentMaster(name,type);
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}			
		}
		return new SmDocumentMaster(master, bxpMaster);
	}
	public SmPartMaster NewPartMaster(String name,String type) {
		ISmPartMaster master = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmPartMaster bxpMaster = null;
		if (ms != null) {
			master = ISmBomAccessor.NewPartMaster(ms, name,type);
		}
		else {
			try {
				bxpMaster = bxp.NewPartMaster(name,type);
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}			
		}
		return new SmPartMaster(master, bxpMaster);
	}
	/**
	 * The three strings go to the backend in the same order they are received.
	 */
	public SmFile NewFile(String filename,String fileExtension,String basePath) {
		ISmFile file = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmFile bxpFile = null;
		if (ms != null) {
			file = ISmBomAccessor.NewFile(ms, filename,fileExtension,basePath);
		}
		else {
			try {
				bxpFile = bxp.NewFile(filename,fileExtension,basePath);
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}			
		}
		return new SmFile(file, bxpFile);
	}
	/**
	 * A wrapper is always returned, even if the backend lookup yields null, so callers cannot test
	 * the result itself for null to detect a missing file.
	 */
	public SmFile FindFile(String name) {
		ISmFile file = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmFile bxpFile = null;
		if (ms != null) {
			file = ISmBomAccessor.FindFile(ms, name);
		}
		else {
			try {
				bxpFile = bxp.FindFile(name);
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}			
		}
		return new SmFile(file, bxpFile);
	}
	public SmSchema getSchema() {
		ISmSchema schema = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmSchema bxpSchema = null;
		if (ms != null) {
			schema = ISmBomAccessor.getSchema(ms);
		}
		else {
			try {
				bxpSchema = bxp.getAxSchema();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}			
		}
		return new SmSchema(schema, bxpSchema);
	}
	/**
	 * The value must not be null, because its handle is read before the backend call is made.
	 */
	public void setSchema(SmSchema value) {
		if (ms != null) {
			// Only value's ms handle is passed here, so a schema wrapped on the bxp side passes
			// whatever its getMs() returns.
			ISmBomAccessor.setSchema(ms, value.getMs());
		}
		else {
			try {
				bxp.setAxSchema(value.getBxp());
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}			
		}
	}
	public SmEffectivity getEffectivity() {
		ISmEffectivity effectivity = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmEffectivity bxpEffectivity = null;
		if (ms != null) {
			effectivity = ISmBomAccessor.getEffectivity(ms);
		}
		else {
			try {
				bxpEffectivity = bxp.getAxEffectivity();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}			
		}
		return new SmEffectivity(effectivity, bxpEffectivity);
	}
	public SmPart getAssembly() {
		ISmPart part = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmPart bxpPart = null;
		if (ms != null) {
			part = ISmBomAccessor.getAssembly(ms);
		}
		else {
			try {
				bxpPart = bxp.getAxAssembly();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}			
		}
		return new SmPart(part, bxpPart);
	}
	/**
	 * As with setSchema, the part's handle that matches this object's side is passed on, and a
	 * null value fails before the backend is reached.
	 */
	public void setAssembly(SmPart value) {
		if (ms != null) {
			ISmBomAccessor.setAssembly(ms, value.getMs());
		}
		else {
			try {
				bxp.setAxAssembly(value.getBxp());
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}			
		}
	}
}
