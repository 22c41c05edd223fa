/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: an identity with its environment, "default" when none is given. */
package com.lanvebex.catweb.databackend.dataType;

public class defaultUuidImpl implements Uuid {

	private final String env;
	private final String ident;

	public defaultUuidImpl(String ident) {
		this("default", ident);
	}

	public defaultUuidImpl(String env, String ident) {
		this.env = env;
		this.ident = ident;
	}

	public String getIdent() {
		return ident;
	}

	public String getEnv() {
		return env;
	}
}
