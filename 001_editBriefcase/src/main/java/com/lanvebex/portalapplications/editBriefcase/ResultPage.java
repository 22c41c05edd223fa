/*
 * A CSS page whose constructor lays out a fixed skeleton (a header title, then a form holding a
 * result table and an action table whose first cell is a placeholder link) that callers then fill
 * through setters. Titles can come from a label, an icon, a PELeaf or a leaf looked up by uuid.
 * Actions become links in the action table, arguments become hidden inputs in the form, and
 * results become rows showing a name plus an OK or KO icon with a status text. removeAllResults
 * empties only the result table, leaving title, actions and arguments in place.
 */
package com.lanvebex.portalapplications.editBriefcase;

import com.lanvebex.catweb.base.util.Trace;
import com.lanvebex.catweb.databackend.dataType.PELeaf;
import com.lanvebex.catweb.databackend.dataType.Uuid;
import com.lanvebex.catweb.databackend.dataType.returnValue;
import com.lanvebex.catweb.databackend.resourcemanager.DataDriverManager;
import com.lanvebex.catweb.databackend.resourcemanager.DataGlobalDirectoryServer;
import com.lanvebex.catweb.html.HtmlComponent;
import com.lanvebex.catweb.html.HtmlContainer;
import com.lanvebex.catweb.html.HtmlForm;
import com.lanvebex.catweb.html.HtmlInput;
import com.lanvebex.catweb.html.HtmlTable;
import com.lanvebex.catweb.html.css.CSSImg;
import com.lanvebex.catweb.html.css.CSSPage;
import com.lanvebex.catweb.htmlRender.HtmlTitleContainer;

public class ResultPage extends CSSPage {

  private static Trace trace = Trace.getInstance("Briefcase");
  
    private HtmlTitleContainer _headerTitle;
    private HtmlTable      _resultTable;
    private HtmlContainer  _backLabel;
    private HtmlForm       _formForTable;
    private HtmlTable      _actionTable;
    
    /**
     * Set to true by setAction or addAction once an action link has been installed.
     */
    private boolean cActionActivated = false;

    /**
     * body() is called before any component is added, so the title, form and tables are all placed
     * after it, in the order shown.
     */
    public ResultPage(){

      super();
      
      _headerTitle = null;
      _resultTable = null;
      _backLabel   = null;
      _formForTable = null;
      _actionTable = null;

      body();

      trace.println("Constructor ResultPage Object");
   
      _headerTitle = new HtmlTitleContainer();
      add(_headerTitle);

      // Hidden inputs from addArgument are added to this form, alongside the two tables.
      _formForTable = new HtmlForm("RESULTPAGE",
                                   "casta/type.com.lanvebex.catweb.unknown"); 
      add(_formForTable);

      // Starts with no rows; each addResult call grows it.
      _resultTable = new HtmlTable(0, 0, 0, "LEFT", "100%", 5, 3);
      _formForTable.add(_resultTable);

      _actionTable = new HtmlTable(1, 1, 0, "CENTER", "100%", 0, 5);
      _formForTable.add(_actionTable);

      // Placeholder link holding a single space in cell (0,0); setAction later gives it a target
      // and text.
      _backLabel = new HtmlContainer("A");
      _backLabel.add(" ");
      _actionTable.add(0, 0, _backLabel);

    }  

    public void setTitle(String aLabel, String aIconePathName)
    {
        _headerTitle.setTitle(aLabel);
        _headerTitle.setImage(aIconePathName);
    }

    public void setTitle(String aLabel)
    {
        _headerTitle.setTitle(aLabel);
    }

    public void setSubTitle (String aLabel)
    {
        _headerTitle.setSubTitle(aLabel);
    }

    /**
     * A null leaf is ignored, leaving any earlier title in place.
     */
    public void setTitle(PELeaf aLeaf)
    {
        if (aLeaf != null)
        {
            _headerTitle.setPELeaf(aLeaf);
        }
    }

    /**
     * Queries the data driver by uuid, trimmed name and type and uses the first returned leaf as
     * the title. If any argument is null, or the query returns no array or a null first leaf, the
     * title is left unchanged.
     */
    public void setTitle(String aName, Uuid aStrUuid, String aType)
    {
       if( (aName != null) && (aType != null) && (aStrUuid != null) )
       {
          DataDriverManager dm = (DataDriverManager)DataGlobalDirectoryServer.get("DataDriverManager");
          PELeaf[] returnpel = null;
          String trimName = aName.trim();
          returnValue oRReturn = dm.queryObjectbyUuid(aStrUuid,trimName,aType,null);
          returnpel = oRReturn.getReturnValues();
          if (returnpel != null)
          {
            PELeaf result = returnpel[0];
            if (result != null) 
               this.setTitle(result);
          }
       }
    }
    
    /**
     * Reuses the single placeholder link: sets its HREF and puts aName at position 0 of its
     * content. A later call points the same link at the new target.
     */
    public void setAction(String aName, String aAction)
    {
        if( (aName != null) && (aAction != null) )
        {
            _backLabel.addAttribute("HREF", aAction);
            _backLabel.setComponentAt(aName, 0);
            cActionActivated = true;
        }
    }

    /**
     * Each call appends a new row to the action table, below the placeholder row.
     */
    public void addAction(String aName, String aAction)
    {
        if( (aName != null) && (aAction != null) )
        {
            HtmlContainer oLabel = new HtmlContainer("A");
           
            oLabel.addAttribute("HREF", aAction);
            oLabel.add(aName);
            cActionActivated = true;
            
            _actionTable.addRow();
            _actionTable.addColumn(oLabel);
        }
    }

    /**
     * A null name adds nothing; the value is passed through even when null.
     */
    public void addArgument(String aName, String aValue)
    {

        if( aName != null )
        {
            HtmlInput oInput = new HtmlInput("HIDDEN", aName, aValue);
            _formForTable.add(oInput);
        }
    }

    /**
     * A row is added whenever aLabel is non-null, but the cell with the link, icon and new label
     * is added only when aNewLabel is non-null. Otherwise the added row stays empty.
     */
    public void addResult(String aLabel, String aNewLabel, boolean aVal)
    {
        if( aLabel != null )
        {
            _resultTable.addRow();
            HtmlContainer oLink = new HtmlContainer("A");
            oLink.addAttribute("CLASS", "header2");
            oLink.add(aLabel);

            if( aNewLabel != null )
            {
                HtmlContainer oCell = _resultTable.addColumn(oLink);
                oCell.add(new HtmlComponent("BR"));
                oCell.add("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
                
                CSSImg oImg = new CSSImg(" ", "TitleImage");
                oCell.add(oImg);
                // aVal selects the icon: true gives the OK image, false the KO image.
                if( aVal )
                   oImg.setSrc("Resources/ResultOK.gif");
                else
                   oImg.setSrc("Resources/ResultKO.gif");
                oCell.add("&nbsp;"+aNewLabel);
                oCell.add(new HtmlComponent("BR"));
            }
        }
    }
    
    /**
     * Success means an error code of 0. One row is added per returned leaf, showing its type's
     * image and its name, and the status line with the OK or KO icon follows only when a status
     * text exists. With no leaves, a single cell without a name carries the status.
     */
    public void addResult(returnValue value)
    {
        if( value != null )
        {
            PELeaf[] result = value.getReturnValues();
            String strVal = value.getStatus();
            boolean bVal = false;
            int iVal = value.getErrorCode();
            if( iVal == 0 )
            {
               bVal = true;
            }

            if (result != null)
            {
              for (int i=0; i<result.length; i++)
              {
                String aName = result[i].getName();

                _resultTable.addRow();
                HtmlContainer oLink = new HtmlContainer("A");
                oLink.addAttribute("CLASS", "header2");
                CSSImg oImg = new CSSImg(" ", "TitleImage");
                // Each leaf's own type supplies the icon, so rows of different types show
                // different images.
                String aNameImg = result[i].getType().getLocationImage();
                oImg.setSrc(aNameImg);
                oLink.add(oImg);
                oLink.add(aName);

                if( strVal != null )
                {
                  HtmlContainer oCell = _resultTable.addColumn(oLink);
                  oCell.add(new HtmlComponent("BR"));
                  oCell.add("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
          
                  CSSImg oImgRes = new CSSImg(" ", "TitleImage");
                  oCell.add(oImgRes);
                  if( bVal )
                     oImgRes.setSrc("Resources/ResultOK.gif");
                  else
                     oImgRes.setSrc("Resources/ResultKO.gif");
                  oCell.add("&nbsp;"+strVal);
                  oCell.add(new HtmlComponent("BR"));
                }
              }
            }
            else
            {
              HtmlComponent oLink = new HtmlContainer("A");
              oLink.addAttribute("CLASS", "header2");

              if( strVal != null )
              {
                HtmlContainer oCell = _resultTable.addColumn(oLink);
                oCell.add(new HtmlComponent("BR"));
                oCell.add("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
          
                CSSImg oImg = new CSSImg(" ", "TitleImage");
                oCell.add(oImg);
                if( bVal )
                   oImg.setSrc("Resources/ResultOK.gif");
                else
                   oImg.setSrc("Resources/ResultKO.gif");
                oCell.add("&nbsp;"+strVal);
                oCell.add(new HtmlComponent("BR"));
              }
            }
        }
    }

    /**
     * Adds each returnValue in array order; a null array adds nothing.
     */
    public void addResult(returnValue[] values)
    {
        if( values != null )
        {
            for (int i=0; i<values.length; i++)
            {
                addResult(values[i]);
            }
        }
    }

    /**
     * The row count is read once before the loop, because each removal shrinks the table. Row 0 is
     * then removed that many times, e.g. 3 rows means three removals of row 0.
     */
    public void removeAllResults()
    {
        int nbRows = _resultTable.getNumOfRows();
        for (int i=0; i<nbRows; i++)
            _resultTable.removeRowAt(0);
    }

    /**
     * Returns the live table, so rows a caller adds or removes show up in the rendered page.
     */
    public HtmlTable getResultTable()
    {
        return _resultTable;
    }
}
