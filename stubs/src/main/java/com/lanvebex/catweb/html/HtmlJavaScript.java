/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: an HTML script. */
package com.lanvebex.catweb.html;

public class HtmlJavaScript extends HtmlContainer {

	public HtmlJavaScript() {
		super("SCRIPT");
		addAttribute("LANGUAGE", "JavaScript");
	}
}
