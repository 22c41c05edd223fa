package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

/**
 * Interface Constants for AttributeTypeEnum
 */
public interface AttributeTypeEnum {

	/** 
	 * Constant : atString 
	 * <BR>Const value
	 */
	public static final int atString = 0 ; 

	/** 
	 * Constant : atBoolean 
	 * <BR>Const value
	 */
	public static final int atBoolean = 1 ; 

	/** 
	 * Constant : atFloat 
	 * <BR>Const value
	 */
	public static final int atFloat = 2 ; 

	/** 
	 * Constant : atUri 
	 * <BR>Const value
	 */
	public static final int atUri = 4 ; 

	/** 
	 * Constant : atInt 
	 * <BR>Const value
	 */
	public static final int atInt = 5 ; 

	/** 
	 * Constant : atTime 
	 * <BR>Const value
	 */
	public static final int atTime = 9 ; 

	/** 
	 * Constant : atDate 
	 * <BR>Const value
	 */
	public static final int atDate = 10 ; 

	/** 
	 * Constant : atDateTime 
	 * <BR>Const value
	 */
	public static final int atDateTime = 11 ; 
}
