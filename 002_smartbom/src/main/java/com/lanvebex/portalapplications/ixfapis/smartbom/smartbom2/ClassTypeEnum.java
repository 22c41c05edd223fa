package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

/**
 * Interface Constants for ClassTypeEnum
 */
public interface ClassTypeEnum {

	/** 
	 * Constant : ctPart 
	 * <BR>Const value
	 */
	public static final int ctPart = 0 ; 

	/** 
	 * Constant : ctDocument 
	 * <BR>Const value
	 */
	public static final int ctDocument = 0x1 ; 

	/** 
	 * Constant : ctLink 
	 * <BR>Const value
	 */
	public static final int ctLink = 0x2 ; 
}
