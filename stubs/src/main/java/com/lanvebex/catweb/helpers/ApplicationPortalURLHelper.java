/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: opens URLs: a casta URL is performed and its page printed between
 * "--- page <class>" and "--- end"; any other URL is printed as opened. */
package com.lanvebex.catweb.helpers;


import com.lanvebex.catweb.base.net.url.PortalURL;
import com.lanvebex.catweb.base.net.url.event.PortalURLEvent;
import com.lanvebex.catweb.casta.RequestObject;
import com.lanvebex.catweb.casta.RequestPerform;
import com.lanvebex.catweb.casta.ResultObject;

public class ApplicationPortalURLHelper {

	public void firePortalURLEvent(PortalURLEvent event) {
		for (PortalURL url : event.getURLs()) {
			firePortalURLEvent(url.toString());
		}
	}

	public void firePortalURLEvent(String url) {
		int casta = url.indexOf("casta/type.");
		int query = url.indexOf('?');
		String className = casta < 0 ? null : url.substring(casta + "casta/type.".length(), query < 0 ? url.length() : query);
		Object page = null;
		try {
			page = className == null ? null : Class.forName(className).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			page = null;
		}
		if (!(page instanceof RequestPerform)) {
			System.out.println("--- open " + url);
			return;
		}
		StringBuffer parameters = new StringBuffer();
		for (String pair : query < 0 ? new String[0] : url.substring(query + 1).split("&")) {
			int equal = pair.indexOf('=');
			if (equal > 0) {
				parameters.append("<Parameter><Keyword>").append(pair.substring(0, equal)).append("</Keyword><Value>")
						.append(pair.substring(equal + 1)).append("</Value></Parameter>");
			}
		}
		ResultObject result = ((RequestPerform) page).perform(new RequestObject("", "", parameters.toString(), "", ""));
		if (result != null) {
			synchronized (System.out) {
				System.out.println("--- page " + className);
				System.out.println(result.getHTMLSteam());
				System.out.println("--- end");
			}
		}
	}
}
