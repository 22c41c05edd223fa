/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: a request to open URLs. */
package com.lanvebex.catweb.base.net.url.event;

import com.lanvebex.catweb.base.net.url.PortalURL;

public class PortalURLEvent {

	private final PortalURL[] urls;

	public PortalURLEvent(Object source, PortalURL[] urls, int target) {
		this.urls = urls;
	}

	public PortalURL[] getURLs() {
		return urls;
	}
}
