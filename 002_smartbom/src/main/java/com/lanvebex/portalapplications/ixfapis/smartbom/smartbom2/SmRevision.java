/*
 * Reads and writes the major, minor and formatted values of a revision and runs Next on it,
 * forwarding each call to an ms or bxp backing object. The side is picked on each call. A non-null
 * ms goes through the static ISmRevisionAccessor methods; otherwise the bxp object's getAx and
 * setAx methods or its Next are used. These members hand back plain strings rather than new
 * wrapper objects, and the setters act on the backing object directly. This class holds no
 * revision state of its own, so how a change to one value shows up in the others is left to the
 * backing objects.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmRevision;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmRevisionAccessor;
import com.gensym.com.ActiveXException;

public class SmRevision {

    private ISmRevision ms = null;

    private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmRevision bxp = null;

    /**
     * Both references are stored as given. Since every method uses bxp whenever ms is null, at
     * least one must be non-null.
     */
    public SmRevision(ISmRevision ms, com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmRevision bxp) {
        this.ms = ms;
        this.bxp = bxp;
    }

    public ISmRevision getMs() {
        return ms;
    }

    public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmRevision getBxp() {
        return bxp;
    }

    public String getMajor() {
        // The empty string is only a placeholder. Both branches assign value or throw, so "" is
        // never handed back as a fallback.
        String value = "";
        if (ms != null) {
            value = ISmRevisionAccessor.getMajor(ms);
        } else {
            try {
                value = bxp.getAxMajor();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }
        return value;
    }

    /**
     * The value is passed unchanged, null included, to whichever side is active, and nothing is
     * stored in this wrapper.
     */
    public void setMajor(String value) {
        if (ms != null) {
            ISmRevisionAccessor.setMajor(ms, value);
        } else {
            try {
                bxp.setAxMajor(value);
            } catch (ActiveXException e) {
                // An ActiveXException from the setter is rethrown unchecked, with the original
                // kept as the cause.
                throw new RuntimeException(e);
            }
        }
    }

    public String getMinor() {
        String value = "";
        if (ms != null) {
            value = ISmRevisionAccessor.getMinor(ms);
        } else {
            try {
                value = bxp.getAxMinor();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }
        return value;
    }

    public void setMinor(String value) {
        if (ms != null) {
            ISmRevisionAccessor.setMinor(ms, value);
        } else {
            try {
                bxp.setAxMinor(value);
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Like getMajor and getMinor, this returns whatever the active side reports and does no
     * formatting of its own.
     */
    public String getFormatted() {
        String value = "";
        if (ms != null) {
            value = ISmRevisionAccessor.getFormatted(ms);
        } else {
            try {
                value = bxp.getAxFormatted();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }
        return value;
    }

    public void setFormatted(String value) {
        if (ms != null) {
            ISmRevisionAccessor.setFormatted(ms, value);
        } else {
            try {
                bxp.setAxFormatted(value);
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Returns nothing, so any effect of Next is only visible through later reads of the backing
     * object.
     */
    public void Next() {
        if (ms != null) {
            ISmRevisionAccessor.Next(ms);
        } else {
            try {
                bxp.Next();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }

    }
}
