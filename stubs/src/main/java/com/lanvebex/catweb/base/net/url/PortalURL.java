/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: a URL the portal opens. */
package com.lanvebex.catweb.base.net.url;

public class PortalURL {

	private final String url;

	public PortalURL(String url) {
		this.url = url;
	}

	public String toString() {
		return url;
	}
}
