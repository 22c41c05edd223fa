/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: helpers of the pages' requests. */
package com.lanvebex.catweb.servletservices.utils;

import java.util.Enumeration;
import java.util.Hashtable;

public class RequestHelpers {

	/** The parameters as a URL query "?k=v&amp;...", their values as they stand. */
	public String getHashtableAsURLParameters(Hashtable parameters) {
		StringBuffer query = new StringBuffer();
		for (Enumeration keys = parameters.keys(); keys.hasMoreElements();) {
			Object key = keys.nextElement();
			query.append(query.length() == 0 ? "?" : "&").append(key).append('=').append(parameters.get(key));
		}
		return query.toString();
	}
}
