/* Stand-in for the SmartBOM COM server as Gensym's ActiveX bridge shows it: a plain in-memory model. */
package com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbriefcase;

import com.gensym.com.ActiveXException;

public class ISmConfiguration {

	String packageId = "";
	String description = "";
	String installCommand = "";
	String executeCommand = "";
	String unInstallCommand = "";

	public String getAxPackageId() throws ActiveXException { return packageId; }
	public void setAxPackageId(String value) throws ActiveXException { packageId = value; }
	public String getAxDescription() throws ActiveXException { return description; }
	public void setAxDescription(String value) throws ActiveXException { description = value; }
	public String getAxInstallCommand() throws ActiveXException { return installCommand; }
	public void setAxInstallCommand(String value) throws ActiveXException { installCommand = value; }
	public String getAxExecuteCommand() throws ActiveXException { return executeCommand; }
	public void setAxExecuteCommand(String value) throws ActiveXException { executeCommand = value; }
	public String getAxUnInstallCommand() throws ActiveXException { return unInstallCommand; }
	public void setAxUnInstallCommand(String value) throws ActiveXException { unInstallCommand = value; }
}
