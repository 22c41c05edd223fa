/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: the page a casta request answers. */
package com.lanvebex.catweb.casta;

public class ResultObject {

	private final String html;

	public ResultObject(String html) {
		this.html = html;
	}

	public ResultObject(Object header, String html) {
		this(html);
	}

	public String getHTMLSteam() {
		return html;
	}
}
