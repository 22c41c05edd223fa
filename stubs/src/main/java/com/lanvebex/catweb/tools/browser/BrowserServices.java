/* Stand-in for the Lanvebex portal's browser services: what the host offers plug-ins about the VM and files. */
package com.lanvebex.catweb.tools.browser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class BrowserServices {

	private static final BrowserServices INSTANCE = new BrowserServices();

	public static BrowserServices get() {
		return INSTANCE;
	}

	/** This VM's id: the Java feature release (6 would be the Microsoft VM). */
	public int getVMID() {
		return Runtime.version().feature();
	}

	/** 2 for Windows, 1 for any other system. */
	public int getOSTypeID() {
		return File.separatorChar == '\\' ? 2 : 1;
	}

	public File getFile(String path) {
		return new File(path);
	}

	public FileInputStream newFileInputStream(File file) throws FileNotFoundException {
		return new FileInputStream(file);
	}

	public FileOutputStream newFileOutputStream(File file) throws FileNotFoundException {
		return new FileOutputStream(file);
	}
}
