/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: a URL attached to an object. */
package com.lanvebex.catweb.documents;

public class URLDocument {

	private final String url;

	public URLDocument(String url) {
		this.url = url;
	}

	public String toString() {
		return url;
	}
}
