/* Stand-in for the Microsoft VM bridge of SmartBOM, which cannot exist on this JVM: every call refuses. */
package com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2;

public class ISmDeletePartInfoAccessor {
	public static <T> T getDeletedLink(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
	public static <T> T getPart(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
}
