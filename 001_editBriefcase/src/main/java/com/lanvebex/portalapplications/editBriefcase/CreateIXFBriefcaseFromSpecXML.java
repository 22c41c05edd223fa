/*
 * Reads a briefcase XML file with a SAX parser and turns its packs, instances and links into a
 * tree of PELeaf and PENode objects. It then walks that tree from the root to fill an
 * SmBomPackage, loaded from Package.stbom in the same directory, with schema classes, parts with
 * quantities, and documents with embedded files. The SAX callbacks and the tree walk share the
 * current pack and instance fields and several hashtables keyed by "packUuid#instanceUuid".
 * Callers run the constructor, optionally setExpCATProd, then getBomPackage, then SaveAsBriefcase,
 * and destroy last. The configured generation mode decides whether schema classes, instances or
 * both are produced.
 */
package com.lanvebex.portalapplications.editBriefcase;

import com.lanvebex.catweb.base.util.ExtendedProperties;
import com.lanvebex.catweb.base.util.FileProperties;
import com.lanvebex.catweb.base.util.Trace;
import com.lanvebex.catweb.databackend.dataType.KeywordValue;
import com.lanvebex.catweb.databackend.dataType.PELeaf;
import com.lanvebex.catweb.databackend.dataType.PENode;
import com.lanvebex.catweb.databackend.dataType.PEType;
import com.lanvebex.catweb.databackend.dataType.defaultUuidImpl;
import com.lanvebex.catweb.tools.browser.BrowserServices;
import com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2.AttributeTypeEnum;
import com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2.ClassTypeEnum;
import com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2.PartTypeEnum;
import com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2.SmBom;
import com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2.SmBomAttribute;
import com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2.SmBomClass;
import com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2.SmBomPackage;
import com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2.SmDocument;
import com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2.SmDocumentMaster;
import com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2.SmFile;
import com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2.SmPart;
import com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2.SmPartMaster;
import com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2.SmQuantity;
import com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2.SmSchema;
import com.lanvebex.portalapplications.ixfapis.smartbom.smartbomixf.SmBomIxfHelper;
import com.lanvebex.xmlparser.xmlutils.SAXReader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import org.xml.sax.AttributeList;
import org.xml.sax.DocumentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

/**
 * The class acts as its own SAX DocumentHandler: openBriefcase hands this object to the parser, so
 * the callback fields further down fill the maps that openNode and buildPELeaf read afterwards.
 */
public class CreateIXFBriefcaseFromSpecXML implements DocumentHandler {

	private static Trace trace = Trace.getInstance("Briefcase");

	/**
	 * Directory part of bcFilePath including its trailing separator. Every briefcase file name is
	 * prefixed with it, and it falls back to File.separator alone when the path contains no
	 * separator.
	 */
	private String bcDir = "";

	private String bcFilePath = "";

	/**
	 * Leaf built from the first CATPDMObject instance the parser closes; getRoot sends only that
	 * first one here, while every later instance goes into nodeUuidToPELeaf.
	 */
	private PELeaf rootProduct = null;

	/**
	 * PEType objects filled by VPMBOMBcUtil.getTypes; getTypeFor searches it by name while
	 * parsing, so it must be filled before openBriefcase runs.
	 */
	private Vector bcTypes = null;
	/**
	 * Package loaded by init from Package.stbom; every part, document and file is added to its
	 * first BOM, and schema is its first schema.
	 */
	private SmBomPackage bomPackage = null;
	private SmSchema schema = null;
	private SmBomIxfHelper bomIxf = null;
	/**
	 * Holds packName+TYPENAME strings (no separator) already handled, so each combination reaches
	 * addToSchema once.
	 */
	private Vector schemaElements = null;
	/**
	 * Maps "<currSaxEnv>.<attribute name>" to the first Delta value the parser saw for that key.
	 */
	private Hashtable readOnlys = null;

	/**
	 * Shared between the SAX callbacks, which set them while reading, and openNode/buildPELeaf,
	 * which overwrite them while walking the tree.
	 */
	private String currentPackUuid = null;
	private String currentPackName = null;
	private String currentInstanceUuid = null;
	private String currentInstanceName = null;

	/**
	 * Collects the target refs of the _Links attribute being parsed; endElement stores it in
	 * nodeUuidToLinkTargetRefs and replaces it with a new Vector.
	 */
	private Vector linkTargetRefs = null;
	private Hashtable nodeUuidToPELeaf = null; // key is nodeUuid, content is
												// PELeaf
	private Hashtable nodeUuidToLinkTargetRefs = null; // key is nodeUuid,
														// content is
														// linkTargetRefs

	private Hashtable linkUuidToNodeUuid = null;
	/**
	 * Keyed by the uuid built in buildPELeaf, so leaves with the same uuid reuse one SmPartMaster
	 * in AddItem.
	 */
	private Hashtable hashPartMasters = null;
	/**
	 * Keyed by full file path, so a file attached to several documents creates one SmFile.
	 */
	private Hashtable hashFileMasters = null;

	/**
	 * FULL_GENERATION produces schema classes and instances, SCHEMA_GENERATION only classes,
	 * INSTANCE_GENERATION only parts and documents; any other value produces neither, and
	 * buildPELeaf only records the schema key and the uuid.
	 */
	private String generationMode = "FULL_GENERATION";

	// <String of Type.AttributeName, Number of the property in the properties
	// collection>
	private Hashtable attributeIndexes = null;

	private boolean setHiddenAttributes = true;

	/**
	 * Stays null when Briefcase.properties cannot be read; attachDoc checks for that before
	 * reading the mapping property.
	 */
	private ExtendedProperties Ep = null;

	/**
	 * Only the value "1" enables attaching CATProducts to parts directly under Root and renaming
	 * CATPart files in attachDoc.
	 */
	private String expCATProd = "0";

	/**
	 * A source CATPart is deleted after it is copied, so this cache is the only way a later match
	 * on the same source name gets the renamed file.
	 */
	private Hashtable catPartFileMapping = null; //<sourceCATPartFile, targetCATPartFile>

	public CreateIXFBriefcaseFromSpecXML(String filePath) {
		trace.println("-->CreateIXFBriefcaseFromSpecXML::CreateIXFBriefcaseFromSpecXML");
		trace.println("CreateIXFBriefcaseFromSpecXML::CreateIXFBriefcaseFromSpecXML : filePath = " + filePath);

		// Any Throwable while reading the properties leaves generationMode at FULL_GENERATION and
		// Ep null.
		try {
			FileProperties fileProp = new FileProperties("Briefcase.properties");
			Ep = fileProp.getProperties();
			generationMode = Ep.getProperty("SmartBomBriefcase.GENERATION_MODE", generationMode);
		} catch (Throwable t) {
			trace.println("Cannot read Briefcase.properties");
			t.printStackTrace();
		}
		trace.println(" EXPORT IXF: generation Mode = " + generationMode);

		bcFilePath = filePath;

		// get the bc directory
		bcDir = File.separator;
		// Example: on a "/" separator system "/data/bc/case.xml" gives bcDir "/data/bc/", and
		// "case.xml" gives "/".
		int tmp3;
		if ((tmp3 = bcFilePath.lastIndexOf(File.separator)) > -1) {
			bcDir = bcFilePath.substring(0, tmp3 + 1);
		}

		trace.println("bcDir = " + bcDir);

		// A PackageNew.stbom left by an earlier run is removed; its entries are deleted one level
		// deep first because File.delete does not remove a non-empty directory.
		BrowserServices browserServices = BrowserServices.get();
		File bomPackage = browserServices.getFile(bcDir + "PackageNew.stbom");
		if (bomPackage.exists()) // if file exists delete contents
		{
			String childs[] = bomPackage.list();
			for (int i = 0; childs != null && i < childs.length; i++) {
				File fil = browserServices.getFile(bomPackage.getPath() + File.separator + childs[i]);
				if (fil.exists())
					fil.delete();
			}
			bomPackage.delete();
		}
	}

	/**
	 * <PRE>
	 * EN: Build the BOM package from the briefcase
	 * </PRE>
	 * 
	 * @return SmBomPackage
	 */
	public SmBomPackage getBomPackage() {
		trace.println("--> CreateIXFBriefcaseFromSpecXML::getBomPackage");

		File bcFile = BrowserServices.get().getFile(bcFilePath);

		// Types are collected before parsing because buildPELeaf1 calls getTypeFor for every
		// instance the parser closes.
		bcTypes = new Vector();
		VPMBOMBcUtil vpmBomBcUtil = new VPMBOMBcUtil();
		vpmBomBcUtil.getTypes(bcFile, bcTypes);

		// init must run before openBriefcase: it creates readOnlys and the node and link maps that
		// the SAX callbacks write into, and loads the package that buildPELeaf fills.
		init();
		// openBriefcase parses the whole file and processes the root with a null parent; the root
		// is a PENode unless its type name starts with FEAT, as buildPELeaf1 decides.
		PENode rootNode = (PENode) openBriefcase(null)[0];
		// create all the nodes below the root
		openNode(rootNode);

		trace.println("<-- CreateIXFBriefcaseFromSpecXML::getBomPackage");

		return bomPackage;
	}

	/**
	 * <PRE>
	 * EN: Init method
	 * </PRE>
	 * 
	 * @return boolean
	 */
	private boolean init() {
		int cpt = 0;
		// Create the BomPackage
		bomIxf = new SmBomIxfHelper();
		// init
		readOnlys = new Hashtable();
		hashPartMasters = new Hashtable();
		hashFileMasters = new Hashtable();
		attributeIndexes = new Hashtable();
		catPartFileMapping = new Hashtable();

		schemaElements = new Vector();

		// we load the package which contains packUUIDs
		// if a new Package containing valid packUUIDs is generated, it will be
		// loaded

		for (cpt = 0; cpt < 10; cpt++) {
			trace.println("Loading package: cpt = " + cpt);
			bomPackage = bomIxf.BomPackageFromIxf(bcDir + "Package.stbom", bcDir + "PackageNew.stbom");

			if (null == bomPackage) {
				continue;
			} else {
				cpt = 10;
			}
		}

		if (null != bomPackage) {
			// Classes are added to the first schema of the package only.
			schema = bomPackage.getSchemas().getItem(0);
			// These maps are created only when the package loads, and the boolean result tells
			// whether it did.
			linkTargetRefs = new Vector();
			nodeUuidToPELeaf = new Hashtable();
			nodeUuidToLinkTargetRefs = new Hashtable();
			linkUuidToNodeUuid = new Hashtable();

			trace.println("<-- CreateIXFBriefcaseFromSpecXML::CreateIXFBriefcaseFromSpecXML");
			return true;
		} else
			trace.println(" !!!!!! CreateIXFBriefcaseFromSpecXML : null pointer !!!!!!!");

		return false;
	}

	/**
	 * pNode is passed as the parent to buildPELeaf for the root, and getBomPackage passes null so
	 * the root attaches to the Root part master.
	 */
	private PELeaf[] openBriefcase(PENode pNode) {
		trace.println("--> CreateIXFBriefcaseFromSpecXML::openBriefcase");

		boolean isOpen = true;

		try {
				BrowserServices browserServices = BrowserServices.get();

				trace.println("bcFilePath = " + bcFilePath);

				File inputFile = browserServices.getFile(bcFilePath);
				
				trace.println("fileSize = " + inputFile.length());

				FileInputStream bcFile = browserServices.newFileInputStream( inputFile ); 

				// Use a SAX parser
				SAXReader xmlReader = new SAXReader();

				// Set the callbacks
				xmlReader.setDocumentHandler(this);

				// SAX errors set isOpen to false, so no root is returned; an IOException from
				// opening or closing the stream does the same.
				try {
					// Parse the input
			     xmlReader.parse(bcFile);
				} catch (SAXException se) {
					// Any SAX exception, possibly wrapping another exception
					se.printStackTrace();
					isOpen = false;
				}
				bcFile.close();
		} catch (IOException ex) {
			ex.printStackTrace();
			isOpen = false;
		}

		PELeaf[] myPEL;
		// Returns a one-element array with the root only when parsing succeeded and at least one
		// CATPDMObject instance was closed; otherwise an empty array.
		if (isOpen && null != rootProduct) {
			buildPELeaf(pNode, rootProduct);
			myPEL = new PELeaf[1];
			myPEL[0] = rootProduct;
		} else
			myPEL = new PELeaf[0];

		trace.println("<-- CreateIXFBriefcaseFromSpecXML::openBriefcase");
		return myPEL;
	}

	/**
	 * EN: Create the PELeafs corresponding to node's children and attach them
	 * to the node then call openNode() for all the created children of this
	 * node. Source:
	 * - nodeUuidToLinkTargetRefs: Key="packUuid#instanceUuid" out:
	 * Hashtable[PackUuid#InstanceUuid]=Link Refs (Vector)
	 * - linkUuidToNodeUuid: Key=link instance uuid out:
	 * Hashtable[LinkUuid]=Node TargetRefs
	 * - nodeUuidToPELeaf: Key="packUuid#instanceUuid" out:
	 * Hashtable[PackUuid#InstanceUuid]=PELeaf
	 * 
	 * @param pNode
	 * @return
	 */
	private PELeaf[] openNode(PENode pNode) {
		trace.println("--> CreateIXFBriefcaseFromSpecXML::openNode");

		// Children already set mean this node was processed before, so the stored array is
		// returned without rebuilding anything.
		if (pNode.getChildren() != null)
			return pNode.getChildren();

		PELeaf[] children = null;

		// buildPELeaf1 stored these when the parser closed the instance, so the key formed below
		// matches the one endElement used in nodeUuidToLinkTargetRefs.
		currentPackUuid = (String) ((PELeaf) pNode).getSystemProperty("packUuid");
		currentInstanceUuid = (String) ((PELeaf) pNode).getSystemProperty("instanceUuid");
		
		trace.println("currentPackUuid = " + currentPackUuid);
		trace.println("currentInstanceUuid = " + currentInstanceUuid);

		// Example: pack uuid "P1" and instance uuid "I7" give the key "P1#I7"; a null result means
		// the node has no _Links attribute and gets no children.
		Vector linkChildren = (Vector) nodeUuidToLinkTargetRefs.get(currentPackUuid + "#" + currentInstanceUuid); // get
		// children
		// for
		// node

		trace.println("linkChildren = " + linkChildren);
		if (linkChildren != null) {
			trace.println("linkChildren.size() = " + linkChildren.size());
			Vector childrenlv = new Vector();
			// Each link uuid leads through linkUuidToNodeUuid to a node key and through
			// nodeUuidToPELeaf to the child leaf.
			for (int i = 0; i < linkChildren.size(); i++) {
				String linkuuid = (String) linkChildren.elementAt(i); // link
																		// node
																		// i
				trace.println("linkUuid = " + linkuuid);
				String uuid = (String) linkUuidToNodeUuid.get(linkuuid); // node
																			// uuid
																			// for
																			// node
																			// i
				trace.println("nodeUuid = " + uuid);
				PELeaf child = (PELeaf) (nodeUuidToPELeaf.get(uuid));

				// buildPELeaf runs before setChildren, so its PART_LIST duplicate check sees only
				// siblings processed in earlier iterations; on the first child getChildren is
				// still null.
				buildPELeaf(pNode, child); // set the follow attributes using
											// the child, CATIA_MODEL, PART_LIST
				childrenlv.addElement(child); // add children of pNode to a
												// PELeaf[]
				children = new PELeaf[childrenlv.size()];
				childrenlv.copyInto(children);
				pNode.setChildren(children); // set pNode children based on the
												// PELeaf[]

				// call recursively for next level children if needed
				if (child instanceof PENode) {
					// A leaf merged into an existing part only raised that part's quantity, so its
					// subtree is not walked again and not added twice.
					if (!"true".equals(child.getSystemProperty("instanceCreated"))) // no
																					// recursion
																					// when
																					// only
																					// the
																					// quantity
																					// was
																					// incremented
						openNode((PENode) child);
				}
			}
		} else
			children = new PELeaf[0];

		// Recursive calls already replaced these values; they are cleared so no later step reads a
		// stale pack or instance.
		currentPackUuid = null;
		currentInstanceUuid = null;

		trace.println("<-- CreateIXFBriefcaseFromSpecXML::openNode");
		return children;
	}

	/**
	 * <PRE>
	 * EN: Build pELeaf
	 * </PRE>
	 * 
	 * @param parent
	 * @param leaf
	 */
	private void buildPELeaf(PENode parent, PELeaf leaf) {
		trace.println("--> CreateIXFBriefcaseFromSpecXML::buildPELeaf");

		// A leaf reached through an unresolved link key arrives here as null and is skipped.
		if (leaf == null) {
			String msg = "buildPELeaf: leaf null";
			trace.println(msg);
			return;
		}
		currentPackName = (String) leaf.getSystemProperty("packName");
		if (currentPackName == null) {
			String msg = "buildPELeaf: currentPackName null";
			trace.println(msg);
			return;
		} else {
			// startElement only accepts packs whose Name ends with ".DATA", so removing five
			// characters leaves the base name, e.g. "MYPACK.DATA" becomes "MYPACK".
			currentPackName = currentPackName
					.substring(0, currentPackName.length() - 5); // delete the
																	// last 5
																	// char.
																	// which are
																	// the type
																	// of the
																	// package
																	// (.DATA)
		}
		String TYPENAME = ((PELeaf) leaf.getType()).getName();
		boolean alreadyInSchema = false;

		// One schema class exists per pack and type pair, so the string packName+TYPENAME is
		// checked first.
		for (int i = 0; i < schemaElements.size(); i++) {
			if (((String) schemaElements.elementAt(i)).equals(currentPackName + TYPENAME)) {
				alreadyInSchema = true;
				break;
			}
		}
		if (!alreadyInSchema) {
			if (generationMode.equals("FULL_GENERATION")
				|| generationMode.equals("SCHEMA_GENERATION"))
				addToSchema(schema, leaf, currentPackName, TYPENAME);
			// The pair is recorded even when the mode skips schema generation, so the search above
			// is not repeated for it.
			schemaElements.addElement(currentPackName + TYPENAME);
		}

		SmPart aPart = null;
		// The root attaches to the part of the part master numbered "Root"; if several match, the
		// last one is used.
		if (parent == null) {
			if (bomPackage == null)
				return;
			for (int i = 0; i < bomPackage.getPartMasters().getCount(); i++) {
				if (bomPackage.getPartMasters().getItem(i).getPartNumber()
					.equals("Root")) {
					aPart = bomPackage.getPartMasters().getItem(i).getPart(); // get
																				// part
																				// of
																				// PartMaster
				}
			}
		} else { // when it is not the root
			String parentType = ((PELeaf) ((PELeaf) parent).getType())
				.getName();
			// DOC and CATIA_MODEL parents hold an SmDocument as ixfItem, so the owning part is
			// taken from the grandparent instead.
			if (parentType.startsWith("DOC")
				|| parentType.startsWith("CATIA_MODEL")) {
				PELeaf grandParent = ((PELeaf) parent).getFather();
				if (grandParent != null)
					aPart = (SmPart) grandParent.getSystemProperty("ixfItem");
			} else {
				// Other parents are PART_LIST leaves whose ixfItem is the SmPart that AddItem
				// returned for them.
				aPart = (SmPart) ((PELeaf) parent)
					.getSystemProperty("ixfItem");
			}

		}
		
		String COID = "";
		String COMPID = "";
		// buildPELeaf1 strips the keyword prefix up to the first dot, so keys arrive as "$COID"
		// and "$COMPID"; the last match of each wins.
		KeywordValue[] props = leaf.getDynamicProperties(); // get its properties
		for (int k = 0; k < props.length; k++) {
			if (props[k].getKeyword().endsWith("$COID")) {
				COID = props[k].getValue();
			}

			if (props[k].getKeyword().endsWith("$COMPID")) {
				COMPID = props[k].getValue();
			}
		}
		if (bomPackage == null) {

			String msg = "buildPELeaf: currentPackName null";
			trace.println(msg);
			return;
		}
		// Pack name is padded to 8 and type name to 18 characters; e.g. "ABC" and "PART_LIST" give
		// "CATCON  ABC     PART_LIST         " followed by COID and COMPID. Longer names get no
		// padding, so the prefix grows.
		String typeSt = "CATCON" + "  " + currentPackName;
		for (int i = currentPackName.length(); i < 8; i++) {
			typeSt = typeSt + " ";
		}

		typeSt = typeSt + TYPENAME;

		for (int i = TYPENAME.length(); i < 18; i++) {
			typeSt = typeSt + " ";
		}
		String uuid = typeSt + COID;

		// The pack name with COID and COMPID, no padding, is the prefix attachDoc looks for in
		// briefcase file names.
		String bPackUUID = currentPackName + COID;

		uuid = uuid + COMPID;
		bPackUUID = bPackUUID + COMPID;

		// Stored so later siblings can be compared with this leaf in the PART_LIST duplicate
		// check.
		leaf.putSystemProperty("uuid", uuid);
		String name = leaf.getName();

		trace.println("buildPELeaf: TYPENAME = " + TYPENAME);

		if (generationMode.equals("FULL_GENERATION")
			|| generationMode.equals("INSTANCE_GENERATION")) {
			if (TYPENAME.startsWith("PART_LIST")) {

				trace.println("buildPELeaf: PART_LIST: TYPENAME = " + TYPENAME);

				PELeaf[] childs = null;
				if (null != parent) {
					childs = parent.getChildren();
				}
				// If uuid already exists, I increment Quantity
				boolean found = false;
				// A sibling with the same uuid means the same part again: the child of aPart whose
				// VPMUUID equals the uuid has the quantity on its parent link raised by one, e.g.
				// a third identical sibling takes it from 2 to 3.
				if (null != childs) {
					for (int i = 0; i < childs.length; i++) {
						if (((String) childs[i].getSystemProperty("uuid"))
							.equals(uuid)) {

							for (int j = 0; j < aPart.getComposedOf()
								.getCount(); j++) {
								SmPart partToUpdate = null;
								partToUpdate = aPart.getComposedOf()
									.getItem(j);
								if (getVpmUuidFromISmPart(partToUpdate).equals(uuid)) {

									SmQuantity q = partToUpdate
										.GetParentLink(aPart)
										.getQuantity();
									q.setValue(q.getValue() + 1);
									found = true;
									// Marked so openNode does not descend into this leaf, and no
									// ixfItem is set on it.
									leaf.putSystemProperty("instanceCreated",
										"true"); // instance created, will
														// be used in openNode
									break;
								}
							}
							if (found)
								break;
						}
					}
				}

				if (!found) {
					String desc = "";
					double addedQuantity = 1;

					// The description joins, in property order, the values of every S_ keyword and
					// C_PART_VERSION, separated by single spaces.
					for (int k = 0; k < props.length; k++) {
						  if (props[k].getKeyword().startsWith("S_") || 
								  props[k].getKeyword().equals("C_PART_VERSION"))
						    {
							  desc += props[k].getValue() + " ";
						    }
					}
					desc = desc.trim();						
					

					// Only the Root part gets its CATProduct attached
					String possibleCATProductOrFeatureName = null;
					String parentPartNumber = null;
					if (aPart != null)
						parentPartNumber = aPart.getPartMaster().getPartNumber();

					// A CATProduct is looked for only when expCATProd is "1" and the parent part
					// number is "Root"; it is attached only when the file actually exists in
					// bcDir.
					if (expCATProd.equals("1")
						&& "Root".equals(parentPartNumber)) {

						trace.println("before attachCATProduct: vpmUuid = "
							+ uuid);
						String repName = attachCATProduct(uuid);

						trace.println("before AddDocument: bcDir + repName = "
							+ bcDir + repName);
						File repDocument = BrowserServices.get().getFile(
							bcDir + repName);
						if (repDocument.exists())
							possibleCATProductOrFeatureName = bcDir + repName;
						else
							trace.println("Error: no CATProduct generated");
					}

					// desc is passed as the part number and the leaf name as the description, and
					// the class is "<pack>.<TYPE>", matching the class addToSchema created.
					SmPart smPart = AddItem(bomPackage,
						aPart,
						addedQuantity,
						currentPackName + "." + TYPENAME,
						desc,
						name,
						uuid,
						possibleCATProductOrFeatureName);

					// Children of this leaf read this property to find the part they attach under.
					leaf.putSystemProperty("ixfItem", smPart); // the new SmPart
																// is saved and
																// can be get
																// using
																// "ixfItem"
					if (generationMode.equals("FULL_GENERATION")
						|| generationMode.equals("INSTANCE_GENERATION")) {
						// VPMUUID is written first because getVpmUuidFromISmPart reads it in the
						// duplicate check; then every dynamic property is copied into the property
						// of the same name.
						UpdateProperty(smPart, "VPMUUID", uuid, currentPackName + "." + TYPENAME);
						for (int k = 0; k < props.length; k++) {
							UpdateProperty(smPart, props[k].getKeyword(),
								props[k].getValue(), currentPackName + "."
										+ TYPENAME);
						}
					}
				}

			}
		}
		if (generationMode.equals("FULL_GENERATION")
			|| generationMode.equals("INSTANCE_GENERATION")) {
			if (TYPENAME.startsWith("DOC")
				|| TYPENAME.startsWith("CATIA_MODEL")
				|| TYPENAME.startsWith("FEAT")) {

				trace.println("buildPELeaf: CATIA_MODEL & co : TYPENAME = "
					+ TYPENAME);

				String partNumber = currentPackName + "." + TYPENAME;
				String desc = "";

				// Non-FEAT descriptions join the S_ values and C_REVISION; FEAT uses the value of
				// the last C_NAME keyword.
				if (!TYPENAME.startsWith("FEAT")) {
					for (int k = 0; k < props.length; k++) {
						  if (props[k].getKeyword().startsWith("S_") || 
								  props[k].getKeyword().equals("C_REVISION"))
						    {
						      desc += props[k].getValue() + " ";
						    }
					}
					desc = desc.trim();
				} else {
					for (int k = 0; k < props.length; k++) {
						  if (props[k].getKeyword().equals("C_NAME"))
						    {
						      desc = props[k].getValue();
						    }
					}
				}

				// attach doc if exists
				String docFile = attachDoc(bPackUUID, currentPackName, leaf, parent);

				String docFileName = "";
				String docPath = "";
				// Without a file both names stay empty, and AddDocument then creates a document
				// with no file.
				if (docFile != null) {
					docFileName = docFile;
					docPath = bcDir + docFile;
				}

				// AddDocument returns null when aPart is null, for example when the owning part
				// cannot be found.
				SmDocument smDoc = AddDocument(bomPackage,
					aPart,
					partNumber,
					desc,
					name,
					docFileName,
					docPath);

				
				leaf.putSystemProperty("ixfItem", smDoc); // the new SmDocument
																// is saved and
																// can be get
																// using
																// "ixfItem"
				if (generationMode.equals("FULL_GENERATION")
					|| generationMode.equals("INSTANCE_GENERATION")) {
					// The class key for the VPMUUID index is "<pack>.<TYPE>", the same string as
					// partNumber used for the other properties.
					UpdateDocumentProperty(smDoc, "VPMUUID", uuid, currentPackName + "." + TYPENAME);
					for (int k = 0; k < props.length; k++) {
						UpdateDocumentProperty(smDoc, props[k].getKeyword(),
							props[k].getValue(), partNumber);
					}
				}
			}
		}

		trace.println("<-- CreateIXFBriefcaseFromSpecXML::buildPELeaf");
	}

	/**
	 * <PRE>
	 * FR: Recherche si il y a un document attaché (eventuellement .CATPAart)
	 * </PRE>
	 * 
	 * @param uuid
	 * @param packName
	 * @param node
	 * @param parent
	 * @return
	 */
	private String attachDoc(String uuid, String packName, PELeaf node,
			PELeaf parent) {
		// Returns the first file in bcDir whose name starts with uuid plus a dot, e.g. uuid
		// "ABC12" matches "ABC12.CATPart", and renames CATParts of DOC leaves when expCATProd is
		// "1".
		trace.println("--> CreateIXFBriefcaseFromSpecXML::attachDoc");

		String resultFileName = null;

		try {
			// Search document in BriefCase
			BrowserServices browserServices = BrowserServices.get();
			File bcDirFile = browserServices.getFile(bcDir);
			if (bcDirFile.exists() && bcDirFile.isDirectory()) {
				// The loop stops at the first name with the prefix, even if that file turns out
				// not to be readable.
				String[] bcFiles = bcDirFile.list();
				String uuidDocName = uuid + ".";

				for (int i = 0; i < bcFiles.length; i++) {

					
					trace.println("bcFiles[i] = " + bcFiles[i]);
					
					if (bcFiles[i].startsWith(uuidDocName)) {
						String test = bcDir + bcFiles[i];
						
						trace.println("test = " + test);
						
						File inputFile = browserServices.getFile(test);
						
						trace.println("inputFile = " + inputFile);

						trace.println("inputFile.isFile() = " + inputFile.isFile());

						if (inputFile != null && inputFile.isFile()
							&& inputFile.canRead()) {
							// This original name is returned unless a rename below succeeds.
							resultFileName = bcFiles[i];

							// If it's a Catia Model
							if (expCATProd.equals("1")
								&& bcFiles[i].endsWith(".CATPart")
								&& ((PELeaf) node.getType()).getName()
									.startsWith("DOC")) {

								// A cache hit reuses the earlier copy, since the source file was
								// deleted after the first copy.
								String catPartFileName = (String) catPartFileMapping.get(bcFiles[i]); //get mapping cache
								trace.println("catPartFileName = " + catPartFileName);
								 
								if (catPartFileName == null) {
									//search for mapping attribute
									String attName = "S_PART_NUMBER";
									if (Ep != null) {
										String attName2 = Ep
											.getProperty("MappingPartName"
												+ "." + packName);
										if (attName2 != null)
											attName = attName2;
										trace.println("attName = " + attName);
									}
									//read property
									if (parent != null) {
										// The parent is the part leaf owning this document, so the
										// part's attribute gives the CATPart its new name.
										KeywordValue[] props = parent
											.getDynamicProperties();
										for (int k = 0; k < props.length; k++) {
											if (props[k].getKeyword().equals(
												attName)) {
												catPartFileName = props[k]
													.getValue();
												break;
											}
										}		
										trace.println("catPartFileName = " + catPartFileName);
								  }
								  
								  //rename CatPart file
								  if (catPartFileName != null) {
								  	// Example: a parent value "PN-100" gives the target name
								  	// "PN-100.CATPart" in bcDir.
								  	catPartFileName = catPartFileName + ".CATPart"; //rename
								  
								  	// Copy resource into a local file
								  	try {
										// A target whose canonical path leaves bcDir raises an
										// IOException, which the catch below turns into a null
										// name, so the original file name is returned and nothing
										// is copied.
										if (!isInsideDir(bcDirFile, browserServices
											.getFile(bcDir + catPartFileName))) {
											throw new IOException("CATPart file outside briefcase directory: " + catPartFileName);
										}

										FileInputStream in = browserServices
											.newFileInputStream(inputFile);	
										FileOutputStream out = browserServices
											.newFileOutputStream(browserServices
												.getFile(bcDir + catPartFileName));
										// Transfer bytes from in to out
										byte[] buf = new byte[2048];
										int len;
										while ((len = in.read(buf)) != -1) {
											out.write(buf, 0, len);
										}
										in.close();
										out.close();				
						
										// The mapping is stored before the source is deleted so
										// later matches on the same source name find the copy.
										catPartFileMapping.put(bcFiles[i], catPartFileName);
										//delete original CATPart
										inputFile.delete();
										
								  	} catch (IOException e) {
								  		e.printStackTrace();
								  		catPartFileName = null;
								  	}
								  }
							  }

								// A successful rename replaces the returned name; otherwise the
								// original file name stays.
								if (catPartFileName != null) { //we have renamed
									resultFileName = catPartFileName;
								}
							}
						}
						break;
					}
				}
			}
		} catch (Exception ex) {
			trace.println(" Exception in attachDoc()");
			ex.printStackTrace();
		}

		trace.println("<-- CreateIXFBriefcaseFromSpecXML::attachDoc");
		return resultFileName;
	}

	/**
	 * <PRE>
	 * FR: Attache le MKP correspondant au node
	 * </PRE>
	 * 
	 * @param uuid
	 * @return
	 */
	private String attachCATProduct(String uuid) {
		trace.println("--> CreateIXFBriefcaseFromSpecXML::attachCATProduct");

		String resultFileName = null;

		try {
			// Search document in BriefCase
			BrowserServices browserServices = BrowserServices.get();
			File bcDirFile = browserServices.getFile(bcDir);
			if (bcDirFile.exists() && bcDirFile.isDirectory()) {
				String[] bcFiles = bcDirFile.list();
				// With a pack name of at most 8 and a type name of at most 18 characters the
				// padded prefix of the uuid is 34 characters long, so characters 34 to 49,
				// lower-cased, follow "CATDMUBuilder_STBOM_" and ".CATProduct" is appended.
				String uuidDocName = "CATDMUBuilder_STBOM_"
					+ uuid.substring(34, 50).toLowerCase() + "."
					+ "CATProduct";

				trace.println("docName = " + uuidDocName);

				for (int i = 0; i < bcFiles.length; i++) {

					trace.println("bcFiles[i] = " + bcFiles[i]);

					// Only an exact name match counts, and the search stops at the first one
					// whether or not it is readable.
					if (bcFiles[i].equals(uuidDocName)) {
						String test = bcDir + bcFiles[i];
						trace.println("test = " + test);

						File inputFile = browserServices.getFile(test);

						trace.println("inputFile = " + inputFile);

						trace.println("inputFile.isFile() = " + inputFile.isFile());

						if (inputFile != null && inputFile.isFile()
							&& inputFile.canRead()) {
							resultFileName = bcFiles[i];
						}
						break;
					}
				}
			}
		} catch (Exception ex) {
			trace.println(" Exception in attachCATProduc()");
			ex.printStackTrace();
		}

		trace.println("<-- CreateIXFBriefcaseFromSpecXML::attachCATProduct");
		return resultFileName;
	}

	/**
	 * Canonical paths resolve ".." and links before comparing; the appended separator keeps
	 * "/bc2/x" from matching the directory "/bc".
	 */
	private static boolean isInsideDir(File dir, File file) throws IOException {
		String base = dir.getCanonicalPath();
		if (!base.endsWith(File.separator)) {
			base = base + File.separator;
		}
		return file.getCanonicalPath().startsWith(base);
	}

	/**
	 * Must be called before getBomPackage, since buildPELeaf and attachDoc read the value while
	 * the tree is walked.
	 */
	public void setExpCATProd(String sexpCATProd) {
		expCATProd = sexpCATProd;

		trace.println("setExpCATProd : " + expCATProd);
	}

	/**
	 * <PRE>
	 * EN: Add a BOM Class
	 * </PRE>
	 * 
	 * @param iSchema
	 * @param iName
	 * @param iClassType
	 * @param iIsFileManaged
	 * @param iParentClass
	 * @return SmBomClass
	 */
	private SmBomClass AddClass(SmSchema iSchema, String iName,
			int iClassType, boolean iIsFileManaged, SmBomClass iParentClass) {
		trace.println("--> CreateIXFBriefcaseFromSpecXML::AddClass");

		SmBomClass lPartClass = null;

		// A null schema gives a null class, and every class created here is revision managed.
		if (null == iSchema) {
			trace.println("Error in addclass schema null");
			return null;
		}

		lPartClass = iSchema.getClasses().Add(iName);
		lPartClass.setClassType(iClassType);
		lPartClass.setIsFileManaged(iIsFileManaged);
		lPartClass.setIsRevisionManaged(true);

		if (null != iParentClass)
			lPartClass.setParentClass(iParentClass);

		trace.println("<-- CreateIXFBriefcaseFromSpecXML::AddClass");

		return lPartClass;
	}

	/**
	 * <PRE>
	 * EN: Add an attribute
	 * </PRE>
	 * 
	 * @param iClass
	 * @param iName
	 * @param iAttType
	 * @param keywClass
	 * @return SmBomAttribute
	 */
	private SmBomAttribute AddAttribute(SmBomClass iClass, String iName,
			int iAttType, String keywClass) {
		trace.println("--> CreateIXFBriefcaseFromSpecXML::AddAttribute");

		SmBomAttribute lAttribute = null;

		// The Delta read from readOnlys under "<class>.<attribute>" is only written to the trace.
		lAttribute = iClass.getAttributes().Add(iName);
		lAttribute.setAttributeType(iAttType);
		String delta = (String) readOnlys.get(keywClass + "."
				+ iName);

		trace.println("NAME = " + keywClass + "." + iName);
		trace.println("DELTA = " + delta);

		trace.println("<-- CreateIXFBriefcaseFromSpecXML::AddAttribute");

		return lAttribute;
	}

	/**
	 * <PRE>
	 * EN: Add Item
	 * </PRE>
	 * 
	 * @param ibomPack
	 * @param iAPart
	 * @param iQuantity
	 * @param iPartClass
	 * @param iPartNumber
	 * @param iPartName
	 * @param iPartUuid
	 * @param iMKPPath
	 * @return SmPart
	 */
	private SmPart AddItem(SmBomPackage ibomPack,
			SmPart iAPart, double iQuantity, String iPartClass,
			String iPartNumber, String iPartName, String iPartUuid,
			String iMKPPath) {
		trace.println("--> CreateIXFBriefcaseFromSpecXML::AddItem");

		SmPartMaster lPart = null;
		SmPart lClonePart = null;
		SmPartMaster clonePart = null;
		SmBom lBom = null;

		trace.println("ADDITEM: iPartClass = " + iPartClass);

		trace.println("ADDITEM: Number of partMasters :" + ibomPack.getPartMasters().getCount());

		// A master already created for this uuid is reused, so a second call only adds another
		// link under iAPart.
		clonePart = (SmPartMaster) hashPartMasters.get(iPartUuid);

		// if part not already added
		lBom = ibomPack.getBoms().getItem(0);

		if (null == clonePart) {
			trace.println("NOT ALREADY : iPartNumber = " + iPartUuid);
			lPart = lBom.NewPartMaster(iPartNumber, iPartClass);

			lPart.setDescription(iPartName);
			lPart.getPart().setDescription(iPartName);

			// if assembly attach at root level
			if (iAPart == null) {
				lPart.setPartType(PartTypeEnum.ptAssembly);
				lBom.setAssembly(lPart.getPart());
				hashPartMasters.put(iPartUuid, lPart);
			}
			// else attach under assembly
			else {
				lPart.setPartType(PartTypeEnum.ptDetail);

			}
			hashPartMasters.put(iPartUuid, lPart);
		} else {
			lPart = clonePart;
		}

		// add part under current assembly
		if (iAPart != null)
			iAPart.AddChild(lPart.getPart()).getQuantity().setValue(iQuantity);
		lClonePart = lPart.getPart();
		if (null != iMKPPath) {
			trace.println("Let's attach it: possibleCATProductOrFeature = " + iMKPPath);
			// The file name is what follows the last backslash; with none, lastIndexOf gives -1
			// and the whole path is used, e.g. "C:\bc\x.CATProduct" gives "x.CATProduct".
			SmFile lFile = lBom.NewFile("", iMKPPath.substring(iMKPPath.lastIndexOf("\\") + 1), iMKPPath);
			lFile.setEmbedded(true);
			lClonePart.AddFile(lFile);
		}

		trace.println("<-- CreateIXFBriefcaseFromSpecXML::AddItem");

		return lClonePart;
	}

	/**
	 * <PRE>
	 * EN: Add Document(s)
	 * </PRE>
	 * 
	 * @param ibomPack
	 * @param iAPart
	 * @param iPartClass
	 * @param iDesc
	 * @param iPartNumber
	 * @param iFileName
	 * @param iPath
	 * @return SmDocument
	 */
	private SmDocument AddDocument(SmBomPackage ibomPack, SmPart iAPart,
			String iPartClass, String iDesc, String iPartNumber, String iFileName, String iPath) {
		trace.println("--> CreateIXFBriefcaseFromSpecXML::AddDocument");

		// Documents need an owning part, so a null part or package gives a null result.
		if (null == iAPart || null == ibomPack) {
			trace.println("AddDocument Error: null parameter");
			return null;
		}

		SmDocumentMaster lDoc = null;
		SmBom lBom = null;

		lBom = ibomPack.getBoms().getItem(0);

		// A new document master is created on every call; only the file object is shared through
		// hashFileMasters.
		lDoc = lBom.NewDocumentMaster(iDesc, iPartClass);

		if (null == lDoc) {
			trace.println("Error: failed to generate master document");
			return null;
		}

		// An empty file name means no file was found, and the document is created without one.
		if (!iFileName.equals("")) {
			SmFile lFile = (SmFile) hashFileMasters.get(iPath);
			if (null == lFile) {
				lFile = lBom.NewFile("", iFileName, iPath);
				lFile.setEmbedded(true); // set Ckeckin
				hashFileMasters.put(iPath, lFile);
			}

			if (null == lFile) {
				trace.println("Error: failed to attach file");
				return null;
			}
			lDoc.getDocument().setFileObject(lFile);
		}

		// Linking the document to the part happens between StartTrackingChanges and
		// StopTrackingChanges.
		ibomPack.getChangesManager().StartTrackingChanges();

		// link the document to the current part
		iAPart.LinkDocument(lDoc.getDocument());
		ibomPack.getChangesManager().StopTrackingChanges();

		SmDocument lDocument = lDoc.getDocument();
		trace.println("<-- CreateIXFBriefcaseFromSpecXML::AddDocument");

		return lDocument;
	}

	/**
	 * <PRE>
	 * EN: Update Property
	 * </PRE>
	 * 
	 * @param iAPart
	 * @param iPropId
	 * @param iPropValue
	 */
	private void UpdateProperty(SmPart iAPart, String iPropId,
			String iPropValue, String classType) {
		trace.println("--> CreateIXFBriefcaseFromSpecXML::UpdateProperty");

		if (null == iAPart) {
			trace.println("Error in UpdateProperty():  Parameter iAPart null");
			return;
		}

		// The property index is looked up once per "<class>.<property>" key and reused for later
		// parts; attributeIndexes is shared with UpdateDocumentProperty.
		Integer num = (Integer) attributeIndexes.get(classType + "." + iPropId);
		if (null == num) {
			num = new Integer(iAPart.getProperties().IndexOf(iPropId));
			attributeIndexes.put(classType + "." + iPropId, num);
		}
		// A null value leaves the property unchanged.
		if (null != iPropValue)
			iAPart.getProperties().getItem(num).setValue(iPropValue);

		trace.println("<-- CreateIXFBriefcaseFromSpecXML::UpdateProperty");
	}

	/**
	 * <PRE>
	 * EN: Update Document Property
	 * </PRE>
	 * 
	 * @param iDoc
	 * @param iPropId
	 * @param iPropValue
	 */
	private void UpdateDocumentProperty(SmDocument iDoc, String iPropId, String iPropValue, String classType) {
		trace.println("--> CreateIXFBriefcaseFromSpecXML::UpdateDocumentProperty");

		// Same index cache as UpdateProperty, keyed by "<class>.<property>" and filled on first
		// use.
		Integer num = (Integer) attributeIndexes.get(classType + "." + iPropId);
		if (null == num) {
			num = new Integer(iDoc.getProperties().IndexOf(iPropId));
			attributeIndexes.put(classType + "." + iPropId, num);
		}

		if (null != iPropValue)
			iDoc.getProperties().getItem(num).setValue(iPropValue);

		trace.println("<-- CreateIXFBriefcaseFromSpecXML::UpdateDocumentProperty");
	}

	public void SaveAsBriefcase(SmBomPackage ibomPack, String filePath, int mode) {
		trace.println("--> CreateIXFBriefcaseFromSpecXML::SaveAsBriefcase");

		if (null == ibomPack)
			trace.println("unable to save as ixf: iPackage == null");
		else {
			// Tracked changes are cleared before writing; mode 0 writes an IXF file, any other
			// mode an active briefcase.
			ibomPack.getChangesManager().ClearChanges();

			if (null != bomIxf) {
				if (mode == 0)
					bomIxf.IxfFromBomPackage(ibomPack, filePath);
				else
					bomIxf.ActiveBriefcaseFromBomPackage(ibomPack, filePath,
						"");
			} else
				trace.println("unable to save as ixf: bomIxf == null");
		}

		trace.println("<-- CreateIXFBriefcaseFromSpecXML::SaveAsBriefcase");
	}

	/**
	 * <PRE>
	 * EN: Add To Schema
	 * </PRE>
	 * 
	 * @param ischema
	 * @param leaf
	 * @param packageName
	 * @param TYPENAME
	 */
	private void addToSchema(SmSchema ischema, PELeaf leaf, String packageName, String TYPENAME) {
		trace.println("--> CreateIXFBriefcaseFromSpecXML::addToSchema");

		SmBomClass AClass = null;
		trace.println("classe = " + packageName + "." + TYPENAME);
		// PART_LIST types become part classes, DOC, CATIA_MODEL and FEAT types document classes;
		// other types get no class.
		if (TYPENAME.startsWith("PART_LIST")) {
			AClass = AddClass(ischema,
				packageName + "." + TYPENAME,
				ClassTypeEnum.ctPart,
				true,
				null);

			// Each class gets VPMUUID plus one string attribute per dynamic property of the first
			// leaf seen for that pack and type pair.
			AddAttribute(AClass, "VPMUUID", AttributeTypeEnum.atString, packageName + "." + TYPENAME);
			
			KeywordValue[] dproperties = leaf.getDynamicProperties();
			for (int i = 0; i < dproperties.length; i++) {
				AddAttribute(AClass, dproperties[i].getKeyword(), AttributeTypeEnum.atString, packageName + "." + TYPENAME);
			}
		} else if (TYPENAME.startsWith("DOC")
				|| TYPENAME.startsWith("CATIA_MODEL")) {
			AClass = AddClass(ischema,
				packageName + "."
						+ TYPENAME, ClassTypeEnum.ctDocument, true, null);
			if (null == AClass) {
				trace.println("Error in addToSchema: AClass is  null 1");
			}
			AddAttribute(AClass, "VPMUUID", AttributeTypeEnum.atString, packageName + "." + TYPENAME);
			KeywordValue[] dproperties = leaf.getDynamicProperties();
			for (int i = 0; i < dproperties.length; i++) {
				AddAttribute(AClass, dproperties[i].getKeyword(), AttributeTypeEnum.atString, packageName + "." + TYPENAME);
			}
		} else if (TYPENAME.startsWith("FEAT")) {
			AClass = AddClass(ischema, 
				packageName + "."
						+ TYPENAME, ClassTypeEnum.ctDocument, true, null);
			if (null == AClass) {
				trace.println("Error in addToSchema: AClass is  null 1");
			}
			AddAttribute(AClass, "VPMUUID", AttributeTypeEnum.atString, packageName + "." + TYPENAME);
			KeywordValue[] dproperties = leaf.getDynamicProperties();
			for (int i = 0; i < dproperties.length; i++) {
				AddAttribute(AClass, dproperties[i].getKeyword(), AttributeTypeEnum.atString, packageName + "." + TYPENAME);
			}
		}

		trace.println("<-- CreateIXFBriefcaseFromSpecXML::addToSchema");
	}

	/**
	 * Filled by startElement while parsing; null until init has run.
	 */
	public Hashtable getReadOnlys() {
		return readOnlys;
	}

	private String getVpmUuidFromISmPart(SmPart part) {
		trace.println("--> CreateIXFBriefcaseFromSpecXML::getVpmUuidFromISmPart");

		String uuid = null;
		// Looks for the property whose attribute is named VPMUUID and returns null when none is
		// found.
		for (int i = 0; i < part.getProperties().getCount(); i++) {
			if (part.getProperties().getItem(i).getAttribute().getName()
				.equals("VPMUUID")) {
				uuid = part.getProperties().getItem(i).getValue();
				break;
			}
		}
		if (null == uuid)
			trace
				.println("getVpmUuidFromISmPart: failed to extract uuid from ISmPart");

		trace.println("<-- CreateIXFBriefcaseFromSpecXML::getVpmUuidFromISmPart");

		return uuid;
	}

	
	private boolean alreadyInVector(Vector iVector, String iString) {
		trace.println("--> CreateIXFBriefcaseFromSpecXML::alreadyInVector");

		// Null arguments give false; otherwise true on the first element equal to iString.
		if ((null == iString) || null == iVector)
			return false;

		for (int i = 0; i < iVector.size(); i++) {
			if (((String) iVector.elementAt(i)).equals(iString))
				return true;
		}

		trace.println("<-- CreateIXFBriefcaseFromSpecXML::alreadyInVector");
		return false;
	}

	/**
	 * Method BOM destruction
	 */
	public void destroy() {

		// Call only after getBomPackage, which creates the collections cleared here.
		deletePELeaf(rootProduct);
		
		nodeUuidToPELeaf.clear();
		nodeUuidToLinkTargetRefs.clear();
		linkUuidToNodeUuid.clear();
		hashPartMasters.clear();
		hashFileMasters.clear();
		attributeIndexes.clear();
		bcTypes.removeAllElements();
		schemaElements.removeAllElements();
		linkTargetRefs.removeAllElements();
	}

	/**
	 * Returns the PEType whose name equals typeName, or null when bcTypes has none.
	 */
	private PEType getTypeFor(String typeName) {
		PEType type = null;
		for (int j = 0; j < bcTypes.size(); j++) {
			type = (PEType) bcTypes.elementAt(j);
			if (typeName.equals(((PELeaf) type).getName())) {
				break;
			}
			type = null;
		}
		return type;
	}

	private PELeaf buildPELeaf1() {
		trace.println("--> CreateIXFBriefcaseFromSpecXML::buildPELeaf1");

		PELeaf leaf = null;
		
		// The first keyword containing ".$COID" after position 0 gives the type, e.g.
		// "PART_LIST.$COID" gives "PART_LIST"; FEAT types become plain leaves, others nodes that
		// can hold children.
		for (int i = 0; i < keywords.size(); i++) {
			String keyw = (String)keywords.elementAt(i);
			int index = keyw.indexOf(".$COID");
			if (index > 0) {
				String typeName = keyw.substring(0, index).trim();
				trace.println("type = " + typeName);
				defaultUuidImpl uuidImpl = new defaultUuidImpl(bcFilePath);
				if (typeName.startsWith("FEAT")) {
					leaf = new PELeaf(uuidImpl, getTypeFor(typeName));
				} else {	
					leaf = new PENode(uuidImpl, getTypeFor(typeName), null);
				}
				leaf.setName(currentInstanceName);

				trace.println("currentPackUuid = " + currentPackUuid);
				trace.println("currentInstanceUuid = " + currentInstanceUuid);
				
				leaf.putSystemProperty("packUuid", currentPackUuid);
				leaf.putSystemProperty("instanceUuid", currentInstanceUuid);
				leaf.putSystemProperty("packName", currentPackName);
				break;
			}
		}

		if (leaf != null) {		
			for (int i = 0; i < keywords.size(); i++) {
				String keyw = (String)keywords.elementAt(i);
				//get rid of prefix if set
				int index = keyw.indexOf(".");
				if (index > 0) {
					keyw = keyw.substring(index + 1);
				}
				trace.println("Name = " + keyw);
				leaf.addDynamicProperty( new KeywordValue( keyw, (String)values.elementAt(i)));
			}
			// A clone is stored because deltas is emptied just below.
			leaf.putSystemProperty("readOnlys", (Vector) deltas.clone());
		}

		// Buffers are emptied so the next instance starts fresh; without a $COID keyword the
		// result is null and the collected attributes are dropped.
		keywords.removeAllElements();
		values.removeAllElements();
		deltas.removeAllElements();
		
		trace.println("<-- CreateIXFBriefcaseFromSpecXML::buildPELeaf1");

		return leaf;
	}
	
	/**
	 * Visits the children of every PENode depth-first.
	 */
	private void deletePELeaf(PELeaf leaf) {
		if (leaf instanceof PENode) {
			PELeaf[] children = ((PENode)leaf).getChildren();
			if (children != null) {
  			for (int i = 0; i < children.length; i++) {
  				deletePELeaf(children[i]);
  			}
			}
		}
		leaf = null;		
	}
		
	/**
	 * True until the first CATPDMObject instance closes, which then becomes rootProduct.
	 */
	private boolean getRoot = true;

	private boolean inPDMInst = false;

	private boolean inLinkInst = false;

	private boolean inLinksAtt = false;

	private boolean inChildAtt = false;

	/**
	 * Set inside an attribute whose Type starts with "O"; startElement ignores nested I, A, V and
	 * T elements until it closes.
	 */
	private boolean inObjAtt = false;

	private boolean inAttAtt = false;

	/**
	 * Characters 1 to 7 of the current instance Name, used as the prefix of readOnlys keys.
	 */
	private String currSaxEnv = null;

	private Vector keywords = null;

	private Vector values = null;

	private Vector deltas = null;

	/** SAX Methods **/
	/**
	 * Method startDocument.
	 * 
	 * @throws SAXException
	 */
	public void startDocument() throws SAXException {
		// Fresh buffers for one instance's keywords, values and deltas; buildPELeaf1 empties them
		// after each instance.
		keywords = new Vector();
		values = new Vector();
		deltas = new Vector();
	}

	/**
	 * Method startElement.
	 * 
	 * @param nodeName
	 * @param attrList
	 * @throws SAXException
	 */
	public void startElement(String nodeName, AttributeList attrList)
			throws SAXException {
		// Elements are told apart by their first letter only; a P element sets the current pack
		// only when its Name ends with ".DATA".
		if (nodeName.startsWith("P")
				&& attrList.getValue("Name").endsWith(".DATA")) {
			currentPackUuid = attrList.getValue("Uuid");
			currentPackName = attrList.getValue("Name");
		} else if (nodeName.startsWith("I") && !inObjAtt) {
			// CATPDMObject instances become tree nodes, while instances named "_Clink_..." are
			// links whose Uuid is keyed in linkUuidToNodeUuid.
			if (attrList.getValue("Type").equals("CATPDMObject")) {
				inPDMInst = true;
				currentInstanceUuid = attrList.getValue("Uuid");
				currentInstanceName = attrList.getValue("Name");
				currSaxEnv = attrList.getValue("Name").substring(1,8);
			} else if (attrList.getValue("Name").startsWith("_Clink_")) {
				inLinkInst = true;
				currentInstanceUuid = attrList.getValue("Uuid");
			}
		} else if (nodeName.startsWith("A") && !inObjAtt) {
			if (inPDMInst) {
				// Inside a PDM instance, _Links starts a link list, an attribute without Type is a
				// plain keyword, and a Type starting with "O" starts an ignored object attribute.
				if (attrList.getValue("Name").equals("_Links"))
					inLinksAtt = true;
				else if ((attrList.getValue("Type") == null)) {
					keywords.addElement(attrList.getValue("Name"));
					deltas.addElement(attrList.getValue("Delta"));
					if (currSaxEnv != null) {
						// Only the first Delta seen for each "<env>.<name>" key is kept.
						if (readOnlys.get(currSaxEnv+"."+attrList.getValue("Name")) == null) {
							readOnlys.put(currSaxEnv+"."+attrList.getValue("Name"), attrList.getValue("Delta"));
							trace.println("Name = "+currSaxEnv+"."+attrList.getValue("Name"));
							trace.println("DELTA = "+attrList.getValue("Delta"));
						}
					}					
					inAttAtt = true;
				}
				else if ((attrList.getValue("Type").startsWith("O")))
					inObjAtt = true;
			}
			else {
				if (inLinkInst && attrList.getValue("Name").equals("Child"))
					inChildAtt = true;
			}
		} else if (nodeName.startsWith("V") && !inObjAtt) {
			// Values come from the Value attribute, not from text, and are paired with keywords by
			// position.
			if (inAttAtt) {
				values.addElement(attrList.getValue("Value"));
			}
		} else if (nodeName.startsWith("T") && !inObjAtt) {
			if (inLinksAtt) { // if in the Links Attrib, children uuids of the
								// node would be added to linkTargetRefs
				String link = (attrList.getValue("TargetRef")).substring(1); // drop
																				// the
																				// leading
																				// character
				linkTargetRefs.addElement(link);
			} else if (inChildAtt) {
				String target = attrList.getValue("TargetRef");
				// transform #Imported_Package.CAT_Part_2.VPMInstance_9.1 to
				// xxxx#Imported_Package.CAT_Part_2.VPMInstance_9.1
				int index = target.indexOf("#");
				if (index == 0)
					target = currentPackUuid+target;
				else if (index >= 32)
					target = target.substring(index-32);
				
				// The link instance uuid maps to a "pack#instance" key of the same form
				// nodeUuidToPELeaf uses.
				linkUuidToNodeUuid.put(currentInstanceUuid, target);
			}
		}
	}

	public void endElement(String elemName) throws SAXException {
		if (elemName.startsWith("I")) {
			if (inPDMInst) {
				// The root is kept apart and never enters nodeUuidToPELeaf, so no link can lead
				// back to it.
				if (getRoot) {
					rootProduct = buildPELeaf1();
					getRoot = false;
				} else {
					PELeaf node = buildPELeaf1();
					nodeUuidToPELeaf.put(currentPackUuid + "#" + currentInstanceUuid, node);
				}
				currentInstanceName = "";
				inPDMInst = false;
			} else if (inLinkInst)
				inLinkInst = false;

		} 
		else if (elemName.startsWith("A")) {
			if (inLinksAtt) {
				// _Links sits inside a PDM instance, so the current pack and instance uuids
				// identify the node owning these refs.
				nodeUuidToLinkTargetRefs.put(currentPackUuid + "#" + currentInstanceUuid, linkTargetRefs);
				// The stored Vector stays referenced by the map, so a new one is needed for the
				// next node.
				linkTargetRefs = new Vector();
				inLinksAtt = false; 
			}
			else if (inChildAtt)
				inChildAtt = false;
			else if (inAttAtt) {
				inAttAtt = false;
			}
			else if (inObjAtt)
				inObjAtt = false;
		}
	}

	/**
	 * Method endDocument.
	 * 
	 * @throws SAXException
	 */
	public void endDocument() throws SAXException {
		// Empties the buffers so no attribute data from the parsed file remains in them.
		keywords.removeAllElements();
		values.removeAllElements();
		deltas.removeAllElements();
	}

	/**
	 * Method characters.
	 * 
	 * @param arg0
	 * @param arg1
	 * @param arg2
	 * @throws SAXException
	 */
	public void characters(char[] arg0, int arg1, int arg2) throws SAXException {}

	/**
	 * @see org.xml.sax.DocumentHandler#setDocumentLocator(Locator)
	 */
	public void setDocumentLocator(Locator locator) {}

	/**
	 * Method ignorableWhitespace.
	 * 
	 * @param arg0
	 * @param arg1
	 * @param arg2
	 * @throws SAXException
	 */
	public void ignorableWhitespace(char[] arg0, int arg1, int arg2) throws SAXException {}

	/**
	 * Method processingInstruction.
	 * 
	 * @param arg0
	 * @param arg1
	 * @throws SAXException
	 */
	public void processingInstruction(String arg0, String arg1) throws SAXException {}
	
}
