package com.lanvebex.portalapplications.reporting;

import com.lanvebex.catweb.databackend.dataType.Driver;
import com.lanvebex.catweb.databackend.dataType.PELeaf;
import com.lanvebex.catweb.databackend.dataType.PEType;
import com.lanvebex.catweb.databackend.resourcemanager.DataDriverManager;
import com.lanvebex.catweb.databackend.resourcemanager.DataGlobalDirectoryServer;

/**
 * A query a report is made from: a search string for the objects of a type of a data driver.
 */
public class Query {

    private String driverName = null;
    private String typeName = null;
    private String search = null;

    public Query(String driverName, String typeName, String search) {
	this.driverName = driverName;
	this.typeName   = typeName;
	this.search     = search;
    }

    public String getDriverName() {
	return driverName;
    }

    public String getTypeName() {
	return typeName;
    }

    public String getSearch() {
	return search;
    }

    /** Runs the query through its driver; no object when the driver or the type is not there. */
    public PELeaf[] run() {
	DataDriverManager manager = (DataDriverManager) DataGlobalDirectoryServer.get("DataDriverManager");
	Driver driver = manager.getDriver(driverName);
	if (driver == null) {
	    return new PELeaf[0];
	}
	PEType[] types = driver.getMetadataIF().getTypes();
	for (int i=0; i<types.length; i++) {
	    if (types[i].getName().equals(typeName)) {
		PELeaf[] found = driver.getDataIF().QueryRoot(null, types[i], search);
		return (found == null) ? new PELeaf[0] : found;
	    }
	}
	return new PELeaf[0];
    }
}
