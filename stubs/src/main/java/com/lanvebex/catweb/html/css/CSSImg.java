/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: an image in the portal's style. */
package com.lanvebex.catweb.html.css;

import com.lanvebex.catweb.html.HtmlComponent;

public class CSSImg extends HtmlComponent {

	public CSSImg() {
		super("IMG");
	}

	public CSSImg(String src, String cssClass) {
		this();
		setSrc(src);
		addAttribute("CLASS", cssClass);
	}

	public void setSrc(String src) {
		addAttribute("SRC", src);
	}
}
