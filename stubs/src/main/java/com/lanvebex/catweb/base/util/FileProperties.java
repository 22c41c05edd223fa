/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: a settings file, read from the classpath. */
package com.lanvebex.catweb.base.util;

import java.io.IOException;
import java.io.InputStream;

public class FileProperties {

	private final ExtendedProperties properties = new ExtendedProperties();

	public FileProperties(String name) throws IOException {
		InputStream in = FileProperties.class.getClassLoader().getResourceAsStream(name);
		if (in == null) {
			throw new IOException("No settings file " + name);
		}
		try {
			properties.load(in);
		} finally {
			in.close();
		}
	}

	public ExtendedProperties getProperties() {
		return properties;
	}
}
