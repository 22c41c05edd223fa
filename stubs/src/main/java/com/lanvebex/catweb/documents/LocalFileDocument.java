/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: a local file attached to an object. */
package com.lanvebex.catweb.documents;

public class LocalFileDocument {

	private final String path;

	public LocalFileDocument(String path) {
		this.path = path;
	}

	public String toString() {
		return path;
	}
}
