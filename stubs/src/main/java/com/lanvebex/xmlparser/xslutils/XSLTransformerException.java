/* Stand-in for the Lanvebex portal's XML library: a failed XSL transformation. */
package com.lanvebex.xmlparser.xslutils;

public class XSLTransformerException extends Exception {

	public XSLTransformerException(String message, Throwable cause) {
		super(message, cause);
	}
}
