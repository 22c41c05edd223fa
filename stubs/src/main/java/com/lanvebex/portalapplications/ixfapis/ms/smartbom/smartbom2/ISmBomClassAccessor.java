/* Stand-in for the Microsoft VM bridge of SmartBOM, which cannot exist on this JVM: every call refuses. */
package com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2;

public class ISmBomClassAccessor {
	public static <T> T getAttributes(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
	public static <T> T getClassName(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
	public static <T> T getClassType(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
	public static <T> T getCompositionRules(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
	public static <T> T getIsFileManaged(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
	public static <T> T getIsRevisionManaged(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
	public static <T> T getParentClass(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
	public static <T> T setClassType(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
	public static <T> T setCompositionRules(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
	public static <T> T setIsFileManaged(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
	public static <T> T setIsRevisionManaged(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
	public static <T> T setParentClass(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
}
