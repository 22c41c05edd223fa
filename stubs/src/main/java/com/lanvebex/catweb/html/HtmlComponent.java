/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: an HTML element with its attributes and events, rendered by toString. */
package com.lanvebex.catweb.html;

import java.util.LinkedHashMap;
import java.util.Map;

public class HtmlComponent {

	protected final String tag;
	protected final Map<String, String> attributes = new LinkedHashMap<String, String>();

	public HtmlComponent(String tag) {
		this.tag = tag;
	}

	public void addAttribute(String name, String value) {
		attributes.put(name, value);
	}

	public String getAttribute(String name) {
		return attributes.get(name);
	}

	/** An event handler, such as onClick, is an attribute too. */
	public void setEvent(String event, String script) {
		attributes.put(event, script);
	}

	protected String start() {
		StringBuffer html = new StringBuffer("<").append(tag);
		for (Map.Entry<String, String> attribute : attributes.entrySet()) {
			html.append(' ').append(attribute.getKey()).append("=\"")
					.append(String.valueOf(attribute.getValue()).replace("&", "&amp;").replace("\"", "&quot;")).append('"');
		}
		return html.append('>').toString();
	}

	public String toString() {
		return start();
	}
}
