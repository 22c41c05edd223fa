/*
 * Gives access to one document's attributes, lock state and related objects through whichever of
 * two underlying objects is set. Each method tests ms first and calls the static
 * ISmDocumentAccessor helper when it is non-null. Otherwise it calls bxp directly and rethrows
 * ActiveXException wrapped in RuntimeException. Dates cross the boundary as doubles: on the bxp
 * path they are Date.getTime milliseconds on the way out, and they are truncated to long on the
 * way in. Related objects come back as new wrappers that are filled only on the side that was
 * queried.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmChanges;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmDocument;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmDocumentAccessor;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmDocumentMaster;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmDocumentReviewMark;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmFile;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmParts;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmProperties;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmRevision;
import com.gensym.com.ActiveXException;

import java.util.Date;

public class SmDocument {

    /**
     * Decides the path for every method. When it is non-null, bxp is ignored even if set. When
     * both are null, every method throws NullPointerException.
     */
    private ISmDocument ms = null;
    private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmDocument bxp = null;

    public SmDocument(ISmDocument ms, com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmDocument bxp) {
        this.ms = ms;
        this.bxp = bxp;
    }

    public ISmDocument getMs() {
        return this.ms;
    }

    public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmDocument getBxp() {
        return this.bxp;
    }

    public double getLastModificationDate() {
        // The 0 is never returned, because both branches overwrite it or throw.
        double date = 0;
        if(this.ms != null) date = ISmDocumentAccessor.getLastModificationDate(this.ms);
        else {
            try {
                // Returns milliseconds since the epoch as a double. A Date at 1500 ms gives
                // 1500.0.
                date = this.bxp.getAxLastModificationDate().getTime();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }

        return date;
    }

    public String getDescription() {
        // The empty string is always replaced: the ms branch assigns the accessor result and the
        // bxp branch assigns or throws. A null from either side is therefore returned as null, not
        // as "".
        String description = "";
        if(this.ms != null) description = ISmDocumentAccessor.getDescription(this.ms);
        else {
            try {
                description = this.bxp.getAxDescription();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }

        return description;
    }

    public void setDescription(String description) {
        if(this.ms != null) ISmDocumentAccessor.setDescription(this.ms, description);
        else {
            try {
                this.bxp.setAxDescription(description);
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Lock, Unlock and IsLocked each make one independent call. This class keeps no lock state, so
     * nothing here pairs a Lock with an Unlock.
     */
    public void Lock() {
        if(this.ms != null) ISmDocumentAccessor.Lock(this.ms);
        else {
            try {
                this.bxp.Lock();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public void Unlock() {
        if(this.ms != null) ISmDocumentAccessor.Unlock(this.ms);
        else {
            try {
                this.bxp.Unlock();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public boolean IsLocked() {
        // The starting true is never returned; both branches assign the result or throw.
        boolean locked = true;
        if(this.ms != null) locked = ISmDocumentAccessor.IsLocked(this.ms);
        else {
            try {
                locked = this.bxp.IsLocked();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }

        return locked;
    }

    public SmDocumentMaster getDocumentMaster() {
        ISmDocumentMaster master = null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmDocumentMaster bxpMaster = null;
        if(this.ms != null) master = ISmDocumentAccessor.getDocumentMaster(this.ms);
        else {
            try {
                bxpMaster = this.bxp.getAxDocumentMaster();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }

        // Builds a new SmDocumentMaster on each call, with master null on the bxp path and
        // bxpMaster null on the ms path.
        return new SmDocumentMaster(master, bxpMaster);
    }

    public SmParts getParts() {
        ISmParts parts = null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmParts bxpParts = null;
        if(this.ms != null) parts = ISmDocumentAccessor.getParts(this.ms);
        else {
            try {
                bxpParts = this.bxp.getAxParts();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }

        // The returned SmParts is never null, even when the underlying collection reference is
        // null.
        return new SmParts(parts, bxpParts);
    }

    public SmRevision getRevision() {
        ISmRevision revision = null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmRevision bxpRevision = null;
        if(this.ms != null) revision = ISmDocumentAccessor.getRevision(this.ms);
        else {
            try {
                bxpRevision = this.bxp.getAxRevision();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }

        // A fresh SmRevision is made per call, so two calls return distinct wrappers over what may
        // be the same underlying revision.
        return new SmRevision(revision, bxpRevision);
    }

    public SmFile getFileObject() {
        ISmFile file = null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmFile bxpFile = null;
        if(this.ms != null) file = ISmDocumentAccessor.getFileObject(this.ms);
        else {
            try {
                bxpFile = this.bxp.getAxFileObject();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }

        return new SmFile(file, bxpFile);
    }

    /**
     * The getter read from file depends on this document's ms, not on which side file holds. A
     * file built only for the bxp side passes null here when ms is set. A null file throws
     * NullPointerException before any call is made.
     */
    public void setFileObject(SmFile file) {
        if(this.ms != null) ISmDocumentAccessor.setFileObject(this.ms, file.getMs());
        else {
            try {
                this.bxp.setAxFileObject(file.getBxp());
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public SmProperties getProperties() {
        ISmProperties properties = null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmProperties bxpProperties = null;
        if(this.ms != null) properties = ISmDocumentAccessor.getProperties(this.ms);
        else {
            try {
                bxpProperties = this.bxp.getAxProperties();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }

        // Wraps whichever properties reference was fetched; the other side stays null.
        return new SmProperties(properties, bxpProperties);
    }

    public SmChanges getChanges() {
        ISmChanges changes = null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmChanges bxpChanges = null;
        if(this.ms != null) changes = ISmDocumentAccessor.getChanges(this.ms);
        else {
            try {
                bxpChanges = this.bxp.getAxChanges();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }

        // Returns a new SmChanges each time, filled only on the side that was queried.
        return new SmChanges(changes, bxpChanges);
    }

    /**
     * On the bxp path, the double is truncated to whole milliseconds, so 2500.7 becomes a Date at
     * 2500 ms. A NaN becomes 0, and out-of-range values saturate at the long limits.
     */
    public void SetLastModificationDate(double time) {
        if(this.ms != null) ISmDocumentAccessor.SetLastModificationDate(this.ms, time);
        else {
            try {
                this.bxp.SetLastModificationDate(new Date((long)time));
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public double getCreationDate() {
        double date = 0;
        if(this.ms != null) date = ISmDocumentAccessor.getCreationDate(this.ms);
        else {
            try {
                // Same conversion as getLastModificationDate: Date.getTime milliseconds widened to
                // double.
                date = this.bxp.getAxCreationDate().getTime();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }

        return date;
    }

    /**
     * Uses the same truncating cast as SetLastModificationDate. Nothing here checks the creation
     * date against the modification date.
     */
    public void setCreationDate(double time) {
        if(this.ms != null) ISmDocumentAccessor.setCreationDate(this.ms, time);
        else {
            try {
                this.bxp.setAxCreationDate(new Date((long)time));
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public String getState() {
        // The empty default is overwritten on both branches, so "" is returned only if the
        // underlying object itself yields it.
        String state = "";
        if(this.ms != null) state = ISmDocumentAccessor.getState(this.ms);
        else {
            try {
                state = this.bxp.getAxState();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }

        return state;
    }

    public SmDocumentReviewMark getReviewMark() {
        ISmDocumentReviewMark mark = null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmDocumentReviewMark bxpMark = null;
        if(this.ms != null) mark = ISmDocumentAccessor.getReviewMark(this.ms);
        else {
            try {
                bxpMark = this.bxp.getAxReviewMark();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }

        // The review-mark wrapper is created even when no mark is found, so the result is never
        // null.
        return new SmDocumentReviewMark(mark, bxpMark);
    }
}
