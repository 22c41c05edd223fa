/*
 * Builds the right-click menu for briefcase tree leaves and carries out the chosen entry, and
 * reads a briefcase XML file with SAX to recognise it or to list its object types.
 * getContextualMenu chooses entries from the first leaf's type name and its editable flag.
 * actionSelected matches the chosen label against the same localized strings to track, duplicate,
 * delete or import; track and import open a page by firing a portal URL event. testBriefcase and
 * getTypes each reset a set of instance fields and call xmlParse, which feeds the file to
 * startElement and endElement on this same object. Those callbacks read the fields to know which
 * container they are in and which mode is active, so one instance can run only one parse at a
 * time.
 */
package com.lanvebex.portalapplications.editBriefcase;

import com.lanvebex.catweb.base.net.url.PortalURL;
import com.lanvebex.catweb.base.net.url.event.PortalURLEvent;
import com.lanvebex.catweb.base.util.Trace;
import com.lanvebex.catweb.databackend.dataType.Driver;
import com.lanvebex.catweb.databackend.dataType.PEAttribute;
import com.lanvebex.catweb.databackend.dataType.PELeaf;
import com.lanvebex.catweb.databackend.dataType.PENode;
import com.lanvebex.catweb.databackend.dataType.PEType;
import com.lanvebex.catweb.databackend.dataType.elementPath;
import com.lanvebex.catweb.databackend.resourcemanager.DataDriverManager;
import com.lanvebex.catweb.databackend.resourcemanager.DataGlobalDirectoryServer;
import com.lanvebex.catweb.databackend.resourcemanager.DataSettingManager;
import com.lanvebex.catweb.databackend.resourcemanager.dataObjectStore;
import com.lanvebex.catweb.helpers.ApplicationPortalURLHelper;
import com.lanvebex.catweb.tools.browser.BrowserServices;
import com.lanvebex.xmlparser.xmlutils.SAXReader;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.AttributeList;
import org.xml.sax.DocumentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

public class VPMActionBcUtil implements DocumentHandler
{
	private static Trace trace = Trace.getInstance("Briefcase");
	
	/**
	 * Menu labels are localized once, when the class loads. actionSelected compares path[0] with
	 * these same strings, so a label it receives matches one that getContextualMenu produced.
	 */
	private static String str_save   = BriefcaseLanguage.getWidgetsString("save");
	private static String str_saveclose   = BriefcaseLanguage.getWidgetsString("saveclose");
	private static String str_track   = BriefcaseLanguage.getWidgetsString("track");
	private static String str_delete = BriefcaseLanguage.getWidgetsString("delete");
	private static String str_duplicate = BriefcaseLanguage.getWidgetsString("duplicate");
	private static String str_simple = BriefcaseLanguage.getWidgetsString("simple");
	private static String str_deep = BriefcaseLanguage.getWidgetsString("deep");
	/**
	 * Unlike the labels above, these two are fixed text. str_import is a menu label, and str_vpmbc
	 * is prepended to the leaf name to form the InstanceName parameter.
	 */
	private static String str_import = "Import";
	private static String str_vpmbc = "VPM Briefcase";
	
	/**
	 * Only leafs[0] is examined, and a null result means no menu. A briefcase root gets track and
	 * import. Editable leaves of document, model, feature or file types get duplicate, plus delete
	 * when they sit in the NewOutputLog pack.
	 */
	public elementPath[] getContextualMenu(PELeaf[] leafs)
	{
		String selectionTypeName = ((PELeaf)leafs[0].getType()).getName();
		trace.println("VPMActionBcUtil::selectionTypeName = "+selectionTypeName);
		
		if (selectionTypeName.equals(BriefcaseDriver.VPMBriefcase))
		{
			elementPath[] resu = new elementPath[2];
			resu[0] = new elementPath(str_track, elementPath.Leaf);
			resu[1] = new elementPath(str_import, elementPath.Leaf);
			return resu;
		}			
		else if (selectionTypeName.startsWith("ACTION")  || selectionTypeName.startsWith("OBJECT_LIST")   || selectionTypeName.startsWith("CONFIG_HANDLER"))
			return null;
			
			
		else
		{
			// A missing property yields null, and "yes".equals(null) is false, so such a leaf gets
			// no menu.
			String flag = (String)(leafs[0].getSystemProperty("editable"));
			trace.println("flag = "+flag);
			if ("yes".equals(flag))
			{
				
				if (selectionTypeName.startsWith("CATIA_MODEL") || selectionTypeName.startsWith("DOC") || selectionTypeName.startsWith("FEAT") || selectionTypeName.startsWith("EXTERNAL_FILE") || selectionTypeName.startsWith("INTERNAL_FILE"))
				{
					Element e1 = null;
					// The leaf's "node" system property is a DOM node. Its parent element's Name
					// attribute names the pack that holds the leaf.
					Node n = (Node)leafs[0].getSystemProperty("node");
					Element e = (Element)n.getParentNode();
					String packName = e.getAttribute("Name");
					trace.println("packName = "+packName);
					
					elementPath[] resu = null;
					// Delete goes at index 1 so that duplicate is at index 0 in both array sizes;
					// index 0 is filled just below.
					if ( packName.equals("NewOutputLog"))
					{
						resu = new elementPath[2];
						resu[1] = new elementPath(str_delete, elementPath.Leaf);
					}
					else
						resu = new elementPath[1];
					
                     // Duplicate becomes a submenu with simple and deep only when the leaf is a
                     // PENode with at least one child. A null or empty child array gives a plain
                     // entry, and actionSelected then receives a path of length 1.
                     if ((leafs[0] instanceof PENode) && (((PENode)leafs[0]).getChildren() != null && (((PENode)leafs[0])).getChildren().length > 0))
                     {
                     	elementPath[] childPath = new elementPath[2];
                     	childPath[0] = new elementPath(str_simple, elementPath.Leaf);
                     	childPath[1] = new elementPath(str_deep, elementPath.Leaf);
                     	
                     	resu[0] = new elementPath(str_duplicate, elementPath.Node);
                     	resu[0].setChild(childPath);
                     }
                     else
                     	resu[0] = new elementPath(str_duplicate, elementPath.Leaf);
					              
					return resu;
				}
				
			}
		}
		
		return null;
	}

	/**
	 * path holds the labels chosen from getContextualMenu's menu, top level first. The return is
	 * true when the action was carried out or started. zone, the "protocol" setting, prefixes
	 * every page URL built here.
	 */
	public boolean actionSelected(String[] path, PELeaf[] leafs)
	{
		DataSettingManager dsm = (DataSettingManager)DataGlobalDirectoryServer.get("DataSettingManager");
		String zone = dsm.get ("protocol");
		
		// bc may be null. Duplicate and delete test for this; track and import do not.
		BriefcaseDriver driver = (BriefcaseDriver)leafs[0].getFrom();
		VPMActionBriefcase bc = (VPMActionBriefcase)driver.getBriefcaseFromNode(leafs[0]);
		
		if (path[0].equals(str_track))
		{
			// Storing the briefcase under a key made from the current time lets the page find it
			// by the key passed in the Briefcase parameter.
			String localBc = "briefcase"+String.valueOf(System.currentTimeMillis());
			dataObjectStore.put (localBc, bc);
			
			String toolbarPrm = "?toolbar=false";
			String bcPrm = "&Briefcase="+localBc;
			String namePrm = "&InstanceName="+URLEncoder.encode(str_vpmbc+leafs[0].getName());
						
			String start = "casta/type.com.lanvebex.portalapplications.editBriefcase.TrackChanges";
			
			// The result is zone +
			// "casta/type...TrackChanges?toolbar=false&Briefcase=briefcase<millis>&InstanceName=<encoded
			// name>".
			String sfullURL = zone+start+toolbarPrm+bcPrm+namePrm;
						
			try {
				PortalURL[] purls = new PortalURL[1];
				purls[0] = new PortalURL (sfullURL);
				PortalURLEvent evt = new PortalURLEvent (this,purls,0);
				ApplicationPortalURLHelper helper = 
				   new ApplicationPortalURLHelper();         

				helper.firePortalURLEvent (evt);
				return true;
			}
			catch (Exception e)
			{
				// After a failure the else-if chain is left and the method ends with the final
				// return false.
				e.printStackTrace();
			}
		}
		
		else if (path[0].equals(str_duplicate) && bc != null)
		{
			// A length of 1 means duplicate was a plain entry. Otherwise path[1] is the simple or
			// deep label, which is passed to bc.duplicate unchanged.
			if (path.length == 1)
				return bc.duplicate(null, leafs[0]);
			else
				return bc.duplicate(path[1], leafs[0]);
		}
		
		else if (path[0].equals(str_delete) && bc != null)
		{
			return bc.delete(leafs[0]);
		}
				
		else if (path[0].equals(str_import))
		{
			DataDriverManager driverMgr = (DataDriverManager)DataGlobalDirectoryServer.get("DataDriverManager");
			
			// When no driver is registered under this name, no page opens, yet the method still
			// returns true.
			Driver importDriver = driverMgr.getDriver("Classic VPM1");
			trace.println("driver Classic VPM1 = "+importDriver);
			if (importDriver != null)
			{
				// The name is URL-encoded once and used for both Uuid and InstanceName. The
				// location is the leaf's uuid ident, encoded separately.
				String bcName = bc.getName();
				bcName = URLEncoder.encode(bcName);
								
				String bcLoc = leafs[0].getUuid().getIdent();
				
				String toolbarPrm = "?toolbar=false";
				String bcPrm = "&Uuid="+bcName;
				String locPrm = "&BriefcaseLocation="+URLEncoder.encode(bcLoc);
				String namePrm = "&InstanceName="+bcName;
							
				String start = "casta/type.com.lanvebex.catweb.classicVPM1.briefcase.PrepImport";
				
				String sfullURL = zone+start+toolbarPrm+bcPrm+locPrm+namePrm;
							
				try {
					PortalURL[] purls = new PortalURL[1];
					purls[0] = new PortalURL (sfullURL);
					PortalURLEvent evt = new PortalURLEvent (this,purls,0);
					ApplicationPortalURLHelper helper = 
					   new ApplicationPortalURLHelper();         
	
					helper.firePortalURLEvent (evt);
				}
				catch (Exception e)
				{
					e.printStackTrace();
					return false;
				}
				
			}
			return true;
		}
		
		return false;
	}
	
	/**
	 * This parse state is shared by testBriefcase and getTypes, and both reset it before parsing.
	 */
	private boolean packRoot = false;
	private boolean packExport = false;
	private boolean found = false;
	private String bcName = null;
	/**
	 * testBc selects the mode for startElement and endElement. When true, they only look for the
	 * briefcase name and collect no types.
	 */
	private boolean testBc = true;
	
	/**
	 * Returns true only if the parse succeeds and an EasyObject instance is found in an export
	 * container under Root. On success the buffer receives that instance's name.
	 */
	public boolean testBriefcase(java.io.File f, StringBuffer error)
	{
		packRoot = false;
		packExport = false;
		found = false;
		bcName = null;
		testBc = true;
		
		if (xmlParse(f))
		{
			trace.println("found = "+found);
			trace.println("bcName = "+bcName);
			if (found)
			{
				error.append(bcName);
				return true;
			}
		}
		else
			trace.println("parse failed");
			
		return false;
	}
	
	private boolean packSchema = false;
	private boolean typeToDiscover = true;
	
	private boolean inInstPDMObj = false;
	private boolean inInstCATAtt = false;
	private boolean inBC_UUIDAtt = false;
	/**
	 * In discovery mode typesVect holds type-name Strings taken from _BC_UUID values. In schema
	 * mode it holds PEType objects built from Schema_ containers.
	 */
	private Vector typesVect = null;
	private String curEnv = null;
	private String curAlias = null;
	private PEType curType = null;
	private Vector attsVect = null;
	private PEAttribute curAtt = null;
	private String curAttName = null;
	private Vector helpVect = null;
	private Vector authVect = null;
	
	/**
	 * Fills types and returns true when the file parses, even if only the built-in entries are
	 * added. typeToDiscover stays true unless a Schema_ container is seen; in that case types are
	 * inferred from export data.
	 */
	public boolean getTypes(java.io.File f, Vector types)
	{
		packRoot = false;
		packSchema = false;
		packExport = false;
		found = false;
		inInstPDMObj = false;
		inInstCATAtt = false;
		inBC_UUIDAtt = false;
		typeToDiscover = true;
		testBc = false;
		
		typesVect = new Vector();
		attsVect = new Vector();
		helpVect = new Vector();
		authVect = new Vector();
		
		
		if (xmlParse(f))
		{
			trace.println("typeToDiscover = "+typeToDiscover);
			
			if (typeToDiscover)
			{
				types.addElement (new PEType("ACTION", "ACTION", false,  "Resources/A_Action.gif"));
				types.addElement (new PEType("OBJECT_LIST", "OBJECT_LIST", false,  "Resources/iDBdirectory01.gif"));
				types.addElement (new PEType("CONFIG_HANDLER", "CONFIG_HANDLER", false,  "Resources/I_Conf24.gif"));
				for (int i = 0; i < typesVect.size(); i++)
				{
					String typeToAdd = (String)typesVect.elementAt(i);
					
					// This local found shadows the field. Each name is checked against the whole
					// growing list, so a repeated name such as "DOC_A" collected twice is added
					// only once.
					boolean found = false;
					for (int j = 0; j < types.size(); j++)
					{
						if (typeToAdd.equals(((PEType)types.elementAt(j)).getName()))
							found = true;
					}
					
					if ( ! found)
					{
						PEType tmpType = null;
						// A name that matches none of these patterns is dropped, not added without
						// an icon.
						if (typeToAdd.equals("PART_LIST"))
							tmpType = new PEType(typeToAdd, typeToAdd, false,  "Resources/I_Body.gif");
						else if (typeToAdd.startsWith("DOC"))
							tmpType = new PEType(typeToAdd, typeToAdd, false,  "Resources/iDBdocument01.gif");
						else if (typeToAdd.equals("CATIA_MODEL"))
							tmpType = new PEType(typeToAdd, typeToAdd, false,  "Resources/iDBmodel01.gif");
						else if (typeToAdd.startsWith("FEAT"))
							tmpType = new PEType(typeToAdd, typeToAdd, false,  "Resources/iDBfeature01.gif");
						else if (typeToAdd.equals("INTERNAL_FILE"))
							tmpType = new PEType(typeToAdd, typeToAdd, false,  "Resources/iDBdocument01.gif");
						else if (typeToAdd.equals("EXTERNAL_FILE"))
							tmpType = new PEType(typeToAdd, typeToAdd, false,  "Resources/iDBdocument01.gif");
						
						if (tmpType != null)	
							types.addElement(tmpType);
					}
				}
			}
			else
			{
				// schema types are shown after OBJECT_LIST and CONFIG_HANDLER
				types.addElement (new PEType("OBJECT_LIST", "OBJECT_LIST", false,  "Resources/iDBdirectory01.gif"));
				types.addElement (new PEType("CONFIG_HANDLER", "CONFIG_HANDLER", false,  "Resources/I_Conf24.gif"));
				
			// These elements are the PEType objects built in startElement, already carrying their
			// per-environment aliases and attributes.
			for (int i = 0; i < typesVect.size(); i++)
				types.addElement(typesVect.elementAt(i));
			}
			
			
			return true;
		}
		else
			trace.println("parse failed");
			
		return false;
	}
	
	
	
	
	
	/**
	 * Returns false on a SAXException or IOException. The inner catch makes sure the stream is
	 * still closed after a SAXException.
	 */
	private boolean xmlParse(java.io.File f)
	{
		trace.println ("file.getName() = "+f.getName());
		boolean ok = true;
		
		try {
			FileInputStream is  = BrowserServices.get().newFileInputStream(f);
			
	   		SAXReader saxReader = new SAXReader();
	   		saxReader.setDocumentHandler(this);
			
			try {
				saxReader.parse(is);
			}
			catch (SAXException e)
			{
				e.printStackTrace();
				ok = false;
			}
			
			is.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
			ok = false;
		}
	   	   		
		return ok;
	}
	
	
	public void startElement(String tagName,
				 AttributeList	attlist)
						throws SAXException
	{
		if (tagName.startsWith("P"))
		{
			// Each CATSpecContainer switches the mode flags. A Schema_ container also turns off
			// type discovery for the rest of the file, and any other container name clears both
			// schema and export.
			if (attlist.getValue("Type").equals("CATSpecContainer"))
			{
				if (attlist.getValue("Name").equals("Root"))
					packRoot = true;
				else if (attlist.getValue("Name").startsWith("Schema_"))
				{
					packSchema = true;
					typeToDiscover = false;
				}
				else if (attlist.getValue("Name").startsWith("ExportContainer_"))
				{
					packSchema = false;
					packExport = true;
				}
				else
				{
					packSchema = false;
					packExport = false;
				}
			}
		}
		else if (packRoot)
		{
			if (testBc)
			{
				// The !found test keeps the first EasyObject name and ignores later ones.
				if (packExport && !found)
				{
					if (tagName.equals("Instance") && attlist.getValue("Type").equals("EasyObject"))
					{
						bcName = attlist.getValue("Name");
						found = true;
					}
				}
			}
			else if (packSchema)
			{
				if (tagName.startsWith("I"))
				{					
					if (attlist.getValue("Type").equals("CATPDMObject"))
					{
						inInstPDMObj = true;
						
						String typeName = attlist.getValue("Name");
						
						// For example, "ENV1.PART_LIST" gives curEnv "ENV1" and typeName
						// "PART_LIST". A name with no dot after its first character leaves curEnv
						// and curType as they were.
						int index = typeName.indexOf('.');
						if (index > 0)
						{
							curEnv = typeName.substring(0, index);						
							typeName = typeName.substring(index+1);
							trace.println("typeName = "+typeName);
							
							// An empty or absent Alias falls back to the localized string keyed by
							// the type name.
							curAlias = attlist.getValue("Alias");
							if (curAlias == null || curAlias.length() == 0)
								curAlias = BriefcaseLanguage.getWidgetsString(typeName);
							
							// The same type name can appear in several environments. Reusing its
							// PEType lets endElement add each environment's alias and attributes
							// to one object.
							boolean foundType=false;
								PEType tmpType = null;
							for (int i = 0; i < typesVect.size(); i++)
							{
								tmpType = (PEType)typesVect.elementAt(i);
								trace.println("tmpType.getName() = "+tmpType.getName());
								if (tmpType.getName().equals(typeName))
								{
									curType = tmpType;
									foundType = true;
									break;
								}
							}
							
							trace.println("foundType = "+foundType);
							if (!foundType)
							{
								
								// For an unrecognised name curType becomes null, so the attributes
								// that follow are created with a null type.
								if (typeName.equals("PART_LIST"))
									tmpType = new PEType(typeName, false,  "Resources/I_Body.gif");
								else if (typeName.startsWith("DOC"))
									tmpType = new PEType(typeName, false,  "Resources/iDBdocument01.gif");
								else if (typeName.equals("CATIA_MODEL"))
									tmpType = new PEType(typeName, false,  "Resources/iDBmodel01.gif");
								else if (typeName.startsWith("FEAT"))
									tmpType = new PEType(typeName, false,  "Resources/iDBfeature01.gif");
								else if (typeName.equals("ACTION"))
									tmpType = new PEType(typeName, false,  "Resources/A_Action.gif");
								else if (typeName.equals("INTERNAL_FILE"))
									tmpType = new PEType(typeName, false,  "Resources/iDBdocument01.gif");
								else if (typeName.equals("EXTERNAL_FILE"))
									tmpType = new PEType(typeName, false,  "Resources/iDBdocument01.gif");
								else if (typeName.equals("HISTORY"))
									tmpType = new PEType(typeName, false,  "Resources/iDBdocument01.gif");
								else
									tmpType = null;
									
								if (tmpType != null)	
								{
									typesVect.addElement(tmpType);
									curType = tmpType;
								}
								else
									curType = null;
								
							}
						}
					}
					else if (attlist.getValue("Type").equals("CATAttribute"))
					{						
						inInstCATAtt = true;
						
						String typeAttName = attlist.getValue("Name");
						trace.println("typeAttName = "+typeAttName);
						
						// "PART_LIST.Mass" gives attName "Mass". The alias fallback below is
						// looked up with the full dotted name, not attName.
						int index = typeAttName.indexOf('.');
						String attName = null;
						if (index > 0)
							attName = typeAttName.substring(index+1);
						else
							attName = typeAttName;
						
						String alias = attlist.getValue("Alias");
						if (alias == null || alias.length() == 0)
							alias = BriefcaseLanguage.getWidgetsString(typeAttName);
						
						// Each attribute is bound to the current type when created, and it is
						// queued in attsVect until the enclosing type instance closes.
						curAtt = new PEAttribute(attName, alias, curType, 0);
						attsVect.addElement(curAtt);
						
						trace.println("create new = "+attName);
					}
				}
				else if (tagName.startsWith("A"))
				{
					// curAttName stays set after its element closes. The V tags that follow, and
					// the matching end tag, use it to know which setting they fill.
					curAttName = attlist.getValue("Name");
					
				}
				else if (tagName.startsWith("V"))
				{
					String attValue = attlist.getValue("Value");
					// Empty values are skipped. For the numeric settings, non-numeric text makes
					// Integer.parseInt throw NumberFormatException, which xmlParse does not catch.
					// Mandatory counts as true only for the exact text "True".
					if (attValue.length() > 0)
					{
						if (curAttName.equals("MaxLength"))
							curAtt.setformatValue (Integer.parseInt(attValue));
							
						else if (curAttName.equals("Editable"))
							curAtt.setSheetVisibility(Integer.parseInt(attValue));
							
						else if (curAttName.equals("Visibility"))
							curAtt.setTreeVisibility(Integer.parseInt(attValue));
							
						else if (curAttName.equals("Mandatory"))
							curAtt.setAsInsertValue(attValue.equals("True") ? (short)1 : (short)0);
							
						else if (curAttName.equals("HelpValues"))
							helpVect.addElement (attValue);
							
						else if (curAttName.equals("AuthorizedValues"))
							authVect.addElement (attValue);
					}
				}
			}
			else if (packExport && typeToDiscover)
			{	
				if (tagName.startsWith("I"))
				{											
					if (attlist.getValue("Type").equals("CATPDMObject"))
						inInstPDMObj = true;						
				}
				else if (tagName.startsWith("A") && inInstPDMObj)
				{
					if (attlist.getValue("Name").equals("_BC_UUID"))
						inBC_UUIDAtt = true;
				}
				else if (tagName.startsWith("V") && inBC_UUIDAtt)
				{
					// The file types are recognised by their prefix. Any other value must be at
					// least 34 characters long, or the substring below throws.
					String attValue = attlist.getValue("Value");
					if (attValue.startsWith("EXTERNAL_FILE"))
						typesVect.addElement("EXTERNAL_FILE");
					else if (attValue.startsWith("INTERNAL_FILE"))
						typesVect.addElement("INTERNAL_FILE");
					else
					{
						// the type name sits at a fixed position in the _BC_UUID value
						attValue = attValue.substring(16, 34);
						// The slice is 18 characters long. trim removes its padding, so "DOC"
						// padded with blanks becomes "DOC". Duplicates are kept here and removed
						// in getTypes.
						attValue = attValue.trim();
					
						typesVect.addElement(attValue);
					}
				}
			}
		}
	}
	
	/**
	 * State is cleared here in the same order startElement set it. Type and attribute data is
	 * committed only in schema mode, and nothing is done in testBc mode.
	 */
	public void endElement(String name)
						throws SAXException
	{
		if (testBc)
		{
		}
		else if (packSchema)
		{
			if (name.startsWith("I"))
			{					
				// An attribute instance is nested inside its type instance. The first instance end
				// after a CATAttribute start therefore closes the attribute and leaves the type
				// open.
				if (inInstCATAtt)
					inInstCATAtt = false;
				else if (inInstPDMObj)
				{
					inInstPDMObj = false;
					
					// The queued attributes and the alias are stored on curType under curEnv, so
					// each environment keeps its own set.
					PEAttribute[] attsTab = new PEAttribute[attsVect.size()];
					attsVect.copyInto(attsTab);
					
					curType.setAlias(curEnv, curAlias);
					curType.setAttributes(curEnv, attsTab);
					
					// The queue is emptied so the next type instance starts with no attributes.
					attsVect.removeAllElements();
				}
			}
			else if (name.startsWith("A"))
			{
				// Help and authorized values gathered from the V tags are attached to curAtt when
				// their A element closes, then cleared for the next attribute.
				if (curAttName.equals("HelpValues") && helpVect.size() > 0)
				{
					String[] helpTab = new String[helpVect.size()];
					helpVect.copyInto(helpTab);
					
					curAtt.setHelpValues(helpTab);
					helpVect.removeAllElements();
				}
				else if (curAttName.equals("AuthorizedValues") && authVect.size() > 0)
				{
					String[] authTab = new String[authVect.size()];
					authVect.copyInto(authTab);
					
					curAtt.setAuthorizedValues(authTab);
					authVect.removeAllElements();
				}
			}
		}
		else if (packExport && typeToDiscover)
		{
			// These flags ensure that only V tags inside a _BC_UUID attribute of a CATPDMObject
			// instance add types.
			if (name.startsWith("I") && inInstPDMObj)
					inInstPDMObj = false;		
					
			else if (name.startsWith("A") && inBC_UUIDAtt)
					inBC_UUIDAtt = false;
		}
	}
	
	public void startDocument()
		throws SAXException
	{
		// called at the start of file
	}
	
	
	 // called at the end of file
	public void endDocument()
		throws SAXException
	{
	}
	
	/**
	 * All data is read from attributes, so character content is ignored.
	 */
	public void characters(char[] buffer, int start, int end)
		throws SAXException
	{
	}
	
	
	public void setDocumentLocator(Locator locator)
	{
	}
	
	public void ignorableWhitespace (char[] ch, int start, int length)
		throws SAXException
	{
	}
	
	public void processingInstruction(String target, String data)
		throws SAXException
	{
	}
}
