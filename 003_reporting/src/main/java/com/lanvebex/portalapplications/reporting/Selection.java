package com.lanvebex.portalapplications.reporting;

import com.lanvebex.catweb.databackend.dataType.Driver;
import com.lanvebex.catweb.databackend.dataType.PELeaf;
import com.lanvebex.catweb.databackend.dataType.persistantDataIF;

/**
 * The objects a report is made on.
 */
public class Selection {

    private PELeaf[] objects = null;

    public Selection(PELeaf[] objects) {
	this.objects = objects;
    }

    public PELeaf[] getObjects() {
	return objects;
    }

    /** True when each object can be restored by its driver from its uuid. */
    public boolean isRestorable() {
	if ((objects == null) || (objects.length == 0)) {
	    return false;
	}
	for (int i=0; i<objects.length; i++) {
	    Driver driver = objects[i].getFrom();
	    if (!(driver instanceof persistantDataIF)
		|| !((persistantDataIF) driver).isQueryableByUuid(objects[i].getUuid(), objects[i].getType().getName(), null)) {
		return false;
	    }
	}
	return true;
    }
}
