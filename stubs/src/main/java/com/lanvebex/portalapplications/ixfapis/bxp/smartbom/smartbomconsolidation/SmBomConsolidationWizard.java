/* Stand-in for the SmartBOM COM server as Gensym's ActiveX bridge shows it: a plain in-memory model. */
package com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbomconsolidation;

import com.gensym.com.ActiveXException;
import com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.Consolidation;
import com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmBomPackage;
import com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbomixf.SmartBomIxfHelper;

public class SmBomConsolidationWizard {

	private String userName = "";
	private String userEmail = "";
	private ISmBomPackage primaryPackage;
	private String primaryFileName = "";
	private ISmBomPackage secondaryPackage;
	private String secondaryFileName = "";
	private int destination = 0;
	private ISmBomPackage resultPackage;
	private int parentWindow = 0;

	public String getAxUserName() throws ActiveXException { return userName; }
	public void setAxUserName(String value) throws ActiveXException { userName = value; }
	public String getAxUserEmail() throws ActiveXException { return userEmail; }
	public void setAxUserEmail(String value) throws ActiveXException { userEmail = value; }
	public ISmBomPackage getAxPrimaryPackage() throws ActiveXException { return primaryPackage; }
	public void setAxPrimaryPackage(ISmBomPackage value) throws ActiveXException { primaryPackage = value; }
	public String getAxPrimaryFileName() throws ActiveXException { return primaryFileName; }
	public void setAxPrimaryFileName(String value) throws ActiveXException { primaryFileName = value; }
	public ISmBomPackage getAxSecondaryPackage() throws ActiveXException { return secondaryPackage; }
	public void setAxSecondaryPackage(ISmBomPackage value) throws ActiveXException { secondaryPackage = value; }
	public String getAxSecondaryFileName() throws ActiveXException { return secondaryFileName; }
	public void setAxSecondaryFileName(String value) throws ActiveXException { secondaryFileName = value; }
	public int getAxDestination() throws ActiveXException { return destination; }
	public void setAxDestination(int value) throws ActiveXException { destination = value; }
	public ISmBomPackage getAxResultPackage() throws ActiveXException { return resultPackage; }
	public int getAxParentWindow() throws ActiveXException { return parentWindow; }
	public void setAxParentWindow(int value) throws ActiveXException { parentWindow = value; }

	/**
	 * There is no SmartBOM window here: does what finishing the wizard does. The packages not set are
	 * read from their IXF files; the secondary is merged into the primary, the primary into the secondary,
	 * or both into a new package, as the destination (ConsolidationDestinationEnum) says.
	 */
	public boolean ShowModal() throws ActiveXException {
		SmartBomIxfHelper helper = new SmartBomIxfHelper();
		ISmBomPackage primary = primaryPackage != null ? primaryPackage : helper.BomPackageFromIxf(primaryFileName, "");
		ISmBomPackage secondary = secondaryPackage != null ? secondaryPackage : helper.BomPackageFromIxf(secondaryFileName, "");
		if (destination == 1) {
			Consolidation.merge(secondary, primary);
			resultPackage = secondary;
		} else {
			resultPackage = destination == 2 ? primary.Clone() : primary;
			Consolidation.merge(resultPackage, secondary);
		}
		return true;
	}
}
