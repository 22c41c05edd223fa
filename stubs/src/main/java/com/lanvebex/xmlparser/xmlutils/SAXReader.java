/* Stand-in for the Lanvebex portal's XML library: a SAX 1 parser, handing on to the JDK's SAX parser. */
package com.lanvebex.xmlparser.xmlutils;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.DocumentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.XMLReaderAdapter;

public class SAXReader {

	private DocumentHandler handler = null;

	public void setDocumentHandler(DocumentHandler handler) {
		this.handler = handler;
	}

	public void parse(InputStream in) throws SAXException, IOException {
		XMLReaderAdapter parser;
		try {
			parser = new XMLReaderAdapter(SAXParserFactory.newInstance().newSAXParser().getXMLReader());
		} catch (ParserConfigurationException e) {
			throw new SAXException(e);
		}
		parser.setDocumentHandler(handler);
		parser.parse(new InputSource(in));
	}
}
