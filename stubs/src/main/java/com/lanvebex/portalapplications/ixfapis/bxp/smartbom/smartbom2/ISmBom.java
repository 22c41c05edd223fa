/* Stand-in for the SmartBOM COM server as Gensym's ActiveX bridge shows it: a plain in-memory model. */
package com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2;

import com.gensym.com.ActiveXException;

public class ISmBom {

	final ISmBomPackage pkg;
	ISmSchema schema;
	ISmPart assembly;
	final ISmEffectivity effectivity = new ISmEffectivity();

	ISmBom(ISmBomPackage pkg) {
		this.pkg = pkg;
	}

	public ISmSchema getAxSchema() throws ActiveXException { return schema; }
	public void setAxSchema(ISmSchema value) throws ActiveXException { schema = value; }
	public ISmPart getAxAssembly() throws ActiveXException { return assembly; }
	public void setAxAssembly(ISmPart value) throws ActiveXException { assembly = value; }
	public ISmEffectivity getAxEffectivity() throws ActiveXException { return effectivity; }

	/** A new part master of that schema class, with its part: one property per attribute of the class. */
	public ISmPartMaster NewPartMaster(String partNumber, String className) throws ActiveXException {
		ISmPartMaster master = new ISmPartMaster(pkg, partNumber, bomClass(className));
		pkg.partMasters.add(master);
		return master;
	}

	public ISmDocumentMaster NewDocumentMaster(String id, String className) throws ActiveXException {
		ISmDocumentMaster master = new ISmDocumentMaster(pkg, id, bomClass(className));
		pkg.documentMasters.add(master);
		return master;
	}

	/** A new file named fileName followed by fileExtension, whose source is basePath. */
	public ISmFile NewFile(String fileName, String fileExtension, String basePath) throws ActiveXException {
		ISmFile file = new ISmFile(fileName + fileExtension);
		file.source.location = basePath;
		pkg.files.add(file);
		return file;
	}

	public ISmFile FindFile(String fileName) throws ActiveXException {
		for (ISmFile file : pkg.files) {
			if (file.fileName.equals(fileName)) {
				return file;
			}
		}
		return null;
	}

	private ISmBomClass bomClass(String className) throws ActiveXException {
		ISmBomClass bomClass = schema == null ? null : schema.classes.find(className);
		if (bomClass == null) {
			throw new ActiveXException("No class " + className + " in the BOM's schema");
		}
		return bomClass;
	}
}
