/*
 * Applies submitted property edits to the briefcase behind the first selected node and answers
 * with an HTML result page. The briefcase is found through the driver that owns that node. Its
 * changeProperties call reports success and fills a status buffer with failure detail. The page
 * shows the node's type alias and name as title, one success or failure line, a back-link that
 * reopens EditProperties for the same selection and briefcase location, and a close action, all
 * prefixed by the configured protocol.
 */
package com.lanvebex.portalapplications.editBriefcase;

import com.lanvebex.catweb.base.util.Trace;
import com.lanvebex.catweb.casta.RequestObject;
import com.lanvebex.catweb.casta.RequestPerform;
import com.lanvebex.catweb.casta.ResultObject;
import com.lanvebex.catweb.databackend.dataType.PELeaf;
import com.lanvebex.catweb.databackend.resourcemanager.DataGlobalDirectoryServer;
import com.lanvebex.catweb.databackend.resourcemanager.DataSettingManager;
import com.lanvebex.catweb.html.HtmlComponent;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Hashtable;

/**
* represents the result of an editing action on a briefcase
 */

public class ChangeProperties implements RequestPerform {

    private static Trace trace     = Trace.getInstance("Briefcase");

    private static String str_edit = BriefcaseLanguage.getWidgetsString("edit");
    private static String str_from = BriefcaseLanguage.getWidgetsString("from");
    private static String str_editok   = BriefcaseLanguage.getWidgetsString("editok");
    private static String str_editko   = BriefcaseLanguage.getWidgetsString("editko");
    private static String str_beenclosed = BriefcaseLanguage.getMessagesString("beenclosed");
    private static String str_close = BriefcaseLanguage.getWidgetsString("closeThisPage");
	/**
	 * Unlike the other labels, this one is a fixed string and is not looked up through
	 * BriefcaseLanguage.
	 */
	private static String str_backprop = "Back to properties";

    public ResultObject perform (RequestObject requestobject) {
	DataSettingManager cdm = (DataSettingManager)DataGlobalDirectoryServer.get("DataSettingManager");
	String proto = cdm.get("protocol");
	Hashtable param = requestobject.getParametersAsHashtable();
	PELeaf selection[] = requestobject.getSelection();
	// Only the first selected leaf is used; an empty selection fails here, and the leaf's owner
	// must be a BriefcaseDriver or the cast below fails.
	PELeaf obj = selection[0];
	BriefcaseIF bc =
            ((BriefcaseDriver) selection[0].getFrom()).getBriefcaseFromNode(selection[0]);
	// ok stays false when no briefcase is found, so a closed briefcase is reported as a failed
	// edit.
	boolean ok = false;
	String info = "";
	if (bc == null) { // bc may have been closed or not (?) opened
	    info = str_beenclosed;
	}
	else {
	    StringBuffer status = new StringBuffer();
	    ok = bc.changeProperties(selection[0], param, status);
	    if (ok) info = str_editok;
	    else info = str_editko + status.toString(); 
	}

	ResultPage page = new ResultPage();
	trace.println("leaf.getType().getLocationImage() = " + obj.getType().getLocationImage());

	page.setTitle(obj.getType().getAlias(obj.getUuid().getEnv()) +
		      " :  "+obj.getName(), obj.getType().getLocationImage());
	page.addResult(str_edit, info,ok);

    String uuid = (String)param.get("Casta.Selection");
    trace.println("selection_uuid = " + uuid);
    // The location is decoded here and encoded again below, so the back-link carries it in URL
    // form; the parameter must be present.
    String briefcaseLocation = URLDecoder.decode((String)param.get("BriefcaseLocation"));
    trace.println("briefcaseLocation = " + briefcaseLocation);

    // String.valueOf turns a missing selection into the text null instead of failing.
    String parambackprop = "?Casta.Selection=" + URLEncoder.encode(String.valueOf(uuid))
                         + "&BriefcaseLocation=" + URLEncoder.encode(String.valueOf(briefcaseLocation));     
    page.setAction(str_backprop,
                   proto+"casta/type.com.lanvebex.portalapplications.editBriefcase.EditProperties"+parambackprop);
	page.addAction(str_close,   
                   proto+"casta/type.com.lanvebex.catweb.servletservices.servlet.ClosePageServlet");
	
	return new ResultObject(page.toString());	

	}
}
