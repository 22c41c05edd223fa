/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: objects handed between plug-ins and pages by key. */
package com.lanvebex.catweb.databackend.resourcemanager;

import java.util.Hashtable;

public class dataObjectStore {

	private static final Hashtable<String, Object> store = new Hashtable<String, Object>();

	public static void put(String key, Object value) {
		store.put(key, value);
	}

	public static Object get(String key) {
		return key == null ? null : store.get(key);
	}
}
