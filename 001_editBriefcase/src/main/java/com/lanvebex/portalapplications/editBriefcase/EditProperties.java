/*
 * Builds the HTML page that shows or edits the properties of the first selected Briefcase object.
 * When the request carries a browse button, it instead starts a file dialog thread and returns no
 * page. The page holds one form, and small JavaScript functions switch its action between
 * ChangeProperties, the close servlet and this same request. Rows come from the object's type
 * attributes when the type defines any, and otherwise from its dynamic keyword-value pairs.
 * Editing is offered only when the "editable" system property is "yes", and a parent element named
 * "NewOutputLog" unlocks extra fields.
 */
package com.lanvebex.portalapplications.editBriefcase;

import com.lanvebex.catweb.base.net.url.util.URLDecoder;
import com.lanvebex.catweb.base.util.CommonSupport;
import com.lanvebex.catweb.base.util.Trace;
import com.lanvebex.catweb.casta.RequestObject;
import com.lanvebex.catweb.casta.RequestPerform;
import com.lanvebex.catweb.casta.ResultObject;
import com.lanvebex.catweb.databackend.dataType.KeywordValue;
import com.lanvebex.catweb.databackend.dataType.PEAttribute;
import com.lanvebex.catweb.databackend.dataType.PELeaf;
import com.lanvebex.catweb.databackend.resourcemanager.DataGlobalDirectoryServer;
import com.lanvebex.catweb.databackend.resourcemanager.DataSettingManager;
import com.lanvebex.catweb.html.HtmlComponent;
import com.lanvebex.catweb.html.HtmlContainer;
import com.lanvebex.catweb.html.HtmlForm;
import com.lanvebex.catweb.html.HtmlInput;
import com.lanvebex.catweb.html.HtmlJavaScript;
import com.lanvebex.catweb.html.HtmlPage;
import com.lanvebex.catweb.html.HtmlSelect;
import com.lanvebex.catweb.html.HtmlTable;
import com.lanvebex.catweb.html.css.CSSButton;
import com.lanvebex.catweb.html.css.CSSImg;
import com.lanvebex.catweb.html.css.CSSMandatoryText;
import com.lanvebex.catweb.html.css.CSSPage;
import com.lanvebex.catweb.html.css.CSSTable;
import com.lanvebex.catweb.html.css.CSSWithHelpEditor;

import java.io.File;
import java.util.Hashtable;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** 
 * CAT WEB SERVICES :
 *
 * This request displays and modifies the characteristics of the object selected
 * in a Briefcase DB.
 * The interface has 2 states: display and modify, depending on the
 * "editable" system property of the selected object.
 * 
 * The next properties have a specific behavior:
 *  + "C_NAME", "C_LAST_REPOSITORY" and the "S_" keywords are editable only
 *    for the "NewOutputLog" trace report.
 *  + "C_NICKNAME" is allways editable
 * 
 * This request fire some new request:
 *  + ChangeProperties : to apply the modified values
 *  + FileChooser : to browse an alias for the BC-file keyword of the BC-file import
 *  + ClosePageServlet : to close the displayed page 
 * 
 */
public class EditProperties implements RequestPerform
{
/**
* This variable manages log traces.
*/
private static Trace trace = Trace.getInstance( "Briefcase" );	

/***************************************************************/
/*                Internal Strings                             */
/***************************************************************/
private static String str_edit  = BriefcaseLanguage.getWidgetsString( "edit" ); //$NON-NLS-1$
/**
 * Localized widget labels, looked up once when the class loads and shared by every request.
 */
private static String str_from  = BriefcaseLanguage.getWidgetsString( "from" ); //$NON-NLS-1$
private static String str_name  = BriefcaseLanguage.getWidgetsString( "name" ); //$NON-NLS-1$
private static String str_value = BriefcaseLanguage.getWidgetsString( "value" ); //$NON-NLS-1$

private static String str_modify = BriefcaseLanguage.getWidgetsString( "modify" ); //$NON-NLS-1$
private static String str_close  = BriefcaseLanguage.getWidgetsString( "closeThisPage" ); //$NON-NLS-1$
private static String str_browse = BriefcaseLanguage.getWidgetsString( "browse" ); //$NON-NLS-1$

  public ResultObject perform( RequestObject request )
  {
    // The protocol setting prefixes every URL built below, including the three form actions and
    // the callback URL handed to FileChooser.
    String                    protocol	      = ( ( DataSettingManager ) DataGlobalDirectoryServer.get( "DataSettingManager" ) ).get( "protocol" );	
    String                    function              = "casta/type.com.lanvebex.portalapplications.editBriefcase.EditProperties";
    Hashtable                 hashparam		  = request.getParametersAsHashtable();
    String                    briefcaseLocation     = URLDecoder.decode((String) hashparam.get("BriefcaseLocation"));
    String                    selection_uuid	  = null;
	String                    editable              = "no";
	
    trace.println("briefcaseLocation = " + briefcaseLocation);

    // A submit from the Browse button lands here, and the request opens a file dialog instead of
    // building a page.
    if ( hashparam.containsKey( "butBrowse" ) )
    {
      // Removed so that when FileChooser re-fires this request with the same parameters, it takes
      // the page-building branch rather than opening another dialog.
      hashparam.remove("butBrowse");
      // Keeps the part before the last separator as the dialog's start folder. For example,
      // "/home/u/bc/data.bc" gives "/home/u/bc" where the separator is "/". The location must
      // contain a separator, or substring gets a negative end.
      String bcDirPath = briefcaseLocation.substring(0, briefcaseLocation.lastIndexOf(File.separator));
      trace.println("bcDirPath = " + bcDirPath);
      String catl = CommonSupport.getCurrentCATletName();

      String filterName = str_browse;
      // The callback URL is this same request, so the chosen file comes back as the browseLocation
      // parameter together with every other current parameter.
      FileChooser fileChooser = new FileChooser (filterName , bcDirPath, protocol + function, hashparam, catl);
      // The dialog runs on its own thread so this call returns at once. Returning null means no
      // page is sent for this submit.
      new Thread(fileChooser).start();
      return null;
      
    }
    else
    {
      selection_uuid = (String) hashparam.get( "Casta.Selection" );
      trace.println( "selection_uuid = " + selection_uuid );

      PELeaf[] selection = request.getSelection();

      PELeaf selectedObject = null ;
      trace.println( "selection = " + selection );
	  
      // Only the first selected object is handled, and the selection must hold at least one leaf.
      selectedObject = selection[0];

      String editableProperty = (String)selection[0].getSystemProperty("editable");
      trace.println( "editable = " + editable );
	  
      // A missing property leaves the default "no", and only the exact string "yes" turns on
      // editing below.
      if ( editableProperty != null ) editable = editableProperty; 
      
      String  browseLocation = null ;
	  
      // This parameter is present only when FileChooser re-fired this request after the user
      // picked a file.
      if (hashparam.containsKey("browseLocation"))
      {
        browseLocation = URLDecoder.decode((String)hashparam.get("browseLocation"));
        trace.println("browseLocation = " + browseLocation);
      }
    
      CSSPage page = new CSSPage( str_edit );
      HtmlContainer javascript = new HtmlJavaScript();
      page.add( javascript );

      String action1 = protocol + "casta/type.com.lanvebex.portalapplications.editBriefcase.ChangeProperties";
      String action2 = protocol + "casta/type.com.lanvebex.catweb.servletservices.servlet.ClosePageServlet";
      String action3 = protocol + function;

      // Each button is a submit, and its onClick handler rewrites the form action just before the
      // browser submits, so one form serves three targets.
      StringBuffer script = new StringBuffer();
      script.append("function funcRedirectModif(){\n");
      script.append(" document.mainForm.action=\"" + action1 + "\"\n");   // Modify
      // ChangeProperties receives navigate "true". The close handler renames the field to
      // "avigate", so no parameter named navigate reaches the close servlet. The browse handler
      // sets "none", and FileChooser drops navigate before re-firing anyway.
      script.append(" document.mainForm.navigate.value=\"true\"\n");
      script.append("}\n");
      script.append("function funcRedirectClose(){\n");
      script.append(" document.mainForm.action=\"" + action2 + "\"\n");   // Close
      script.append(" document.mainForm.navigate.name=\"avigate\"\n");
      script.append("}\n");
      script.append("function funcRedirectBrowse(){\n");
      script.append(" document.mainForm.action=\"" + action3 + "\"\n");   // Browse
      script.append(" document.mainForm.navigate.value=\"none\"\n");
      script.append("}\n");
      javascript.add(script.toString());
      
      /********************************************************/
      /*   We modify the body message declaration             */
      /********************************************************/
      page.body();
      // ChangeProperties is the default action, and the read-only branches replace it with the
      // close servlet.
      HtmlForm htmlForm = new HtmlForm(action1);

      page.add( htmlForm );
      htmlForm.setName( "mainForm" );
    
      /*****************************/
      /* Setting the trace report */
      /***************************/
      boolean report = false;
      // The object's DOM node decides report mode: report is true only when the parent element's
      // Name attribute is exactly "NewOutputLog", and it stays false without a node. The parent is
      // cast to Element, so it must be an element.
      Node theNode = (Node)selection[0].getSystemProperty("node");
	  if ( theNode != null ) {
        String traceReport = ((Element)theNode.getParentNode()).getAttribute("Name");
        trace.println("packName = " + traceReport);
        if (traceReport.equals("NewOutputLog"))
          report = true ;
      }    
      
        
      
      HtmlContainer htmlContainer = null;
      HtmlInput  htmlInput = null;
      
      /*****************/
      /* Build Header */
      /***************/
      htmlContainer = new HtmlContainer( "P", "header1" ); 
      htmlForm.add(htmlContainer);
      CSSImg cssimg = new CSSImg();
      cssimg.setSrc(selectedObject.getType().getLocationImage());
      trace.println("leaf.getType().getLocationImage() = " + selectedObject.getType().getLocationImage());
      htmlContainer.add(cssimg);
      // The header shows the type icon, the type alias for the object's environment, and the
      // object name.
      htmlContainer.add(selectedObject.getType().getAlias(selectedObject.getUuid().getEnv()));
      htmlContainer.add(" :  " );
      htmlContainer.add(selectedObject.getName());

      /***************************/
      /* Break                   */
      /***************************/
      htmlForm.add(new HtmlContainer( "P" ) );
    
      /**************************************/
      /* Hidden Input for Briefcase command */
      /************************************/
      htmlForm.add( new HtmlInput( "HIDDEN", "Casta.Selection", selection_uuid ) );
      // These hidden fields carry the selection and briefcase location to whichever request the
      // form is sent to, including back here after a browse.
      htmlForm.add( new HtmlInput( "HIDDEN", "BriefcaseLocation", briefcaseLocation ) );
      htmlForm.add( new HtmlInput( "HIDDEN", "navigate", "true" ) );

      /**************************************/
      /*  Table of properties               */
      /**************************************/
      CSSTable htmlProperties = new CSSTable();
      htmlForm.add(htmlProperties);
      htmlProperties.setTitleColumnVisible(false);

      /****************************************/
      /*  Break                               */
      /**************************************/
      htmlForm.add(new HtmlContainer( "P" ) );


      /**************************************/
      /* Table of buttons                   */
      /************************************/
      HtmlTable htmlButtons = new HtmlTable(1,1,0,"RIGHT","100%",0,5);
      htmlForm.add(htmlButtons);

      // Types with a non-empty attribute list get a typed table, and otherwise the object's
      // dynamic keywords are listed.
      if ( ( selectedObject.getType().getAttributes(selectedObject.getUuid().getEnv()) != null  )
        && ( selectedObject.getType().getAttributes(selectedObject.getUuid().getEnv()).length > 0 ) )
      {
		/*********************************/
        /* Keywords are defined by type */
        /*******************************/
        PEAttribute[] attributeNames = selectedObject.getType().getAttributes(selectedObject.getUuid().getEnv());
		// Names and values are parallel arrays: attributeValues[i] belongs to attributeNames[i],
		// so the values array must be at least as long as the names array.
		String[] attributeValues = selectedObject.getAttributeValues();
		
		if (editable.equals( "yes" )) 
		{	
          // The modify button is created before the row loop because mandatory fields below are
          // given a reference to it.
          HtmlInput buttonModify = new CSSButton( "butModif", str_modify , "SUBMIT" );
          htmlButtons.add(0,0,buttonModify);
          ((HtmlComponent)buttonModify).setEvent( "onClick", "funcRedirectModif()" );	

          HtmlInput buttonClose = new CSSButton( "butClose", str_close, "SUBMIT" );
          htmlButtons.add(0,0,buttonClose);
          ((HtmlComponent)buttonClose).setEvent( "onClick", "funcRedirectClose()" );	

		  for ( int i = 0; i < attributeNames.length; i++)
          {
            htmlProperties.addRow();
            HtmlContainer htmlc = new HtmlContainer( "A" , "header2" );
	        htmlProperties.addColumn(htmlc);  
		  	trace.println("attributeNames[i].getAlias() = " + attributeNames[i].getAlias());
		    htmlc.add(attributeNames[i].getAlias());
            // The sheet visibility rule works as follows. A value of 0 is always read-only, 1 is
            // read-only in report mode, and 2 is read-only outside it. Any other value gives an
            // input. For example, attEdit 1 with report false yields an editable field, while
            // attEdit 2 with report false yields plain text.
            int attEdit = attributeNames[i].getSheetVisibility();
            trace.println("attEdit = " + attEdit);
			if ( ( attEdit == 0 ) 
			  || ( ( attEdit == 1 ) && ( report == true ) )
			  || ( ( attEdit == 2 ) && ( report == false ) ) ) 
	          htmlProperties.addColumn(attributeValues[i]);
			else 
			{
              String keyword = attributeNames[i].getName();
              String value = null ;
              // After a browse, each field shows what the user had typed before, sent as
              // modif.<keyword>, instead of the stored value, so pending edits survive the round
              // trip.
              if (( browseLocation != null ) && hashparam.containsKey("modif."+keyword)) {
                value = URLDecoder.decode((String)hashparam.get("modif."+keyword));
              }
            
              else 
                value = attributeValues[i];
              String[] keyWithLovs = attributeNames[i].getAuthorizedValues();
				
			  // The _BC_FILE keyword is checked before authorized values. It always gets a text
			  // field of size 50 plus a Browse button, even if the attribute lists authorized
			  // values.
			  if (keyword.equals("_BC_FILE"))
              {
                HtmlTable htmlb = new HtmlTable(1, 2, 0);
                htmlProperties.addColumn(htmlb);
                htmlInput = new HtmlInput( "TEXT", "modif."+keyword );
                htmlb.add(0,0, htmlInput);
                ((HtmlComponent)htmlInput).addAttribute( "SIZE", "50");
                
                // A freshly chosen file wins over both the stored value and the previously typed
                // value.
                if (( browseLocation != null ))
                  ((HtmlComponent)htmlInput).addAttribute( "VALUE", browseLocation );
                else
                  ((HtmlComponent)htmlInput).addAttribute( "VALUE", value );
                
                HtmlInput buttonBrowse = new CSSButton( "butBrowse", str_browse, "SUBMIT" );
                htmlb.add(0,1,buttonBrowse);
                ((HtmlComponent)buttonBrowse).setEvent( "onClick", "funcRedirectBrowse()" );
              }
			  else if ( keyWithLovs != null && keyWithLovs.length > 0)
              {
				// A non-empty authorized value list turns the field into a drop-down preselected
				// with the current value.
				HtmlSelect menu = new HtmlSelect ("modif."+keyword, keyWithLovs);	 
				htmlProperties.addColumn(menu);
				menu.select(value);
			  }
			  else 
              {
				// Only a positive format value sets MAXLENGTH, so 32 gives MAXLENGTH="32", while
				// zero or less leaves the length open.
				int maxlength = attributeNames[i].getformatValue();
				String[] helpLovs = attributeNames[i].getHelpValues();
				short mandatory = attributeNames[i].getAsInsertValue();
                
				// There are four cases, chosen by help values and a positive getAsInsertValue.
				// Both together give a mandatory text wrapping a help editor. Help values alone
				// give a help editor. A positive value alone gives a mandatory text. Neither gives
				// a plain text input.
				if (( helpLovs != null ) && ( helpLovs.length > 0 ) && ( mandatory > 0 ))
				{
				  // The mandatory text receives the modify button in a one-element array.
				  HtmlInput[] dm = new HtmlInput[1];				  
				  dm[0] = buttonModify;
				  CSSMandatoryText mandatorytext = new CSSMandatoryText(page, htmlForm, "modif."+keyword,dm); 
				  htmlProperties.addColumn(mandatorytext);
				  CSSWithHelpEditor tableWithBrowser = new CSSWithHelpEditor(page,"modif."+keyword,helpLovs);
				  // Here the help editor is attached to the mandatory text rather than added as
				  // its own column, so the row keeps a single value cell.
				  mandatorytext.setCSSWithHelpEditor(tableWithBrowser); 
  				  tableWithBrowser.setValue(value);
				  if ( maxlength > 0 )
                    ((HtmlComponent)tableWithBrowser).addAttribute( "MAXLENGTH", Integer.toString(maxlength));
				}
                else if (( helpLovs != null ) && ( helpLovs.length > 0 ))
				{
				  CSSWithHelpEditor tableWithBrowser = new CSSWithHelpEditor(page,"modif."+keyword,helpLovs);
				  htmlProperties.addColumn(tableWithBrowser);
  				  tableWithBrowser.setValue(value);
				  if ( maxlength > 0 )
                    ((HtmlComponent)tableWithBrowser).addAttribute( "MAXLENGTH", Integer.toString(maxlength));
				}
				else if ( mandatory > 0 )
                {
				  HtmlInput[] dm = new HtmlInput[1];				  
				  dm[0] = buttonModify;
				  CSSMandatoryText mandatorytext = new CSSMandatoryText(page, htmlForm, "modif."+keyword,dm);
				  htmlProperties.addColumn(mandatorytext); 
				  if ( maxlength > 0 )
                    ((HtmlComponent)mandatorytext).addAttribute( "MAXLENGTH", Integer.toString(maxlength));				  
				  mandatorytext.setValue(value);
				}
				else
                {
				  htmlInput = new  HtmlInput( "TEXT", "modif."+keyword, value );
				  htmlProperties.addColumn(htmlInput);
				  if ( maxlength > 0 )
                    ((HtmlComponent)htmlInput).addAttribute( "MAXLENGTH", Integer.toString(maxlength));
				}
			  }
			}
          }
        }
        else 
        {  
          HtmlInput buttonClose = new CSSButton( "butClose", str_close, "SUBMIT" );
          htmlButtons.add(0,0,buttonClose);
          ((HtmlComponent)buttonClose).setEvent( "onClick", "funcRedirectClose()" );	
          // In the read-only view, the form goes straight to the close servlet and only a Close
          // button is offered.
          htmlForm.setAction(action2);
		  
		  for ( int i = 0; i < attributeNames.length; i++)
          {
            htmlProperties.addRow();
            HtmlContainer htmlc = new HtmlContainer( "A" , "header2" );
	        htmlProperties.addColumn(htmlc);  
		    htmlc.add(attributeNames[i].getAlias());
	        htmlProperties.addColumn(attributeValues[i]);
          }
        }
      }      
      else
      {
        // Objects whose type defines no attributes are shown from their dynamic keyword-value
        // pairs.
        KeywordValue[] entries = selectedObject.getDynamicProperties();
        /********************************************************/
        /* Editable dynamic keywords                            */
        /********************************************************/
        if ( editable.equals( "yes" ) )
        {

		  for ( int i = 0; i < entries.length; i++)
          {
            String key = entries[i].getKeyword();
            String val = entries[i].getValue();
			
            htmlProperties.addRow();
            HtmlContainer htmlc = new HtmlContainer( "A" , "header2" );
	          htmlProperties.addColumn(htmlc);  
		        htmlc.add(key);
			  // Prefix rules apply here. C_NICKNAME is always editable. C_NAME and
			  // C_LAST_REPOSITORY are editable only in report mode, and other C_ keys are
			  // read-only. S_ keys are editable only in report mode, and any other key is
			  // editable. For example, "S_STATUS" outside report mode shows as plain text.
			  if ( key.startsWith("C_"))
              {
				if ( key.equals("C_NICKNAME") )
                  htmlProperties.addColumn(new  HtmlInput( "TEXT", "modif."+key, val ));
				else if ( (( key.equals("C_NAME")) || ( key.equals("C_LAST_REPOSITORY")) ) 
				       && ( report == true ) )
                  htmlProperties.addColumn(new  HtmlInput( "TEXT", "modif."+key, val ));
				else htmlProperties.addColumn(val);
			  }
			  else if ( key.startsWith("S_"))
              {
		        if  ( report == true ) 
                  htmlProperties.addColumn(new  HtmlInput( "TEXT", "modif."+key, val ));
				else htmlProperties.addColumn(val);
			  }
			  else htmlProperties.addColumn(new  HtmlInput( "TEXT", "modif."+key, val ));
          }
          
          
          

          // Buttons can come after the rows here because no field in this branch refers to them.
          HtmlInput buttonModify = new CSSButton( "butModif", str_modify , "SUBMIT" );
          htmlButtons.add(0,0,buttonModify);
          ((HtmlComponent)buttonModify).setEvent( "onClick", "funcRedirectModif()" );	

          HtmlInput buttonClose = new CSSButton( "butClose", str_close, "SUBMIT" );
          htmlButtons.add(0,0,buttonClose);
          ((HtmlComponent)buttonClose).setEvent( "onClick", "funcRedirectClose()" );	

        }
        else 
        {
          /******************************************************/
          /* Display existing values of keywords but no editable  */
          /* The Dynamic keywords cannot be modified.             */
          /********************************************************/
          htmlForm.setAction(action2);
		  // The read-only dynamic view shows each keyword and its value as plain text.
		  for ( int i = 0; i < entries.length; i++)
          {
            htmlProperties.addRow();
            HtmlContainer htmlc = new HtmlContainer( "A" , "header2" );
	        htmlProperties.addColumn(htmlc);  
		    htmlc.add(entries[i].getKeyword());
	        htmlProperties.addColumn(entries[i].getValue());
          }
		  
          HtmlInput buttonClose = new CSSButton( "butClose", str_close, "SUBMIT" );
          htmlButtons.add(0,0,buttonClose);
          ((HtmlComponent)buttonClose).setEvent( "onClick", "funcRedirectClose()" );						
        }
      }
    
      // The rendered page HTML is the request's result.
      return new ResultObject( page.toString() );
    }
  }
}
