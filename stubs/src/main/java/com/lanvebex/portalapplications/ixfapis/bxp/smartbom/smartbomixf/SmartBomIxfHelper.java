/* Stand-in for the SmartBOM COM server as Gensym's ActiveX bridge shows it: reads and writes packages in the stand-in's IXF format (see IxfFormat). */
package com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbomixf;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import com.gensym.com.ActiveXException;
import com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmBomPackage;
import com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmProgress;
import com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.IxfFormat;

public class SmartBomIxfHelper {

	private ISmProgress progress = new ISmProgress();

	public ISmProgress getAxProgress() throws ActiveXException {
		return progress;
	}

	public void setAxProgress(ISmProgress value) throws ActiveXException {
		progress = value;
	}

	/** Reads the package of an IXF file; the stand-in's files carry no password. */
	public ISmBomPackage BomPackageFromIxf(String fileName, String password) throws ActiveXException {
		progress.DisplayMessage("Reading " + fileName, 0);
		ISmBomPackage pkg;
		try {
			pkg = IxfFormat.read(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(fileName)));
		} catch (ActiveXException e) {
			throw e;
		} catch (Exception e) {
			throw new ActiveXException("Cannot read " + fileName + ": " + e.getMessage(), e);
		}
		progress.DisplayMessage("Read " + fileName, 100);
		return pkg;
	}

	public void IxfFromBomPackage(ISmBomPackage pkg, String fileName) throws ActiveXException {
		progress.DisplayMessage("Writing " + fileName, 0);
		write(pkg, new File(fileName));
		progress.DisplayMessage("Wrote " + fileName, 100);
	}

	public void ActiveBriefcaseFromBomPackage(ISmBomPackage pkg, String fileName, String password) throws ActiveXException {
		throw new ActiveXException("No active briefcase in this stand-in yet");
	}

	static void write(ISmBomPackage pkg, File file) throws ActiveXException {
		try {
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			transformer.transform(new DOMSource(IxfFormat.write(pkg)), new StreamResult(file));
		} catch (ActiveXException e) {
			throw e;
		} catch (Exception e) {
			throw new ActiveXException("Cannot write " + file + ": " + e.getMessage(), e);
		}
	}
}
