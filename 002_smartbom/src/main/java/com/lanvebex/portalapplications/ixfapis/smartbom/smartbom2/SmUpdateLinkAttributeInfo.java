/*
 * Describes a change to an attribute on a parent link: the part, the link, the attribute's name,
 * and its old and new values. Each getter reads from ms through ISmUpdateLinkAttributeInfoAccessor
 * when ms is non-null, and from bxp's getAx methods otherwise. The part and the link come back as
 * new SmPart and SmParentLink wrappers, while the name and the values come back as strings. The
 * two paths deliver the values differently. The accessor yields the old and new values directly as
 * strings, whereas the bxp getters return an object that getStringValue turns into a string.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmParentLink;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmPart;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmUpdateLinkAttributeInfo;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmUpdateLinkAttributeInfoAccessor;
import com.gensym.com.ActiveXException;

public class SmUpdateLinkAttributeInfo {

    private ISmUpdateLinkAttributeInfo ms = null;

    private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmUpdateLinkAttributeInfo bxp = null;

    /**
     * Neither reference is checked. Every getter dereferences bxp when ms is null, so at least one
     * must be set.
     */
    public SmUpdateLinkAttributeInfo(ISmUpdateLinkAttributeInfo ms, com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmUpdateLinkAttributeInfo bxp) {
        this.ms = ms;
        this.bxp = bxp;
    }

    public ISmUpdateLinkAttributeInfo getMs() {
        return ms;
    }

    public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmUpdateLinkAttributeInfo getBxp() {
        return bxp;
    }

    public SmPart getPart() {
        ISmPart part = null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmPart bxpPart = null;
        if (ms != null) {
            part = ISmUpdateLinkAttributeInfoAccessor.getPart(ms);
        } else {
            try {
                bxpPart = bxp.getAxPart();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }
        // On the ms path bxpPart stays null and on the bxp path part stays null, so the new SmPart
        // receives exactly one looked-up side.
        return new SmPart(part, bxpPart);
    }

    public SmParentLink getLink() {
        ISmParentLink link = null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmParentLink bxpLink = null;
        if (ms != null) {
            link = ISmUpdateLinkAttributeInfoAccessor.getLink(ms);
        } else {
            try {
                bxpLink = bxp.getAxLink();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }
        // Built the same way as the part: SmParentLink(link, null) for ms and SmParentLink(null,
        // bxpLink) for bxp.
        return new SmParentLink(link, bxpLink);
    }

    public String getAttributeName() {
        // Both branches assign name or throw, so this empty string is never returned as a
        // fallback.
        String name = "";
        if (ms != null) {
            name = ISmUpdateLinkAttributeInfoAccessor.getAttributeName(ms);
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
        String value = "";
        if (ms != null) {
            value = ISmUpdateLinkAttributeInfoAccessor.getOldValue(ms);
        } else {
            try {
                // getStringValue is applied straight to the getAx result. The value therefore
                // reaches the caller only in string form, and its original type is not exposed by
                // this method.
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
            value = ISmUpdateLinkAttributeInfoAccessor.getNewValue(ms);
        } else {
            try {
                // Uses the same conversion as getOldValue, so both values arrive in one form and
                // can be compared as strings.
                value = bxp.getAxNewValue().getStringValue();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }
        return value;
    }
}
