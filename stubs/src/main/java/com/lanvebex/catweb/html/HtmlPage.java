/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: a whole HTML page: what is added before body() goes to its head, what comes after to its body. */
package com.lanvebex.catweb.html;

public class HtmlPage extends HtmlContainer {

	private final HtmlContainer head = new HtmlContainer("HEAD");
	private final HtmlContainer body = new HtmlContainer("BODY");
	private boolean inBody = false;

	public HtmlPage() {
		super("HTML");
		super.add(head);
		super.add(body);
	}

	public HtmlPage(String title) {
		this();
		HtmlContainer t = new HtmlContainer("TITLE");
		t.add(title);
		head.add(t);
	}

	public void body() {
		inBody = true;
	}

	public void add(Object component) {
		(inBody ? body : head).add(component);
	}
}
