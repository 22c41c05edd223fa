/*
 * Shows a centered load file dialog on its own thread. Once the user picks a file, it fires the
 * given portal URL with the stored request parameters, toolbar=false, the instance name and the
 * chosen path as browseLocation. Cancelling the dialog fires nothing.
 */
package com.lanvebex.portalapplications.editBriefcase;

import com.lanvebex.catweb.base.util.CommonSupport;
import com.lanvebex.catweb.base.util.Trace;
import com.lanvebex.catweb.helpers.ApplicationPortalURLHelper;
import com.lanvebex.catweb.servletservices.utils.RequestHelpers;

import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Toolkit;
import java.net.URLEncoder;
import java.util.Hashtable;

/**
 * CAT WEB SERVICES :
 *
 * This FileChooser lets the user pick a file and then fires the
 * given URL with the request parameters and the chosen location.
 */
public class FileChooser extends RequestHelpers implements Runnable
{
  
  /**
   * This variable manages log traces.
   */
  private static Trace trace = Trace.getInstance( "Briefcase" );	
  
  /**
   * Used as the dialog title unless the constructor receives a non-empty one.
   */
  private String title        = "Browse" ;
  private String directory    = null ;
  private String url          = null ;
  /**
   * The caller's parameter table, kept by reference. run removes its navigate entry before
   * encoding it.
   */
  private Hashtable parameters = null;
  private String instanceName  = null ;
 
  public FileChooser(String title, String initialDirectory, 
      String theUrl, Hashtable theParameters, String theInstanceName)
  {
    if ( ( title != null ) && ( title.length() > 0 ))
      this.title = title ;
    
    directory = initialDirectory ;
    url       = theUrl ;
    parameters = theParameters ;
    instanceName = theInstanceName ;
  
  }

  /**
   * Opens the file dialog and fires the portal URL with the chosen file.
   */
  public void run()
  {
    //-----------------------------------
    // AWT for external application
    //-----------------------------------
    Frame mainFrame = CommonSupport.getMainFrame() ;
    // An AWT FileDialog is modal, so setVisible below blocks this thread until the dialog closes.
    FileDialog dialog = new FileDialog( mainFrame, title, java.awt.FileDialog.LOAD );

    if ( directory != null )
      dialog.setDirectory( directory );
 
    Dimension aDim = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension oDim = dialog.getSize();
    // Centers the dialog, so a 1920x1080 screen and a 400x300 dialog give position (760, 390).
    dialog.setLocation( ( aDim.width - oDim.width ) / 2,
    ( aDim.height - oDim.height ) / 2 );
    dialog.setVisible(true);
    //-----------------------------------
    // Get directory name
    //-----------------------------------
    String localpath = dialog.getDirectory();    
    trace.println("directory = "+localpath);
    String filename = dialog.getFile();
    trace.println("file = "+filename);

    // A cancelled dialog returns null for the file, so nothing is fired.
    if ( (localpath != null) && ( filename != null ) )
    {
      parameters.remove("navigate");
      String param1 = getHashtableAsURLParameters(parameters);
      String param2 = "&toolbar=false";
      String param3 = "&InstanceName="+URLEncoder.encode(instanceName);
      // The full path is URL-encoded so that separators and spaces survive in the query string.
      String param4 = "&browseLocation="+URLEncoder.encode(localpath+filename);
      String theUrl = url+param1+param2+param3+param4;
      new ApplicationPortalURLHelper().firePortalURLEvent( theUrl );
    }
  } 
  
}
