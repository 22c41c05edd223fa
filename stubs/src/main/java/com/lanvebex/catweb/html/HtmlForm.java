/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: an HTML form, posted to its action. */
package com.lanvebex.catweb.html;

public class HtmlForm extends HtmlContainer {

	public HtmlForm(String action) {
		super("FORM");
		addAttribute("METHOD", "POST");
		setAction(action);
	}

	public HtmlForm(String name, String action) {
		this(action);
		setName(name);
	}

	public void setName(String name) {
		addAttribute("NAME", name);
	}

	public void setAction(String action) {
		addAttribute("ACTION", action);
	}
}
