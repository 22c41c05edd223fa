/*
 * Wraps a package-info handle from one of two backends and reads its creation and modification
 * dates, its properties and its user details. Each method checks ms first. When ms is non-null the
 * call goes to the static ISmPackageInfoAccessor; otherwise it goes to bxp over ActiveX, and any
 * ActiveXException is rethrown unchecked as RuntimeException. Child objects come back as
 * SmPackageInfoProperties or SmBomUserDetails wrappers that hold only the handle from the side
 * that was used.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmBomUserDetails;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmPackageInfo;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmPackageInfoProperties;
import com.gensym.com.ActiveXException;

public class SmPackageInfo {
	/**
	 * When non-null, this handle takes precedence over bxp in every method, and bxp is consulted
	 * only while this is null.
	 */
	private ISmPackageInfo ms = null;
	private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmPackageInfo bxp = null;

	public SmPackageInfo(ISmPackageInfo ms, com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmPackageInfo bxp) {
		this.ms = ms;
		this.bxp = bxp;
	}

	public ISmPackageInfo getMs() {
		return ms;
	}
	
	public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmPackageInfo getBxp() {
		return bxp;
	}
	
    public double getCreationDate ()
    {
        // The 0.0 start value is never returned, because the ms branch always assigns and the bxp
        // branch either assigns or throws.
        double creationDate = 0.0;
        if (ms != null)
        {
        	creationDate =  com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmPackageInfoAccessor.getCreationDate(ms);
        }            
        else
        {
            try {
				// The bxp date object is read through getTime(). Neither side's value is converted
				// here, so the number is whatever the chosen backend reports.
				creationDate =  bxp.getAxCreationDate().getTime();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
        }
        return creationDate;        
    }
    
    public double getLastModificationDate()
    {
    	double lastModificationDate = 0.0;
        if (ms != null)
        {
        	lastModificationDate =  com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmPackageInfoAccessor.getLastModificationDate(ms);
        }            
        else
        {
            try {
				lastModificationDate =  bxp.getAxLastModificationDate().getTime();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
        }
        return lastModificationDate;  
    }

    public SmPackageInfoProperties getProperties()
    {
        // Only the handle from the branch taken gets filled and the other stays null, so the
        // returned wrapper routes its own calls to the same backend as this one.
        ISmPackageInfoProperties msProperties = null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmPackageInfoProperties bxpProperties = null;
        if (ms != null)
        {
        	msProperties =  com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmPackageInfoAccessor.getProperties(ms);
        }            
        else
        {
            try {
				bxpProperties =  bxp.getAxProperties();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
        }
        return new SmPackageInfoProperties(msProperties, bxpProperties);     
    }

    public SmBomUserDetails getUserDetails()
    {
        ISmBomUserDetails userDetails = null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmBomUserDetails bxpUserDetails = null;
        if (ms != null)
        {
        	userDetails =  com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmPackageInfoAccessor.getUserDetails(ms);            
        }
        else
        {
            try {
				bxpUserDetails =  bxp.getAxUserDetails();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
        }
        return new SmBomUserDetails(userDetails, bxpUserDetails);
    }
}
