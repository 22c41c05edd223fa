package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

/**
 * Interface Constants for LinkPartCheckEnum
 */
public interface LinkPartCheckEnum {

	/** 
	 * Constant : lpcCanAddChild 
	 * <BR>Const value
	 */
	public static final int lpcCanAddChild = 0 ; 

	/** 
	 * Constant : lpcFailCircularReference 
	 * <BR>Const value
	 */
	public static final int lpcFailCircularReference = 0x1 ; 

	/** 
	 * Constant : lpcFailFileExists 
	 * <BR>Const value
	 */
	public static final int lpcFailFileExists = 0x2 ; 

	/** 
	 * Constant : lpcException 
	 * <BR>Const value
	 */
	public static final int lpcException = 0x3 ; 
}
