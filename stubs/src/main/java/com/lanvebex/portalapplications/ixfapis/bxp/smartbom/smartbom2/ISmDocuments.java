/* Stand-in for the SmartBOM COM server as Gensym's ActiveX bridge shows it: a plain in-memory model. */
package com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2;

import com.gensym.com.ActiveXException;

public class ISmDocuments extends AxCollection<ISmDocument> {

	/** The bridge hands out no enumerator handle: the count stands for it. */
	public int getAx_NewEnum() throws ActiveXException {
		return items.size();
	}
}
