/*
 * Supplies the contextual menu and the action handling for briefcase nodes in the portal tree,
 * handing briefcase-specific work to the BriefcaseDriver that produced the selected node. askFor
 * builds the menu from the briefcase's own entries plus close, save, save-and-close or edit
 * entries, depending on the node kind and the briefcase state. actionSelected recognises those
 * same localized labels and passes any other entry to the briefcase itself. start must run before
 * an edit action, because it creates the URL helper that fires the navigation event.
 */
package com.lanvebex.portalapplications.editBriefcase;

import com.lanvebex.catweb.base.net.url.PortalURL;
import com.lanvebex.catweb.base.net.url.event.PortalURLEvent;
import com.lanvebex.catweb.base.util.CommonSupport;
import com.lanvebex.catweb.base.util.Trace;
import com.lanvebex.catweb.databackend.dataType.ApplicationDriver;
import com.lanvebex.catweb.databackend.dataType.InformationObject;
import com.lanvebex.catweb.databackend.dataType.PELeaf;
import com.lanvebex.catweb.databackend.dataType.SecurityIF;
import com.lanvebex.catweb.databackend.dataType.defaultSecurityIFImpl;
import com.lanvebex.catweb.databackend.dataType.elementPath;
import com.lanvebex.catweb.databackend.resourcemanager.BookmarkTreeManager;
import com.lanvebex.catweb.databackend.resourcemanager.DataGlobalDirectoryServer;
import com.lanvebex.catweb.databackend.resourcemanager.DataSettingManager;
import com.lanvebex.catweb.databackend.resourcemanager.dataObjectStore;
import com.lanvebex.catweb.helpers.ApplicationPortalURLHelper;

import java.net.URLEncoder;

public class 	BriefcaseApplication 
	implements ApplicationDriver {
	
	private static Trace trace = Trace.getInstance("Briefcase");

	// The object state
	private String stat = "Begin";
	
	// The application friendly label
	private String label = "";
	
	// The Interface security
	private SecurityIF interfaceSecurity = null;

	/**
	 * Created in start and used only by the edit action, to fire the PortalURLEvent that opens the
	 * properties page.
	 */
	private ApplicationPortalURLHelper aPURL = null;
	
	/**
	 * Labels are resolved once at class load. askFor puts them in the menu and actionSelected
	 * compares actionEntry[0] against them, so an entry is recognised only if its text equals one
	 * of these strings.
	 */
	private static String str_close = BriefcaseLanguage.getWidgetsString("close");	
	private static String str_save = BriefcaseLanguage.getWidgetsString("save");	
	private static String str_saveclose = BriefcaseLanguage.getWidgetsString("saveclose");	
	private static String str_edit = BriefcaseLanguage.getWidgetsString("edit");	
	private static String str_notvalid = BriefcaseLanguage.getMessagesString("notvalid");	
	
	public void start(InformationObject context) {
		
		System.out.println("------>BriefcaseApplication  Driver Is Starting");

		interfaceSecurity = new defaultSecurityIFImpl();
		aPURL = new ApplicationPortalURLHelper();
	
		System.out.println("------>BriefcaseApplication  Has started");
		
	}

	public String getName() {
		return "BriefcaseApplication";
	}

	public String getLabel() {
		return label;
	}
	
	public void setLabel(String requested) {
		this.label = requested;
	}
	
	public String getStatus() {
		return stat;
	}
	
	public void setStatus(String requested) {
		this.stat = requested;
	}
	
	public SecurityIF getSecurityIF() {
		return interfaceSecurity;
	} 
	
	public boolean isLicensingOK() {
		return true;
	}
 
	
	/**
	 * Only interface 1, the contextual menu, declares support, and it does so for every kind of
	 * selection; the other interfaces report none.
	 */
	public String[] getSupportedFor(int                   anInterface) {
			
		if (anInterface == 0) {
			String retour[] = {};
			return retour;
		}
		else if (anInterface == 1) {
			
			String retour[] = {"Casta.All"};
			
			return retour;
		}
		else if (anInterface == 2) {
			String retour[] = {};
			return retour;
		}
		else {
			return new String[0];
		}
		
	}
	
	public boolean allowsMultiSelection(int anInterface) {
		
		if (anInterface == 0) {
			return false;
		}
		else if (anInterface == 1) {
			return false;
		}
		else if (anInterface == 2) {
			return false;
		}
		else {
			return false;
		}
	}
	
	
	/**
	 * Only interface 1 yields a menu. The result is null for other interfaces and also when the
	 * selected node was not produced by BriefcaseDriver.
	 */
	public elementPath[] askFor(int anInterface,
			                    PELeaf[] selection) {
									
		if (anInterface == 0) {
			return null;
		}
		else if (anInterface == 1) {
			
			elementPath[] retour = null;
			
			if (selection[0].getFrom().getName().equals("BriefcaseDriver")) {
			
				BriefcaseIF bif = ((BriefcaseDriver)selection[0].getFrom()).getBriefcaseFromNode(selection[0]);
	
				trace.println("selection[0].getName() = "+selection[0].getName());
				
				// Briefcase root node: the built-in close and save entries depend on whether the
				// briefcase is open and whether it is modified.
				if (((PELeaf)selection[0].getType()).getName().equals(BriefcaseDriver.VPMBriefcase)) {
								
					elementPath[] subMenu = bif.getContextualMenu(selection);
					// An empty array lets the copy loop below run zero times instead of failing on
					// null.
					if (subMenu == null) subMenu = new elementPath[0];
				
					if (bif.isOpen()) {
						if (bif.isModified())
						{
							if (subMenu != null)
								retour = new elementPath[subMenu.length + 3];
							else
								retour = new elementPath[3];
							// Layout for an open, modified briefcase: close at 0, save at 1,
							// save-and-close at 2, and the briefcase's own entries from 3.
							retour[1] = new elementPath(str_save, // label
								elementPath.Leaf); // component
							retour[2] = new elementPath(str_saveclose, // label
								elementPath.Leaf); // component
						}
						else {
							if (subMenu != null)
								retour = new elementPath[subMenu.length + 1];
							else
								retour = new elementPath[1];
						}
						retour[0] = new elementPath(str_close, // label
							elementPath.Leaf); // component
					}
					else {
						// A closed briefcase gets only its own entries, with no built-in ones.
						retour = new elementPath[subMenu.length];
					}
					// The briefcase entries fill the tail of the array after the built-in ones.
					// For example, an open, modified briefcase with 2 sub-entries gives length 5
					// and offset 3, so the entries land at 3 and 4.
					int offset = retour.length - subMenu.length;
					for (int i=0; i<subMenu.length; i++) {
						retour[offset] = subMenu[i];
						offset++;
					}
				}
				else {
				
					// Child node inside a briefcase: the edit entry always comes first, followed
					// by whatever the briefcase adds. A null briefcase leaves the result null.
					if (bif != null) {
				
						elementPath[] subMenu = bif.getContextualMenu(selection);
						if (subMenu != null) {
							retour = new elementPath[subMenu.length + 1];
							for (int i=0; i<subMenu.length; i++) {
								retour[i + 1] = subMenu[i];
							}
						}
						else {
							retour = new elementPath[1];
						}
						retour[0] = new elementPath(str_edit, // label
							elementPath.Leaf); // component
					}
				}
			}
			
			return retour;
			
		}
		else if (anInterface == 2) {
			return null;
		}
		else {
			return null;
		}
	
	}
	
	/**
	 * Dispatches on the label of the chosen entry. Returns false when the edit navigation fails or
	 * when a closed briefcase fails validation, and true otherwise.
	 */
	public boolean actionSelected(int 				anInterface,
			                  	  String[] 				actionEntry,
			                  	  PELeaf[] 				selection) {
		if (actionEntry[0].equals(str_close)) {
			

			BriefcaseDriver from = (BriefcaseDriver)selection[0].getFrom();
			
			BriefcaseIF bif = from.getBriefcaseFromNode(selection[0]);

			bif.close();
			// The driver close drops the briefcase's registered types and its path and ident
			// mappings, so a later lookup treats the briefcase as closed.
			from.close(bif);

			BookmarkTreeManager.getInstance().closeNode(selection[0],true);
		}
		else if (actionEntry[0].equals(str_save)) {
		
			// save briefcase	
			BriefcaseIF bif = ((BriefcaseDriver)selection[0].getFrom()).getBriefcaseFromNode(selection[0]);		
		
			bif.commit();

		}
		else if (actionEntry[0].equals(str_saveclose)) {
			
			BriefcaseDriver from = (BriefcaseDriver)selection[0].getFrom();
			
			BriefcaseIF bif = from.getBriefcaseFromNode(selection[0]);

			// Commit briefcase
			boolean commitDone = bif.commit();
						
			// The briefcase is closed only when the commit reports success; otherwise it stays
			// open with its changes.
			if (commitDone) {

				// Close briefcase
				bif.close();
				from.close(bif);
			
				BookmarkTreeManager.getInstance().closeNode(selection[0],true);
			}
		}
		else if (actionEntry[0].equals(str_edit)) {
			String protocol = 
				((DataSettingManager) DataGlobalDirectoryServer.get("DataSettingManager")).get("protocol");
				
			// The selection is kept in dataObjectStore under a time-based key, and only that key
			// travels in the URL for the properties page to retrieve.
			String selName = "selection"+String.valueOf(System.currentTimeMillis());
			dataObjectStore.put(selName, selection);
				
			BriefcaseIF bif = ((BriefcaseDriver)selection[0].getFrom()).getBriefcaseFromNode(selection[0]);		
		
				
			String bcPath = (selection[0].getUuid()).getIdent();

			// The instance name and the location both contain the briefcase path, so they are
			// URL-encoded before being appended.
			String urlToCall = protocol+"casta/type.com.lanvebex.portalapplications.editBriefcase.EditProperties"
								+ "?toolbar=false" 
								+ "&Casta.Selection="+selName
								+ "&InstanceName="+URLEncoder.encode(bif.getTypeAlias()+" "+bcPath+" "+selection[0].getName())
								+ "&BriefcaseLocation="+URLEncoder.encode(bcPath);		
				


			try {
				PortalURL[] purl = new PortalURL[1];
				purl[0] = new PortalURL(urlToCall);
				aPURL.firePortalURLEvent(new PortalURLEvent(this,purl,0));
											
			}
			catch (Exception e) {
				e.printStackTrace();
				// A failure to build the URL or fire the event is reported as an unhandled action.
				return false;
			}

		}
		else {

			BriefcaseIF bif = ((BriefcaseDriver)selection[0].getFrom()).getBriefcaseFromNode(selection[0]);		

			// The root node of a briefcase that is not yet open is validated before the briefcase
			// handles the action, using the same check as BriefcaseDriver.openNode.
			if (((PELeaf)selection[0].getType()).getName().equals(BriefcaseDriver.VPMBriefcase)) {												

				if (!bif.isOpen()) 
				{
				   	String bcFilePath = (selection[0].getUuid()).getIdent();
					bif.setPath(bcFilePath);
					
					StringBuffer bcName = new StringBuffer();
					boolean bcIsValid = bif.isValid(bcName);
					trace.println("bcName = "+bcName);
					trace.println("(node.getAttributeValues())[1] = "+selection[0].getAttributeValues()[1]);
					// The briefcase counts as valid only if the name read from it equals the
					// node's second attribute, the BCNAME value set by
					// BriefcaseDriver.restoreFromUuid.
					if (bcIsValid && !bcName.toString().equals(selection[0].getAttributeValues()[1]))
						bcIsValid = false;
						
					if (!bcIsValid) {
						String[] buttons = {"OK"};
						CommonSupport.sendAckMessage(0,
												 bcFilePath+" "+str_notvalid,
												 buttons,
												 null);
						return false;
					}
				}					
				
				bif.actionSelected(actionEntry,selection);
			}
			else if (bif != null) {
				bif.actionSelected(actionEntry,selection);
			}
		}

		return true;

	}
	
}
