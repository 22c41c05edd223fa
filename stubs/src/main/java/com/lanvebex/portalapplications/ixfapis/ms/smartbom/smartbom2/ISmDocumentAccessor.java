/* Stand-in for the Microsoft VM bridge of SmartBOM, which cannot exist on this JVM: every call refuses. */
package com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2;

public class ISmDocumentAccessor {
	public static <T> T IsLocked(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
	public static <T> T Lock(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
	public static <T> T SetLastModificationDate(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
	public static <T> T Unlock(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
	public static <T> T getChanges(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
	public static <T> T getCreationDate(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
	public static <T> T getDescription(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
	public static <T> T getDocumentMaster(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
	public static <T> T getFileObject(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
	public static <T> T getLastModificationDate(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
	public static <T> T getParts(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
	public static <T> T getProperties(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
	public static <T> T getReviewMark(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
	public static <T> T getRevision(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
	public static <T> T getState(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
	public static <T> T setCreationDate(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
	public static <T> T setDescription(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
	public static <T> T setFileObject(Object... args) {
		throw new UnsupportedOperationException("Microsoft VM bridge");
	}
}
