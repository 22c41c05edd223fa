/*
 * Wraps one parent link from one of two backends, giving its quantity, parent part, reference
 * designator, effectivity and note, and letting the note be changed. Each method checks ms first,
 * and only when it is null does the call go to bxp over ActiveX, with ActiveXException rethrown as
 * RuntimeException. Related objects are returned as new SmQuantity, SmPart, SmReferenceDesignator
 * or SmEffectivity wrappers. These hold only the handle from the side used, so navigation from
 * them stays on one backend.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmEffectivity;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmParentLink;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmPart;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmQuantity;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmReferenceDesignator;
import com.gensym.com.ActiveXException;

public class SmParentLink {
	/**
	 * A non-null ms takes precedence, and bxp is used only while this is null.
	 */
	private ISmParentLink ms = null;
	private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmParentLink bxp = null;

	public SmParentLink(ISmParentLink ms, com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmParentLink bxp) {
		this.ms = ms;
		this.bxp = bxp;
	}

	/**
	 * SmParentLinks.IndexOf unwraps a link through getMs or getBxp, depending on which backend
	 * that collection uses.
	 */
	public ISmParentLink getMs() {
		return ms;
	}
	
	public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmParentLink getBxp() {
		return bxp;
	}
	
    public SmQuantity getQuantity()
    {
        // Only the variable for the branch taken is assigned, so the SmQuantity built below has a
        // null on the unused side and follows the same backend.
        ISmQuantity quantity = null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmQuantity bxpQuantity = null;
        if (ms != null)
        {
        	quantity = com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmParentLinkAccessor.getQuantity(ms);
        }            
        else
        {
            try {
            	bxpQuantity = bxp.getAxQuantity();
            } catch (ActiveXException e) {
				throw new RuntimeException(e);
            }
        }
        return new SmQuantity(quantity, bxpQuantity);
    }

    /**
     * Returns the link's parent part wrapped in SmPart, with the unused backend's handle left null
     * like the other navigation getters.
     */
    public SmPart getParent ()
    {
        ISmPart parent = null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmPart bxpParent = null;
        if (ms != null)
        {
        	parent = com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmParentLinkAccessor.getParent(ms);
        }            
        else
        {
           try {
        	   bxpParent = bxp.getAxParent();
            } catch (ActiveXException e) {
				throw new RuntimeException(e);
            }
        }
        return new SmPart(parent, bxpParent); 
    }

    public SmReferenceDesignator getReferenceDesignator()
    {
        ISmReferenceDesignator referenceDesignator = null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmReferenceDesignator bxpReferenceDesignator = null;
        if (ms != null)
        {
        	referenceDesignator = com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmParentLinkAccessor.getReferenceDesignator(ms);
        }
        else
        {
            try 
            {
            	bxpReferenceDesignator = bxp.getAxReferenceDesignator();
            } 
            catch (ActiveXException e) 
            {
				throw new RuntimeException(e);
            }
        }
        return new SmReferenceDesignator(referenceDesignator, bxpReferenceDesignator);
    }

    public String getNote()
    {
        // The empty start string is never returned, because the ms branch assigns and the bxp
        // branch either assigns or throws.
        String note = "";
        if (ms != null)
        {
        	note = com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmParentLinkAccessor.getNote(ms);
        }            
        else
        {
            try {
            	note = bxp.getAxNote();
            } catch (ActiveXException e) {
				throw new RuntimeException(e);
            }
        }
        return note;
    }

    /**
     * Writes the note straight through to the active backend. The wrapper keeps no copy, so a
     * later getNote reads the value back from that backend.
     */
    public void setNote (String note)
    {
        if (ms != null)
        {
        	com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmParentLinkAccessor.setNote(ms, note);
        }            
        else
        {
            try {
            	bxp.setAxNote(note);
            } catch (ActiveXException e) {
				throw new RuntimeException(e);
            }
        }
    }
    
    public SmEffectivity getEffectivity()
    {
        // This follows the same routing as getQuantity: the effectivity comes back wrapped with
        // only the used backend's handle set.
        ISmEffectivity effectivity = null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmEffectivity bxpEffectivity = null;
        if (ms != null)
        {
        	effectivity = com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmParentLinkAccessor.getEffectivity(ms);
        }            
        else
        {
            try {
            	bxpEffectivity = bxp.getAxEffectivity();
            } catch (ActiveXException e) {
				throw new RuntimeException(e);
            }
        }
        return new SmEffectivity(effectivity, bxpEffectivity);
    }
}
