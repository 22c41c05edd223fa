/*
 * Exposes the part and the deleted file held by an underlying info object. It uses
 * ISmDeleteFileFromPartInfoAccessor on ms when ms is set, and bxp otherwise. Each getter returns a
 * new SmPart or SmFile that is filled only on the side that was queried. ActiveXException from bxp
 * surfaces as an unchecked RuntimeException.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmDeleteFileFromPartInfo;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmDeleteFileFromPartInfoAccessor;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmFile;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmPart;
import com.gensym.com.ActiveXException;

public class SmDeleteFileFromPartInfo {

    /**
     * Checked before bxp in each getter. If both fields are null, the bxp call throws
     * NullPointerException.
     */
    private ISmDeleteFileFromPartInfo ms = null;
    private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmDeleteFileFromPartInfo bxp = null;

    public SmDeleteFileFromPartInfo(ISmDeleteFileFromPartInfo ms, com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmDeleteFileFromPartInfo bxp) {
        this.ms = ms;
        this.bxp = bxp;
    }

    public ISmDeleteFileFromPartInfo getMs() {
        return this.ms;
    }

    public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmDeleteFileFromPartInfo getBxp() {
        return this.bxp;
    }

    public SmPart getPart() {
        ISmPart part = null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmPart bxpPart = null;
        if(this.ms != null) part = ISmDeleteFileFromPartInfoAccessor.getPart(this.ms);
        else {
            try {
                bxpPart = this.bxp.getAxPart();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }

        // The wrapper is created even when the fetched part is null, so callers cannot tell an
        // absent part from a present one by testing the result for null.
        return new SmPart(part, bxpPart);
    }

    public SmFile getDeletedFile() {
        ISmFile file = null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmFile bxpFile = null;
        if(this.ms != null) file = ISmDeleteFileFromPartInfoAccessor.getDeletedFile(this.ms);
        else {
            try {
                bxpFile = this.bxp.getAxDeletedFile();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }

        // The file is fetched afresh on each call, so two calls yield two distinct SmFile objects.
        return new SmFile(file, bxpFile);
    }
}
