/*
 * Wraps one file entry: its content type, file name, embedded flag, creation and modification
 * times, previous sibling and source. Each call goes to ISmFileAccessor when the ms-package object
 * is set and to the bxp-package object otherwise, and any ActiveXException is wrapped in a
 * RuntimeException. Times come back as doubles, with the bxp path turning its Date into epoch
 * milliseconds. getSource returns a SmFileSource wrapper built for the same backend.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmFile;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmFileAccessor;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmFileSource;
import com.gensym.com.ActiveXException;

public class SmFile {
	private ISmFile ms = null;
	private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmFile bxp = null;
	
	public SmFile(ISmFile ms, com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmFile bxp) {
		this.ms = ms;
		this.bxp = bxp;
	}
	
	public ISmFile getMs() {
		return this.ms;
	}
	
	public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmFile getBxp() {
		return this.bxp;
	}
	
	public String getContentType() {
		String res = "";
		if (this.ms != null) res = ISmFileAccessor.getContentType(this.ms);
		else {
			try {
				res = this.bxp.getAxContentType();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return res;
	}
	
	public void setContentType(String newContentType) {
		if (this.ms != null) ISmFileAccessor.setContentType(this.ms, newContentType);
		else {
			try {
				this.bxp.setAxContentType(newContentType);
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
	}
	
	public String getFileName() {
		String res = "";
		if (this.ms != null) res = ISmFileAccessor.getFileName(this.ms);
		else {
			try {
				res = this.bxp.getAxFileName();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return res;
	}
	
	public void setFileName(String newFileName) {
		if (this.ms != null) ISmFileAccessor.setFileName(this.ms, newFileName);
		else {
			try {
				this.bxp.setAxFileName(newFileName);
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * On the bxp path the returned Date is reduced to its getTime() milliseconds, so a Date 2000
	 * ms after the epoch reads as 2000.0. The ms value is passed through without conversion.
	 */
	public double getCreationTime() {
		double res = 0;
		if (this.ms != null) res = ISmFileAccessor.getCreationTime(this.ms);
		else {
			try {
				res = this.bxp.getAxCreationTime().getTime();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return res;
	}

	/**
	 * Converted the same way as getCreationTime; no setter for either time is offered here.
	 */
	public double getModificationTime() {
		double res = 0;
		if (this.ms != null) res = ISmFileAccessor.getModificationTime(this.ms);
		else {
			try {
				res = this.bxp.getAxModificationTime().getTime();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return res;
	}
	
	/**
	 * Both arguments go unchanged to whichever backend is active; nothing here checks or
	 * interprets them.
	 */
	public void SetSource(String first, boolean secondary) {
		if (this.ms != null) ISmFileAccessor.SetSource(this.ms, first, secondary);
		else {
			try {
				this.bxp.SetSource(first, secondary);
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
	}
	
	public String getPreviousSibling() {
		String res = "";
		if (this.ms != null) res = ISmFileAccessor.getPreviousSibling(this.ms);
		else {
			try {
				res = this.bxp.getAxPreviousSibling();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return res;
	}
	
	/**
	 * mss is set on the ms path and bxps on the bxp path. SmFileSource then checks its ms slot
	 * first, exactly as this class does.
	 */
	public SmFileSource getSource() {
		ISmFileSource mss = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmFileSource bxps = null;
		if (this.ms != null) mss = ISmFileAccessor.getSource(this.ms);
		else {
			try {
				bxps = this.bxp.getAxSource();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return new SmFileSource(mss, bxps);
	}
	
	public boolean getEmbedded() {
		// The true default is overwritten on both paths.
		boolean res = true;
		if (this.ms != null) res = ISmFileAccessor.getEmbedded(this.ms);
		else {
			try {
				res = this.bxp.getAxEmbedded();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return res;
	}
	
	public void setEmbedded(boolean embedded) {
		if (this.ms != null) ISmFileAccessor.setEmbedded(this.ms, embedded);
		else {
			try {
				this.bxp.setAxEmbedded(embedded);
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
