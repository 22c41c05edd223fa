/*
 * Three int constants, 0 to 2, naming primary, secondary or new package destinations.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbomconsolidation;

public interface ConsolidationDestinationEnum {

	int cdPrimaryPackage = 0;
	int cdSecondaryPackage = 1;
	int cdNewPackage = 2;
}
