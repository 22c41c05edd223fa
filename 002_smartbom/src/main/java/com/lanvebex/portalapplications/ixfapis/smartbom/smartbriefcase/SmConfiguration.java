/*
 * Reads and writes a briefcase configuration's install, uninstall and execute commands, package id
 * and description through one API over two backends. Each getter and setter checks ms first and,
 * when it is non-null, goes through the static ISmConfigurationAccessor helpers; otherwise it
 * calls the matching Ax-prefixed method on bxp. Both handles are set only in the constructor and
 * are shared by every accessor.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbriefcase;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbriefcase.ISmConfiguration;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbriefcase.ISmConfigurationAccessor;
import com.gensym.com.ActiveXException;

public class SmConfiguration {
	
	/**
	 * Preferred handle: while it is non-null, no property accessor touches bxp.
	 */
	private ISmConfiguration ms = null;
	private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbriefcase.ISmConfiguration bxp = null;
	
	/**
	 * Both handles are stored without checks, and the backend is chosen again on every property
	 * call.
	 */
	public SmConfiguration(ISmConfiguration ms,com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbriefcase.ISmConfiguration bxp) {
		this.ms = ms;
		this.bxp = bxp;
	}
	
	public ISmConfiguration getMs(){
		return ms;
	}
	
	public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbriefcase.ISmConfiguration getBxp(){
		return bxp;
	}

	/**
	 * The initial value is overwritten on every path that returns, because a bxp failure is
	 * rethrown as a RuntimeException rather than giving a default.
	 */
	public String getInstallCommand(){

		String installCommand = "";
		if(ms != null){
			installCommand = ISmConfigurationAccessor.getInstallCommand(ms);
		}else{
			try {
				installCommand = bxp.getAxInstallCommand();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return installCommand;
	}
	
	/**
	 * Picks the backend the same way getInstallCommand does, so with ms set the bxp object is
	 * never written.
	 */
	public void setInstallCommand(String installCommand){

		if(ms != null){
			ISmConfigurationAccessor.setInstallCommand(ms, installCommand);
		}else{
			try {
				bxp.setAxInstallCommand(installCommand);
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Same pattern as getInstallCommand, mapped to getAxUnInstallCommand on the bxp side.
	 */
	public String getUnInstallCommand(){

		String unInstallCommand = "";
		if(ms != null){
			unInstallCommand = ISmConfigurationAccessor.getUnInstallCommand(ms);
		}else{
			try {
				unInstallCommand = bxp.getAxUnInstallCommand();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return unInstallCommand;
	}
	
	public void setUnInstallCommand(String unInstallCommand){

		if(ms != null){
			ISmConfigurationAccessor.setUnInstallCommand(ms, unInstallCommand);
		}else{
			try {
				bxp.setAxUnInstallCommand(unInstallCommand);
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * With ms null, the result comes from getAxExecuteCommand and any ActiveXException propagates
	 * wrapped.
	 */
	public String getExecuteCommand(){

		String executeCommand = "";
		if(ms != null){
			executeCommand = ISmConfigurationAccessor.getExecuteCommand(ms);
		}else{
			try {
				executeCommand = bxp.getAxExecuteCommand();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return executeCommand;
	}
	
	/**
	 * The bxp setter is reached only when ms is null.
	 */
	public void setExecuteCommand(String executeCommand){

		if(ms != null){
			ISmConfigurationAccessor.setExecuteCommand(ms, executeCommand);
		}else{
			try {
				bxp.setAxExecuteCommand(executeCommand);
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Reads the package id from whichever backend is active, ms taking precedence.
	 */
	public String getPackageId(){

		String packageId = "";
		if(ms != null){
			packageId = ISmConfigurationAccessor.getPackageId(ms);
		}else{
			try {
				packageId = bxp.getAxPackageId();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return packageId;
	}
	
	/**
	 * Writes to one backend only, so the other backend keeps its old package id.
	 */
	public void setPackageId(String packageId){

		if(ms != null){
			ISmConfigurationAccessor.setPackageId(ms, packageId);
		}else{
			try {
				bxp.setAxPackageId(packageId);
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * The ms path uses the accessor helper, and the bxp path uses getAxDescription.
	 */
	public String getDescription(){

		String description = "";
		if(ms != null){
			description = ISmConfigurationAccessor.getDescription(ms);
		}else{
			try {
				description = bxp.getAxDescription();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return description;
	}
	
	/**
	 * Failures on the bxp side are rethrown unchecked, as in every other setter here.
	 */
	public void setDescription(String description){

		if(ms != null){
			ISmConfigurationAccessor.setDescription(ms, description);
		}else{
			try {
				bxp.setAxDescription(description);
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
	}

}
