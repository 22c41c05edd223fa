/* Stand-in for the Microsoft VM bridge of SmartBOM, which cannot exist on this JVM: every call refuses. */
package com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2;

public class ISmDateEffectivityAccessor {
	public static <T> T getEndEffectivity(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
	public static <T> T getStartEffectivity(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
	public static <T> T setEndEffectivity(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
	public static <T> T setStartEffectivity(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
}
