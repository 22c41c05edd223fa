/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: an application driver, which offers contextual menus on the tree's objects. Interface 1 is the contextual menu. */
package com.lanvebex.catweb.databackend.dataType;

public interface ApplicationDriver {

	void start(InformationObject context);

	String getName();

	boolean isLicensingOK();

	elementPath[] askFor(int anInterface, PELeaf[] selection);

	boolean actionSelected(int anInterface, String[] actionEntry, PELeaf[] selection);
}
