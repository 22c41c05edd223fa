/*
 * Adds a project bookmark for the briefcase described by the request and returns an empty result.
 * The bookmark title joins a localized prefix, the alias the briefcase driver gives for the type,
 * the name and the location. The bookmark target is a driver URI that uses the location as UUID
 * and the type as ENV.
 */
package com.lanvebex.portalapplications.editBriefcase;

import com.lanvebex.catweb.base.net.url.util.URLDecoder;
import com.lanvebex.catweb.base.util.CommonSupport;
import com.lanvebex.catweb.base.util.Trace;
import com.lanvebex.catweb.bookmarktree.BookmarktreeLanguage;
import com.lanvebex.catweb.casta.RequestObject;
import com.lanvebex.catweb.casta.RequestPerform;
import com.lanvebex.catweb.casta.ResultObject;
import com.lanvebex.catweb.databackend.resourcemanager.DataDriverManager;
import com.lanvebex.catweb.databackend.resourcemanager.DataGlobalDirectoryServer;

import java.util.Hashtable;

/**
* adds a bookmark for the briefcase given in the request
* to the project
 */

public class DisplayResults implements RequestPerform {

    private static Trace trace     = Trace.getInstance("Briefcase");

    private static String bookmarkPrefix = BookmarktreeLanguage.getWidgetsString("BookmarkPrefix");

    public ResultObject perform (RequestObject requestobject) {
	Hashtable p = requestobject.getParametersAsHashtable();
	String path = URLDecoder.decode((String)p.get("Briefcase_Location"));
	trace.println("path = " + path);
	String bcName = URLDecoder.decode((String)p.get("Briefcase_Name"));
	trace.println("bcName = " + bcName);
	String bcType = URLDecoder.decode((String)p.get("Briefcase_Type"));
	trace.println("bcType = " + bcType);

	DataDriverManager drivermanager = (DataDriverManager)DataGlobalDirectoryServer.get("DataDriverManager");
	// The driver must be registered as BriefcaseDriver and be of that class, or the cast fails.
	BriefcaseDriver bcdriver = (BriefcaseDriver)drivermanager.getDriver("BriefcaseDriver");

	String bc_type_alias = 
	    bcdriver.getBriefcaseTypeAlias(bcType);
	String bc_title = bookmarkPrefix + 
	    bc_type_alias + ": " + bcName + " " + path;
	// Example: location /tmp/bc and type T give UUID=/tmp/bc&ENV=T after the driver prefix; the
	// decoded values are inserted as they are.
	String bc_id = "driver://BriefcaseDriver.driver?" + 
	"UUID=" + path +
	"&ENV=" + bcType +
	"&PETYPE=VPMBriefcase";
	    
	trace.println("JUST BEFORE COMMONSUPPORT.ADDBIP");
	CommonSupport.addBookmarkInProject(bc_title, bc_id);
	trace.println("JUST AFTER COMMONSUPPORT.ADDBIP");

	return new ResultObject(null,"");
	}
	
	
		
}
