/*
 * Gives access to a schema's URI and its classes collection. On each call it chooses between the
 * ms field, read via ISmSchemaAccessor, and the bxp field, read via its getAx methods. The URI
 * comes back as a plain string. The classes come back in a new SmBomClasses whose unused side is
 * null. The object is read-only after construction.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmBomClasses;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmSchema;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmSchemaAccessor;
import com.gensym.com.ActiveXException;

public class SmSchema {

    private ISmSchema ms = null;

    private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmSchema bxp = null;

    /**
     * At least one argument must be non-null, because both getters dereference bxp whenever ms is
     * null.
     */
    public SmSchema(ISmSchema ms, com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmSchema bxp) {
        this.ms = ms;
        this.bxp = bxp;
    }

    public ISmSchema getMs() {
        return ms;
    }

    public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmSchema getBxp() {
        return bxp;
    }

    public String getSchemaURI() {
        // Both branches overwrite this value or throw, so the empty string is never returned as a
        // default.
        String uri = "";
        if (ms != null) {
            uri = ISmSchemaAccessor.getSchemaURI(ms);
        } else {
            try {
                uri = bxp.getAxSchemaURI();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }
        return uri;

    }

    public SmBomClasses getClasses() {
        ISmBomClasses classes = null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmBomClasses bxpClasses = null;
        if (ms != null) {
            classes = ISmSchemaAccessor.getClasses(ms);
        } else {
            try {
                bxpClasses = bxp.getAxClasses();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }
        // With ms set this builds SmBomClasses(classes, null); with only bxp set it builds
        // SmBomClasses(null, bxpClasses).
        return new SmBomClasses(classes, bxpClasses);
    }
}
