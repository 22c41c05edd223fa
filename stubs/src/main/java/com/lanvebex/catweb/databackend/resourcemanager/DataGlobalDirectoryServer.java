/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: the directory of the host's services by name. */
package com.lanvebex.catweb.databackend.resourcemanager;

import java.util.Hashtable;

public class DataGlobalDirectoryServer {

	private static final Hashtable<String, Object> services = new Hashtable<String, Object>();

	static {
		services.put("DataSettingManager", new DataSettingManager());
		services.put("DataDriverManager", new DataDriverManager());
		services.put("DataCaching", new dataCaching());
	}

	public static Object get(String name) {
		return services.get(name);
	}
}
