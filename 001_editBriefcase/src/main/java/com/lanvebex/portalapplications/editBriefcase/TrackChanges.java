/*
 * Builds an HTML page that lists the objects a briefcase action has changed or added, for a
 * request that names the action by key. perform finds the action in the data object store through
 * the "Briefcase" parameter. It flattens the action's new objects, with their children and
 * grandchildren, into one list and writes one table row per node. Each row shows the escaped name,
 * a readable type and check images for attribute import, file import and creation. A link to a
 * close-page servlet ends the page.
 */
package com.lanvebex.portalapplications.editBriefcase;

import com.lanvebex.catweb.base.util.Trace;
import com.lanvebex.catweb.casta.RequestObject;
import com.lanvebex.catweb.casta.RequestPerform;
import com.lanvebex.catweb.casta.ResultObject;
import com.lanvebex.catweb.databackend.resourcemanager.DataGlobalDirectoryServer;
import com.lanvebex.catweb.databackend.resourcemanager.DataSettingManager;
import com.lanvebex.catweb.databackend.resourcemanager.dataObjectStore;
import com.lanvebex.catweb.html.HtmlComponent;
import com.lanvebex.catweb.html.HtmlContainer;
import com.lanvebex.catweb.html.HtmlPage;
import com.lanvebex.catweb.html.HtmlTable;
import com.lanvebex.catweb.html.css.CSSImg;
import com.lanvebex.catweb.html.css.CSSPage;

import java.util.Hashtable;
import java.util.Vector;

///////////////////////////////////////////////////////////////////////

public class TrackChanges implements RequestPerform {

     /**
      * Logs each row's name and type under the "Briefcase" trace.
      */
     private static Trace trace =Trace.getInstance("Briefcase") ;

     /**
      * The labels are read once, when the class is initialized, and every request reuses them.
      */
     static private String str_track =(BriefcaseLanguage.getWidgetsString("track") ) ;
     static private String str_modif =(BriefcaseLanguage.getWidgetsString("modif") ) ;
     static private String str_add =(BriefcaseLanguage.getWidgetsString("add") ) ;
     static private String str_from =(BriefcaseLanguage.getWidgetsString("from") ) ;
     static private String str_modified =(BriefcaseLanguage.getWidgetsString("modified") ) ;
     static private String str_added =(BriefcaseLanguage.getWidgetsString("added") ) ;
     static private String str_cancelmodif = (BriefcaseLanguage.getWidgetsString("cancelmodif") ) ;
     static private String str_deleteadd =(BriefcaseLanguage.getWidgetsString("deleteadd") ) ;
     static private String str_out =(BriefcaseLanguage.getWidgetsString("outputItem") );
     static private String str_type =(BriefcaseLanguage.getWidgetsString("type") );
     static private String str_attr =(BriefcaseLanguage.getWidgetsString("attrMod") );
     static private String str_file =(BriefcaseLanguage.getWidgetsString("fileMod") );
     static private String str_new =(BriefcaseLanguage.getWidgetsString("newObject") );
     static private String str_close =(BriefcaseLanguage.getWidgetsString("closeThisPage") );


  /**
   * constructor */

  public TrackChanges() {
  }



  ///////////////////////////////////////////////////////////////////////

  /**
   * perform a request */

  public ResultObject perform( RequestObject objRequest ) {



      Hashtable tabHParam = objRequest.getParametersAsHashtable();
      // The key under which the briefcase action was stored in dataObjectStore.
      String vpm_key=(String)tabHParam.get("Briefcase");

      VPMActionBriefcase actionBrief=(VPMActionBriefcase) dataObjectStore.get(vpm_key);

      // Top-level nodes added by the action; a null array means there is nothing to list.
      VPMBriefcaseNode[] tabNewObject=actionBrief.getChangeNewObject();

      CSSPage objResponsePage = new CSSPage (str_track);
      objResponsePage.body();

      HtmlContainer title = new HtmlContainer("P", "header1");
      objResponsePage.add(title);
      title.add(str_track);
      objResponsePage.add(new HtmlContainer("P"));


      // With no new objects, the page holds only the title and a blank paragraph.
      if(tabNewObject==null)
         return new ResultObject(objResponsePage.toString());

      // Flatten the changed objects with their children and grandchildren
      Vector vectNode=new Vector();

      // Only three levels are collected: each object, its children and their children. For
      // example, one object with two children, one of which has three children, yields 6 nodes.
      for(int i=0; i<tabNewObject.length; i++){
            vectNode.addElement(tabNewObject[i]);

            if (tabNewObject[i].children==null)
		continue;

            for(int j=0; j<tabNewObject[i].children.size(); j++){
                  vectNode.addElement( (VPMBriefcaseNode) tabNewObject[i].children.elementAt(j));

                  if ( ((VPMBriefcaseNode) tabNewObject[i].children.elementAt(j)).children ==null)
		continue ;

                  for(int k=0; k < ((VPMBriefcaseNode) tabNewObject[i].children.elementAt(j)).children.size(); k++)
                        vectNode.addElement((VPMBriefcaseNode) ((VPMBriefcaseNode) tabNewObject[i].children.elementAt(j)).children.elementAt(k));


            }

      }

      // One table row per collected node.
      int sizeObject=vectNode.size();

     // One extra row holds the header, and the five columns match the five header labels.
     HtmlTable table = new HtmlTable(sizeObject+1, 5 , 0);
     objResponsePage.add(table);
     table.addAttribute("WIDTH", "100%");
     table.addAttribute("CELLSPACING", "1");
     table.addAttribute("CELLPADDING", "2");
     HtmlComponent tabRow = table.getRowAt( 0 ) ;
     tabRow.addAttribute("CLASS", "header3");
     // j steps through header columns 0 to 4 in the same order the data cells are filled below.
     int j=0;
     table.add(0, j, str_out);
     j++;
     table.add(0, j, str_type);
     j++;
     table.add(0, j, str_attr);
     j++;
     table.add(0, j, str_file);
     j++;
     table.add(0, j, str_new);

      // A single image instance is added to every checked cell.
      CSSImg imgOK = new CSSImg("Resources/check_all.gif", "");

    VPMBriefcaseNode objAction=null;

    // row stays one ahead of i because row 0 is the header.
    for(int i=0,row=1;i<sizeObject;i++,row++){

           objAction=(VPMBriefcaseNode)vectNode.elementAt(i);

           // Even rows (2, 4, ...) get the band class, so data rows alternate in style.
           if ((row &1)==0)
           {
                         tabRow = table.getRowAt( row ) ;
                         tabRow.addAttribute("CLASS", "band");
           }

	int column=0;
             String strName=objAction.eleInstance.getAttribute("Name");
                   trace.println ("strName = " + strName) ;
	// The name is escaped because it is inserted as HTML; a null name stays null.
	table.add(row, column, escapeHtml(strName));
            column++;
             String strItemType="";
             String itemType=objAction.type;
             trace.println ("itemType = " + itemType) ;
             // The first matching prefix wins, so "DOC_X" shows as "Document". A type that matches
             // no prefix leaves the cell empty.
             if(itemType.startsWith("PART"))
                  strItemType="Part";
             else if(itemType.startsWith("DOC"))
                  strItemType="Document";
             else if(itemType.startsWith("CATIA_MODEL"))
                  strItemType="Model";
             else if(itemType.startsWith("FEAT"))
                  strItemType="Feature";
             else if(itemType.startsWith("INTERNAL_FILE"))
                  strItemType="Internal file";
             else if(itemType.startsWith("EXTERNAL_FILE"))
                  strItemType="External file";
	table.add(row, column, strItemType);
	column++;
             // A centered check image means the node allows attribute import; otherwise a
             // non-breaking space fills the cell.
             if(objAction.canImportAttr()){
		HtmlContainer j1 = table.getColumnAt(row, column ) ;
                        j1.addAttribute("ALIGN", "CENTER");
                        j1.add(imgOK);
              }
              else
	   table.add(row, column,"&nbsp;");
              column++;
              // The same pattern applies for file import in column 3.
              if(objAction.canImportFile()){
	   HtmlContainer j1 = table.getColumnAt(row, column ) ;
                        j1.addAttribute("ALIGN", "CENTER");
                        j1.add(imgOK);
              }
              else
	   table.add(row, column,"&nbsp;");
              column++;
              // The same pattern applies for creation in column 4.
              if(objAction.canCreate()){
	   HtmlContainer j1 = table.getColumnAt(row, column ) ;
                        j1.addAttribute("ALIGN", "CENTER");
                        j1.add(imgOK);
              }
              else
	   table.add(row, column,"&nbsp;");
    }



    objResponsePage.add(new HtmlContainer("P"));

    // A one-cell, centered, full-width table holds the close link.
    HtmlTable table1 = new HtmlTable(1, 1 , 0, "CENTER", "100%",0,5);
    objResponsePage.add(table1);

     HtmlContainer c = new HtmlContainer("A");
     table1.add(0, 0, c);
     c.add(str_close);

     DataSettingManager settingManager = (DataSettingManager) DataGlobalDirectoryServer.get("DataSettingManager");
     String httpProtocol=settingManager.get("protocol");
     // The link target is the configured protocol setting followed by the casta path of the
     // close-page servlet.
     c.addAttribute("HREF", httpProtocol+"casta/type.com.lanvebex.catweb.servletservices.servlet.ClosePageServlet");

    return new ResultObject( objResponsePage.toString() );
  }

  /**
   * Replaces &, <, >, double quote and single quote with their HTML entities and copies all other
   * characters unchanged. For example, "a<b" becomes "a&lt;b". Null input returns null.
   */
  private static String escapeHtml(String s) {
      if (s == null)
         return null;
      // Capacity starts at the input length; each entity makes the buffer grow past it.
      StringBuffer sb = new StringBuffer(s.length());
      for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            switch (ch) {
               case '&': sb.append("&amp;"); break;
               case '<': sb.append("&lt;"); break;
               case '>': sb.append("&gt;"); break;
               case '"': sb.append("&quot;"); break;
               case '\'': sb.append("&#39;"); break;
               default: sb.append(ch);
            }
      }
      return sb.toString();
  }



}
