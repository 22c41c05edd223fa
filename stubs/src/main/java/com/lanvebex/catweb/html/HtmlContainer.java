/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: an HTML element holding components and text. */
package com.lanvebex.catweb.html;

import java.util.Vector;

public class HtmlContainer extends HtmlComponent {

	protected final Vector<Object> content = new Vector<Object>();

	public HtmlContainer(String tag) {
		super(tag);
	}

	public HtmlContainer(String tag, String cssClass) {
		super(tag);
		addAttribute("CLASS", cssClass);
	}

	/** Adds a component or text (text stands as it is: it may hold entities). */
	public void add(Object component) {
		content.addElement(component);
	}

	public void setComponentAt(Object component, int index) {
		content.setElementAt(component, index);
	}

	protected String inside() {
		StringBuffer html = new StringBuffer();
		for (Object component : content) {
			html.append(component);
		}
		return html.toString();
	}

	public String toString() {
		return start() + inside() + "</" + tag + ">";
	}
}
