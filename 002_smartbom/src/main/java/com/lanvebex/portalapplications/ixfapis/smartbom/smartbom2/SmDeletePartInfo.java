/*
 * Exposes the part and the removed parent link held by an underlying info object. It reads through
 * ISmDeletePartInfoAccessor when ms is set, and from bxp otherwise. Each getter wraps the result
 * in a new SmPart or SmParentLink, with null on the side not queried. ActiveXException from bxp is
 * rethrown as RuntimeException.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmDeletePartInfo;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmDeletePartInfoAccessor;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmParentLink;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmPart;
import com.gensym.com.ActiveXException;

public class SmDeletePartInfo {

    /**
     * Has precedence over bxp in both getters whenever it is non-null.
     */
    private ISmDeletePartInfo ms = null;
    private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmDeletePartInfo bxp = null;

    public SmDeletePartInfo(ISmDeletePartInfo ms, com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmDeletePartInfo bxp) {
        this.ms = ms;
        this.bxp = bxp;
    }

    public ISmDeletePartInfo getMs() {
        return this.ms;
    }

    public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmDeletePartInfo getBxp() {
        return this.bxp;
    }

    public SmPart getPart() {
        ISmPart part = null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmPart bxpPart = null;
        if(this.ms != null) part = ISmDeletePartInfoAccessor.getPart(this.ms);
        else {
            try {
                bxpPart = this.bxp.getAxPart();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }

        // The result is never null. A missing part shows up only as null references inside the
        // wrapper.
        return new SmPart(part, bxpPart);
    }

    public SmParentLink getDeletedLink() {
        ISmParentLink link = null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmParentLink bxpLink = null;
        if(this.ms != null) link = ISmDeletePartInfoAccessor.getDeletedLink(this.ms);
        else {
            try {
                bxpLink = this.bxp.getAxDeletedLink();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }

        // Like getPart, this makes one call per invocation and builds a fresh SmParentLink each
        // time, so results are not cached here.
        return new SmParentLink(link, bxpLink);
    }
}
