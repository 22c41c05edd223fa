/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: a text input with a list of help values that fill it. */
package com.lanvebex.catweb.html.css;

import com.lanvebex.catweb.html.HtmlComponent;
import com.lanvebex.catweb.html.HtmlContainer;
import com.lanvebex.catweb.html.HtmlInput;
import com.lanvebex.catweb.html.HtmlPage;
import com.lanvebex.catweb.html.HtmlSelect;

public class CSSWithHelpEditor extends HtmlContainer {

	private final HtmlInput input;

	public CSSWithHelpEditor(HtmlPage page, String name, String[] helpValues) {
		super("SPAN");
		input = new HtmlInput("TEXT", name);
		HtmlSelect help = new HtmlSelect(name + ".help", helpValues);
		help.setEvent("onChange", "this.form['" + name + "'].value=this.value");
		add(input);
		add(help);
	}

	public HtmlComponent getInputText() {
		return input;
	}

	public void setValue(String value) {
		input.setValue(value);
	}

	/** Attributes go to the text input. */
	public void addAttribute(String name, String value) {
		if (input == null) {
			super.addAttribute(name, value);
		} else {
			input.addAttribute(name, value);
		}
	}
}
