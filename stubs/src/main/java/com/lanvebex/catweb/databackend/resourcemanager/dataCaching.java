/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: the cache folder where pages and reports are written. */
package com.lanvebex.catweb.databackend.resourcemanager;

import java.io.File;

public class dataCaching {

	private final File root = new File(System.getProperty("java.io.tmpdir"), "portal-cache");

	public String getRootCacheDirectory() {
		return root.getPath();
	}

	public void createCacheEntry(String entry, String name) {
		new File(new File(root, entry), name).mkdirs();
	}
}
