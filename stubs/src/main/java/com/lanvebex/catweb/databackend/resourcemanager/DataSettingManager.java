/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: the host's settings; "protocol" starts the URLs of casta pages. */
package com.lanvebex.catweb.databackend.resourcemanager;

import java.util.Hashtable;

public class DataSettingManager {

	private final Hashtable<String, String> settings = new Hashtable<String, String>();

	DataSettingManager() {
		settings.put("protocol", "catweb://portal/");
	}

	public String get(String key) {
		return settings.get(key);
	}
}
