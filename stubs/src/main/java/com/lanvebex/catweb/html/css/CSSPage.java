/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: a page in the portal's style sheet. */
package com.lanvebex.catweb.html.css;

import com.lanvebex.catweb.html.HtmlComponent;
import com.lanvebex.catweb.html.HtmlPage;

public class CSSPage extends HtmlPage {

	public CSSPage() {
		style();
	}

	public CSSPage(String title) {
		super(title);
		style();
	}

	private void style() {
		HtmlComponent link = new HtmlComponent("LINK");
		link.addAttribute("REL", "stylesheet");
		link.addAttribute("HREF", "Resources/catweb.css");
		add(link);
	}
}
