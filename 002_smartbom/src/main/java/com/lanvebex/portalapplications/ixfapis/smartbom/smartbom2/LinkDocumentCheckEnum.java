package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

/**
 * Interface Constants for LinkDocumentCheckEnum
 */
public interface LinkDocumentCheckEnum {

	/** 
	 * Constant : ldcSucceded 
	 * <BR>Const value
	 */
	public static final int ldcSucceded = 0 ; 

	/** 
	 * Constant : ldcAlreadyExist 
	 * <BR>Const value
	 */
	public static final int ldcAlreadyExist = 0x1 ; 

	/** 
	 * Constant : ldcUnknownFailure 
	 * <BR>Const value
	 */
	public static final int ldcUnknownFailure = 0x2 ; 
}
