/* Stand-in for the Lanvebex portal's XML library: reads an XML document into DOM through the JDK. */
package com.lanvebex.xmlparser.xmlutils;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

public class XMLReader {

	/** The document; a stream that holds none fails with IllegalArgumentException. */
	public Document parseDocument(InputStream in) {
		try {
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
		} catch (Exception e) {
			throw new IllegalArgumentException("Not an XML document: " + e.getMessage(), e);
		}
	}
}
