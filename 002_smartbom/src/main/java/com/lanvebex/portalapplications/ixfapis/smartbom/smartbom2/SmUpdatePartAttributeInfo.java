/*
 * Describes a change to an attribute on a part: the part itself, the attribute name, and the old
 * and new values. Every getter reads from ms via ISmUpdatePartAttributeInfoAccessor when ms is
 * non-null, and from bxp otherwise, wrapping any ActiveXException in RuntimeException. The part is
 * returned as a new SmPart. The attribute name and both values are returned as strings, with the
 * bxp values converted through getStringValue. Nothing is cached, so repeated calls query the
 * backing object again.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmPart;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmUpdatePartAttributeInfo;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmUpdatePartAttributeInfoAccessor;
import com.gensym.com.ActiveXException;

public class SmUpdatePartAttributeInfo {

    private ISmUpdatePartAttributeInfo ms = null;

    private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmUpdatePartAttributeInfo bxp = null;

    /**
     * The constructor accepts either argument as null, but each getter calls into bxp when ms is
     * null, so both cannot be null.
     */
    public SmUpdatePartAttributeInfo(ISmUpdatePartAttributeInfo ms, com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmUpdatePartAttributeInfo bxp) {
        this.ms = ms;
        this.bxp = bxp;
    }

    public ISmUpdatePartAttributeInfo getMs() {
        return ms;
    }

    public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmUpdatePartAttributeInfo getBxp() {
        return bxp;
    }

    public SmPart getPart() {
        ISmPart part = null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmPart bxpPart = null;
        if (ms != null) {
            part = ISmUpdatePartAttributeInfoAccessor.getPart(ms);
        } else {
            try {
                bxpPart = bxp.getAxPart();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }
        // The side not consulted is passed as null. A caller can inspect getMs or getBxp on the
        // result to see which path produced it.
        return new SmPart(part, bxpPart);
    }

    public String getAttributeName() {
        String name = "";
        if (ms != null) {
            name = ISmUpdatePartAttributeInfoAccessor.getAttributeName(ms);
        } else {
            try {
                name = bxp.getAxAttributeName();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }
        return name;
    }

    public String getOldValue() {
        // The empty string only initialises the variable, because both branches overwrite it or
        // throw.
        String value = "";
        if (ms != null) {
            value = ISmUpdatePartAttributeInfoAccessor.getOldValue(ms);
        } else {
            try {
                // The bxp result is reduced to a string via getStringValue, so on this path the
                // caller never sees the value's original type.
                value = bxp.getAxOldValue().getStringValue();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }
        return value;
    }

    public String getNewValue() {
        String value = "";
        if (ms != null) {
            value = ISmUpdatePartAttributeInfoAccessor.getNewValue(ms);
        } else {
            try {
                value = bxp.getAxNewValue().getStringValue();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }
        return value;
    }
}
