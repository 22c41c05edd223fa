/* Stand-in for the Lanvebex portal's XML library: writes a DOM document as XML through the JDK. */
package com.lanvebex.xmlparser.xmlutils;

import java.io.OutputStream;

import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

public class XMLWriter {

	private final OutputStream out;

	public XMLWriter(OutputStream out) {
		this.out = out;
	}

	public void print(Document doc) {
		try {
			TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(out));
		} catch (Exception e) {
			throw new IllegalStateException("Cannot write the document: " + e.getMessage(), e);
		}
	}
}
