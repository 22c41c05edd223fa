/* Stand-in for the Microsoft VM bridge of SmartBOM, which cannot exist on this JVM: every call refuses. */
package com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2;

public class ISmBomClassCompositionRulesAccessor {
	public static <T> T getAssemblyLinks(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
	public static <T> T getGeneralLinks(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
}
