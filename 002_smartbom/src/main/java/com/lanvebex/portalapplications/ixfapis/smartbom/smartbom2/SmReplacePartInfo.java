/*
 * Exposes the four results of a part replacement over an ms or bxp backing object: the replaced
 * part, the deleted link, the new part and the new parent link. Every getter has the same shape. A
 * non-null ms is read through ISmReplacePartInfoAccessor; otherwise the bxp object's getAx method
 * is called. The result goes into a new SmPart or SmParentLink whose other side is null. Both
 * fields are set once in the constructor and never reassigned, so the choice of side is fixed for
 * the object's lifetime. The getters can be called in any order, because none depends on another.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmParentLink;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmPart;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmReplacePartInfo;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmReplacePartInfoAccessor;
import com.gensym.com.ActiveXException;

public class SmReplacePartInfo {

    private ISmReplacePartInfo ms = null;

    private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmReplacePartInfo bxp = null;

    /**
     * Neither argument is validated. Because each getter falls back to bxp whenever ms is null, a
     * caller must supply at least one non-null object.
     */
    public SmReplacePartInfo(ISmReplacePartInfo ms, com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmReplacePartInfo bxp) {
        this.ms = ms;
        this.bxp = bxp;
    }

    public ISmReplacePartInfo getMs() {
        return ms;
    }

    public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmReplacePartInfo getBxp() {
        return bxp;
    }

    public SmPart getReplacedPart() {
        ISmPart part = null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmPart bxpPart = null;
        // Testing ms first means bxp is ignored whenever both are set.
        if (ms != null) {
            part = ISmReplacePartInfoAccessor.getReplacedPart(ms);
        } else {
            try {
                bxpPart = bxp.getAxReplacedPart();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }
        // One constructor argument is the looked-up value and the other keeps its null start. On
        // the bxp path, for example, this builds SmPart(null, bxpPart).
        return new SmPart(part, bxpPart);
    }

    public SmParentLink getDeletedLink() {
        ISmParentLink link = null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmParentLink bxpLink = null;
        if (ms != null) {
            link = ISmReplacePartInfoAccessor.getDeletedLink(ms);
        } else {
            try {
                bxpLink = bxp.getAxDeletedLink();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }
        return new SmParentLink(link, bxpLink);
    }

    public SmPart getNewPart() {
        ISmPart part = null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmPart bxpPart = null;
        if (ms != null) {
            part = ISmReplacePartInfoAccessor.getNewPart(ms);
        } else {
            try {
                bxpPart = bxp.getAxNewPart();
            } catch (ActiveXException e) {
                // Any ActiveXException ends the call with a RuntimeException that carries it as
                // the cause, and no partial wrapper is returned.
                throw new RuntimeException(e);
            }
        }
        return new SmPart(part, bxpPart);
    }

    public SmParentLink getNewParentLink() {
        ISmParentLink link = null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmParentLink bxpLink = null;
        if (ms != null) {
            link = ISmReplacePartInfoAccessor.getNewParentLink(ms);
        } else {
            try {
                bxpLink = bxp.getAxNewParentLink();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }
        // As with the deleted link, the ms path yields SmParentLink(link, null) and the bxp path
        // yields SmParentLink(null, bxpLink).
        return new SmParentLink(link, bxpLink);
    }
}
