/* Stand-in for the SmartBOM COM server as Gensym's ActiveX bridge shows it: a plain in-memory model. */
package com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbriefcase;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import com.gensym.com.ActiveXException;

/**
 * A SmartBOM briefcase. Its file is a zip: "configuration.properties" holds the configuration and
 * the list of files (file.N.source, file.N.destination, file.N.compressed); "files/N" holds the content
 * of file N, deflated when it is compressed, stored when not.
 */
public class ISmBriefcase {

	private ISmConfiguration configuration = new ISmConfiguration();
	private ISmBriefcaseFiles files = new ISmBriefcaseFiles();
	private ISmBriefcaseProgress progress = new ISmBriefcaseProgress();

	public ISmConfiguration getAxConfiguration() throws ActiveXException { return configuration; }
	public ISmBriefcaseFiles getAxFiles() throws ActiveXException { return files; }
	public ISmBriefcaseProgress getAxProgress() throws ActiveXException { return progress; }
	public void setAxProgress(ISmBriefcaseProgress value) throws ActiveXException { progress = value; }

	public void New() throws ActiveXException {
		configuration = new ISmConfiguration();
		files = new ISmBriefcaseFiles();
	}

	public void Save(String briefcaseName) throws ActiveXException {
		progress.SetValue(0);
		Properties list = new Properties();
		list.setProperty("packageId", configuration.packageId);
		list.setProperty("description", configuration.description);
		list.setProperty("installCommand", configuration.installCommand);
		list.setProperty("executeCommand", configuration.executeCommand);
		list.setProperty("unInstallCommand", configuration.unInstallCommand);
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(briefcaseName))) {
			for (int i = 0; i < files.getAxCount(); i++) {
				ISmBriefcaseFile file = files.getAxItem(i);
				list.setProperty("file." + i + ".source", file.sourceFileName);
				list.setProperty("file." + i + ".destination", file.destinationFileName);
				list.setProperty("file." + i + ".compressed", String.valueOf(file.isCompressed));
				ZipEntry entry = new ZipEntry("files/" + i);
				byte[] content = file.content();
				if (!file.isCompressed) {
					CRC32 crc = new CRC32();
					crc.update(content);
					entry.setMethod(ZipEntry.STORED);
					entry.setSize(content.length);
					entry.setCrc(crc.getValue());
				}
				zip.putNextEntry(entry);
				zip.write(content);
				zip.closeEntry();
			}
			zip.putNextEntry(new ZipEntry("configuration.properties"));
			list.store(zip, "SmartBOM briefcase");
			zip.closeEntry();
		} catch (IOException e) {
			throw new ActiveXException("Cannot save " + briefcaseName + ": " + e.getMessage(), e);
		}
		progress.SetValue(100);
	}

	public void Open(String briefcaseName) throws ActiveXException {
		progress.SetValue(0);
		Properties list = new Properties();
		Map<String, byte[]> contents = new HashMap<String, byte[]>();
		try (ZipInputStream zip = new ZipInputStream(new FileInputStream(briefcaseName))) {
			for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				zip.transferTo(bytes);
				contents.put(entry.getName(), bytes.toByteArray());
			}
			list.load(new ByteArrayInputStream(contents.getOrDefault("configuration.properties", new byte[0])));
		} catch (IOException e) {
			throw new ActiveXException("Cannot open " + briefcaseName + ": " + e.getMessage(), e);
		}
		if (!contents.containsKey("configuration.properties")) {
			throw new ActiveXException(briefcaseName + " is not a SmartBOM briefcase");
		}
		New();
		configuration.packageId = list.getProperty("packageId", "");
		configuration.description = list.getProperty("description", "");
		configuration.installCommand = list.getProperty("installCommand", "");
		configuration.executeCommand = list.getProperty("executeCommand", "");
		configuration.unInstallCommand = list.getProperty("unInstallCommand", "");
		for (int i = 0; list.getProperty("file." + i + ".source") != null; i++) {
			ISmBriefcaseFile file = files.Add();
			file.sourceFileName = list.getProperty("file." + i + ".source");
			file.destinationFileName = list.getProperty("file." + i + ".destination");
			file.isCompressed = Boolean.parseBoolean(list.getProperty("file." + i + ".compressed"));
			file.content = contents.get("files/" + i);
		}
		progress.SetValue(100);
	}
}
