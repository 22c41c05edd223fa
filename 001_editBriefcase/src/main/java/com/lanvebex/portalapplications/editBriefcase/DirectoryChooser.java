/*
 * Runs a modal folder dialog over the application's main frame and, when the user confirms a
 * folder, fires a portal URL that carries it. The URL is the given base, followed by the caller's
 * parameters without navigate, a disabled toolbar flag, the instance name and the chosen folder as
 * browseLocation. Each added value is URL-encoded.
 */
package com.lanvebex.portalapplications.editBriefcase;

import com.lanvebex.catweb.base.util.CommonSupport;
import com.lanvebex.catweb.base.util.Trace;
import com.lanvebex.catweb.helpers.ApplicationPortalURLHelper;
import com.lanvebex.catweb.servletservices.utils.RequestHelpers;

import java.awt.Frame;
import java.net.URLEncoder;
import java.util.Hashtable;

/**
* Directory Chooser for AWT
 */

public class DirectoryChooser extends RequestHelpers implements Runnable {

        private static Trace trace      = Trace.getInstance("Briefcase");

	private String title = "Browse";
	private String initDirectory  = "."; // CD;

	private String url        = null;
	private Hashtable parameters  = null;
	private String instanceName = null;
	
	/**
	 * A null or empty title or start directory keeps the defaults above; parameters is kept by
	 * reference, so run changes the caller's table.
	 */
	public DirectoryChooser(String title, String initDirectory,
				String   url, Hashtable parameters,
				String   instanceName) {
		if (title != null && title.length() > 0) {
		    this.title = title;
		}
		if (initDirectory != null && initDirectory.length() > 0) {
		    this.initDirectory = initDirectory;
                }
		this.url    = url;
		this.parameters = parameters;
		this.instanceName = instanceName;
	}
	
	public void run() {
	        Frame f = CommonSupport.getMainFrame();	
		DirectoryDialog dd = new DirectoryDialog(f, title, initDirectory);
		// This call blocks until the dialog is closed, because the dialog is modal.
		String directory = dd.getFolder();
		trace.println("directory = " + directory);
		
		if (directory != null) { // null when the dialog was cancelled
		    parameters.remove("navigate");
	            String parms = getHashtableAsURLParameters(parameters);
	            String disable_toolbar = "&toolbar=false";
	            String in_name = "&InstanceName="+URLEncoder.encode(instanceName);
	            String bl = "&browseLocation="+URLEncoder.encode(directory);	    
		    String fireurl = url + parms + disable_toolbar + in_name + bl;
		    ApplicationPortalURLHelper helper = new ApplicationPortalURLHelper();
		    helper.firePortalURLEvent(fireurl);
		}
	}
}
