/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: the answer of a query: the objects found, a status and an error code (0 when it went well). */
package com.lanvebex.catweb.databackend.dataType;

public class returnValue {

	private final PELeaf[] returnValues;
	private final String status;
	private final int errorCode;

	public returnValue(PELeaf[] returnValues, String status, int errorCode) {
		this.returnValues = returnValues;
		this.status = status;
		this.errorCode = errorCode;
	}

	public PELeaf[] getReturnValues() {
		return returnValues;
	}

	public String getStatus() {
		return status;
	}

	public int getErrorCode() {
		return errorCode;
	}
}
