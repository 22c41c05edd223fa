/*
 * Renders a selection of leaves as a simple HTML page with a title banner, the generation time,
 * and a two-column table of each leaf's type alias and name, returned in a ResultObject.
 */
package com.lanvebex.portalapplications.reporting.sampleReport;

import com.lanvebex.catweb.casta.RequestObject;
import com.lanvebex.catweb.casta.RequestPerform;
import com.lanvebex.catweb.casta.ResultObject;
import com.lanvebex.catweb.databackend.dataType.PELeaf;

import java.util.Date;

public class report_HTML implements RequestPerform{
    
    public ResultObject perform(RequestObject inData) {

	PELeaf[] selection = inData.getSelection();

	StringBuffer sb = new StringBuffer("");

	// general information

	sb.append("<HTML><HEAD><TITLE>Enovia VPM</TITLE></HEAD>");
	sb.append("<BODY>");
	sb.append("<table cellpadding=0 cellspacing=3 width=\"100%\">\n");
	sb.append("<tr valign=top><td>\n");
	sb.append("<table width=\"100%\" bgcolor=#a0b8c8 cellspacing=0 cellpadding=2 border=0><tr>\n");
	sb.append("<td nowrap><font face=\"Arial,Helvetica\"><b>ENOVIA VPM Data Report \n");
	sb.append("</b></font></td></tr></table>");
	sb.append("<table width=\"100%\" cellpadding=0 cellspacing=0 border=0><tr><td bgcolor=#dcdcdc>\n");
	sb.append("<table cellpadding=2 cellspacing=1 border=0 width=\"100%\"><tr><td>\n");	  
	sb.append("<font face=\"Arial,Helvetica\" size=-1><b>Generated on:</b> "+new Date().toString()+"</font></td>\n");
	sb.append("</tr></table></table>\n");
	sb.append("<table width=\"100%\" cellpadding=2 cellspacing=1 border=0 bgcolor=#dcdcdc><tr>\n");
	sb.append("<br><br><tr bgcolor=#ffffcc>\n");
	sb.append("<td align=center width=\"5%\">Type</td><td>Name</td></tr>\n");

	System.out.println("selection.length = "+selection.length);

	// A leaf whose name, type or environment lookup throws is left out of the table; no partial
	// row is written, because both strings are read before anything is appended.
	for (int i=0; i<selection.length; i++) {
	    try {
		String name = selection[i].getName();
		// The type is shown by its alias in the leaf's own environment, which is taken from its
		// uuid.
		String type = selection[i].getType().getAlias(selection[i].getUuid().getEnv());

		sb.append("<tr valign=middle bgcolor=#ffffff>");
		sb.append("<td width=\"5%\" align=center  >"+escapeHtml(type)+"&nbsp;</td>");
		sb.append("<td width=\"95%\">"+escapeHtml(name)+"&nbsp;</td></tr>\n");
	    }
	    catch (Exception ex) {}
	}

	sb.append("</table>");

	sb.append("<p><p></BODY>");

	System.out.println("returning from render");

	return new ResultObject( sb.toString() );
    }		

    /**
     * Replaces the five HTML-special characters with entities, so a<b & "c" becomes a&lt;b &amp;
     * &quot;c&quot;. A null input returns null, which StringBuffer.append writes as the text null.
     */
    private static String escapeHtml(String s) {
	if (s == null) {
	    return null;
	}
	StringBuffer out = new StringBuffer(s.length());
	for (int i=0; i<s.length(); i++) {
	    char c = s.charAt(i);
	    switch (c) {
	    case '<':  out.append("&lt;");   break;
	    case '>':  out.append("&gt;");   break;
	    case '&':  out.append("&amp;");  break;
	    case '"':  out.append("&quot;"); break;
	    case '\'': out.append("&#39;");  break;
	    default:   out.append(c);
	    }
	}
	return out.toString();
    }
}
