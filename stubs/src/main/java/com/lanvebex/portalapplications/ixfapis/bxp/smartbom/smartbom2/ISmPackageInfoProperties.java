/* Stand-in for the SmartBOM COM server as Gensym's ActiveX bridge shows it: a plain in-memory model. */
package com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2;

import java.util.ArrayList;
import java.util.List;

import com.gensym.com.ActiveXException;

/** The package's named properties: an item is a property's value. */
public class ISmPackageInfoProperties extends AxCollection<String> {

	final List<String> names = new ArrayList<String>();

	public void Add(String name, String value) throws ActiveXException {
		names.add(name);
		add(value);
	}
}
