/* Stand-in for the Lanvebex portal's browser services: what the host offers plug-ins about the VM and files. */
package com.lanvebex.catweb.tools.browser;

public class BrowserServices {

	private static final BrowserServices INSTANCE = new BrowserServices();

	public static BrowserServices get() {
		return INSTANCE;
	}

	/** This VM's id: the Java feature release (6 would be the Microsoft VM). */
	public int getVMID() {
		return Runtime.version().feature();
	}
}
