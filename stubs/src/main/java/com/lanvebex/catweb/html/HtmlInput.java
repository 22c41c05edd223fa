/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: an HTML input. */
package com.lanvebex.catweb.html;

public class HtmlInput extends HtmlComponent {

	public HtmlInput(String type, String name) {
		super("INPUT");
		addAttribute("TYPE", type);
		addAttribute("NAME", name);
	}

	public HtmlInput(String type, String name, String value) {
		this(type, name);
		setValue(value);
	}

	public void setValue(String value) {
		addAttribute("VALUE", value == null ? "" : value);
	}
}
