/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: an HTML select with its options. */
package com.lanvebex.catweb.html;

public class HtmlSelect extends HtmlContainer {

	public HtmlSelect(String name) {
		super("SELECT");
		addAttribute("NAME", name);
	}

	public HtmlSelect(String name, String[] values) {
		this(name);
		for (String value : values) {
			addOption(value, value, false);
		}
	}

	public void addOption(String value, String label, boolean selected) {
		HtmlContainer option = new HtmlContainer("OPTION");
		option.addAttribute("VALUE", value);
		if (selected) {
			option.addAttribute("SELECTED", "SELECTED");
		}
		option.add(label);
		add(option);
	}

	/** Selects the option of that value, and only it. */
	public void select(String value) {
		for (Object option : content) {
			HtmlContainer o = (HtmlContainer) option;
			if (String.valueOf(value).equals(o.attributes.get("VALUE"))) {
				o.addAttribute("SELECTED", "SELECTED");
			} else {
				o.attributes.remove("SELECTED");
			}
		}
	}
}
