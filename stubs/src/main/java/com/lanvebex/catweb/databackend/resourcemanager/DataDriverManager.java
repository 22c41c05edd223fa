/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: the loaded data drivers. */
package com.lanvebex.catweb.databackend.resourcemanager;

import java.util.Vector;

import com.lanvebex.catweb.databackend.dataType.Driver;
import com.lanvebex.catweb.databackend.dataType.PELeaf;
import com.lanvebex.catweb.databackend.dataType.PEType;
import com.lanvebex.catweb.databackend.dataType.Uuid;
import com.lanvebex.catweb.databackend.dataType.persistantDataIF;
import com.lanvebex.catweb.databackend.dataType.returnValue;

public class DataDriverManager {

	private final Vector<Driver> drivers = new Vector<Driver>();

	/** Loads a driver: its types answer it as their driver. */
	public void addDriver(Driver driver) {
		drivers.addElement(driver);
		PEType[] types = driver.getMetadataIF().getTypes();
		for (int i = 0; types != null && i < types.length; i++) {
			types[i].setFrom(driver);
		}
	}

	public Driver getDriver(String name) {
		for (Driver driver : drivers) {
			if (driver.getName().equals(name)) {
				return driver;
			}
		}
		return null;
	}

	/** Asks the loaded drivers that can to restore the object. */
	public returnValue queryObjectbyUuid(Uuid uuid, String name, String type, Object context) {
		for (Driver driver : drivers) {
			if (driver instanceof persistantDataIF && ((persistantDataIF) driver).isQueryableByUuid(uuid, type, null)) {
				PELeaf leaf = ((persistantDataIF) driver).restoreFromUuid(uuid, type, null);
				if (leaf != null) {
					return new returnValue(new PELeaf[] { leaf }, name, 0);
				}
			}
		}
		return new returnValue(null, name + " not found", 1);
	}
}
