/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: a keyword and its value. */
package com.lanvebex.catweb.databackend.dataType;

public class KeywordValue {

	private final String keyword;
	private final String value;

	public KeywordValue(String keyword, String value) {
		this.keyword = keyword;
		this.value = value;
	}

	public String getKeyword() {
		return keyword;
	}

	public String getValue() {
		return value;
	}
}
