/* Stand-in for the SmartBOM COM server as Gensym's ActiveX bridge shows it: a plain in-memory model. */
package com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2;

import java.util.ArrayList;
import java.util.List;

import com.gensym.com.ActiveXException;

public class ISmBomPackage {

	final ISmBoms boms = new ISmBoms();
	final ISmSchemas schemas = new ISmSchemas();
	final ISmPartMasters partMasters = new ISmPartMasters();
	final ISmDocumentMasters documentMasters = new ISmDocumentMasters();
	final List<ISmFile> files = new ArrayList<ISmFile>();
	final ISmPackageInfo packageInfo = new ISmPackageInfo();
	final ISmChangesManager changesManager = new ISmChangesManager(this);
	final ISmChanges changes = new ISmChanges();
	ISmBomPackage originalPackage;

	public ISmBoms getAxBoms() throws ActiveXException { return boms; }
	public ISmSchemas getAxSchemas() throws ActiveXException { return schemas; }
	public ISmPartMasters getAxPartMasters() throws ActiveXException { return partMasters; }
	public ISmDocumentMasters getAxDocumentMasters() throws ActiveXException { return documentMasters; }
	public ISmPackageInfo getAxPackageInfo() throws ActiveXException { return packageInfo; }
	public ISmChangesManager getAxChangesManager() throws ActiveXException { return changesManager; }
	public ISmChanges getAxChanges() throws ActiveXException { return changes; }

	/** The package as it was when change tracking began; the package itself when it never began. */
	public ISmBomPackage getAxOriginalPackage() throws ActiveXException {
		return originalPackage == null ? this : originalPackage;
	}

	/** A deep copy. */
	public ISmBomPackage Clone() throws ActiveXException {
		return IxfFormat.copy(this);
	}
}
