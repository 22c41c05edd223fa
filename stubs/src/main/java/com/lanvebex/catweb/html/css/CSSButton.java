/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: a button in the portal's style. */
package com.lanvebex.catweb.html.css;

import com.lanvebex.catweb.html.HtmlInput;

public class CSSButton extends HtmlInput {

	public CSSButton(String name, String label, String type) {
		super(type, name, label);
		addAttribute("CLASS", "button");
	}
}
