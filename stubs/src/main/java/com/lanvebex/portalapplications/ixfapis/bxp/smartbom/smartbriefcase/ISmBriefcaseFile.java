/* Stand-in for the SmartBOM COM server as Gensym's ActiveX bridge shows it: a plain in-memory model. */
package com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbriefcase;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import com.gensym.com.ActiveXException;

/** A file of a briefcase: where it comes from, the name it is extracted under, and, once saved or opened, its content. */
public class ISmBriefcaseFile {

	String sourceFileName = "";
	String destinationFileName = "";
	boolean isCompressed = false;
	byte[] content;

	public String getAxSourceFileName() throws ActiveXException { return sourceFileName; }
	public void setAxSourceFileName(String value) throws ActiveXException { sourceFileName = value; content = null; }
	public String getAxDestinationFileName() throws ActiveXException { return destinationFileName; }
	public void setAxDestinationFileName(String value) throws ActiveXException { destinationFileName = value; }
	public boolean getAxIsCompressed() throws ActiveXException { return isCompressed; }
	public void setAxIsCompressed(boolean value) throws ActiveXException { isCompressed = value; }

	/** Writes the file into that folder under its destination name. */
	public void Extract(String destinationPath) throws ActiveXException {
		File target = new File(destinationPath, destinationFileName);
		try {
			target.getParentFile().mkdirs();
			Files.write(target.toPath(), content());
		} catch (IOException e) {
			throw new ActiveXException("Cannot extract " + target + ": " + e.getMessage(), e);
		}
	}

	byte[] content() throws ActiveXException {
		if (content == null) {
			try {
				content = Files.readAllBytes(new File(sourceFileName).toPath());
			} catch (IOException e) {
				throw new ActiveXException("Cannot read " + sourceFileName + ": " + e.getMessage(), e);
			}
		}
		return content;
	}
}
