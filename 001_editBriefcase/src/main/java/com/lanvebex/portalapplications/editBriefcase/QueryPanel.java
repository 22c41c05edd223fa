/*
 * Builds an HTML query page where the user picks a briefcase type and a file or folder and, after
 * the query button is submitted, lists each .xml file there that a briefcase of that type accepts
 * as valid, linking to a results page. perform reads the request parameters and either hands a
 * browse request to a DirectoryChooser on a new thread, returning null, or renders the form and
 * any results. Found briefcases build up in the bcLocations and bcNames fields through
 * testBriefcase, which getBriefcase calls while walking subfolders. Both helpers read typeVal,
 * bcDriver and bs, so perform must set those fields before any scan runs.
 */
package com.lanvebex.portalapplications.editBriefcase;

import com.lanvebex.catweb.base.net.url.util.URLDecoder;
import com.lanvebex.catweb.base.settings.SettingRepository;
import com.lanvebex.catweb.base.util.CommonSupport;
import com.lanvebex.catweb.base.util.Trace;
import com.lanvebex.catweb.casta.RequestObject;
import com.lanvebex.catweb.casta.RequestPerform;
import com.lanvebex.catweb.casta.ResultObject;
import com.lanvebex.catweb.databackend.resourcemanager.DataDriverManager;
import com.lanvebex.catweb.databackend.resourcemanager.DataGlobalDirectoryServer;
import com.lanvebex.catweb.databackend.resourcemanager.DataSettingManager;
import com.lanvebex.catweb.html.HtmlComponent;
import com.lanvebex.catweb.html.HtmlContainer;
import com.lanvebex.catweb.html.HtmlForm;
import com.lanvebex.catweb.html.HtmlInput;
import com.lanvebex.catweb.html.HtmlJavaScript;
import com.lanvebex.catweb.html.HtmlSelect;
import com.lanvebex.catweb.html.HtmlTable;
import com.lanvebex.catweb.html.css.CSSButton;
import com.lanvebex.catweb.html.css.CSSPage;
import com.lanvebex.catweb.html.css.CSSTable;
import com.lanvebex.catweb.html.css.CSSWithHelpEditor;
import com.lanvebex.catweb.tools.browser.BrowserServices;

import java.io.File;
import java.net.URLEncoder;
import java.util.Hashtable;
import java.util.Vector;


public class QueryPanel implements RequestPerform {

  private static Trace trace = Trace.getInstance("Briefcase");
   
   private static String str_title = BriefcaseLanguage.getWidgetsString("queryAllBriefcase");
   private static String str_type = BriefcaseLanguage.getWidgetsString("type");
   private static String str_lookin = BriefcaseLanguage.getWidgetsString("lookin");
   private static String str_subfolder = BriefcaseLanguage.getWidgetsString("subfolder");
   private static String str_submit = BriefcaseLanguage.getWidgetsString("submit");
   private static String str_results = BriefcaseLanguage.getWidgetsString("results");
   private static String str_close = BriefcaseLanguage.getWidgetsString("closeThisPage");
   private static String str_browse = BriefcaseLanguage.getWidgetsString("browse");
   
   private static String str_name = BriefcaseLanguage.getWidgetsString("name");
   private static String str_filepath = BriefcaseLanguage.getWidgetsString("filepath");

   /**
    * Parallel lists: entry i of each describes the same valid briefcase file (its path and its
    * name). perform replaces both before each query.
    */
   private Vector bcLocations = null;
   private Vector bcNames = null;

   /**
    * Decoded "type" parameter of the current request; testBriefcase uses it to pick which
    * briefcase implementation checks a file.
    */
   private String typeVal = null;

   private BriefcaseDriver bcDriver = null;

   /**
    * Assigned in perform before any getFile call; getBriefcase and testBriefcase depend on it
    * being set.
    */
   private BrowserServices bs = null;


/**
 * Returns null when the browse button was pressed; otherwise returns a ResultObject holding the
 * whole page as HTML.
 */
public ResultObject perform(RequestObject oRequest)
{

   String protocol = null;
   
   // The protocol setting is the prefix for every servlet URL built below.
   DataSettingManager dsObj = (DataSettingManager)DataGlobalDirectoryServer.get("DataSettingManager");
   protocol = dsObj.get("protocol");

   // The form posts back to this same class, so every submit re-enters perform.
   String urlServlet = "/casta/type.com.lanvebex.portalapplications.editBriefcase.QueryPanel";
  
   Hashtable hashTable = oRequest.getParametersAsHashtable();

   typeVal = (String)hashTable.get("type");
   if( typeVal != null )
   {
     typeVal = URLDecoder.decode(typeVal);
     trace.println("typeVal = "+typeVal);

   }
   String fileVal = (String)hashTable.get("file");
   if( fileVal != null )
   {
	fileVal = URLDecoder.decode(fileVal);
        trace.println("fileVal = "+fileVal);
   }
   String subfolderVal = (String)hashTable.get("subfolder");
   if( subfolderVal != null )
   {
     // Lowercased so any casing of the checkbox's submitted value matches the "on" test in the
     // scan.
     subfolderVal = subfolderVal.toLowerCase();
   }
   // Browse request: work out a starting folder, start the chooser and skip rendering entirely.
   if (hashTable.containsKey("butBrowse"))
   {
     // Removed before the table is passed to the DirectoryChooser, so the forwarded parameters no
     // longer hold the browse button.
     hashTable.remove("butBrowse");

     // An empty path becomes null, a missing path becomes null, and an existing file is cut back
     // to its folder. For example, with "\" as separator, "C:\bc\a.xml" becomes "C:\bc".
     if( (fileVal == null) || (fileVal.length() <= 0) )
       fileVal = null;
     else
     {
       bs = BrowserServices.get();
       File testFile = bs.getFile(fileVal);
       if ( testFile.exists() )
       {
         if (testFile.isFile())
         {
           fileVal = fileVal.substring(0,fileVal.lastIndexOf(File.separator));
         }
       }
       else
       {
         fileVal = null;
       }
     }

     trace.println("bcDirPath = "+fileVal);

     String curletName = CommonSupport.getCurrentCATletName();
     DirectoryChooser dirChooser;
     dirChooser = new DirectoryChooser(str_browse, fileVal, 
       protocol+urlServlet, hashTable, curletName); 

     // The chooser runs on its own thread. perform returns at once without waiting for it, so this
     // request produces no page.
     Thread thread = new Thread(dirChooser);
     thread.start();

     return null;
   }

   // A browseLocation parameter overrides any "file" value read above.
   if (hashTable.containsKey("browseLocation"))
   {
     String browseLocation = (String)hashTable.get("browseLocation");
     fileVal = URLDecoder.decode(browseLocation);
     trace.println("browseLocation = "+fileVal);
   }

   CSSPage oPage = new CSSPage("Briefcase");
   oPage.body();

   HtmlContainer oJS = new HtmlJavaScript();
   oPage.add(oJS);
   // Both buttons submit the same form; these functions set the hidden navigate field to "true"
   // for a query and "none" for a browse.
   StringBuffer offScripts = new StringBuffer();
   offScripts.append("function funcNavigQuery(){\n");
   offScripts.append(" document.mainForm.navigate.value=\"true\"\n");
   offScripts.append("}\n");
   offScripts.append("function funcNavigBrowse(){\n");
   offScripts.append(" document.mainForm.navigate.value=\"none\"\n");
   offScripts.append("}\n");
   oJS.add(offScripts.toString());

   HtmlContainer hT = new HtmlContainer("P");
   hT.addAttribute("CLASS","header1");
   hT.add(str_title);
   oPage.add(hT);

   HtmlForm oForm = new HtmlForm(protocol+urlServlet);
   oPage.add(oForm);
   oForm.setName("mainForm");

   HtmlComponent navHtml = new HtmlInput("HIDDEN", "navigate", "true");
   oForm.add(navHtml);

   // Three rows of label and control: type, look-in folder, subfolder checkbox.
   HtmlTable mainTable = new HtmlTable(3, 2, 0);
   oForm.add(mainTable);

   mainTable.add(0, 0, str_type + ":");
   
   HtmlSelect oBCSelect = new HtmlSelect("type");
   // Kept in a field because testBriefcase asks it for a briefcase of the chosen type.
   bcDriver = (BriefcaseDriver)((DataDriverManager)DataGlobalDirectoryServer.get("DataDriverManager")).getDriver("BriefcaseDriver");
   String[] bcTypes = bcDriver.getBriefcaseTypeNames();
   for( int i=0; i<bcTypes.length; i++)
   {
     // The option that matches the submitted type is preselected, so the choice survives a
     // resubmit.
     if ( (typeVal != null) && (typeVal.equals(bcTypes[i])) )
        oBCSelect.addOption(bcTypes[i], bcDriver.getBriefcaseTypeAlias(bcTypes[i]), true);
     else
        oBCSelect.addOption(bcTypes[i], bcDriver.getBriefcaseTypeAlias(bcTypes[i]), false);
   }
   mainTable.add(0, 1, oBCSelect);

   mainTable.add(1, 0, str_lookin + ":");

   Vector availableVector = new Vector();

   SettingRepository sr = SettingRepository.getRepository("VPM_Briefcase");
   // Reads ExportImportPath0 to ExportImportPath9. A missing setting is skipped, whether it reads
   // as null or throws, so the suggestion list holds only the settings that exist.
   int maxPath = 10; 
   int i = 0;
   for(i=0; i<maxPath; i++)
   {
      String exportImportPath = null;
      try
      {
         exportImportPath = sr.readString("ExportImportPath"+i); 
          
         trace.println("exportImportPath = "+exportImportPath);

         if( exportImportPath != null )
         { 
           availableVector.addElement(exportImportPath);
         }
      }
      catch(Exception e)
      {
        trace.println("Exception: no ExportImportPath setting "+i);
      }
   }

   HtmlTable lookinTable = new HtmlTable(1, 2, 0);
   mainTable.add(1, 1, lookinTable);
   
   // With no configured paths a plain text input is shown, otherwise an editor that offers them.
   // Both are named "file", so the request parameter stays the same.
   if( availableVector.size() == 0 )
   {
     HtmlComponent oEditor = new HtmlInput("TEXT", "file");
     lookinTable.add(0, 0, oEditor);

     oEditor.addAttribute("SIZE", "70");
     if( fileVal != null)
       oEditor.addAttribute("VALUE", fileVal);
   }
   else
   {
     String[] availableStrings = new String[availableVector.size()];
     availableVector.copyInto(availableStrings);

     CSSWithHelpEditor oEditor = new CSSWithHelpEditor(oPage, "file",
                                          availableStrings);
     lookinTable.add(0, 0, oEditor);

     HtmlComponent oARE = oEditor.getInputText();
     oARE.addAttribute("SIZE", "70");
     if( fileVal != null )
       oARE.addAttribute("VALUE", fileVal);
   }

   HtmlInput oBrowse = new CSSButton("butBrowse",str_browse,"SUBMIT");
   oBrowse.setEvent("onClick","funcNavigBrowse()");
   lookinTable.add(0,1,oBrowse);

   mainTable.add(2, 0, "&nbsp;");
   HtmlContainer subfolderLabel = new HtmlContainer("A");
   subfolderLabel.add(new HtmlInput("CHECKBOX", "subfolder"));
   subfolderLabel.add(str_subfolder);
   mainTable.add(2, 1, subfolderLabel);

   HtmlContainer oButtonContainer = new HtmlContainer("P");
   oButtonContainer.addAttribute("align", "right");
   oForm.add(oButtonContainer);

   HtmlInput oSubmit = new CSSButton("butQuery",str_submit,"SUBMIT");
   oSubmit.setEvent("onClick","funcNavigQuery()");
   oButtonContainer.add(oSubmit);

   // The scan runs only for a query submit that has both a type and a location; otherwise only the
   // form is shown.
   if( (hashTable.containsKey("butQuery")) && (typeVal != null) && (fileVal != null) )
   {

	   CommonSupport.showWaitingCursor();

           HtmlContainer resultsLabel = new HtmlContainer("A");
           resultsLabel.addAttribute("CLASS", "header2");
           resultsLabel.add(str_results + " :");
           oPage.add(resultsLabel);

           // One trailing separator is dropped, e.g. "D:\bc\" becomes "D:\bc", so joining child
           // names below doesn't double it.
           if(fileVal.endsWith(File.separator))
           {
              fileVal = fileVal.substring(0, fileVal.length()-1);
           }

           trace.println("fileVal(sans separateur final) = "+fileVal);

           // Fresh lists for each query, so results from an earlier request are not shown again.
           bcLocations = new Vector();
           bcNames = new Vector();

           File testFile = null;

           bs = BrowserServices.get();
           testFile = bs.getFile(fileVal);

           // A location that doesn't exist leaves both lists empty, and the table below shows only
           // its headings.
           if ( testFile.exists() )
           {
             if (testFile.isFile())
             {
                String fileName = testFile.getName();
                // A single named file is accepted only if it ends in .xml and testBriefcase
                // validates it, which also records it.
                if( (fileName.endsWith(".xml")) && (testBriefcase(testFile)) )
                {
                  trace.println("testFile.getName() = "+testFile.getName());
                }
             }
             else if (testFile.isDirectory())
             {

               // Without the subfolder option only the folder's direct .xml children are tested.
               // list() can return null, and the loop condition covers that.
               if (!("on".equals(subfolderVal)) )
               {
                 String fileList[] = testFile.list();

                 for (i=0; fileList != null && i<fileList.length; i++)
                 {

                    if( fileList[i].endsWith(".xml") )
                    {
                      trace.println("fileList["+i+"] = "+fileList[i]);
                      testFile = bs.getFile(fileVal+File.separator+fileList[i]);
                      if (testFile.isFile())
                      {
                        testBriefcase(testFile);
                      }
                    }
                 }
               }
               else
               {
                 trace.println("recherche dans sous fichier");
                 // With the option checked, every nested folder is searched depth-first.
                 getBriefcase(testFile);
               }
          
             }
           }

           CSSTable resultTable = new CSSTable(1, 2);
           resultTable.addToTitleColumn(0, str_name);
           resultTable.addToTitleColumn(1, str_filepath);

           trace.println("bcLocations.size() = "+bcLocations.size());

           // One row per found briefcase: its name, then its path as a link to DisplayResults
           // carrying location, name and type as URL-encoded query parameters.
           for (i=0; i<bcLocations.size(); i++)
           {
              resultTable.addRow();
              String aBcName = (String) bcNames.elementAt(i);
              resultTable.addColumn(aBcName);

              String aBcLocation = (String) bcLocations.elementAt(i);
              HtmlContainer oBcLink = new HtmlContainer("A");

              String sRef = "/casta/type." + "com.lanvebex.portalapplications.editBriefcase.DisplayResults";
              String sNavig = "?navigate=none";
              sRef += sNavig;
     
              // Encoding keeps separators, spaces and '&' in paths from breaking the query string.
              sRef += "&Briefcase_Location=" + URLEncoder.encode(aBcLocation);
              sRef += "&Briefcase_Name=" + URLEncoder.encode(aBcName);
              sRef += "&Briefcase_Type=" + URLEncoder.encode(typeVal);
        
              oBcLink.addAttribute("HREF", protocol + sRef);
              oBcLink.add(aBcLocation);
 
              resultTable.addColumn(oBcLink);
           }
           oPage.add(resultTable);

           CommonSupport.hideWaitingCursor();
   }

   oPage.add(new HtmlContainer("P"));

   HtmlTable actionTable = new HtmlTable(1, 1, 0, "CENTER", "100%", 0, 5);
   oPage.add(actionTable);

   HtmlContainer backToLabel = new HtmlContainer("A");
   backToLabel.add(str_close);
   backToLabel.addAttribute("ALIGN", "CENTER");

   // The close link is shown at the foot of the page whether or not a query ran.
   String sRef = "casta/type.com.lanvebex.catweb.servletservices.servlet.ClosePageServlet";
   backToLabel.addAttribute("HREF", protocol + sRef);
   actionTable.add(0, 0, backToLabel);
 
   return new ResultObject (null, oPage.toString());
   
}

   /**
    * Walks the folder depth-first. Each subfolder is recursed into and each .xml file is passed to
    * testBriefcase, so matches are appended in the order list() returns them. A null list() result
    * skips the folder.
    */
   private void getBriefcase(File parentFile)
   {
     String pathName = parentFile.getPath();
     
     String fileList[] = parentFile.list();
      
     for (int i=0; fileList != null && i<fileList.length; i++)
     { 
        File testFile;
        testFile = bs.getFile(pathName+File.separator+fileList[i]);
                
        if (testFile.isDirectory())
        {
          getBriefcase(testFile);               
        }
        else 
        {
           if( fileList[i].endsWith(".xml") )
           {
             testBriefcase(testFile);
           }
        }
     }
   }

   /**
    * Returns true and appends the file's path and reported name to the result lists only when the
    * file is readable and the briefcase of type typeVal reports it valid. An unreadable file
    * returns false before the driver is used.
    */
   private boolean testBriefcase(File aFile)
   {
     boolean result = false;
     BriefcaseIF oBC2 = null;
     
     trace.println("file.getName() = "+aFile.getName());
     
     if (!aFile.canRead()) return result;

     // Obtained again for each tested file, then pointed at that file's path before validation.
     oBC2 = bcDriver.getBriefcaseOfType(typeVal);
     
     oBC2.setPath(aFile.getPath());
     StringBuffer bcName = new StringBuffer();
     // isValid fills bcName as an output argument. Its text is recorded only when the file is
     // valid.
     boolean valid = oBC2.isValid(bcName);
     trace.println("bcName = "+bcName);
     if (valid)
     {
       bcLocations.addElement(aFile.getPath());
       bcNames.addElement(bcName.toString());
       result = true;
     }
     
     return result;
   }
}
