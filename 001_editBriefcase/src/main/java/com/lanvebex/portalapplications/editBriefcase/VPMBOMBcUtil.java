package com.lanvebex.portalapplications.editBriefcase;

import com.lanvebex.catweb.base.util.Trace;
import com.lanvebex.catweb.databackend.dataType.PEType;
import com.lanvebex.catweb.tools.browser.BrowserServices;
import com.lanvebex.xmlparser.xmlutils.SAXReader;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Vector;

import org.xml.sax.AttributeList;
import org.xml.sax.HandlerBase;
import org.xml.sax.SAXException;

/**
 * Tests and reads VPM BOM briefcases, as VPMActionBcUtil does for action ones:
 * a BOM briefcase is a file whose *.DATA package holds a CATPDMObject instance,
 * the first of them being the root product.
 */
public class VPMBOMBcUtil extends HandlerBase
{
	private static Trace trace = Trace.getInstance("Briefcase");

	/**
	 * True while the last opened P element has a name ending in .DATA; the next P tag sets it
	 * again.
	 */
	private boolean packData = false;
	private boolean inInstPDMObj = false;
	/**
	 * Name of the first CATPDMObject instance met; it stays null when there is none, which
	 * testBriefcase takes as not a briefcase.
	 */
	private String bcName = null;
	private Vector typeNames = null;

	public boolean testBriefcase(java.io.File f, StringBuffer name)
	{
		// The name is appended only after a parse that succeeded and found an instance; otherwise
		// name is left as it was.
		if (xmlParse(f) && bcName != null)
		{
			name.append(bcName);
			return true;
		}
		return false;
	}

	/** Adds a type for each type that the file names in its TYPE.$COID attributes. */
	public boolean getTypes(java.io.File f, Vector types)
	{
		// On a failed parse nothing is added to types.
		if (!xmlParse(f))
			return false;

		for (int i = 0; i < typeNames.size(); i++)
		{
			String typeName = (String)typeNames.elementAt(i);
			String icon = "Resources/iDBdocument01.gif";
			// Type names are compared whole, except for the FEAT prefix; any other type keeps the
			// document icon.
			if (typeName.equals("PART_LIST"))
				icon = "Resources/I_Body.gif";
			else if (typeName.equals("CATIA_MODEL"))
				icon = "Resources/iDBmodel01.gif";
			else if (typeName.startsWith("FEAT"))
				icon = "Resources/iDBfeature01.gif";
			types.addElement(new PEType(typeName, typeName, false, icon));
		}
		return true;
	}

	private boolean xmlParse(java.io.File f)
	{
		packData = false;
		inInstPDMObj = false;
		bcName = null;
		typeNames = new Vector();
		try {
			FileInputStream is = BrowserServices.get().newFileInputStream(f);
			SAXReader saxReader = new SAXReader();
			saxReader.setDocumentHandler(this);
			try {
				saxReader.parse(is);
			}
			finally {
				// Closed in finally, so the stream is released when parsing throws too.
				is.close();
			}
		}
		catch (SAXException e) {
			// Parse and read errors are traced rather than thrown, and both answer false.
			trace.println("parse failed: " + e.getMessage());
			return false;
		}
		catch (IOException e) {
			trace.println("parse failed: " + e.getMessage());
			return false;
		}
		return true;
	}

	public void startElement(String tagName, AttributeList attlist) throws SAXException
	{
		// Any P tag sets packData again, so instances count only inside a package whose name ends
		// in .DATA.
		if (tagName.startsWith("P"))
		{
			String name = attlist.getValue("Name");
			packData = name != null && name.endsWith(".DATA");
		}
		else if (packData && tagName.startsWith("I"))
		{
			inInstPDMObj = "CATPDMObject".equals(attlist.getValue("Type"));
			if (inInstPDMObj && bcName == null)
				bcName = attlist.getValue("Name");
		}
		else if (packData && inInstPDMObj && tagName.startsWith("A"))
		{
			String name = attlist.getValue("Name");
			if (name != null && name.endsWith(".$COID"))
			{
				// Strips the suffix and surrounding spaces: an attribute named "PART_LIST .$COID"
				// gives PART_LIST. Each name is kept once, in the order first seen.
				String typeName = name.substring(0, name.length() - ".$COID".length()).trim();
				if (!typeNames.contains(typeName))
					typeNames.addElement(typeName);
			}
		}
	}

	public void endElement(String tagName) throws SAXException
	{
		if (tagName.startsWith("I"))
			inInstPDMObj = false;
	}
}
