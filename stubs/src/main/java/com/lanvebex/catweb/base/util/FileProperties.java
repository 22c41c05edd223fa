/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: a settings file, read from the classpath;
 * where the classpath holds several files of that name, each adds its settings to the ones before. */
package com.lanvebex.catweb.base.util;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;

public class FileProperties {

	private final ExtendedProperties properties = new ExtendedProperties();

	public FileProperties(String name) throws IOException {
		Enumeration<URL> files = FileProperties.class.getClassLoader().getResources(name);
		if (!files.hasMoreElements()) {
			throw new IOException("No settings file " + name);
		}
		while (files.hasMoreElements()) {
			try (InputStream in = files.nextElement().openStream()) {
				properties.load(in);
			}
		}
	}

	public ExtendedProperties getProperties() {
		return properties;
	}
}
