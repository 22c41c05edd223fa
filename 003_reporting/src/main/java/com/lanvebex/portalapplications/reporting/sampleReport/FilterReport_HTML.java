/*
 * Turns the objects selected in a request into a self-contained HTML page whose inline JavaScript
 * renders a sortable, filterable, paged table. The Java part first keeps only leaves whose
 * properties, environment, type and type alias can all be read. It then gathers the distinct type
 * aliases, the distinct environments and the attribute column names, and records for each leaf
 * where its values land in those lists. From that it writes the column and row arrays as
 * JavaScript literals, followed by fixed script that draws the table into a frame and opens a
 * separate filter window. The page's functions share the globals theCols, theRows, theColumn,
 * kSort, iFirst, iLast and isColVisible.
 */
package com.lanvebex.portalapplications.reporting.sampleReport;

import com.lanvebex.catweb.base.util.Trace;
import com.lanvebex.catweb.casta.RequestObject;
import com.lanvebex.catweb.casta.RequestPerform;
import com.lanvebex.catweb.casta.ResultObject;
import com.lanvebex.catweb.databackend.dataType.KeywordValue;
import com.lanvebex.catweb.databackend.dataType.PELeaf;

import java.util.Vector;

/**
 * The FilterReport_HTML class implements an output of PDM objects onto
 * HTML page.
 * Columns are built from the attributes of the selected objects
 * and specific rows' filter are added;
 *
 */

public class FilterReport_HTML implements RequestPerform
{

    /** Trace used to print debug information in log file. */
    private static Trace trace = Trace.getInstance("Reporting");

    /** Escapes a value so it can be embedded in a double-quoted JavaScript string. */
    private static String jsString(String value)
    {
        // String.valueOf turns a null argument into the text null, so a missing property value
        // appears as that word in the page instead of causing an error.
        String s = String.valueOf(value);
        // Output grows one character at a time, with an extra backslash before any character that
        // would end or break a double-quoted JavaScript literal.
        StringBuffer out = new StringBuffer();
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            // Backslash and quote are escaped, line breaks become \n and \r, and a slash right
            // after '<' becomes \/. The last rule keeps a value containing a closing script tag
            // from ending the page's script block early.
            if (c == '\\' || c == '"') out.append('\\').append(c);
            else if (c == '\n') out.append("\\n");
            else if (c == '\r') out.append("\\r");
            else if (c == '/' && i > 0 && s.charAt(i - 1) == '<') out.append("\\/");
            else out.append(c);
        }
        return out.toString();
    }

    /**
     * The perform method implements the command:
     * <BR>computes a filter information
     * <BR>and presents them on HTML output format. <BR>
     *
     * @return a result object containing the page content in HTML format.
     */
    public ResultObject perform(RequestObject request)
    {

        // getting selection
        PELeaf[] codeLeafs = request.getSelection();

        //Keeping only leafs with complete attributes
        
        Vector vLeafs = new Vector();
        // A leaf is kept only if every getter in the chain returns non-null. Any exception thrown
        // while checking silently drops that leaf, so later loops can dereference these parts
        // without null checks.
        for(int i=0; i<codeLeafs.length; i++)
          try {if ((codeLeafs[i].getProperties() != null)&&(codeLeafs[i].getUuid() != null)&&(codeLeafs[i].getUuid().getEnv()!= null)&&(codeLeafs[i].getType()!= null)&&(codeLeafs[i].getType().getAlias(codeLeafs[i].getUuid().getEnv()) != null)) vLeafs.addElement(codeLeafs[i]);}
          catch(Exception e){}
        
        // The filtered leaves replace the selection array, so every later index i, including the
        // row number shown as i+1, counts only the kept leaves.
        codeLeafs = new PELeaf[vLeafs.size()];
        vLeafs.copyInto(codeLeafs);

        //collecting filter information
        
        Vector colNames = new Vector ();
        // colTypes and colEnvironments hold distinct values in first-seen order, and rows refer to
        // them by 1-based position. colNames holds attribute columns and is referenced by 0-based
        // position.
        Vector colTypes = new Vector ();
        Vector colEnvironments = new Vector ();
             
        // One link array per leaf. Slot 0 is the type index, slot 1 the environment index, and
        // slot k+2 the colNames index of the leaf's k-th property. If an exception occurs, the
        // slot stays null and that leaf's row is skipped later.
        int objectColLink [][] = new int [codeLeafs.length][];
        for(int i=0; i<codeLeafs.length; i++)
          try {           
             KeywordValue keywords[] = codeLeafs[i].getProperties();
             
             // Two extra slots at the front hold the type and environment positions ahead of the
             // per-property column positions.
             int myColLink[] = new int [keywords.length + 2];
             
             //on ajoute l'alias du type
             boolean typeMAJ = true;
             // The alias is looked up for the leaf's own environment, so the same type can yield
             // different aliases in different environments.
             String myType = codeLeafs[i].getType().getAlias(codeLeafs[i].getUuid().getEnv());
             int iCol = 0;
             
             // on ajoute les environments
             String myEnvironment = codeLeafs[i].getUuid().getEnv();
             int iCol2 = 0;
             boolean envMAJ = true;

             // On regarde s'il n'y a pas deja le type
             trace.println("types.size() = " + colTypes.size());
             // A linear search over known aliases. On a hit, iCol becomes the 1-based position
             // t+1, which is always at least 1, so iCol>0 below means the alias was found.
             for(int t=0; t<colTypes.size(); t++)
             {
               trace.println("(String)(types.elementAt(j)) = " + (String)(colTypes.elementAt(t)));
               if (myType.equals( (String)(colTypes.elementAt(t)) )) {typeMAJ = false; iCol=t +1; break;}
             }
             trace.println("update type= " + typeMAJ);
             if (typeMAJ) colTypes.addElement(myType);
             // A new alias was just appended, so its 1-based position equals the new size. For
             // example, adding a third alias gives size 3, and 3 is stored.
             if (iCol>0) myColLink[0]=iCol; else {myColLink[0]=colTypes.size();};

             // On regarde s'il n'y a pas deja l'environment
             for(int e=0; e<colEnvironments.size(); e++)
             {
               if (myEnvironment.equals( (String)(colEnvironments.elementAt(e)) )) { envMAJ = false; iCol2=e +1; break;}
             }
             trace.println("update env= " + envMAJ);
             if (envMAJ) colEnvironments.addElement(myEnvironment);
             // The same 1-based rule is applied to environments. A leaf with the second distinct
             // environment stores 2 in slot 1.
             if (iCol2>0) myColLink[1]=iCol2; else {myColLink[1]=colEnvironments.size();};

             // Only columns that existed before this leaf are searched, so a leaf never reuses a
             // column it created for one of its own earlier properties.
             int dim = colNames.size();
             for (int k=0; k< keywords.length; k++)
             {
                boolean attribMAJ = true;
                String attribName = keywords[k].getKeyword();
                trace.println("name = " + attribName);
                // An existing column is reused only when its name matches and its index j equals
                // the property position k. For example, with colNames [A,B], a leaf with
                // properties [B,A] finds no match and appends columns 2 (B) and 3 (A).
                for (int j=0; j< dim; j++)
                { if (  (attribName.equals ((String) colNames.elementAt(j))) &&  (k==j) )
                   { attribMAJ = false;
                     myColLink[k+2] = j;
                     break;}
                }
                if (attribMAJ)
                   {myColLink[k+2] = colNames.size();
                    colNames.addElement (attribName);
                   }
             }
             for(int b=0; b<myColLink.length; b++) trace.println ("String.valueOf(mask["+b+"]) = " + String.valueOf(myColLink[b]));
             // Stored only after the whole loop succeeds, so a leaf that throws part way leaves a
             // null entry here, although columns it already appended remain.
             objectColLink[i] = myColLink;
        }catch(Exception e){}
        trace.println("A OK");

        /////////////////////////////////////////////////////////////////////////////////////////////////////////
        // So far, we have a summary of the data types and columns from current selection.                     //
        // It's time to start making the HTML code for the report.                                             //
        /////////////////////////////////////////////////////////////////////////////////////////////////////////
        String time = String.valueOf(System.currentTimeMillis());
        // Suffixing the current time gives the filter window and the table frame names that differ
        // between reports, so two open reports do not write into each other's windows.
        String fName = "filter"+time;       //Filter window name
        String tName = "mainTable"+time;    //Table window name
        StringBuffer messageBuffer = new StringBuffer();
        messageBuffer.append("<html><head><script type=\"text/javascript\">\n");
        //Header Text
        messageBuffer.append("var theTitle = \"" + "Portal Report" + "\";\n");
        //Declare column matrix
        //[0] = Column Name, [1] = Data Type, [2] = Column Width, [3] = Select values
        messageBuffer.append("var theCols = new Array();\n");
        // Each column entry is [label, data type, width in pixels, optional options]. The page
        // code treats type 0 as a checkbox, 1 as a number, 2 as a date, 3 as a select list and 4
        // as text.
        messageBuffer.append("theCols[0] = new Array(\"No.\", 1, 25)\n");
        // The option list is one string of "<option>"-prefixed entries. Splitting it on "<option>"
        // gives an empty first element, so the 1-based indexes stored in rows map straight onto
        // names. For example, "<option>Part<option>Doc" splits to ["", "Part", "Doc"], and 2 gives
        // Doc.
        messageBuffer.append("theCols[1] = new Array(\"Type\", 3, 80, \""); //select
        for(int t=0; t<colTypes.size(); t++)
        {
            messageBuffer.append( "<option>" + jsString((String)(colTypes.elementAt(t))) );
        }
        messageBuffer.append("\")\n");
        messageBuffer.append("theCols[2] = new Array(\"Environement\", 3, 80, \""); //select
        for(int t=0; t<colEnvironments.size(); t++)
        {
            messageBuffer.append( "<option>" + jsString((String)(colEnvironments.elementAt(t))) );
        }
        messageBuffer.append("\")\n");
        for(int i=0; i < colNames.size(); i++)
        {
           // Attribute columns start at index 3, after No., Type and Environment, and all use the
           // text type 4 with a fixed width of 80.
           messageBuffer.append("theCols[" + (i+3) + "] = new Array(\"" + jsString((String) colNames.elementAt(i)) + "\", 4, " + 80 + ")\n"); //Text
        }

        // Allows 80 pixels for the header and footer plus 27 per filter row. Five attributes give
        // 80 + 8*27 = 296. Past 550, which is 18 or more columns, showFilter switches to a fixed
        // height with scrollbars.
        int filterHeight = 80 + (colNames.size() + 3) * 27;

        //Declare the row matrix
        messageBuffer.append("var theRows = new Array();\n");
        // Each row is built inside its own try, so a failing leaf, such as one with a null link
        // array, is left out and its theRows slot stays unassigned.
        for(int i=0; i < codeLeafs.length; i++) {
            try{
        int myColLink[] = objectColLink[i];
        KeywordValue[] properties = codeLeafs[i].getProperties();
           //'i' is the row number
           //'j' is the column number
           //'k' is the index in the column link of the object
           String[] tempResult = new String[colNames.size()+3];
           // The first three cells are numbers written without quotes: the 1-based row number, the
           // type index and the environment index. The page decodes the latter two through the
           // column's option list.
           tempResult[0] = String.valueOf (i+1);
           tempResult[1] = String.valueOf (myColLink[0]);
           tempResult[2] = String.valueOf (myColLink[1]);
           // For each attribute column j, the link slots are searched for the property mapped to
           // column j-3. Columns this leaf has no property for are set to an empty string. If the
           // leaf has no properties at all, the inner loop never runs and the cells stay null.
           for(int j=3; j < tempResult.length; j++){
              boolean empty = true;
              for(int k=2; k < myColLink.length; k++){
                 if(j == myColLink[k]+3){
                    tempResult[j] = properties[k-2].getValue();
                    empty = false;
                    break;
                 }
                 else if(empty){
                    tempResult[j] = "";
                 }
              }
           }

           //Add rows
            messageBuffer.append("theRows[" + i + "] = new Array (");
            // The three numeric cells are appended unquoted so the script can use them as numbers
            // for the type 1 and type 3 sorts and filters.
            messageBuffer.append (tempResult[0] + ",");
            messageBuffer.append (tempResult[1] + ",");
            messageBuffer.append (tempResult[2] + ",");
            // The last cell is written separately so it can close the array literal with ')'
            // instead of a trailing comma.
            int bound = tempResult.length-1;
            for(int k=3; k < bound; k++)
                { messageBuffer.append ("\"" + jsString(tempResult[k]) + "\",");
                }
            messageBuffer.append ("\"" + jsString(tempResult[bound]) + "\")\n");
            }catch(Exception e){}
           }

        //Declare table parameters
        int rowVal = (codeLeafs.length > 10) ? 10 : codeLeafs.length;
        // The default page size is 10 rows, or fewer when the report has fewer rows. The filter
        // window can change it later.
        messageBuffer.append("var rowsToDisplay = " + rowVal + ";\n");
        messageBuffer.append("var iFirst = 0;\n");
        messageBuffer.append("var iLast = rowsToDisplay;\n");
        // kSort holds the sort column and direction, where 1 means ascending and -1 descending.
        // The page starts sorted ascending on the No. column.
        messageBuffer.append("var kSort = new Array(0, 1);\n");

        //These are the important variables...
        // theColumn[][0] = data to sort by
        // theColumn[][1] = row index number in theRows matrix
        messageBuffer.append("var theColumn = new Array();\n");
        // theColumn is the filtered and sorted view. Each entry pairs a sort key with a theRows
        // index, and it starts as every row in original order.
        messageBuffer.append("for (var i=0; i < theRows.length; i++){\n");
            messageBuffer.append("theColumn[i] = new Array(0,i);}\n");

        //All columns visible by default
        messageBuffer.append("var isColVisible = new Array();\n");
        // Visibility flags are indexed like theCols and are reset from the filter checkboxes each
        // time newTable runs.
        messageBuffer.append("for (var i=0; i < theCols.length; i++){\n");
            messageBuffer.append("isColVisible[i] = 1;}\n");
        messageBuffer.append("var visibleRows = 0;\n");

        //Filter Window Object
        messageBuffer.append("var filterWindow;\n");

        //These text variables contain the HTML and Javascript code for each window
        messageBuffer.append("var	tabStyle = \"BODY {background:#BABCF4} \\n\";\n");
        // These style rules go into both the table frame and the filter window, so both share the
        // look of the headers and banded rows.
        messageBuffer.append(     "tabStyle += \"TH {font-family:arial, helvetica, sans-serif; font-weight:bold; color:#FFFFFF; font-size:8pt; background:#353A90 } \\n\";\n");
        messageBuffer.append(     "tabStyle += \"TD {font-family:arial, helvetica, sans-serif; font-size:8pt} \\n\";\n");
        messageBuffer.append(     "tabStyle += \"TD.check {font-size:16pt} \\n\";\n");
        messageBuffer.append(     "tabStyle += \"TR.band {background:#CFD0FF} \\n\";\n");
        messageBuffer.append(     "tabStyle += \"A:link {color:#330099; text-decoration:none;} \\n\";\n");
        messageBuffer.append(     "tabStyle += \"A:visited {color:#330099; text-decoration:none;} \\n\";\n");
        messageBuffer.append(     "tabStyle += \"A.headup:link {color:#99FF99; text-decoration:none;} \\n\";\n");
        messageBuffer.append(     "tabStyle += \"A.headup:visited {color:#99FF99; text-decoration:none;} \\n\";\n");
        messageBuffer.append(     "tabStyle += \"A.headdown:link {color:#FF6666; text-decoration:none;} \\n\";\n");
        messageBuffer.append(     "tabStyle += \"A.headdown:visited {color:#FF6666; text-decoration:none;} \\n\";\n");
        messageBuffer.append(     "tabStyle += \"A.head:link {color:#FFFFFF; text-decoration:none;} \\n\";\n");
        messageBuffer.append(     "tabStyle += \"A.head:visited {color:#FFFFFF; text-decoration:none;} \\n\";\n");
        messageBuffer.append(     "tabStyle += \"INPUT, SELECT {font-family:Helvetica, Arial; font-size:8pt;} \\n\";\n");
        // tabStart opens the HTML document that refreshTable writes into the table frame.
        messageBuffer.append("var tabStart = \"<html> \\n<head> \\n<title>\" + theTitle + \"</title> \\n<style type=\\\"text/css\\\"> \\n\";\n");
        messageBuffer.append(    "tabStart += tabStyle;\n");
        messageBuffer.append(    "tabStart += \"</style></head> \\n<body> \\n\";\n");
        messageBuffer.append("var tabEnd1 = \"<table border=0 cellspacing=0 cellpadding=4> \\n<form> \\n<tr> \\n<th rowspan=2 align=right> \\n");
        // These buttons live inside the frame, so they call scrollTable on the parent document.
        // The values -2, -1, 1 and 2 mean first, previous, next and last page.
        messageBuffer.append("<input type=button value=\\\"&nbsp;|<&nbsp;\\\" onclick=\\\"parent.scrollTable(-2)\\\">&nbsp;&nbsp; \\n");
        messageBuffer.append("<input type=button value=\\\"&nbsp;<&nbsp;\\\" onclick=\\\"parent.scrollTable(-1)\\\"> \\n</th> \\n<th>\";\n");
        messageBuffer.append("var tabEnd2 = \"</th> \\n<th rowspan=2 align=left> \\n");
        messageBuffer.append("<input type=button value=\\\"&nbsp;>&nbsp;\\\" onclick=\\\"parent.scrollTable(1)\\\">&nbsp;&nbsp; \\n");
        messageBuffer.append("<input type=button value=\\\"&nbsp;>|&nbsp;\\\" onclick=\\\"parent.scrollTable(2)\\\"> \\n</th> \\n");
        // Opens or focuses the filter window through the parent frameset's showFilter.
        messageBuffer.append("</tr><tr> \\n<th> \\n<input type=button value=\\\"Show Filter\\\" onclick=\\\"parent.showFilter()\\\"> \\n</th> \\n");
        messageBuffer.append("</tr> \\n</form> \\n</table> \\n</tr> \\n</table> \\n</body> \\n</html>\"\n");

        // filterContent is the full HTML of the filter window, built in the page at run time
        // because it loops over theCols.
        messageBuffer.append("var filterContent = \"<html><head><title>Filter</title>\\n<style type=\\\"text/css\\\">\\n\";\n");
        messageBuffer.append(    "filterContent += tabStyle;\n");
        // Script tags are split into "<sc" and "ript" so the browser does not read a literal
        // closing script tag here as the end of the outer script block.
        messageBuffer.append(    "filterContent += \"</style><sc\";\n");
        messageBuffer.append(    "filterContent += \"ript type=\\\"text/javascript\\\">\\n\";\n");
        messageBuffer.append(    "filterContent += \"var chked = true;\\n\";\n");
        // The s/d button flips every visibleI_ checkbox to the same state by clicking the ones
        // that differ, starting by unchecking because chked begins true.
        messageBuffer.append(    "filterContent += \"function selDeselAll(){\\n\";\n");
        messageBuffer.append(         "filterContent += \"chked = !chked ;\\n\";\n");
        messageBuffer.append(         "filterContent += \"var nb=document.inputs.elements.length;\\n\";\n");
        messageBuffer.append(         "filterContent += \"for(var i=0;i<nb;i++){\\n\";\n");
        messageBuffer.append(             "filterContent += \"var e=document.inputs.elements[i];\\n\";\n");
        messageBuffer.append(             "filterContent += \"if(e.name != null && e.name.indexOf(\\\"visibleI_\\\") != -1)\\n\";\n");
        messageBuffer.append(                  "filterContent += \"if (e.checked != chked) e.click()}\\n\";\n");
        messageBuffer.append(         "filterContent += \"}\\n\";\n");
        messageBuffer.append(    "filterContent += \"function Go(){\\n\";\n");
        // Go accepts only a positive whole number of rows, which the two-character field limits to
        // 99, and then has the opener window rebuild the table.
        messageBuffer.append(         "filterContent += \"var nbLines=document.inputs.numberOfLines.value;\\n\";\n");
        messageBuffer.append(         "filterContent += \"if(nbLines>0 && nbLines == parseInt(nbLines)) opener.newTable();\\n\";\n");
        messageBuffer.append(         "filterContent += \"else alert('Error: Invalid input.');}\\n\";\n");
        messageBuffer.append(    "filterContent += \"</sc\";\n");
        messageBuffer.append(    "filterContent += \"ript></head> \\n\";\n");
        messageBuffer.append(    "filterContent += \"<body> \\n<form name=inputs> \\n\";\n");
        messageBuffer.append(    "filterContent += \"<table border=0 cellspacing=1 cellpadding=2> \\n\";\n");
        messageBuffer.append(    "filterContent += \"<tr><th height=36>Column</th><th><input type=button value=\\\"s/d\\\" onClick=\\\"selDeselAll();\\\"></th>");
        	messageBuffer.append("<th>Compare...</th><th>...with Value</th></tr> \\n\";\n");
        messageBuffer.append(    "for(var i=0; i<theCols.length; i++){\n");
        // Each column gets one filter row named by its index i. visibleI_i controls whether the
        // column is shown, and filterS_i and filterI_i hold the operator and the value.
        messageBuffer.append(         "filterContent += \"<tr\" + ((i%2==0)?\" class=band\":\"\") + \"><th>\" + theCols[i][0] + \"</th>");
        	messageBuffer.append("<th><input name=visibleI_\" + i + \" type=checkbox checked align=right></th><td align=right> \\n\";\n");
        messageBuffer.append(         "var dataType = theCols[i][1];\n");
        messageBuffer.append(         "if (dataType == 0) filterContent += \"Check:</td><td><input name=filterI_\" + i + \" type=checkbox> \\n\";\n");
        // The select list starts with a blank option at index 0, so selectedIndex matches the
        // 1-based type and environment indexes stored in rows.
        messageBuffer.append(         "else if (dataType == 3) filterContent += \"Select:</td><td><select name=filterS_\" + i + \"><option>&nbsp;\" + theCols[i][3] + \"</select> \\n\";\n");
        // Text columns offer Starts with, Includes and Equals as option indexes 1, 2 and 3, which
        // newTable turns into match tests.
        messageBuffer.append(         "else if (dataType == 4) filterContent += \"<select name=filterS_\" + i + \"><option>&nbsp;<option>Starts with<option>Includes<option>Equals</select>");
        	messageBuffer.append("</td><td><input name=filterI_\" + i + \" type=text size=10> \\n\";\n");
        // The remaining types get comparison operators whose displayed text newTable copies
        // directly into the filter expression.
        messageBuffer.append(         "else filterContent += \"<select name=filterS_\" + i + \"><option>&nbsp;<option>&lt;<option>&lt;=");
        	messageBuffer.append("<option>==<option>&gt;=<option>&gt;</select></td><td><input name=filterI_\" + i + \" type=text size=10> \\n\";\n");
        messageBuffer.append(         "filterContent += \"</tr> \\n\";}\n");
        // The row count field starts at the current rowsToDisplay, and scrollTable reads it back
        // each time it runs.
        messageBuffer.append(    "filterContent += \"<tr><th colspan=4>Show <input name=numberOfLines type=text size=2 maxlength=2 value=\"+rowsToDisplay+\"> Rows ");
        	      messageBuffer.append("at Once.&nbsp;&nbsp;&nbsp;&nbsp;<input type=button value=\\\"  Go!  \\\" onClick=\\\"Go();\\\">&nbsp;&nbsp;");
        	      messageBuffer.append("<input type=reset value=\\\"Reset\\\"></th></tr> \\n\";\n");
        messageBuffer.append(    "filterContent += \"</table></form></body></html> \\n\";\n");

        //Write the top of the tabs
        messageBuffer.append("function refreshHeader(){\n");
            	// Builds the header cells for visible columns. Each header links to mySort for its
            	// column index.
            	messageBuffer.append("var str = \"\";\n");
            	messageBuffer.append("visibleRows = 0;\n");
            	messageBuffer.append("for(var i=0; i<theCols.length; i++){\n");
            	    messageBuffer.append("if (isColVisible[i] == 1){\n");
            	    // The currently sorted column gets class headup or headdown depending on
            	    // kSort[1], and every other column gets class head, so the header colour shows
            	    // the sort state.
            	    messageBuffer.append(    "str += (\"<th height=36 width=\" + theCols[i][2] + " +
            	                                 "\" align=center><a \"+((kSort[0]==i)?((kSort[1]==1)?\"class=headup\":\"class=headdown\"):\"class=head\") +" +
            	                                 "\" href=\\\"javaScript:parent.mySort(\" + i + \")\\\">\"+ theCols[i][0] +\"</a></th>\");\n");
            	        // Despite the name, visibleRows counts visible columns. refreshTabRows
            	        // uses it as the colspan of the footer row.
            	        messageBuffer.append("visibleRows ++;}}\n");
            	messageBuffer.append("return str;}\n");

            //writes the row data
            messageBuffer.append("function refreshTabRows(){\n");
            	messageBuffer.append("var currentRows = \"\";\n");
            	// Only the current page, theColumn[iFirst] up to iLast, is rendered, and theColumn
            	// maps each position to a theRows index.
            	messageBuffer.append("for (var k=iFirst; k < iLast; k++){\n");
            	    messageBuffer.append("var theRec = theRows[theColumn[k][1]];\n");
            	    messageBuffer.append("currentRows += (\"\\n<tr\" + ((k%2==0)?\" class=band\":\"\") + \">\");\n");
            	    messageBuffer.append("for(var l=0; l<theCols.length; l++) {\n");
            	        messageBuffer.append("if (isColVisible[l] == 1) {\n");
            	        // Values are HTML-escaped before display, and an empty value becomes a
            	        // non-breaking space so the cell keeps its height.
            	        messageBuffer.append(    "var currentValue = (theRec[l] == \"\") ? \"&nbsp;\" : String(theRec[l]).replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\")\n");
            	        messageBuffer.append(    "var theCell = \"<td\";\n");
            	            messageBuffer.append("if (theCols[l][1]==0) theCell += (\" class=check align=center>\"+((theRec[l])?\"<img src=\\\"check.gif\\\">\":\"&nbsp;\"));\n");
            	            messageBuffer.append("else if (theCols[l][1]<=2) theCell += (\" align=right>\"+currentValue);\n");
            	            // Select columns show the option name at the stored index, using the
            	            // split described where the options string is built.
            	            messageBuffer.append("else if (theCols[l][1]==3) theCell += (\" align=center>\"+theCols[l][3].split(\"<option>\")[currentValue]);\n");
            	            messageBuffer.append("else theCell += (\">\"+currentValue);\n");
            	            messageBuffer.append("currentRows += (theCell + \"</td>\");}}\n");
            	        messageBuffer.append("currentRows += \"</tr>\";}\n");
            	// Returns the row HTML with an opened footer cell. tabEnd1, the row count and
            	// tabEnd2 complete it inside refreshTable.
            	messageBuffer.append("return currentRows + (\"\\n<tr><th colspan=\" + visibleRows + \">\");}\n");

            //writes the row count data
            messageBuffer.append("function refreshTabCount(){\n");
            	messageBuffer.append("var N = theColumn.length;\n");
            	// Shows a 1-based range, so the first page of 25 rows reads "Showing 1 to 10 of
            	// 25".
            	messageBuffer.append("return (N > 0) ? (\"Showing \" + (iFirst+1) + \" to \" + iLast + \" of \" + N) : \"No Matches\";}\n");

            messageBuffer.append("function refreshTable(){\n");
            	messageBuffer.append("var tableWidth = 0;\n");
            	messageBuffer.append("for (j=0; j<theCols.length; j++){\n");
            	    messageBuffer.append("if (isColVisible[j] == 1) {\n");
            	            messageBuffer.append("tableWidth += theCols[j][2];}}\n");
            	// Adds one pixel for each column beyond the first on top of the visible widths.
            	// This counts all columns, whether visible or not.
            	messageBuffer.append("tableWidth += (theCols.length-1)\n");
            	messageBuffer.append("var tabMiddle = \"<table border=0 cellspacing=1 cellpadding=2 width=\" + tableWidth + \"> \\n<tr> \\n\";\n");
            	        // tName is the frame's name, reachable as a global from the frameset
            	        // script, so this rewrites the frame's whole document on every refresh.
            	        messageBuffer.append(tName + ".document.open();\n");
            	        messageBuffer.append(tName + ".document.write(tabStart + tabMiddle + refreshHeader() + refreshTabRows() + tabEnd1 + refreshTabCount() + tabEnd2);\n");
            	        messageBuffer.append(tName + ".document.close();}\n");

            messageBuffer.append("function newTable(){\n");
            	// newTable assembles a JavaScript boolean expression as text that starts as "true
            	// " and gains one "&&(...)" term for each active filter. It refers to each cell as
            	// thisRow[j].
            	messageBuffer.append("var theFilter = \"true \";\n");
            	messageBuffer.append("for(j=0; j<theCols.length; j++){\n");
            	    messageBuffer.append("var dataType = theCols[j][1];\n");
            	    messageBuffer.append("var thisVal = \"thisRow[\" + j + \"]\";\n");
            	    messageBuffer.append("with (filterWindow.document.inputs){\n");
            	        // Reads each checkbox through eval on a field name built from the index,
            	        // inside the with block over the filter form.
            	        messageBuffer.append("if (eval(\"visibleI_\" + j + \".checked\")){\n");
            	                messageBuffer.append("isColVisible[j] = 1;}\n");
            	        messageBuffer.append("else{\n");
            	                messageBuffer.append("isColVisible[j] = 0;}\n");
            	        messageBuffer.append("if (dataType == 0 && eval(\"filterI_\" + j + \".checked\")){\n");
            	            messageBuffer.append("theFilter += \"&&\"+thisVal;}\n");
            	        messageBuffer.append("else if (dataType == 1 && (eval(\"filterS_\"+j+\".selectedIndex\") != 0)) {\n");
            	            messageBuffer.append("var theOp = eval(\"filterS_\"+j+\".options[filterS_\"+j+\".selectedIndex].text\");\n");
            	            // The operator text and the typed value are pasted directly into the
            	            // expression, so the typed value is itself evaluated as code.
            	            messageBuffer.append("theFilter += \"&&(eval(\" + thisVal + \")\" + theOp + eval(\"filterI_\" + j +\".value\") + \")\";}\n");
            	        messageBuffer.append("else if (dataType == 2 && (eval(\"filterS_\"+j+\".selectedIndex\") != 0)){\n");
            	            messageBuffer.append("var theOp = eval(\"filterS_\"+j+\".options[filterS_\"+j+\".selectedIndex].text\");\n");
            	            messageBuffer.append("var rightTerm = dateToNum(eval(\"filterI_\"+j+\".value\"));\n");
            	            messageBuffer.append("var leftTerm = \"dateToNum(\" + thisVal + \")\";\n");
            	            messageBuffer.append("theFilter += (\"&&(\" + leftTerm + theOp + rightTerm + \")\");}\n");
            	        messageBuffer.append("else if (dataType == 3 && (eval(\"filterS_\"+j+\".selectedIndex\") != 0)){\n");
            	            messageBuffer.append("var theValue = eval(\"filterS_\"+j+\".selectedIndex\");\n");
            	            // Select filters compare the stored 1-based index with the chosen
            	            // selectedIndex, for example thisRow[1]==2 for the second type.
            	            messageBuffer.append("theFilter += (\"&&(\" + thisVal + \"==\" + theValue + \")\");}\n");
            	        messageBuffer.append("else if (dataType == 4 && (eval(\"filterS_\"+j+\".selectedIndex\") != 0)){\n");
            	                messageBuffer.append("var opIndex = eval(\"filterS_\"+j+\".selectedIndex\");\n");
            	                messageBuffer.append("var theValue = eval(\"filterI_\"+j+\".value.toUpperCase()\");\n");
            	                // Text filters compare uppercased, tag-stripped cell text. Option
            	                // 1 requires the match at position 0, option 2 anywhere, and
            	                // option 3 requires equality.
            	                messageBuffer.append("if (opIndex < 3) theFilter += \"&&(innerText(\" + thisVal + \").toUpperCase()");
            	                              messageBuffer.append(".indexOf(\\\"\" + theValue + \"\\\"\" + ((opIndex==1)?\")==0)\":\")!=-1)\");\n");
            	                messageBuffer.append("else  theFilter += (\"&&(innerText(\" + thisVal + \").toUpperCase() == \\\"\" + theValue + \"\\\")\");}}}\n");
            	messageBuffer.append("var myColumn = new Array();\n");
            	messageBuffer.append("j = 0;\n");
            	messageBuffer.append("for (var i=0; i < theRows.length; i++){\n");
            	    messageBuffer.append("var thisRow = theRows[i];\n");
            	    // Rows whose built expression evaluates true are collected into a new view
            	    // with their sort keys still unset. mySort fills those in next.
            	    messageBuffer.append("if (eval(theFilter)){\n");
            	        messageBuffer.append("myColumn[j] = new Array(0,i);\n");
            	            messageBuffer.append("j++;}}\n");
            	messageBuffer.append("theColumn = myColumn;\n");
            	// The direction is flipped here because mySort flips it back when called with the
            	// same column, so filtering keeps the current sort order.
            	messageBuffer.append("kSort[1] = -kSort[1];\n");
            	messageBuffer.append("mySort(kSort[0]);\n");
            	messageBuffer.append("return true;}\n");

            messageBuffer.append("function dateToNum(dateString){\n");
                messageBuffer.append("var dateArray = dateString.split(\"/\");\n");
                // Reads the input as month/day/year by array position and returns the Date's
                // milliseconds so dates can be compared with the usual operators.
                messageBuffer.append("var date = new Date(dateArray[2], dateArray[0], dateArray[1]);\n");
                messageBuffer.append("return date.getTime();}\n");

            messageBuffer.append("function innerText(str){\n");
                // Strips everything from each '<' to the first '>' until no '<' remains, so markup
                // in a value does not affect text filtering or sorting.
                messageBuffer.append("while (str.indexOf(\"<\") != -1){\n");
                    messageBuffer.append("a = str.indexOf(\"<\");\n");
                    messageBuffer.append("b = str.indexOf(\">\");\n");
                    messageBuffer.append("str = str.substring(0,a) + str.substring(b+1,str.length);}\n");
                messageBuffer.append("return(str);}\n");

            messageBuffer.append("function compare(a, b){\n");
                // Returns the sign of the comparison multiplied by kSort[1], so the same function
                // sorts in ascending or descending order.
                messageBuffer.append("if (a[0] < b[0]) return -kSort[1];\n");
                messageBuffer.append("if (a[0] > b[0]) return kSort[1];\n");
                messageBuffer.append("return 0;}\n");

            messageBuffer.append("function mySort(k){\n");
                // Clicking the current sort column reverses the direction, and a different column
                // starts ascending.
                messageBuffer.append("if (kSort[0] == k){\n");
                    messageBuffer.append("kSort[1] = -kSort[1];}\n");
                messageBuffer.append("else{\n");
                    messageBuffer.append("kSort[0] = k;\n");
                    messageBuffer.append("kSort[1] = 1;}\n");
                // Sort keys depend on the column type. Checkbox columns use 1 or 0, numeric and
                // select columns use the evaluated number, dates use milliseconds with 0 when
                // empty, and everything else uses uppercase text.
                messageBuffer.append("var dataType = theCols[k][1];\n");
                messageBuffer.append("for (var j=0; j < theColumn.length; j++){\n");
                    messageBuffer.append("var x = theRows[theColumn[j][1]][k];\n");
                    messageBuffer.append("if (dataType == 0){\n");
                        messageBuffer.append("theColumn[j][0] = (x) ? 1 : 0;}\n");
                    messageBuffer.append("else if (dataType == 1 || dataType == 3){\n");
                        messageBuffer.append("theColumn[j][0] = eval(x);}\n");
                    messageBuffer.append("else if (dataType == 2){\n");
                        messageBuffer.append("if (x != \"\") theColumn[j][0] = dateToNum(x);\n");
                        messageBuffer.append("else theColumn[j][0] = 0;}\n");
                    messageBuffer.append("else{\n");
                        messageBuffer.append("theColumn[j][0] = innerText(x).toUpperCase();}}\n");
                messageBuffer.append("theColumn = theColumn.sort(compare);\n");
                // After sorting, the view jumps to the first page, which also redraws the table.
                messageBuffer.append("scrollTable(-2);}\n");

            messageBuffer.append("function scrollTable(x){\n");
                // While the filter window is open, its row count field replaces the page size on
                // every scroll.
                messageBuffer.append("if(filterWindow != null && !filterWindow.closed) rowsToDisplay = ");
                	    messageBuffer.append("eval(filterWindow.document.inputs.numberOfLines.value);\n");
                messageBuffer.append("if (x==-2) iFirst = 0;\n");
                messageBuffer.append("else{\n");
                    messageBuffer.append("if (x==2) iFirst = Math.max(0,theColumn.length-rowsToDisplay);\n");
                    // Next and previous pages are clamped to start at the last page boundary. With
                    // 25 rows and 10 per page, the limit is 25 - 24%10 - 1 = 20. The last-page
                    // button, however, starts at 25 - 10 = 15.
                    messageBuffer.append("else iFirst = Math.min(Math.max(0,iFirst += x * rowsToDisplay), theColumn.length-(theColumn.length-1)%rowsToDisplay-1);}\n");
                // The end of the page is limited to the view length, so a short last page does not
                // read past theColumn.
                messageBuffer.append("iLast = Math.min(iFirst+rowsToDisplay,theColumn.length);\n");
                messageBuffer.append("refreshTable();\n");
                messageBuffer.append(tName + ".focus();\n");
                messageBuffer.append("return true;}\n");

            messageBuffer.append("function showFilter(){\n");
            // An existing filter window is reused, so the filters set in it survive between
            // openings.
            messageBuffer.append(    "if(filterWindow != null && !filterWindow.closed) filterWindow.focus();\n");
            messageBuffer.append(    "else{\n");
            // The window height is chosen in Java from the column count: it fits the content
            // without scrollbars or is capped at 500 with scrollbars.
            if(filterHeight <= 550)
               {messageBuffer.append("filterWindow = window.open(\"\", \"" + fName + "\", \"toolbar=no," +
                    "status=no,scrollbars=no,resizable=yes,width=350,height=" + filterHeight + "\");\n");
               }
            else
               {messageBuffer.append("filterWindow = window.open(\"\", \"" + fName + "\", \"toolbar=no," +
                    "status=no,scrollbars=yes,resizable=yes,width=350,height=500\");\n");
               }
            // Writes the prebuilt filterContent into the empty window opened under the
            // report-specific name.
            messageBuffer.append(        "filterWindow.document.open();\n");
            messageBuffer.append(        "filterWindow.document.write(filterContent);\n");
            messageBuffer.append("filterWindow.document.close();}}\n");

        // Runs while the head is parsed, placing the title into the outer document.
        messageBuffer.append("document.write(\"<title>\" + theTitle + \"</title>\");\n");

        messageBuffer.append("</script></head>\n");
        // The table frame is drawn only once the frameset has loaded, and unloading the report
        // also closes its filter window.
        messageBuffer.append("<frameset rows=1000,* onload=\"refreshTable()\" onunload=\"if(filterWindow != null && !filterWindow.closed) filterWindow.close()\">\n");
        // The frame starts blank. Its name is the identifier the script uses to reach it, so it
        // must match the name used in refreshTable.
        messageBuffer.append("<frame src=\"about:blank\" name=\"" + tName + "\">\n");
        messageBuffer.append("</frameset></html>\n");

       // The whole page, markup plus script with the data embedded, is returned as a single
       // string.
       return new ResultObject(messageBuffer.toString());
    }
}
