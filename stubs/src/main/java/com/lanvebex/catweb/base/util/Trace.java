/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: named traces, printed to standard error when the system property trace is set. */
package com.lanvebex.catweb.base.util;

public class Trace {

	private final String name;

	private Trace(String name) {
		this.name = name;
	}

	public static Trace getInstance(String name) {
		return new Trace(name);
	}

	public boolean getActive() {
		return Boolean.getBoolean("trace");
	}

	public void println(String message) {
		if (getActive()) {
			System.err.println(name + ": " + message);
		}
	}
}
