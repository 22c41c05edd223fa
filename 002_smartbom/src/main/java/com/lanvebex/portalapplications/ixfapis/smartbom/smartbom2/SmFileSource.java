/*
 * Wraps a file source, as returned by SmFile.getSource, that holds a computer name and a location,
 * both readable and writable. Every accessor uses ISmFileSourceAccessor when the ms-package object
 * is non-null and the bxp-package object otherwise. Any ActiveXException is rethrown as a
 * RuntimeException.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmFileSource;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmFileSourceAccessor;
import com.gensym.com.ActiveXException;

public class SmFileSource {
	/**
	 * Every method checks this first; when it is null, bxp must be non-null for any call to
	 * succeed.
	 */
	private ISmFileSource ms = null;
	private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmFileSource bxp = null;
	
	public SmFileSource(ISmFileSource ms, com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmFileSource bxp) {
		this.ms = ms;
		this.bxp = bxp;
	}
	
	public ISmFileSource getMs() {
		return this.ms;
	}
	
	public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmFileSource getBxp() {
		return this.bxp;
	}
	
	public String getComputerName() {
		String res = "";
		if (this.ms != null) res = ISmFileSourceAccessor.getComputerName(this.ms);
		else {
			try {
				res = this.bxp.getAxComputerName();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return res;
	}
	
	/**
	 * The new name goes to the active backend only; a second reference held alongside it is not
	 * updated.
	 */
	public void setComputerName(String newComputerName) {
		if (this.ms != null) ISmFileSourceAccessor.setComputerName(this.ms, newComputerName);
		else {
			try {
				this.bxp.setAxComputerName(newComputerName);
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
	}
	
	public String getLocation() {
		String res = "";
		if (this.ms != null) res = ISmFileSourceAccessor.getLocation(this.ms);
		else {
			try {
				res = this.bxp.getAxLocation();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return res;
	}
	
	/**
	 * Like setComputerName, this writes through to one backend and keeps no local copy, so
	 * getLocation always reads the value back from that backend.
	 */
	public void setLocation(String newLocation) {
		if (this.ms != null) ISmFileSourceAccessor.setLocation(this.ms, newLocation);
		else {
			try {
				this.bxp.setAxLocation(newLocation);
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
