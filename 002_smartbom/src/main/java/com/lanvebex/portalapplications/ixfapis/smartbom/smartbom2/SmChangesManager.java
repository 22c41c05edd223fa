/*
 * Routes each change-tracking call to one of two underlying objects, held in ms and bxp, and keeps
 * no other state. Every method checks ms first. When ms is non-null, the call goes through the
 * static ISmChangesManagerAccessor helper. Otherwise it goes straight to bxp, and a checked
 * ActiveXException is rethrown inside an unchecked RuntimeException. Tracking can be started,
 * stopped, undone or cleared in whatever order the underlying object allows, since this class adds
 * no ordering of its own.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmChangesManager;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmChangesManagerAccessor;
import com.gensym.com.ActiveXException;

public class SmChangesManager {

    /**
     * Tested before bxp in every method, so when both references are set, bxp is never called.
     */
    private ISmChangesManager ms = null;
    private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmChangesManager bxp = null;

    /**
     * Either argument may be null. If both are null, each method throws a NullPointerException
     * when it reaches the bxp call.
     */
    public SmChangesManager(ISmChangesManager ms, com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmChangesManager bxp) {
        this.ms = ms;
        this.bxp = bxp;
    }

    public ISmChangesManager getMs() {
        return this.ms;
    }

    public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmChangesManager getBxp() {
        return this.bxp;
    }

    /**
     * The flag is handed unchanged to whichever side is chosen; this class gives it no meaning of
     * its own.
     */
    public void UndoLastChange(boolean value) {
        if(this.ms != null) ISmChangesManagerAccessor.UndoLastChange(this.ms, value);
        else {
            try {
                this.bxp.UndoLastChange(value);
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public void ClearChanges() {
        if(this.ms != null) ISmChangesManagerAccessor.ClearChanges(this.ms);
        else {
            try {
                this.bxp.ClearChanges();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public boolean getIsTrackingChanges() {
        // The starting true is never returned, because both branches either overwrite it or throw.
        boolean isTracking = true;
        if(this.ms != null) isTracking = ISmChangesManagerAccessor.getIsTrackingChanges(this.ms);
        else {
            try {
                isTracking = this.bxp.getAxIsTrackingChanges();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }

        return isTracking;
    }

    public void StartTrackingChanges() {
        if(this.ms != null) ISmChangesManagerAccessor.StartTrackingChanges(this.ms);
        else {
            try {
                this.bxp.StartTrackingChanges();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public void StopTrackingChanges() {
        if(this.ms != null) ISmChangesManagerAccessor.StopTrackingChanges(this.ms);
        else {
            try {
                this.bxp.StopTrackingChanges();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
