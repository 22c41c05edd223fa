/*
 * Exposes briefcase files as tree nodes. A briefcase root node is restored from a uuid holding its
 * path and type, and opening that node registers the briefcase and its own node types with this
 * driver. Three structures are shared: the static types array, whose first entry is the briefcase
 * root type; pathToId, which maps a briefcase path to a time-based ident; and idToBriefcase, which
 * maps that ident to the open BriefcaseIF. Types contributed by a briefcase carry its ident as a
 * name suffix, and every child returned by openNode carries the ident as its "ident" system
 * property, which is how getBriefcaseFromNode and getTypeFor find the owning briefcase. getTypes
 * must have run before openNode, restoreFromUuid or getBriefcaseFromNode, since they read
 * types[0].
 */
package com.lanvebex.portalapplications.editBriefcase;

import com.lanvebex.catweb.base.util.CommonSupport;
import com.lanvebex.catweb.base.util.Trace;
import com.lanvebex.catweb.databackend.dataType.Context;
import com.lanvebex.catweb.databackend.dataType.DataIF;
import com.lanvebex.catweb.databackend.dataType.Driver2;
import com.lanvebex.catweb.databackend.dataType.EnvironmentIF;
import com.lanvebex.catweb.databackend.dataType.InformationObject;
import com.lanvebex.catweb.databackend.dataType.KeywordValue;
import com.lanvebex.catweb.databackend.dataType.MetadataIF;
import com.lanvebex.catweb.databackend.dataType.PEAttribute;
import com.lanvebex.catweb.databackend.dataType.PELeaf;
import com.lanvebex.catweb.databackend.dataType.PENode;
import com.lanvebex.catweb.databackend.dataType.PEType;
import com.lanvebex.catweb.databackend.dataType.SecurityIF;
import com.lanvebex.catweb.databackend.dataType.Uuid;
import com.lanvebex.catweb.databackend.dataType.defaultEnvironmentIFImpl;
import com.lanvebex.catweb.databackend.dataType.defaultSecurityIFImpl;
import com.lanvebex.catweb.databackend.dataType.defaultUuidImpl;
import com.lanvebex.catweb.databackend.dataType.persistantDataIF;
import com.lanvebex.catweb.tools.browser.BrowserServices;

import java.io.File;
import java.util.Hashtable;
import java.util.Vector;

public class BriefcaseDriver
	implements Driver2,MetadataIF,DataIF,persistantDataIF {
	
	private static Trace trace = Trace.getInstance("Briefcase");
	

	private static String str_beenclosedopen = BriefcaseLanguage.getMessagesString("beenclosedopen");
	private static String str_notvalid = BriefcaseLanguage.getMessagesString("notvalid");
	private static String str_notfound = BriefcaseLanguage.getMessagesString("notfound");
	private static String str_cannotread = BriefcaseLanguage.getMessagesString("cannotread");
	private static String str_name = BriefcaseLanguage.getWidgetsString("name"); 
	private static String str_path = BriefcaseLanguage.getWidgetsString("path");
	private static String str_type = BriefcaseLanguage.getWidgetsString("type");

	
	/**
	 * Name of the root type; BriefcaseApplication compares node type names against it to tell
	 * briefcase roots apart from their contents.
	 */
	public static String VPMBriefcase = "VPMBriefcase";
	
	private SecurityIF security = null;
	private EnvironmentIF environment = null;


	/**
	 * Static, so the type list, including the types added for open briefcases, is shared by every
	 * driver instance.
	 */
	static private PEType[] types = null;
	/**
	 * Prototype instances, one per supported briefcase type. Their names and aliases fill the
	 * arrays below, and getBriefcaseOfType creates fresh instances from their classes.
	 */
	private BriefcaseIF[] briefcaseTypes = null;
	/**
	 * Parallel to briefcaseTypes: index i holds the type name and the display alias of
	 * briefcaseTypes[i].
	 */
	private String[] briefcaseTypeNames = null;
	private String[] briefcaseTypeAliases = null;
	/**
	 * Maps a briefcase path to the ident assigned when the briefcase was opened. An entry here is
	 * what marks a briefcase as open for getBriefcaseFromNode.
	 */
	private Hashtable pathToId = null;
	/**
	 * Maps an ident to its open BriefcaseIF instance. Entries are added in openNode and removed in
	 * close.
	 */
	private Hashtable idToBriefcase = null;
		
	public BriefcaseDriver() {

		trace.println("constructor BriefcaseDriver");
		
		pathToId = new Hashtable();
		idToBriefcase = new Hashtable();

		// Briefcase types definitions

		briefcaseTypes = new BriefcaseIF[2];
		briefcaseTypes[0] = new VPMActionBriefcase();
		briefcaseTypes[1] = new VPMBOMBriefcase();

		briefcaseTypeNames = new String[briefcaseTypes.length];
		briefcaseTypeAliases = new String[briefcaseTypes.length];
		for (int i=0; i<briefcaseTypes.length; i++) {
			briefcaseTypeNames[i] = briefcaseTypes[i].getTypeName();	
			briefcaseTypeAliases[i] = briefcaseTypes[i].getTypeAlias();	
		}


	
	}

	public void start(InformationObject info) {

		trace.println("start BriefcaseDriver");
		
		security = new defaultSecurityIFImpl();
		environment = new defaultEnvironmentIFImpl();

	}

	public MetadataIF getMetadataIF() {
		return this;
	}

	public EnvironmentIF getEnvironmentIF() {
		return environment;
	}

	public SecurityIF getSecurityIF() {
		return security;
	}

	public DataIF getDataIF() {
		return this;
	}

	public boolean isLicensingOK() {
		return true;
	}

	public String getName() {
		return "BriefcaseDriver";
	}

	public void stop() {
	}

	public void setParameter(KeywordValue[] parameter) {
	}

	/**
	 * Only persistantDataIF is offered as an extra interface, and this driver implements it
	 * itself.
	 */
	public Object getSupportedInterface(String s) {
		if (s.equals("com.lanvebex.catweb.databackend.dataType.persistantDataIF")) {
			return this;
		}
		else {
			return null;
		}
	}

	/**
	 * Built lazily, once: a single root type whose attribute set of BCTYPE, BCNAME and BCPATH,
	 * with tree visibility 1 to 3, is registered under each briefcase type name. restoreFromUuid
	 * fills the attribute values in the same order.
	 */
	public PEType[] getTypes() {

		if (types == null)
		{
			types = new PEType[1];
			types[0] = new PEType(VPMBriefcase,
							  false, //isSearchable
							  "Resources/iDBdirectory01.gif");
							  
			for (int i=0;i<briefcaseTypeNames.length;i++) {

				PEAttribute[] attr = new PEAttribute[3];
				
				attr[0] = new PEAttribute("BCTYPE", // internal name
						  str_type, // displayed name
						  types[0],
						  0);
				attr[0].setTreeVisibility(1);
				
				attr[1] = new PEAttribute("BCNAME", // internal name
						  str_name, // displayed name
						  types[0],
						  0);
				attr[1].setTreeVisibility(2);

				attr[2] = new PEAttribute("BCPATH", // internal name
						  str_path, // displayed name
						  types[0],
						  0);
				attr[2].setTreeVisibility(3);

				types[0].setAttributes(briefcaseTypeNames[i],attr);
			}
		}

		return types;
	}
	
	/**
	 * Appends a briefcase's own types after the existing ones, renaming each with the ident suffix
	 * and binding it to this driver. For example, ident "12345" turns type "Part" into
	 * "Part12345", which getTypeFor later finds. Null or empty input leaves types unchanged.
	 */
	private void addTypes(String suffix, Vector mtyp) {

		if ((mtyp == null) || (mtyp.size() == 0)) return;		
		
		PEType[] 	newtypes = new PEType[types.length+mtyp.size()];
		
		int i=0;
		for (int j=0; j<types.length; j++) {			
			newtypes[i] = types[j];
			i++;
		}	
		
		for (int j=0; j<mtyp.size(); j++) {
			newtypes[i] = (PEType)mtyp.elementAt(j);
			((PELeaf)newtypes[i]).setName(((PELeaf)newtypes[i]).getName()+suffix);
			((PELeaf)newtypes[i]).setFrom(this);
			(newtypes[i]).setDriverTypeUuid(getName());
		
			i++;		
		}
		
		types = newtypes;
	}

	/**
	 * Keeps every type whose name does not end with this briefcase's ident, which drops the ones
	 * addTypes added for it. It reads pathToId, so it must run before close removes the path
	 * mapping.
	 */
	private void removeTypes(BriefcaseIF bif) {		
		
		// remove the types added for this briefcase
		String ident = (String)pathToId.get(bif.getPath());
		
		Vector vtyp = new Vector();
		
		for (int i=0; i<types.length; i++) {
			if (((PELeaf)types[i]).getName().endsWith(ident) == false)
				vtyp.addElement(types[i]);
		}
		
		PEType[] 	newtypes = new PEType[vtyp.size()];
		vtyp.copyInto(newtypes);
		
		types = newtypes;
		
	}
	
	
	/**
	 * Appends the briefcase's ident to the basic name, as addTypes did, and returns null when no
	 * type of that name was registered for the briefcase.
	 */
	public PEType getTypeFor(BriefcaseIF bif, String basicTypeName) {		

		PEType node = null;
		
		String ident = (String)pathToId.get(bif.getPath());
		
		basicTypeName += ident;
				
		for (int i=0; i<types.length; i++) {
			if (basicTypeName.equals(((PELeaf)types[i]).getName())) {
				node = types[i];
				break;
			}
		}		
		
		return node;
	}

	/**
	 * Order matters: removeTypes and the ident lookup both read pathToId, so the path mapping is
	 * removed last.
	 */
	public void close(BriefcaseIF bif)
	{
		removeTypes(bif);
		String ident = (String)pathToId.get(bif.getPath());
		idToBriefcase.remove(ident);
		pathToId.remove(bif.getPath());
	}

	//
	// Retrieve specific leaf or node
	//
	public PELeaf[] QueryRoot(Object   context,
			  				  PEType  searchedPEType,
			  				  String  searchString) {
	
		trace.println("QueryRoot");
		
		return new PELeaf[0];
	}


	// Retrieve children for a leaf (expanded)
	public PELeaf[] openNode(PENode node) {
	   
	   try {
	   		
			trace.println("openNodeopenNodeopenNodeopenNode");
				
			PELeaf[] retour = null;
			String ident = null;
			 
			BriefcaseIF bif = getBriefcaseFromNode(node);
			
			// Root node: opening a briefcase that is not yet open validates and registers it
			// before its top-level children are fetched.
			if (((PELeaf)node).getType() == types[0])
			{
				trace.println("openBriefcase");
				
				ident = (node.getUuid()).getIdent();
				
				if (bif.isOpen())
				{
					// Already open: the path is swapped for the ident assigned at first opening.
					ident = (String)pathToId.get(ident);
				}
				else
				{			
					bif.setPath(ident);
												
					StringBuffer bcName = new StringBuffer();
					boolean bcIsValid = bif.isValid(bcName);
					trace.println("bcName = "+bcName);
					trace.println("(node.getAttributeValues())[1] = "+((PELeaf)node).getAttributeValues()[1]);
					// The name read from the file must match the BCNAME attribute the node was
					// restored with.
					if (bcIsValid && !bcName.toString().equals((((PELeaf)node).getAttributeValues())[1]))
						bcIsValid = false;
						
					if (!bcIsValid) {
						String[] buttons = {"OK"};
						CommonSupport.sendAckMessage(0,
												 ident+" "+str_notvalid,
												 buttons,
												 null);
						return null;
					}
					
					// A new ident taken from the current time in milliseconds links the path, the
					// briefcase instance and the suffixed types together.
					ident = String.valueOf(System.currentTimeMillis());
					pathToId.put((node.getUuid()).getIdent(), ident);
					idToBriefcase.put(ident, bif);
					
					Vector typ = new Vector();
					bif.getTypes(typ);
					
					addTypes(ident,typ);
				}


				retour = bif.open(node);
				
			}
			else 
			{
				// Child node: the owning briefcase was found through the ident property tagged on
				// the node by an earlier openNode call.
				if (bif == null)
				{
					return null;
				}
			
				// get the place of this bookmark
				ident = (String)((PELeaf)node).getSystemProperty("ident");
				
				 // ask corresponding briefcase
				retour = bif.openNode(node);
			}
			
			// Tagging each child with the ident lets later calls on it reach the same open
			// briefcase.
			for (int i=0; i<retour.length; i++)
				retour[i].putSystemProperty("ident", ident);
										 
			 return retour; 
		}
		catch(Exception e) {
			
			e.printStackTrace(); 
			// Any exception while opening is printed and turned into a null result.
			return null;
		} 
   }	
   
	// Get a node from its uuid
	public PELeaf restoreFromUuid(Uuid   uuid,
			  					  String type,
			  					  Context context) {
		
		trace.println("restoreFromUuidrestoreFromUuidrestoreFromUuid");
	
		// Briefcase path
		String bcPath = uuid.getIdent();
		trace.println("bcFilePath = "+bcPath); 
	
		// The path is resolved through BrowserServices; a missing or unreadable file is reported
		// to the user and restoration returns null.
		File briefcaseFile = BrowserServices.get().getFile(bcPath);


		if (briefcaseFile == null || !briefcaseFile.exists() ||
			!briefcaseFile.canRead())
		{
			String[] buttons = {"OK"};
			if (briefcaseFile == null || 
				!briefcaseFile.exists()) 
			{				
				CommonSupport.sendAckMessage(0,
												 bcPath+" "+str_notfound,
												 buttons,
												 null);
			}
			else if (!briefcaseFile.canRead())
			{
				CommonSupport.sendAckMessage(0,
												 bcPath+" "+str_cannotread,
												 buttons,
												 null);
			}
			return null;
		}

		
			
		trace.println("uuid.getEnv() = "+uuid.getEnv()); 
				
		String bcType = uuid.getEnv();
		// The uuid environment holds the briefcase type name; "default" is treated as the
		// VPMBCAction type.
		if (bcType.equals("default")) bcType = "VPMBCAction";
	
		BriefcaseIF bif = getBriefcaseOfType(bcType);

		bif.setPath(bcPath);
		
		// check validity
		StringBuffer bcName = new StringBuffer();
		boolean bcIsValid = bif.isValid(bcName);
		trace.println("bcName = "+bcName);

		if (!bcIsValid)
		{
			String[] buttons = {"OK"};
			CommonSupport.sendAckMessage(0,
												 bcPath+" "+str_notvalid,
												 buttons,
												 null);
			return null;

		}
		
		// The rebuilt uuid carries the resolved type, so getBriefcaseFromNode later reads a real
		// type name rather than "default".
		Uuid newBcUuid = new defaultUuidImpl(bcType, bcPath);
	
		PENode retour = new PENode(newBcUuid,
					types[0],
					null);
					
		// Values follow the attribute order BCTYPE, BCNAME, BCPATH. The validated name stored here
		// is what later opening and actions compare against.
		String[] attrVal = new String[3];
		
		attrVal[0] = getBriefcaseTypeAlias(bcType);
		attrVal[1] = bcName.toString();
		attrVal[2] = bcPath;
		
	 	retour.setAttributeValues(attrVal);
		 
		return retour;	
	}  
   
  	// Check if restore from uuid of node can be performed
	public boolean isQueryableByUuid(Uuid   uuid,
			  						 String type,
			  						 Context context)
   {
		trace.println("isQueryableByUuid type: "+type);
		
		// Only briefcase root nodes can be restored from a uuid.
		if (type.equals(VPMBriefcase)) {			
			return true;
		}
		else {
			return false;
		}
   }	 

	/**
	 * For a root node, returns the registered instance if the briefcase is open; otherwise it
	 * checks the file and returns a fresh, unregistered instance of the uuid's type. For a child
	 * node, it looks up the briefcase through the node's ident property. Returns null, after a
	 * message, when the file is missing or unreadable or the child's briefcase is not open.
	 */
	public BriefcaseIF getBriefcaseFromNode(PELeaf node) {
	
		BriefcaseIF bif = null;
	
		if (node.getType() == types[0]) {
			String bcFilePath = (node.getUuid()).getIdent();
			String ident = (String)pathToId.get(bcFilePath);
			if ( ident != null )
			{
				trace.println("briefcase ouvert");
				bif = (BriefcaseIF)idToBriefcase.get(ident);
			}
			else
			{			
				String bcType = null;
				File briefcaseFile = BrowserServices.get().getFile(bcFilePath);
				if (briefcaseFile == null || !briefcaseFile.exists() ||
					!briefcaseFile.canRead())
				{
					String[] buttons = {"OK"};
					if (briefcaseFile == null || 
						!briefcaseFile.exists()) 
					{				
						CommonSupport.sendAckMessage(0,
												 bcFilePath+" "+str_notfound,
												 buttons,
												 null);
					}
					else if (!briefcaseFile.canRead())
					{
						CommonSupport.sendAckMessage(0,
												 bcFilePath+" "+str_cannotread,
												 buttons,
												 null);
					}
					return null;
				}

			
				bcType = node.getUuid().getEnv();
			
				trace.println("bcType = "+bcType);
				
				bif = getBriefcaseOfType(bcType);
			}					
		} else {
			String ident = (String)node.getSystemProperty("ident");
			bif = (BriefcaseIF)idToBriefcase.get(ident);
	
			if (bif == null)
			{
				String[] buttons = {"OK"};
				CommonSupport.sendAckMessage(0,
											 str_notvalid,
											 buttons,
											 null);
				return null;
			}
		}
		return bif;					
	}
	
	public String[] getBriefcaseTypeNames() {
		return briefcaseTypeNames;
	}
	
	/**
	 * Returns null for an unknown type name.
	 */
	public String getBriefcaseTypeAlias(String bcType) {
	
		String retour = null;
	
		for (int i=0; i<briefcaseTypeNames.length; i++) {
			if (briefcaseTypeNames[i].equals(bcType)) {
				retour = briefcaseTypeAliases[i];
				break;
			}
		}
		
		return retour;	
	}
	
	/**
	 * Creates a new instance of the matching prototype's class. Returns null for an unknown name
	 * or when instantiation fails, and prints the error only when tracing is active.
	 */
	public BriefcaseIF getBriefcaseOfType(String bcType) {
	
		BriefcaseIF retour = null;
	
		for (int i=0; i<briefcaseTypeNames.length; i++) {
			if (briefcaseTypeNames[i].equals(bcType)) {
				try { 
					return ((BriefcaseIF)briefcaseTypes[i].getClass().newInstance());
				}
				catch (Exception e) {
					if (trace.getActive())
						e.printStackTrace();
				}				
			}
		}
		
		return retour;	
	}
	
}
