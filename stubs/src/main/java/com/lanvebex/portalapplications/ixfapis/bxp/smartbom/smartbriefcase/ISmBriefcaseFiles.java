/* Stand-in for the SmartBOM COM server as Gensym's ActiveX bridge shows it: a plain in-memory model. */
package com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbriefcase;

import com.gensym.com.ActiveXException;
import com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.AxCollection;

public class ISmBriefcaseFiles extends AxCollection<ISmBriefcaseFile> {

	public ISmBriefcaseFile Add() throws ActiveXException {
		ISmBriefcaseFile file = new ISmBriefcaseFile();
		items.add(file);
		return file;
	}

	public int getAxIndexOf(ISmBriefcaseFile file) throws ActiveXException {
		return IndexOf(file);
	}

	public ISmBriefcaseFile ItemByIndex(int index) throws ActiveXException {
		return getAxItem(index);
	}
}
