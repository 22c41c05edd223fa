/*
 * Wraps a collection of parent links from one of two backends, giving its count, removal and
 * lookup by index, and the index of a given link. ms is used when non-null and bxp otherwise, with
 * ActiveXException rethrown as RuntimeException. Items come back as SmParentLink wrappers holding
 * only the used side's handle.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmParentLink;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmParentLinks;
import com.gensym.com.ActiveXException;
import com.gensym.com.Variant;

public class SmParentLinks {
	private ISmParentLinks ms = null;
	private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmParentLinks bxp = null;

	public SmParentLinks(ISmParentLinks ms, com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmParentLinks bxp) {
		this.ms = ms;
		this.bxp = bxp;
	}

	public ISmParentLinks getMs() {
		return ms;
	}
	
	public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmParentLinks getBxp() {
		return bxp;
	}
	
	public int getCount ()
	{
		int count = 0;
		if (ms != null)
		{
			count = com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmParentLinksAccessor.getCount(ms);
		}            
		else
		{
			try {
				count = bxp.getAxCount();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return count;  
	}

	public void Remove(int index)
	{
		if (ms != null)
		{
			com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmParentLinksAccessor.Remove(ms, index);
		}            
		else
		{
			try {
				bxp.Remove(index);
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
	}

	public SmParentLink getItem (int index)
	{
		ISmParentLink link = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmParentLink bxpLink = null;

		if (ms != null)
		{
			link = com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmParentLinksAccessor.getItem(ms, index);            
		}
		else
		{
			try {
				// getItem passes the index to ActiveX wrapped in a Variant, whereas Remove above
				// passes the int as is.
				bxpLink = bxp.getAxItem(new Variant(index));
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return new SmParentLink(link, bxpLink);
	}

	/**
	 * link must not be null, and it must come from the same backend as this collection. Its getMs
	 * or getBxp handle is handed on unwrapped, so a link built only for the other backend passes a
	 * null handle.
	 */
	public int IndexOf (SmParentLink link)
	{
		int index = 0;
		if (ms != null)
		{
            index = com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmParentLinksAccessor.IndexOf(ms, link.getMs());          
		}            
		else
		{
			try {
				index = bxp.IndexOf(link.getBxp());
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return index;
	}
    
}
