package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

/**
 * Interface Constants for PartTypeEnum
 */
public interface PartTypeEnum {

	/** 
	 * Constant : ptAssembly 
	 * <BR>Const value
	 */
	public static final int ptAssembly = 0 ; 

	/** 
	 * Constant : ptDetail 
	 * <BR>Const value
	 */
	public static final int ptDetail = 0x1 ; 

	/** 
	 * Constant : ptInseparableAssembly 
	 * <BR>Const value
	 */
	public static final int ptInseparableAssembly = 0x2 ; 

	/** 
	 * Constant : ptCustomSuppliedEquipment 
	 * <BR>Const value
	 */
	public static final int ptCustomSuppliedEquipment = 0x3 ; 
}
