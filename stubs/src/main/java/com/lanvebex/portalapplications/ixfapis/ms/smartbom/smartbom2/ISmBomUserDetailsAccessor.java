/* Stand-in for the Microsoft VM bridge of SmartBOM, which cannot exist on this JVM: every call refuses. */
package com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2;

public class ISmBomUserDetailsAccessor {
	public static <T> T getEMail(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
	public static <T> T getName(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
	public static <T> T setEMail(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
	public static <T> T setName(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
}
