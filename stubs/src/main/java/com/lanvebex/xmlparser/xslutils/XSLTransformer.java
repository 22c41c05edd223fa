/* Stand-in for the Lanvebex portal's XML library: XSL transformations through the JDK's XSLT. */
package com.lanvebex.xmlparser.xslutils;

import java.io.InputStream;
import java.io.OutputStream;

import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

public class XSLTransformer {

	public static XSLTransformer getInstance() {
		return new XSLTransformer();
	}

	public void transform(InputStream xml, InputStream xsl, OutputStream out) throws XSLTransformerException {
		try {
			TransformerFactory.newInstance().newTransformer(new StreamSource(xsl)).transform(new StreamSource(xml), new StreamResult(out));
		} catch (Exception e) {
			throw new XSLTransformerException("Cannot transform: " + e.getMessage(), e);
		}
	}
}
