/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: a text input that must be filled: the buttons given stay disabled while it is empty. */
package com.lanvebex.catweb.html.css;

import com.lanvebex.catweb.html.HtmlForm;
import com.lanvebex.catweb.html.HtmlInput;
import com.lanvebex.catweb.html.HtmlPage;

public class CSSMandatoryText extends HtmlInput {

	private CSSWithHelpEditor editor = null;

	public CSSMandatoryText(HtmlPage page, HtmlForm form, String name, HtmlInput[] buttons) {
		super("TEXT", name);
		addAttribute("CLASS", "mandatory");
		StringBuffer check = new StringBuffer();
		for (HtmlInput button : buttons) {
			if (button != null) {
				check.append("this.form['").append(button.getAttribute("NAME"))
						.append("'].disabled=(this.value=='');");
			}
		}
		setEvent("onKeyUp", check.toString());
	}

	/** The text is then typed in that editor. */
	public void setCSSWithHelpEditor(CSSWithHelpEditor editor) {
		this.editor = editor;
		editor.getInputText().addAttribute("CLASS", "mandatory");
	}

	public String toString() {
		return (editor != null ? editor.toString() : super.toString()) + "<SPAN CLASS=\"mandatory\">*</SPAN>";
	}
}
