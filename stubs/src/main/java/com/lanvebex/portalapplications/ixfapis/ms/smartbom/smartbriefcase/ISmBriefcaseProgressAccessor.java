/* Stand-in for the Microsoft VM bridge of SmartBOM, which cannot exist on this JVM: every call refuses. */
package com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbriefcase;

public class ISmBriefcaseProgressAccessor {
	public static <T> T SetValue(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
}
