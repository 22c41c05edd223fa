/* Stand-in for Gensym's ActiveX bridge runtime: the exception a failed COM call raises. */
package com.gensym.com;

public class ActiveXException extends Exception {

	public ActiveXException(String message) {
		super(message);
	}

	public ActiveXException(String message, Throwable cause) {
		super(message, cause);
	}
}
