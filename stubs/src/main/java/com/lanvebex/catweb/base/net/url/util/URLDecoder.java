/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: decodes URL parameters (null stays null). */
package com.lanvebex.catweb.base.net.url.util;

import java.nio.charset.StandardCharsets;

public class URLDecoder {

	public static String decode(String value) {
		return value == null ? null : java.net.URLDecoder.decode(value, StandardCharsets.UTF_8);
	}
}
