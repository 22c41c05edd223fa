/*
 * Wraps the record of a file replaced on a part, holding an ms object and a bxp object and reading
 * through whichever one applies. Each getter checks ms first. When ms is non-null, the matching
 * static call on ISmReplaceFileOnPartInfoAccessor answers; otherwise the bxp object's getAx method
 * does. The part and the two files come back in new SmPart or SmFile objects built from the pair,
 * and the side that was not consulted stays null. Nothing changes after construction, and an
 * ActiveXException from the bxp side is rethrown unchecked.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmFile;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmPart;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmReplaceFileOnPartInfo;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmReplaceFileOnPartInfoAccessor;
import com.gensym.com.ActiveXException;

public class SmReplaceFileOnPartInfo {

    private ISmReplaceFileOnPartInfo ms = null;

    private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmReplaceFileOnPartInfo bxp = null;

    /**
     * Neither argument is checked. Every getter dereferences bxp whenever ms is null, so at least
     * one of the two must be non-null before any getter is called.
     */
    public SmReplaceFileOnPartInfo(ISmReplaceFileOnPartInfo ms, com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmReplaceFileOnPartInfo bxp) {
        this.ms = ms;
        this.bxp = bxp;
    }

    public ISmReplaceFileOnPartInfo getMs() {
        return ms;
    }

    public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmReplaceFileOnPartInfo getBxp() {
        return bxp;
    }

    public SmPart getPart() {
        ISmPart part = null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmPart bxpPart = null;
        // A non-null ms wins even when bxp is also set, and the bxp object is then never
        // consulted.
        if (ms != null) {
            part = ISmReplaceFileOnPartInfoAccessor.getPart(ms);
        } else {
            try {
                bxpPart = bxp.getAxPart();
            } catch (ActiveXException e) {
                // Wrapping ActiveXException in RuntimeException keeps the checked exception out of
                // the method signature and passes the original on as the cause.
                throw new RuntimeException(e);
            }
        }
        return new SmPart(part, bxpPart);
    }

    public SmFile getOldFile() {
        ISmFile file = null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmFile bxpFile = null;
        if (ms != null) {
            file = ISmReplaceFileOnPartInfoAccessor.getOldFile(ms);
        } else {
            try {
                bxpFile = bxp.getAxOldFile();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }
        // A new SmFile is built on every call and nothing is cached, so two calls give two
        // distinct wrapper objects.
        return new SmFile(file, bxpFile);
    }

    public SmFile getNewFile() {
        ISmFile file = null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmFile bxpFile = null;
        if (ms != null) {
            file = ISmReplaceFileOnPartInfoAccessor.getNewFile(ms);
        } else {
            try {
                bxpFile = bxp.getAxNewFile();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }
        return new SmFile(file, bxpFile);
    }
}
