/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: resources read from the classpath. */
package com.lanvebex.catweb.tools.resource;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ResourceServices {

	private static final ResourceServices instance = new ResourceServices();

	public static ResourceServices getInstance() {
		return instance;
	}

	public BufferedInputStream getResourceAsBufferedStream(String name) throws IOException {
		InputStream in = ResourceServices.class.getClassLoader().getResourceAsStream(name);
		if (in == null) {
			throw new IOException("No resource " + name);
		}
		return new BufferedInputStream(in);
	}
}
