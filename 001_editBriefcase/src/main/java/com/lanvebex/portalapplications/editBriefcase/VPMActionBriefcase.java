/*
 * Loads a briefcase XML file into a DOM and presents its single action object as a tree of PELeaf
 * and PENode items, then records the user's edits back into that DOM until commit writes it to
 * disk. open parses the file through init and builds the action node with up to four list
 * children, and openNode expands each list on demand. getObjectOutUpdated and valuateLevel merge
 * the exported objects with the change and new-output logs and nest them up to three levels deep.
 * changeProperties, duplicate and delete edit copies held in the ChangeLog and NewOutputLog
 * packages, and close drops the DOM so that a later open parses the file again.
 */
package com.lanvebex.portalapplications.editBriefcase;

import com.lanvebex.catweb.base.net.url.util.URLDecoder;
import com.lanvebex.catweb.base.util.CommonSupport;
import com.lanvebex.catweb.base.util.Trace;
import com.lanvebex.catweb.databackend.dataType.KeywordValue;
import com.lanvebex.catweb.databackend.dataType.PEAttribute;
import com.lanvebex.catweb.databackend.dataType.PELeaf;
import com.lanvebex.catweb.databackend.dataType.PENode;
import com.lanvebex.catweb.databackend.dataType.PEType;
import com.lanvebex.catweb.databackend.dataType.defaultUuidImpl;
import com.lanvebex.catweb.databackend.dataType.elementPath;
import com.lanvebex.catweb.databackend.resourcemanager.BookmarkTreeManager;
import com.lanvebex.catweb.documents.LocalFileDocument;
import com.lanvebex.catweb.documents.URLDocument;
import com.lanvebex.catweb.tools.browser.BrowserServices;
import com.lanvebex.xmlparser.xmlutils.XMLReader;
import com.lanvebex.xmlparser.xmlutils.XMLWriter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class VPMActionBriefcase
	implements BriefcaseIF
{
	/**
	 * Trace channel for the many diagnostic println calls; it records each parsed name, value and
	 * reference.
	 */
	private static Trace trace = Trace.getInstance("Briefcase");
	/**
	 * Fixed type name returned by getTypeName; the str_* fields below are labels and messages
	 * looked up once, when the class loads.
	 */
	private static String str_action_name = "VPMBCAction";
	private static String str_action_alias = BriefcaseLanguage.getWidgetsString("action_bc");
	private static String str_readonly = BriefcaseLanguage.getMessagesString("readonly");
	private static String str_saveok = BriefcaseLanguage.getMessagesString("saveok");
	private static String str_notvalid = BriefcaseLanguage.getMessagesString("notvalid");
	private static String str_nodenull = BriefcaseLanguage.getMessagesString("nodenull");
	private static String str_prod = BriefcaseLanguage.getWidgetsString("product");
	private static String str_in = BriefcaseLanguage.getWidgetsString("in");
	private static String str_out = BriefcaseLanguage.getWidgetsString("out");
	private static String str_hist = BriefcaseLanguage.getWidgetsString("history");
	/**
	 * Label compared with the context argument of duplicate; when they are equal, the copy also
	 * takes the father's children.
	 */
	private static String str_deep = BriefcaseLanguage.getWidgetsString("deep");
	private VPMActionBcUtil briefcaseUtil = null;
	private BriefcaseDriver driver = null;
	/**
	 * Counter for new Uuid and $COMPID values; it starts at the construction time in milliseconds
	 * and createNewNode increments it before each use, so one instance never hands out the same id
	 * twice.
	 */
	private long lIdent = 0L;
	/**
	 * Parsed briefcase; init replaces it, the edit methods change it in place and commit writes it
	 * out.
	 */
	private Document doc = null;
	/**
	 * Package elements found by their Name attribute in init; change and newItem stay null when
	 * the file has no ChangeLog or NewOutputLog, and changeProperties and duplicate create those
	 * on first need.
	 */
	private Node root = null;
	private Node container = null;
	private Node change = null;
	private Node newItem = null;
	/**
	 * Top tree node made by open; a repeated open returns it instead of building it again.
	 */
	private PENode action = null;
	private String bcName = null;
	private String bcFilePath = "";
	private String bcDir = "";
	private boolean modified = false;
	private boolean open = false;
	/**
	 * Each flag makes its list expand only once per open, so later openNode calls return the
	 * children already built; close clears all four.
	 */
	private boolean expandedProd = false;
	private boolean expandedIn = false;
	private boolean expandedOut = false;
	private boolean expandedHist = false;
	/**
	 * Value of the action's productContext attribute, read in open and shown by openVPMBCProd as a
	 * child of the product.
	 */
	private String productContextName = null;


	public VPMActionBriefcase() {
		briefcaseUtil = new VPMActionBcUtil();
		lIdent = System.currentTimeMillis(); }


	@Override
	public String getTypeName() {
		return str_action_name; }

	@Override
	public String getTypeAlias() {
		return str_action_alias; }

	@Override
	public boolean isValid(StringBuffer message) {
		// Delegates the check to the helper on the file that the browser services resolve from the
		// current path; the path must be set first with setPath.
		trace.println("bcFilePath = "+bcFilePath);
                File briefcase = com.lanvebex.catweb.tools.browser.BrowserServices.get().getFile(bcFilePath);
                trace.println("fileSize = "+briefcase.length());
		return briefcaseUtil.testBriefcase(briefcase, message); }


	/**
	 * Parses the file at bcFilePath and caches the directory and the four package elements;
	 * returns false only when reading fails, and leaves the earlier fields as they were in that
	 * case.
	 */
	private boolean init() {
		try {
			trace.println("bcFilePath = "+bcFilePath);
                        com.lanvebex.catweb.tools.browser.BrowserServices browser = com.lanvebex.catweb.tools.browser.BrowserServices.get();
                        File briefcase = browser.getFile(bcFilePath);
                        trace.println("fileSize = "+briefcase.length());
                        FileInputStream fis = browser.newFileInputStream(briefcase);
			doc = new XMLReader().parseDocument(fis);
			fis.close(); }
		catch (IOException e) {
			e.printStackTrace();
			return false; }

		// Directory prefix keeps its trailing separator, so attachDoc can append a file name
		// directly: "/data/bc/case.xml" gives "/data/bc/", and a bare "case.xml" gives just the
		// separator.
		bcDir = File.separator;
		int idx = bcFilePath.lastIndexOf(File.separator);
		if(idx > -1) bcDir = bcFilePath.substring(0, idx+1);
		trace.println("bcDir = "+bcDir);
		NodeList packages = doc.getElementsByTagName("Package");
		int nb = packages.getLength();
		// Packages are matched by Name; if a name occurs twice, the later element wins.
		for(int i=0; i<nb; i++) {
			Node pkg = packages.item(i);
			String name = ((Element)pkg).getAttribute("Name");
			trace.println("packageName = "+name);
			if(name.equals("Root"))
				root = pkg;
			else if(name.startsWith("ExportContainer"))
				container = pkg;
			else if(name.equals("ChangeLog"))
				change = pkg;
			else if(name.equals("NewOutputLog"))
				newItem = pkg; }

		return true; }


	public boolean isModified() {
		return modified; }

	public boolean isOpen() {
		return open; }

	public void setPath(String path) {
		bcFilePath = path; }

	@Override
	public String getName() {
	    // The name is computed once: when the helper accepts the file, the text it appended to the
	    // buffer is cached as the name; when it rejects the file, null is returned and nothing is
	    // cached.
	    if (bcName == null)
	    {
          File bc = com.lanvebex.catweb.tools.browser.BrowserServices.get().getFile(bcFilePath);
          StringBuffer err = new StringBuffer();
          if(briefcaseUtil.testBriefcase(bc, err) == false) return null;
	      bcName = err.toString();
	    }
	    return bcName; }

	@Override
	public String getPath() {
		return bcFilePath; }

	@Override
	public boolean getTypes(Vector types) {
		trace.println("bcFilePath = "+bcFilePath);
                File briefcase = com.lanvebex.catweb.tools.browser.BrowserServices.get().getFile(bcFilePath);
                trace.println("fileSize = "+briefcase.length());
		return briefcaseUtil.getTypes(briefcase, types); }


	@Override
	public elementPath[] getContextualMenu(PELeaf[] elementTypes) {
		return briefcaseUtil.getContextualMenu(elementTypes);
		}
	@Override
	public boolean actionSelected(String [] action, PELeaf[] lTypes) {
	   return briefcaseUtil.actionSelected(action, lTypes);
	}


	@Override
	public PELeaf[] open(PENode father) {
		// The driver comes from the father the first time only and then supplies every PEType used
		// by this class.
		if(driver == null)
			driver = (BriefcaseDriver)((PELeaf)father).getFrom();
		if(open)
			return new PELeaf[] { action };
		// The flag is set before parsing, so the expanded state and action belong to this open
		// until close clears them.
		open = true;
		if(!init())
			return new PELeaf[0];

		// The action is the first direct child of the export container whose Type is EasyObject;
		// without one, the briefcase opens as an empty tree.
		Node actionNode = getChild(container, "Type", "EasyObject");
		if(actionNode == null)
			return new PELeaf[0];

		// When the PEType declares attributes, values are collected and later laid out in
		// declaration order; otherwise each one becomes a dynamic property.
		boolean attributeDefine = false;
		Vector attributes = null;
		PEType type = driver.getTypeFor(this, "ACTION");
		if(type.getAttributes()!=null && type.getAttributes().length>0) {
			attributeDefine = true;
			attributes = new Vector(); }
		PENode newAction = new PENode(new defaultUuidImpl(bcFilePath), type, null);
		action = newAction;
		newAction.setFather(father);
		newAction.putSystemProperty("node", actionNode);

		PELeaf tmp = null;
		Vector vect = new Vector();
		Node node = null;

		NodeList attributeNodes = actionNode.getChildNodes();
		trace.println("attributes.getLength() = "+attributeNodes.getLength());
		// ObjectInstance attributes with one of four known names become OBJECT_LIST children
		// tagged with a "context" that openNode dispatches on; every other attribute contributes
		// one KeywordValue per Value child.
		for(int i=0; i<attributeNodes.getLength(); i++) {
			Node child = attributeNodes.item(i);
			if(child.getNodeName().equals("Attribute")) {
				String name = ((Element)child).getAttribute("Name");
				trace.println("name = "+name);
				String typ = ((Element)child).getAttribute("Type");
				trace.println("type = "+typ);
				if(typ.equals("ObjectInstance")) {
					if(name.equals("ProductDetail")) {
						tmp = new PENode(new defaultUuidImpl(bcFilePath), driver.getTypeFor(this, "OBJECT_LIST"), null);
						tmp.setFather(newAction);
						tmp.setName(str_prod);
						tmp.putSystemProperty("context", "ProductDetail");
						tmp.putSystemProperty("node", child);
						vect.addElement(tmp); }
					else if(name.equals("InputObjectList")) {
						tmp = new PENode(new defaultUuidImpl(bcFilePath), driver.getTypeFor(this, "OBJECT_LIST"), null);
						tmp.setFather(newAction);
						tmp.setName(str_in);
						tmp.putSystemProperty("context", "InputObjectList");
						tmp.putSystemProperty("node", child);
						vect.addElement(tmp); }
					else if(name.equals("OutputObjectList")) {
						tmp = new PENode(new defaultUuidImpl(bcFilePath), driver.getTypeFor(this, "OBJECT_LIST"), null);
						tmp.setFather(newAction);
						tmp.setName(str_out);
						tmp.putSystemProperty("context", "OutputObjectList");
						tmp.putSystemProperty("node", child);
						vect.addElement(tmp); }

					else if(name.equals("HistoryList")) {
						tmp = new PENode(new defaultUuidImpl(bcFilePath), driver.getTypeFor(this, "OBJECT_LIST"), null);
						tmp.setFather(newAction);
						tmp.setName(str_hist);
						tmp.putSystemProperty("context", "HistoryList");
						tmp.putSystemProperty("node", child);
						vect.addElement(tmp); } }
				else {
					NodeList list = child.getChildNodes();
					trace.println("values.getLength() = "+list.getLength());
					for(int j=0; j<list.getLength(); j++) {
						node = list.item(j);
						if(node.getNodeName().equals("Value")) {
							String value = ((Element)node).getAttribute("Value");
							trace.println("value = "+value);
							KeywordValue keyval = new KeywordValue(name, value);
							if(attributeDefine)
								attributes.addElement(keyval);
							else
								newAction.addDynamicProperty(keyval);
							if(name.equals("productContext"))
								productContextName = value;
							} } } } }

		// Aligns the collected values with the declared attributes: for declared names X, Y and
		// found values Y=2, the array is ["", "2"], because missing names get an empty string and
		// duplicates keep the first match.
		if(attributeDefine) {
			PEAttribute[] atts = type.getAttributes();
			String[] attVal = new String[atts.length];
			for(int i=0; i<atts.length; i++) {
				String key = atts[i].getName();
				boolean attTrouve = false;
				for(int j=0; j<attributes.size(); j++) {
					KeywordValue keyval = (KeywordValue)attributes.elementAt(j);
					if(keyval.getKeyword().equals(key)) {
						attVal[i] = keyval.getValue();
						attTrouve = true;
						break; } }
				if(!attTrouve)
					attVal[i] = "";
				}
			newAction.setAttributeValues(attVal); }
		newAction.setName(((Element)actionNode).getAttribute("Name"));

		// Children keep the order of the attributes in the file, not a fixed Product, In, Out,
		// History order.
		PELeaf children[] = new PELeaf[vect.size()];
		vect.copyInto(children);

		newAction.setChildren(children);
		return new PELeaf[] { action }; }





	@Override
	public PELeaf[] openNode(PENode node) {
		// Routes by the context string put on the four list nodes in open; any other node just
		// returns the children it already has.
		String contexte = (String)((PELeaf)node).getSystemProperty("context");
		PELeaf[] retour = null;
		if("ProductDetail".equals(contexte)) {
			trace.println("openVPMBCProd");
			retour = openVPMBCProd(node); }
		else if("InputObjectList".equals(contexte)) {
			trace.println("openVPMBCObjectIn");
			retour = openVPMBCObjectIn(node); }
		else if("OutputObjectList".equals(contexte)) {
			trace.println("openVPMBCObjectOut");
			retour = openVPMBCObjectOut(node); }
		else if("HistoryList".equals(contexte)) {
			trace.println("openVPMBCHistory");
			retour = openVPMBCHistory(node); }
		else
			retour = node.getChildren();

		return retour; }




	/**
	 * Builds the product list from the first Target only; its reference, minus its first
	 * character, is looked up by Uuid among the export container's children.
	 */
	private PELeaf[] openVPMBCProd(PENode parent) {
		if(expandedProd)
			return parent.getChildren();
		expandedProd = true;

		Node node = (Node)((PELeaf)parent).getSystemProperty("node");
		PELeaf[] retour = null;
		PENode tmp = null;

		String ref;
		NodeList targets = ((Element)node).getElementsByTagName("Target");
		trace.println("targets.getLength() = "+targets.getLength());
		// Only the first target is used
		if(targets.getLength() > 0) {
			ref = ((Element)targets.item(0)).getAttribute("TargetRef").substring(1);
			trace.println("ref = "+ref);
			node = getChild(container, "Uuid", ref);
			if(node != null) {
				tmp = (PENode)buildPELeaf(node, "prod");
				tmp.setFather(parent); } }

		// A non-empty productContext value adds one CONFIG_HANDLER leaf under the product; without
		// a product, nothing is shown.
		if(tmp != null && productContextName != null && productContextName.length() > 0) {
			defaultUuidImpl didproductContext = new defaultUuidImpl(bcFilePath);
			PELeaf leafproductContext = new PELeaf(didproductContext,driver.getTypeFor(this, "CONFIG_HANDLER"));
			leafproductContext.setFather(tmp);
			leafproductContext.setName(productContextName);
			PELeaf[] childproductContext = new PELeaf[1];
			childproductContext[0] = leafproductContext;
			tmp.setChildren(childproductContext); }
		
		if(tmp != null) {
			retour = new PELeaf[1];
			retour[0] = tmp; }
		else
			retour = new PELeaf[0];
		parent.setChildren(retour);
		return retour; }


	/**
	 * Resolves every Target of the input list, wraps it and passes the whole set through
	 * valuateLevel, so inputs are nested like outputs with the "in" context (not editable).
	 */
	private PELeaf[] openVPMBCObjectIn(PENode parent) {
		if(expandedIn)
			return parent.getChildren();
		expandedIn = true;

		Node node = (Node)((PELeaf)parent).getSystemProperty("node");
		PELeaf[] retour = null;
		Vector vect = new Vector();

		String ref;
		NodeList targets = ((Element)node).getElementsByTagName("Target");
		trace.println("targets.getLength() = "+targets.getLength());
		for(int i=0; i<targets.getLength(); i++) {
			ref = ((Element)targets.item(i)).getAttribute("TargetRef").substring(1);
			trace.println("ref = "+ref);
			node = getChild(container, "Uuid", ref);
			vect.addElement(new VPMBriefcaseNode((Element)node, bcFilePath)); }

		vect = valuateLevel(vect);
		retour = buildPELeafTree(vect, "in");
		parent.setChildren(retour);
		return retour; }


	/**
	 * Outputs come from getObjectOutUpdated, so edited and newly created copies take the place of,
	 * or join, the exported targets.
	 */
	private PELeaf[] openVPMBCObjectOut(PENode parent) {
		if(expandedOut)
			return parent.getChildren();
		expandedOut = true;

		Node node = (Node)((PELeaf)parent).getSystemProperty("node");
		PELeaf[] retour = null;
		Vector vect = null;

		vect = getObjectOutUpdated(node);
		vect = valuateLevel(vect);
		retour = buildPELeafTree(vect, "out");
		parent.setChildren(retour);
		return retour; }


	/**
	 * Each Target gives one flat HISTORY leaf filled from the referenced element; the history list
	 * is never nested.
	 */
	private PELeaf[] openVPMBCHistory(PENode parent) {
		if(expandedHist)
			return parent.getChildren();
		expandedHist = true;
	
		Node node = (Node)((PELeaf)parent).getSystemProperty("node");
		PELeaf[] retour = null;
		PELeaf tmp = null;
		Vector vect = new Vector();

		String ref;
		NodeList targets = ((Element)node).getElementsByTagName("Target");
		trace.println("targets.getLength() = "+targets.getLength());
		for(int i=0; i<targets.getLength(); i++) {
			ref = ((Element)targets.item(i)).getAttribute("TargetRef").substring(1);
			trace.println("ref = "+ref);
			Node target = getChild(container, "Uuid", ref);
			tmp = new PELeaf(new defaultUuidImpl(bcFilePath), driver.getTypeFor(this, "HISTORY"));
			tmp.putSystemProperty("node", node);
			if(tmp != null) {
				fromDOMNodeToPELeaf(target, tmp); }
			vect.addElement(tmp); }

		retour = new PELeaf[vect.size()];
		vect.copyInto(retour);
		parent.setChildren(retour);
		return retour; }



	/**
	 * Merges three sources in a fixed order: exported targets whose Uuid has no ChangeLog entry,
	 * then every ChangeLog instance, then every NewOutputLog instance. For targets A and B, a
	 * ChangeLog copy of B and a new C, the result is [A, B copy, C], so an edited object appears
	 * once, as its copy.
	 */
	private Vector getObjectOutUpdated(Node node) {
		Vector newVect = new Vector();
		Vector objModif = new Vector();
		Element elem = null;
		if(change != null) {
			NodeList changeChild = ((Element)change).getElementsByTagName("Instance");
			trace.println("changeChild.getLength() = "+changeChild.getLength());
			for(int i=0; i<changeChild.getLength(); i++) {
				elem = (Element)changeChild.item(i);
				objModif.addElement(new VPMBriefcaseNode(elem, bcFilePath)); } }

		NodeList containerChild = ((Element)node).getElementsByTagName("Target");
		trace.println("containerChild.getLength() = "+containerChild.getLength());
		for(int i=0; i<containerChild.getLength(); i++) {
			String ref = ((Element)containerChild.item(i)).getAttribute("TargetRef").substring(1);
			trace.println("ref = "+ref);
			elem = (Element)getChild(container, "Uuid", ref);
			if(elem != null) {
				String uuid1 = elem.getAttribute("Uuid");
				trace.println("uuid1 = "+uuid1);
				boolean trouve = false;
				for(int j=0; j<objModif.size(); j++) {
					// A quadratic scan over the logged copies; each exported target is compared
					// with every ChangeLog Uuid.
					String uuid2 = ((VPMBriefcaseNode)objModif.elementAt(j)).eleInstance.getAttribute("Uuid");
					trace.println("uuid2 = "+uuid2);
					if(uuid1.equals(uuid2)) {
						trouve = true;
						break; } }
				if(trouve == false) {
					newVect.addElement(new VPMBriefcaseNode(elem, bcFilePath)); } } }

		for(int i=0; i<objModif.size(); i++) {
			newVect.addElement(objModif.elementAt(i)); }

		if(newItem != null) {
			NodeList newItemChild = ((Element)newItem).getElementsByTagName("Instance");
			trace.println("newItemChild.getLength() = "+newItemChild.getLength());
			for(int i=0; i<newItemChild.getLength(); i++) {
				elem = (Element)newItemChild.item(i);
				newVect.addElement(new VPMBriefcaseNode(elem, bcFilePath)); } }

		return newVect; }

	/**
	 * Searches only the direct element children of parent and returns the first whose attribute
	 * equals the value, or null when none does.
	 */
	private Node getChild(Node parent, String attrName, String attrVal) {
		Node found = null;
		Element e;
		for(Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if(n.getNodeType() == Node.ELEMENT_NODE) {
				e = (Element)n;
				if(e.getAttribute(attrName).equals(attrVal)) {
					found = n;
					break; } } }
		return found; }

		
	/**
	 * Arranges flat nodes into at most three levels by type and by the coid, compid and
	 * compidFather fields. It removes matched items from the vector it is given, and items of
	 * types that no pass handles are left there and not returned.
	 */
	private Vector valuateLevel(Vector vect) {
		Vector newVect = new Vector();
		VPMBriefcaseNode tmp1 = null;
		VPMBriefcaseNode tmp2 = null;
		VPMBriefcaseNode tmp3 = null;
		boolean found1 = false;
		boolean found2 = false;
		String ref1, ref2, ref3;
		
		trace.println("vect.size() = "+vect.size());
		//Level 1
		for(int i=0; i<vect.size(); i++) {
			tmp1 = (VPMBriefcaseNode)vect.elementAt(i);
			if(tmp1.type.equals("PART_LIST")) {
				trace.println("level1 part: node.eleUuid = "+tmp1.eleUuid);
				vect.removeElementAt(i); i--;
				newVect.addElement(tmp1); } }
		trace.println("etape 1 OK");

		//Level 1 + 2
		int nbLevel1 = newVect.size();
		for(int i=0; i<vect.size(); i++) {
			tmp1 = (VPMBriefcaseNode)vect.elementAt(i);
			// A document or model goes under the first part list with the same coid. For example,
			// part P (coid 7) and document D (coid 7) give P with children [D]; without a match, D
			// stays at the top level.
			if(tmp1.type.startsWith("DOC") || tmp1.type.equals("CATIA_MODEL")) {
				trace.println("level1/2 doc/model: node.eleUuid = "+tmp1.eleUuid);
				vect.removeElementAt(i); i--;
				found1 = false;
				ref1 = tmp1.coid;
				trace.println("coid = "+ref1);
				for(int j=0; j<nbLevel1; j++) {
					tmp2 = (VPMBriefcaseNode)newVect.elementAt(j);
					ref2 = tmp2.coid;
					trace.println("coid1 = "+ref2);
					if(ref2 != null && ref2.equals(ref1)) {
						found1 = true;
						break; } }
				trace.println("ref1 = "+found1);
				if(found1 == true) {
					if(tmp2.children != null) {
						trace.println("add child to father1 = "+tmp2.eleUuid);
						tmp2.children.addElement(tmp1); }
					else {
						trace.println("new Vector()");
						tmp2.children = new Vector();
						trace.println("add child to father1 = "+tmp2.eleUuid);
						tmp2.children.addElement(tmp1); } }
				else
					newVect.addElement(tmp1); } }
		trace.println("etape 2 OK");

		//Level 2 + 3
		int nbLevel2 = newVect.size();
		for(int i=0; i<vect.size(); i++) {
			tmp1 = (VPMBriefcaseNode)vect.elementAt(i);
			// A feature needs a top-level item with its coid and then matches that item's compid,
			// or the compid of one of its children, against its own compidFather. With P, then D
			// under P, and a feature F whose compidFather is D's compid, F lands under D, which is
			// the third level.
			if(tmp1.type.startsWith("FEAT")) {
				trace.println("level2/3 feature: node.eleUuid = "+tmp1.eleUuid);
				vect.removeElementAt(i); i--;
				found1 = false;
				found2 = false;
				tmp2 = null;
				tmp3 = null;
				ref1 = tmp1.coid;
				trace.println("coid = "+ref1);
				ref2 = tmp1.compidFather;
				trace.println("idfather = "+ref2);
				for(int j=0; j<nbLevel2; j++) {
					tmp2 = (VPMBriefcaseNode)newVect.elementAt(j);
					ref3 = tmp2.coid;
					trace.println("coid1 = "+ref3);
					if(ref3 != null && ref3.equals(ref1)) {
						ref3 = tmp2.compid;
						trace.println("compid1 = "+ref3);
						if(ref3.equals(ref2)) {
							found1 = true;
							break; }
						else if(tmp2.children != null) {
							for(int z=0; z<tmp2.children.size(); z++) {
								tmp3 = (VPMBriefcaseNode)tmp2.children.elementAt(z);
								ref3 = tmp3.compid;
								trace.println("compid2 = "+ref3);
								if(ref3.equals(ref2)) {
									found2 = true;
									break; } }
							if(found2 == true) break; } } }
				trace.println("ref1 = "+found1);
				trace.println("ref2 = "+found2);
				if(found1 == true) {
					if(tmp2.children != null) {
						trace.println("add child to father1 = "+tmp2.eleUuid);
						tmp2.children.addElement(tmp1); }
					else {
						trace.println("new Vector()");
						tmp2.children = new Vector();
						trace.println("add child to father1 = "+tmp2.eleUuid);
						tmp2.children.addElement(tmp1); } }
				else if(found2 == true) {
					if(tmp3.children != null) {
						trace.println("add child to father2 = "+tmp3.eleUuid);
						tmp3.children.addElement(tmp1); }
					else {
						trace.println("new Vector()");
						tmp3.children = new Vector();
						trace.println("add child to father2 = "+tmp3.eleUuid);
						tmp3.children.addElement(tmp1); } }
				else
					newVect.addElement(tmp1); } }
		trace.println("etape 3 OK");

		//Internal and external files
		for(int i=0; i<vect.size(); i++) {
			tmp1 = (VPMBriefcaseNode)vect.elementAt(i);
			if(tmp1.type.equals("INTERNAL_FILE")) {
				trace.println("level1 internal file: node.eleUuid() = "+tmp1.eleUuid);
				vect.removeElementAt(i); i--;
				newVect.addElement(tmp1); } }
		trace.println("etape 4 OK");
		for(int i=0; i<vect.size(); i++) {
			tmp1 = (VPMBriefcaseNode)vect.elementAt(i);
			if(tmp1.type.equals("EXTERNAL_FILE")) {
				trace.println("level1 external file: node.eleUuid() = "+tmp1.eleUuid);
				vect.removeElementAt(i); i--;
				newVect.addElement(tmp1); } }
		trace.println("etape 5 OK");
		return newVect; }
	
	
	
	/**
	 * Turns the nested output of valuateLevel into leaves at the same depth, at most three.
	 * Entries with children are cast to PENode, which holds for the part list and document types
	 * that buildPELeaf creates as nodes.
	 */
	private PELeaf[] buildPELeafTree(Vector vect, String context) {
		VPMBriefcaseNode node = null;
		VPMBriefcaseNode child = null;
		PELeaf[] children1 = null;
		PELeaf[] children2 = null;
		
		PELeaf[] feuilles = new PELeaf[vect.size()];
		for(int i=0; i<vect.size(); i++) {
			node = (VPMBriefcaseNode)vect.elementAt(i);
			feuilles[i] = buildPELeaf(node.eleInstance, context);
			if(node.children != null) {
				children1 = new PELeaf[node.children.size()];
				for(int j=0; j<node.children.size(); j++) {
					child = (VPMBriefcaseNode)node.children.elementAt(j);
					children1[j] = buildPELeaf(child.eleInstance, context);
					if(child.children != null) {
						children2 = new PELeaf[child.children.size()];
						for(int k=0; k<child.children.size(); k++) {
							children2[k] = buildPELeaf(((VPMBriefcaseNode)child.children.elementAt(k)).eleInstance, context); }
						((PENode)children1[j]).setChildren(children2); } }
				((PENode)feuilles[i]).setChildren(children1); } }
		return feuilles; }



	/**
	 * Takes the kind of item from the single Value of the child attribute named _BC_UUID. Values
	 * starting with EXTERNAL_FILE or INTERNAL_FILE map to those types directly; any other value is
	 * read at fixed positions, so it must be at least 34 characters long.
	 */
	private PELeaf buildPELeaf(Node node, String context) {
		PELeaf feuille = null;
		NodeList attributes = ((Element)getChild(node, "Name", "_BC_UUID")).getElementsByTagName("Value");
		if(attributes != null && attributes.getLength()==1) {
			String attval = ((Element)attributes.item(0)).getAttribute("Value");
			if(attval.startsWith("EXTERNAL_FILE")) {
				feuille = new PELeaf(new defaultUuidImpl(bcFilePath), driver.getTypeFor(this, "EXTERNAL_FILE")); }
			else if(attval.startsWith("INTERNAL_FILE")) {
				feuille = new PELeaf(new defaultUuidImpl(bcFilePath), driver.getTypeFor(this, "INTERNAL_FILE")); }
			else {
				// Characters 8 to 15 hold the environment and characters 16 to 33 the type, each
				// trimmed.
				String env = attval.substring(8, 16).trim();
				trace.println("env = "+env);
				String typ = attval.substring(16, 34).trim();
				trace.println("type = "+typ);
				PEType type = driver.getTypeFor(this, typ);

				String [] listEnv = type.getEnvironmentListforthisType();

				// The environment is kept only when the type lists it; otherwise "default" is
				// used.
				boolean trouver = true;
				for(int i=0; i<listEnv.length; i++) {
					if(listEnv[i].equals(env)) {
						trouver = false;
						break; } }
				if(trouver)
					env = "default";

				defaultUuidImpl dId = new defaultUuidImpl(env, bcFilePath);
				// Part lists are read-only nodes, features are plain leaves and every other type
				// is a node; only the "out" context marks documents and features as editable.
				if(typ.equals("PART_LIST")) {
					feuille = new PENode(dId, type, null);
					feuille.putSystemProperty("editable", "no"); }
				else {
					if(typ.startsWith("FEAT")) {
						feuille = new PELeaf(dId, type); }
					else {
						feuille = new PENode(dId, type, null); }

					if(context.equals("out"))
						feuille.putSystemProperty("editable", "yes"); } } }
		// When _BC_UUID has no single Value, the method returns null without building a leaf.
		if(feuille != null) {
			feuille.putSystemProperty("node", node);
			fromDOMNodeToPELeaf(node, feuille); }

		return feuille; }


	/**
	 * Fills a leaf from the Attribute descendants of a DOM element and then attaches its document.
	 * It is used for first loads and, after edits or copies, to rebuild a leaf from the changed
	 * element.
	 */
	private void fromDOMNodeToPELeaf(Node node, PELeaf leaf) {
		Element elem = null;
		boolean attributeDefine = false;
		Vector attributes = null;
		if(leaf.getType().getAttributes(leaf.getUuid().getEnv())!=null
				&& leaf.getType().getAttributes(leaf.getUuid().getEnv()).length>0) {
			attributeDefine = true;
			attributes = new Vector(); }

		NodeList list = ((Element)node).getElementsByTagName("Attribute");
		for(int i=0; i<list.getLength(); i++) {
			Node n = list.item(i);
			String name = ((Element)n).getAttribute("Name");
			// A prefix up to the first dot is dropped, so "X.C_NAME" is read as "C_NAME"; a name
			// that starts with a dot is kept as is.
			int idx = name.indexOf(".");
			if(idx > 0)
				name = name.substring(idx+1);
			trace.println("name = "+name);
			// Internal names starting with "_BC_" or "$" are hidden, except _BC_FILE, which
			// attachDoc needs to find the file.
			if(name.equals("_BC_FILE") || !(name.startsWith("_BC_") || name.startsWith("$"))) {
				String type = ((Element)n).getAttribute("Type");
				trace.println("Type = "+type);
				boolean missingValue = true;
				NodeList values = n.getChildNodes();
				// Only the first Value child counts; a Double attribute with no Value still gets
				// an empty entry so that it shows up.
				for(int j=0; j<values.getLength(); j++) {
					Node child = values.item(j);
					if(child.getNodeName().equals("Value")) {
						elem = (Element)child;
						String attval = elem.getAttribute("Value");
						trace.println("attval = "+attval);
						KeywordValue keyval = new KeywordValue(name, attval);
						if(attributeDefine)
							attributes.addElement(keyval);
						else
							leaf.addDynamicProperty(keyval);
						missingValue = false;
						break; } }
				trace.println("valueKO = "+missingValue);
				if(missingValue && type.equals("Double")) {
					KeywordValue keyval = new KeywordValue(name, "");
					if(attributeDefine)
						attributes.addElement(keyval);
					else
						leaf.addDynamicProperty(keyval); } } }

		trace.println("attributeDefine = "+attributeDefine);
		// Declared attributes are aligned in type order, and missing ones become empty strings, as
		// in open; undeclared types take only the element's Name as the leaf name.
		if(attributeDefine) {
			PEAttribute[] atts = leaf.getType().getAttributes(leaf.getUuid().getEnv());
			String[] attVal = new String[atts.length];
			for(int i=0; i<atts.length; i++) {
				String key = atts[i].getName();
				boolean attTrouve = false;
				for(int j=0; j<attributes.size(); j++) {
					KeywordValue keyval = (KeywordValue)attributes.elementAt(j);
					if(keyval.getKeyword().equals(key)) {
						attVal[i] = keyval.getValue();
						attTrouve = true;
						break; } }
				if(!attTrouve)
					attVal[i] = "";
				}
			leaf.setAttributeValues(attVal); }
		else
			leaf.setName(((Element)node).getAttribute("Name"));
		attachDoc(leaf); }


	/**
	 * Links a file or URL to the leaf from its _BC_FILE and D_PATH values. It reads them from
	 * declared attribute values or from dynamic properties, whichever fromDOMNodeToPELeaf filled.
	 */
	private void attachDoc(PELeaf leaf) {
		String bcFile = null;
		String dpath = null;
		if(leaf.getType().getAttributes(leaf.getUuid().getEnv())!=null
				&& leaf.getType().getAttributes(leaf.getUuid().getEnv()).length>0) {
			PEAttribute[] atts = leaf.getType().getAttributes(leaf.getUuid().getEnv());
			String[] attValues = leaf.getAttributeValues();
			for(int zz=0; zz<attValues.length; zz++) {
				if(atts[zz].getName().equals("_BC_FILE"))
					bcFile = attValues[zz];
				else if(atts[zz].getName().equals("D_PATH"))
					dpath = attValues[zz]; } }
		else {
			KeywordValue[] keyvals = leaf.getDynamicProperties();
			for(int zz=0; zz<keyvals.length; zz++) {
				if(keyvals[zz].getKeyword().equals("_BC_FILE"))
					bcFile = keyvals[zz].getValue();
				else if(keyvals[zz].getKeyword().equals("D_PATH"))
					dpath = keyvals[zz].getValue(); } }

		// Without a _BC_FILE attribute, no document is attached at all, whatever D_PATH holds.
		if(bcFile == null) return;
		if(bcFile.length() == 0) {
			// An empty _BC_FILE falls back to D_PATH: an http, https, ftp or file prefix makes a
			// URL document, and any other value must name an existing local file.
			if(dpath != null && dpath.length() > 0) {
				if(dpath.startsWith("http:/") == true
						|| dpath.startsWith("https:/") == true
						|| dpath.startsWith("ftp:/") == true
						|| dpath.startsWith("file:/") == true) {
					leaf.setDocument(new URLDocument(dpath)); }
				else {
					try {
						trace.println("dPath = "+dpath);
						File inputFile = com.lanvebex.catweb.tools.browser.BrowserServices.get().getFile(dpath);
						trace.println("inputFile = "+inputFile);
						trace.println("inputFile.isFile() = "+inputFile.isFile());
						if(inputFile != null && inputFile.isFile()) {
							leaf.setDocument(new LocalFileDocument(dpath)); } }
					catch (Throwable t) {
						trace.println("dPath pas un fichier"); } } } }
		else {
			boolean found = false;
			// A non-empty _BC_FILE is tried first beside the briefcase, for example "/data/bc/" +
			// "part.dat", and then as the path it holds.
			String path = bcDir + bcFile;
			try {
				trace.println("test1 = "+path);
				File inputFile = com.lanvebex.catweb.tools.browser.BrowserServices.get().getFile(path);
				trace.println("inputFile = "+inputFile);
				trace.println("inputFile.isFile() = "+inputFile.isFile());
				if(inputFile != null && inputFile.isFile()) {
					leaf.setDocument(new LocalFileDocument(path));
					found = true; } }
			catch (Throwable t) {
				trace.println("test1 pas un fichier"); }
			if(found == false) {
				try {
					trace.println("essai avec bcFile = "+bcFile);
					File inputFile = com.lanvebex.catweb.tools.browser.BrowserServices.get().getFile(bcFile);
					trace.println("inputFile = "+inputFile);
					trace.println("inputFile.isFile() = "+inputFile.isFile());
					if(inputFile != null && inputFile.isFile()) {
						leaf.setDocument(new LocalFileDocument(bcFile)); } }
				catch (Throwable t) {
					trace.println("bcFile pas un fichier"); } } } }




	/**
	 * Applies edited values to the element behind a leaf. Properties are keyed "modif.<attribute
	 * name>" and hold encoded values. Returns false with the nodenull message when the leaf has no
	 * element, or when the copy cannot be appended.
	 */
	public boolean changeProperties(PELeaf leaf, Hashtable properties, StringBuffer err) {
		Node node = (Node)leaf.getSystemProperty("node");
		if(node == null) {
			trace.println("node == null node == null node == null");
			err.append(str_nodenull);
			return false; }
		boolean newEntry = false;
		String pName = ((Element)node.getParentNode()).getAttribute("Name");
		trace.println(pName);
		// An element already under NewOutputLog, or one whose Uuid already appears in ChangeLog,
		// is edited in place.
		if(pName.equals("NewOutputLog"))
			newEntry = true;
		else if(change != null) {
			String uuid1 = ((Element)node).getAttribute("Uuid");
			trace.println("uuid1 = "+uuid1);
			NodeList instances = change.getChildNodes();
			trace.println("instances.getLength() = "+instances.getLength());
			for(int i=0; i<instances.getLength(); i++) {
				Node n = instances.item(i);
				if(n.getNodeName().equals("Instance")) {
					String uuid2 = ((Element)n).getAttribute("Uuid");
					trace.println("uuid2 = "+uuid2);
					if(uuid1.equals(uuid2)) {
						newEntry = true;
						break; } } } }
		else {
			// With no ChangeLog yet, one is created under Root; newEntry stays false, so the
			// element is copied into it below.
			change = doc.createElement("Package");
			root.appendChild(change);
			((Element)change).setAttribute("Name", "ChangeLog");
			((Element)change).setAttribute("Type", "BriefcaseLog");
			((Element)change).setAttribute("Uuid", "00000000-0000-0000-0000000000000000");
			((Element)change).setAttribute("Version", "0"); }

		// Entries not yet in a log are copied into the change log before being modified
		if(newEntry == false) {
			// The exported element is left unchanged and a deep copy is edited; the leaf is
			// switched to this copy at the end, so later edits go to the copy directly.
			node = node.cloneNode(true);
			try {
				change.appendChild(node); }
			catch (Exception e) {
				e.printStackTrace();
				return false; } }

		boolean need_BC_TIME = false;
		NodeList list = node.getChildNodes();
		for(int i=0; i<list.getLength(); i++) {
			Node n = list.item(i);
			if(n.getNodeName().equals("Attribute")) {
				String name = ((Element)n).getAttribute("Name");
				String attval = null;
				int idx = name.indexOf(".");
				if(idx > 0)
					name = name.substring(idx+1);
				trace.println("name1 = "+name);
				// The same visibility rule as fromDOMNodeToPELeaf, so only attributes the user
				// could see can be changed.
				if(name.equals("_BC_FILE") || !(name.startsWith("_BC_") || name.startsWith("$"))) {
					String type = ((Element)n).getAttribute("Type");
					boolean missingValue = true;
					Node child = null;
					NodeList values = n.getChildNodes();
					for(int j=0; j<values.getLength(); j++) {
						child = values.item(j);
						if(child.getNodeName().equals("Value")) {
							attval = ((Element)child).getAttribute("Value");
							missingValue = false;
							break; } }
					// A Double with no Value gets an empty Value element first, so an edit has
					// somewhere to go.
					if(missingValue && type.equals("Double")) {
						child = doc.createElement("Value");
						attval = "";
						((Element)child).setAttribute("Value", attval);
						n.appendChild(child); }
					String value = null;
					Enumeration keys = properties.keys();
					while(keys.hasMoreElements()) {
						String keyval = (String)keys.nextElement();
						trace.println("name2 = "+keyval);
						// Keys are compared after removing "modif.", so "modif.D_PATH" edits the
						// attribute named "V.D_PATH" or "D_PATH"; a value is written only when the
						// decoded text differs from the current one.
						if(keyval.startsWith("modif.")) {
							keyval = keyval.substring(6);
							trace.println("name2_tmp = "+keyval);
							if(name.equals(keyval)) {
								value = (String)properties.get("modif."+keyval);
								trace.println("value2 = "+value);
								value = URLDecoder.decode(value);
								trace.println("value2 = "+value);
								if(value.equals(attval) == false) {	
									trace.println("modif");
									// When no Value existed, a new element is appended and takes
									// the value.
									if(attval == null)
										n.appendChild(child = doc.createElement("Value"));
									((Element)child).setAttribute("Value", value);
									if(name.equals("_BC_FILE"))
										need_BC_TIME = true;
									break; } } } } } } }

		// A new file resets the briefcase time stamp
		if(need_BC_TIME) {
			// Every _BC_TIME Value is set to "0" after _BC_FILE changed; here the name is compared
			// without removing a prefix.
			for(int i=0; i<list.getLength(); i++) {
				Node n = list.item(i);
				if(n.getNodeName().equals("Attribute")) {
					String name = ((Element)n).getAttribute("Name");
					trace.println("name1 = "+name);
					if(name.equals("_BC_TIME")) {
						NodeList values = n.getChildNodes();
						for(int j=0; j<values.getLength(); j++) {
							Node child = values.item(j);
							if(child.getNodeName().equals("Value")) {
								((Element)child).setAttribute("Value", "0"); } } }
					} } }

		// The leaf is rebuilt from the edited element, the element's Name follows the leaf's name,
		// and the bookmark tree is told about the change.
		leaf.removeDynamicProperties();
		leaf.putSystemProperty("node", node);
		fromDOMNodeToPELeaf(node, leaf);
		((Element)node).setAttribute("Name", leaf.getName());
		BookmarkTreeManager.getInstance().update(leaf);
		if(modified == false)
			modified = true;
		return true; }






	@Override
	public boolean duplicate(String context, PELeaf father) {
		BookmarkTreeManager btm = BookmarkTreeManager.getInstance();

		// Created on first use under Root, so the NewOutputLog package exists before createNewNode
		// appends to it.
		if(newItem == null) {
			newItem = doc.createElement("Package");
			root.appendChild(newItem);
			((Element)newItem).setAttribute("Name", "NewOutputLog");
			((Element)newItem).setAttribute("Type", "BriefcaseLog");
			((Element)newItem).setAttribute("Uuid", "00000000-0000-0000-0000000000000000");
			((Element)newItem).setAttribute("Version", "0"); }

		defaultUuidImpl did = new defaultUuidImpl(father.getUuid().getEnv(), bcFilePath);
		PELeaf newLeaf_tmp = null;
		if(context != null && context.equals(str_deep)) {
			newLeaf_tmp = new PENode(did, father.getType(), null);
		}
		else {
			newLeaf_tmp = new PELeaf(did, father.getType()); }

		// The copy starts with the father's attribute values or name, and createNewNode then
		// refills it from the copied element.
		if(father.getType().getAttributes(father.getUuid().getEnv())!=null
				&& father.getType().getAttributes(father.getUuid().getEnv()).length>0) {
			newLeaf_tmp.setAttributeValues(father.getAttributeValues()); }
		else {
			newLeaf_tmp.setName(father.getName()); }

		trace.println("newLeaf_tmp.getName() = "+newLeaf_tmp.getName());

		PENode parent = (PENode)father.getFather();

		PELeaf newLink = btm.addLink(parent, newLeaf_tmp);
		trace.println("((PENode)(father)).getChildren().length = "+parent.getChildren().length);

		// The parent's new id goes into each child's $COMPID_FATHER, so valuateLevel can later
		// nest the children under the copy.
		String newID = createNewNode(father, newLink, null);
		if(context != null && context.equals(str_deep)) {
			PELeaf[] children2 = ((PENode)father).getChildren();
			PELeaf[] tbl = new PELeaf[children2.length];
			for(int i=0; i<children2.length; i++) {
				did = new defaultUuidImpl(children2[i].getUuid().getEnv(), bcFilePath);
				PELeaf leaf = new PELeaf(did, children2[i].getType());
				createNewNode(children2[i], leaf, newID);
				tbl[i] = leaf; 
				leaf.setFather(newLink);
			}

			((PENode)newLink).setChildren(tbl);

		}
		if(modified == false)
			modified = true;
		return true; }



	/**
	 * Deep-copies the element behind origin into NewOutputLog and fills cloned from the copy. The
	 * copy gets a fresh id as Uuid and $COMPID: if lIdent is 5000, the id is "5001". When pere is
	 * given, it becomes $COMPID_FATHER. Returns the new id.
	 */
	private String createNewNode(PELeaf origin, PELeaf cloned, String pere) {
		String newID = String.valueOf(lIdent += 1L);
		Node source = (Node)origin.getSystemProperty("node");
		Node n = source.cloneNode(true);
		newItem.appendChild(n);
		((Element)n).setAttribute("Uuid", newID);
		String newname = ((Element)source).getAttribute("Name");
		((Element)n).setAttribute("Name", newname);

		boolean need_BC_FILE = false;
		boolean no_BC_FILE = true;
		NodeList list = n.getChildNodes();
		// Every _BC_LOCK becomes READONLY, and C_ attribute values are cleared except C_NAME and
		// C_NICKNAME. C_LAST_REPOSITORY and any other name matched earlier in the chain keep their
		// values.
		for(int i=0; i<list.getLength(); i++) {
			Node attr = list.item(i);
			if(attr.getNodeName().equals("Attribute")) {
				String name = ((Element)attr).getAttribute("Name");
				int idx = name.indexOf(".");
				if(idx > 0)
					name = name.substring(idx+1);
				if(name.equals("$COMPID")) {
					NodeList values = attr.getChildNodes();
					for(int j=0; j<values.getLength(); j++) {
						Node child = values.item(j);
						if(child.getNodeName().equals("Value"))
							((Element)child).setAttribute("Value", newID); } }
				else if(name.equals("$COMPID_FATHER") && pere != null) {
					NodeList values = attr.getChildNodes();
					for(int j=0; j<values.getLength(); j++) {
						Node child = values.item(j);
						if(child.getNodeName().equals("Value"))
							((Element)child).setAttribute("Value", pere); } }
				else if(name.equals("_BC_LOCK")) {
					NodeList values = attr.getChildNodes();
					for(int j=0; j<values.getLength(); j++) {
						Node child = values.item(j);
						if(child.getNodeName().equals("Value"))
							((Element)child).setAttribute("Value", "READONLY"); } }
				else if(name.equals("C_LAST_REPOSITORY")) {
					need_BC_FILE = true; }
				else if(name.equals("_BC_FILE")) {
					no_BC_FILE = false; }

				else if(name.startsWith("C_") && !name.equals("C_NAME") && !name.equals("C_NICKNAME")) {
					NodeList values = attr.getChildNodes();
					for(int j=0; j<values.getLength(); j++) {
						Node child = values.item(j);
						if(child.getNodeName().equals("Value"))
							((Element)child).setAttribute("Value", ""); } } } }
		trace.println("need_BC_FILE = "+need_BC_FILE);
		trace.println("no_BC_FILE = "+no_BC_FILE);
		Node child;
		// An object that has C_LAST_REPOSITORY but no _BC_FILE gets an empty _BC_FILE, so
		// attachDoc and changeProperties can handle a file for it.
		if(need_BC_FILE && no_BC_FILE) {
			Node attr = doc.createElement("Attribute");
			n.appendChild(attr);
			((Element)attr).setAttribute("Name", "_BC_FILE");
			child = doc.createElement("Value");
			attr.appendChild(child);
			((Element)child).setAttribute("Value", ""); }

		// The copy is always editable, whatever origin's editable flag was.
		cloned.putSystemProperty("ident", (String)origin.getSystemProperty("ident"));
		cloned.putSystemProperty("node", n);
		cloned.putSystemProperty("editable", "yes");
		fromDOMNodeToPELeaf(n, cloned);
		return newID; }


	@Override
	public boolean delete(PELeaf leaf) {
		Node n = (Node)leaf.getSystemProperty("node");
		String ident = ((Element)n).getAttribute("Uuid");
		PELeaf[] brothers = ((PENode)leaf.getFather()).getChildren();
		PELeaf[] temp = new PELeaf[brothers.length-1];
		int compteur = 0;
		Node brother = null;
		String brotherIdent = null;
		// A sibling matches on its element's Uuid, and only then is the leaf's own element
		// removed.
		for(int i=0; i<brothers.length; i++) {
			brother = (Node)brothers[i].getSystemProperty("node");
			trace.println("1 = ");
			brotherIdent = ((Element)brother).getAttribute("Uuid");
			trace.println("brotherIdent = "+brotherIdent);
			if(ident.equals(brotherIdent)) {
				newItem.removeChild(n);
				leaf.removeSystemProperty("node"); }
			else {
				if(compteur < temp.length) {
					temp[compteur] = brothers[i];
					compteur++; } } }

		// Only direct children are removed, which matches the one level that duplicate copies.
		if(leaf instanceof PENode) {
			if(((PENode)leaf).getChildren() != null) {
				brothers = ((PENode)leaf).getChildren();
				for(int i=0; i<brothers.length; i++) {
					PELeaf childLeaf = brothers[i];
					brother = (Node)childLeaf.getSystemProperty("node");
					newItem.removeChild(brother);
					childLeaf.removeSystemProperty("node"); } } }

		BookmarkTreeManager.getInstance().removeLink(leaf);
		if(modified == false)
			modified = true;
		return true; }






	/**
	 * Gives the merged and nested outputs without building a tree; it parses the file when the
	 * briefcase is not open and returns null when parsing fails or no EasyObject action exists.
	 */
	public VPMBriefcaseNode[] getChangeNewObject() {
		if(open == false) {
			if(!init())
				return null; }

		Node action = getChild(container, "Type", "EasyObject");
		if(action == null)
			return null;

		// The output list is found by Name among the action's direct children.
		Node node = getChild(action, "Name", "OutputObjectList");
		Vector vect = getObjectOutUpdated(node);
		vect = valuateLevel(vect);
		VPMBriefcaseNode[] objetReel = new VPMBriefcaseNode[vect.size()];
		vect.copyInto(objetReel);
		return objetReel; }



	/**
	 * Writes the current DOM over the briefcase file when it is writable and shows the save
	 * message. A read-only file shows the path with the readonly message, and returns false. An
	 * IOException also gives false, with no message.
	 */
	public boolean commit() {
		try {
                        BrowserServices browser = BrowserServices.get();
                        File bc = browser.getFile(bcFilePath);
                        // The write permission is checked before the output stream opens, so a
                        // read-only file is never truncated.
                        if (bc.canWrite()) {
                          FileOutputStream fos = browser.newFileOutputStream(bc);
	  		  XMLWriter w = new XMLWriter(fos);
                          w.print(doc);
                          fos.close();
                          String[] buttons = new String[1];
                          buttons[0] = "OK";
			  CommonSupport.sendAckMessage(2, str_saveok, buttons, null);
			  return true; }
                        else
                        {
                          String[] buttons = new String[1];
                          buttons[0] = "OK";
                          CommonSupport.sendAckMessage(0, bcFilePath + str_readonly, buttons, null);
                          return false;
                        }
		}
		catch (IOException e) {
			e.printStackTrace();
		}
		return false; }


	@Override
	public void close() {
		open = false;
		expandedProd = false;
		expandedIn = false;
		expandedOut = false;
		expandedHist = false;
		doc = null;
		root = null;
		container = null;
		change = null;
		newItem = null;
		deletePELeaf(action); }



	/**
	 * Walks the tree below the given leaf depth first, visiting the children of every PENode.
	 */
	private void deletePELeaf(PELeaf node) {
		if(node instanceof PENode) {
			PELeaf[] tbl = ((PENode)node).getChildren();
			if(tbl != null) {
				for(int i=0; i<tbl.length; i++) {
					deletePELeaf(tbl[i]); } } }
		node = null; }




}
