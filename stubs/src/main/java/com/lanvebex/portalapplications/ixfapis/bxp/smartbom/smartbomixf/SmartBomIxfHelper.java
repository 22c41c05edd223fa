/* Stand-in for the SmartBOM COM server as Gensym's ActiveX bridge shows it: reads and writes packages in the stand-in's IXF format (see IxfFormat) and as SmartBOM briefcases. */
package com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbomixf;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import com.gensym.com.ActiveXException;
import com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmBomPackage;
import com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmFile;
import com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmProgress;
import com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.IxfFormat;
import com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbriefcase.ISmBriefcase;
import com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbriefcase.ISmBriefcaseFile;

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

	/** Writes a SmartBOM briefcase holding the package's IXF (as package.ixf) and its embedded files. */
	public void ActiveBriefcaseFromBomPackage(ISmBomPackage pkg, String fileName, String password) throws ActiveXException {
		progress.DisplayMessage("Writing " + fileName, 0);
		ISmBriefcase briefcase = new ISmBriefcase();
		briefcase.New();
		briefcase.getAxConfiguration().setAxPackageId(new File(fileName).getName());
		try {
			File ixf = File.createTempFile("package", ".ixf");
			ixf.deleteOnExit();
			write(pkg, ixf);
			ISmBriefcaseFile file = briefcase.getAxFiles().Add();
			file.setAxSourceFileName(ixf.getPath());
			file.setAxDestinationFileName("package.ixf");
			file.setAxIsCompressed(true);
		} catch (IOException e) {
			throw new ActiveXException("Cannot write the package: " + e.getMessage(), e);
		}
		for (ISmFile embedded : IxfFormat.files(pkg)) {
			if (embedded.getAxEmbedded()) {
				ISmBriefcaseFile file = briefcase.getAxFiles().Add();
				file.setAxSourceFileName(embedded.getAxSource().getAxLocation());
				file.setAxDestinationFileName(embedded.getAxFileName());
			}
		}
		briefcase.Save(fileName);
		progress.DisplayMessage("Wrote " + fileName, 100);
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
