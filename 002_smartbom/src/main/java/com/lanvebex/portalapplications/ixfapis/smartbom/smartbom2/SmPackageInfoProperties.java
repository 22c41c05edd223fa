/*
 * Wraps a package property collection from one of two backends, letting callers count entries, add
 * a name/value pair and read an entry by index. Each method sends the call to the static accessor
 * when ms is non-null and to bxp otherwise, turning ActiveXException into RuntimeException.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmPackageInfoProperties;
import com.gensym.com.ActiveXException;
import com.gensym.com.Variant;

public class SmPackageInfoProperties {
	private ISmPackageInfoProperties ms = null;
	private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmPackageInfoProperties bxp = null;

	public SmPackageInfoProperties(ISmPackageInfoProperties ms, com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmPackageInfoProperties bxp) {
		this.ms = ms;
		this.bxp = bxp;
	}

	public ISmPackageInfoProperties getMs() {
		return ms;
	}
	
	public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmPackageInfoProperties getBxp() {
		return bxp;
	}
	
    public int getCount()
    {
    	int count = 0;
        if (ms != null)
        {
        	count =  com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmPackageInfoPropertiesAccessor.getCount(ms);
        }            
        else
        {
            try {
				count =  bxp.getAxCount();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
        }
        return count;  
    }

    /**
     * Adds through whichever backend is active. No check for an existing name is made here, so any
     * duplicate handling is left to that backend.
     */
    public void Add(String name, String value)
    {
        if (ms != null)
        {
        	com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmPackageInfoPropertiesAccessor.Add(ms, name, value);
        }            
        else
        {
            try {
				bxp.Add(name, value);
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
        }
    }

    public String getItem (int index)
    {
    	String item = "";
        if (ms != null)
        {
        	item =  com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmPackageInfoPropertiesAccessor.getItem(ms, index);            
        }   
        else
        {
            try {
				// The ActiveX side takes its index wrapped in a Variant, while the ms accessor
				// takes the int unchanged. Which index range is valid is decided by the backend,
				// not checked here.
				item =  bxp.getAxItem(new Variant(index));
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
        }
        return item;
	}
}
