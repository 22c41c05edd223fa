/* Stand-in for the SmartBOM COM server as Gensym's ActiveX bridge shows it: a plain in-memory model. */
package com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2;

import com.gensym.com.ActiveXException;

public class ISmPartMaster {

	final ISmBomPackage pkg;
	String partNumber;
	final String className;
	String description = "";
	boolean locked = false;
	final ISmParts partRevisions = new ISmParts();
	boolean isStandardPart = false;
	int partType = 0;
	String partClassification = "";

	/** A part master of that class, with its first part. */
	ISmPartMaster(ISmBomPackage pkg, String partNumber, ISmBomClass bomClass) {
		this.pkg = pkg;
		this.partNumber = partNumber;
		this.className = bomClass.className;
		partRevisions.add(new ISmPart(this, bomClass));
	}

	public String getAxPartNumber() throws ActiveXException { return partNumber; }
	public String getAxDescription() throws ActiveXException { return description; }
	public void setAxDescription(String value) throws ActiveXException { description = value; }
	public void Lock() throws ActiveXException { locked = true; }
	public void Unlock() throws ActiveXException { locked = false; }
	public boolean IsLocked() throws ActiveXException { return locked; }
	public ISmParts getAxPartRevisions() throws ActiveXException { return partRevisions; }
	public boolean getAxIsStandardPart() throws ActiveXException { return isStandardPart; }
	public void setAxIsStandardPart(boolean value) throws ActiveXException { isStandardPart = value; }
	public int getAxPartType() throws ActiveXException { return partType; }
	public void setAxPartType(int value) throws ActiveXException { partType = value; }
	public String getAxPartClassification() throws ActiveXException { return partClassification; }
	public void setAxPartClassification(String value) throws ActiveXException { partClassification = value; }
	public String getAxClassName() throws ActiveXException { return className; }

	/** The latest revision. */
	public ISmPart getAxPart() throws ActiveXException {
		return partRevisions.getAxItem(partRevisions.getAxCount() - 1);
	}

	public void setAxPartNumber(String value) throws ActiveXException {
		ISmChangeOperationInfo info = new ISmRenamePartInfo();
		info.part = getAxPart();
		info.oldValue = partNumber;
		partNumber = value;
		info.record(pkg);
	}
}
