/*
 * Reads and writes the start and end of a range on an underlying effectivity object, using ms when
 * it is set and bxp otherwise. On the ms path the double passes through ISmDateEffectivityAccessor
 * unchanged. On the bxp path it is converted to and from java.util.Date, and the double carries
 * milliseconds since the epoch. ActiveXException from bxp is rethrown as RuntimeException.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmDateEffectivity;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmDateEffectivityAccessor;
import com.gensym.com.ActiveXException;

import java.util.Date;

public class SmDateEffectivity {

    private ISmDateEffectivity ms = null;
    private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmDateEffectivity bxp = null;

    public SmDateEffectivity(ISmDateEffectivity ms, com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmDateEffectivity bxp) {
        this.ms = ms;
        this.bxp = bxp;
    }

    public ISmDateEffectivity getMs() {
        return this.ms;
    }

    public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmDateEffectivity getBxp() {
        return this.bxp;
    }

    public double getStartEffectivity() {
        // The 0 is never returned, because both branches overwrite it or throw.
        double effectivity = 0;
        if(this.ms != null) effectivity = ISmDateEffectivityAccessor.getStartEffectivity(this.ms);
        else {
            try {
                // Date.getTime yields a long count of milliseconds since the epoch, which is
                // widened to double. Every long up to 2^53 converts exactly.
                effectivity = this.bxp.getAxStartEffectivity().getTime();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }

        return effectivity;
    }

    public void setStartEffectivity(double time) {
        if(this.ms != null) ISmDateEffectivityAccessor.setStartEffectivity(this.ms, time);
        else {
            try {
                // The cast truncates toward zero, so 1000.9 becomes a Date at 1000 ms. A NaN
                // becomes 0, and values outside the long range saturate at Long.MAX_VALUE or
                // Long.MIN_VALUE.
                this.bxp.setAxStartEffectivity(new Date((long)time));
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public double getEndEffectivity() {
        double effectivity = 0;
        if(this.ms != null) effectivity = ISmDateEffectivityAccessor.getEndEffectivity(this.ms);
        else {
            try {
                effectivity = this.bxp.getAxEndEffectivity().getTime();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }

        return effectivity;
    }

    public void setEndEffectivity(double time) {
        if(this.ms != null) ISmDateEffectivityAccessor.setEndEffectivity(this.ms, time);
        else {
            try {
                // Same conversion as setStartEffectivity. Nothing here checks that the end falls
                // after the start.
                this.bxp.setAxEndEffectivity(new Date((long)time));
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
