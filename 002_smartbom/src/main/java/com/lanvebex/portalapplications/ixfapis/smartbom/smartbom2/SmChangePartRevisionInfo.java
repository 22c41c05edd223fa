/*
 * Exposes the part and prior value recorded for a part-revision change, taken from the ms object
 * when set and otherwise from bxp. SmChangeOperationInfo.getChangePartRevisionOperation builds
 * instances of this class. getPart wraps its result in a new SmPart with the same backend pairing,
 * and getOldValue returns a String.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmChangePartRevisionInfo;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmChangePartRevisionInfoAccessor;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmPart;
import com.gensym.com.ActiveXException;

/**
 * Wraps either the ms or the bxp part revision change info;
 * calls go to ms when it is set, otherwise to bxp.
 */
public class SmChangePartRevisionInfo {

    private ISmChangePartRevisionInfo ms=null;
    private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmChangePartRevisionInfo  bxp=null;

    public SmChangePartRevisionInfo(ISmChangePartRevisionInfo ms, com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmChangePartRevisionInfo bxp) {
        this.ms = ms;
        this.bxp = bxp;
    }

    public ISmChangePartRevisionInfo getMs(){return ms;}
    public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmChangePartRevisionInfo getBxp(){return bxp;}

    public SmPart getPart() {

        ISmPart result=null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmPart  result_bxp=null;

        if (ms!=null) {
            result=ISmChangePartRevisionInfoAccessor.getPart(this.ms);
        } else {
            try {
                result_bxp=bxp.getAxPart();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }

        // The unused backend's local stays null, so the SmPart forwards to the same side as this
        // object.
        return new SmPart(result, result_bxp);

    }
    public String getOldValue() {

        String result="";

        if (ms!=null) {
            result=ISmChangePartRevisionInfoAccessor.getOldValue(this.ms);
        } else {
            try {
                // bxp hands back a value object that getStringValue() turns into a String, whereas
                // the ms accessor returns a String directly. A bxp ActiveXException becomes a
                // RuntimeException.
                result=bxp.getAxOldValue().getStringValue();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }
        return result;

    }


}
