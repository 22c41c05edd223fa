/* Stand-in for Gensym's ActiveX bridge runtime: a COM VARIANT holding one value. */
package com.gensym.com;

public class Variant {

	private final Object value;

	public Variant(Object value) {
		this.value = value;
	}

	public int getIntValue() {
		return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(String.valueOf(value));
	}

	public String getStringValue() {
		return value == null ? "" : String.valueOf(value);
	}
}
