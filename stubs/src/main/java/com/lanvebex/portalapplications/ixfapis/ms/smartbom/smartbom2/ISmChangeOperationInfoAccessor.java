/* Stand-in for the Microsoft VM bridge of SmartBOM, which cannot exist on this JVM: every call refuses. */
package com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2;

public class ISmChangeOperationInfoAccessor {
	public static <T> T getAddDocumentToPartOperation(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
	public static <T> T getAddFileToPartOperation(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
	public static <T> T getAddPartOperation(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
	public static <T> T getChangeDocumentRevisionOperation(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
	public static <T> T getChangePartRevisionOperation(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
	public static <T> T getDeleteDocumentFromPartOperation(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
	public static <T> T getDeleteFileFromPartOperation(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
	public static <T> T getDeletePartOperation(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
	public static <T> T getRenamePartOperation(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
	public static <T> T getReplaceDocumentOnPartOperation(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
	public static <T> T getReplaceFileOnPartOperation(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
	public static <T> T getReplacePartOperation(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
	public static <T> T getUpdateLinkAttributeOperation(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
	public static <T> T getUpdatePartAttributeOperation(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
}
