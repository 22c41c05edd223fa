/*
 * Serves the user-parameter page of a report, found by the ReportIdent request parameter in
 * ReportManager's table. Without butOK it renders a form with one text field per user parameter
 * and the ident in a hidden field, posting back to this same class. With butOK it writes the
 * submitted values into the ReportParam objects, adds them to the report as keyword values and
 * displays the report, showing its buffer location or a failure message. An unknown ident, or a
 * report without user parameters, gives a page saying there is no report.
 */
package com.lanvebex.portalapplications.reporting;

import com.lanvebex.catweb.base.net.url.util.URLDecoder;
import com.lanvebex.catweb.base.util.Trace;
import com.lanvebex.catweb.casta.RequestObject;
import com.lanvebex.catweb.casta.RequestPerform;
import com.lanvebex.catweb.casta.ResultObject;
import com.lanvebex.catweb.databackend.dataType.KeywordValue;
import com.lanvebex.catweb.databackend.resourcemanager.DataGlobalDirectoryServer;
import com.lanvebex.catweb.databackend.resourcemanager.DataSettingManager;
import com.lanvebex.catweb.html.HtmlContainer;
import com.lanvebex.catweb.html.HtmlForm;
import com.lanvebex.catweb.html.HtmlInput;
import com.lanvebex.catweb.html.css.CSSButton;
import com.lanvebex.catweb.html.css.CSSPage;
import com.lanvebex.catweb.html.css.CSSTable;

import java.util.Hashtable;

/**
 * The page of a report's user parameters: it shows them as a form; submitted (butOK), it adds
 * them to the report's parameters and displays the report.
 */
public class ParametersPanel implements RequestPerform {

    private static Trace trace = Trace.getInstance("Reporting");

    public ResultObject perform(RequestObject request) {
	Hashtable params = request.getParametersAsHashtable();
	// The ident arrives URL-encoded and is decoded before the lookup.
	String ident = URLDecoder.decode((String) params.get("ReportIdent"));
	Report report = ReportManager.getReport(ident);

	CSSPage page = new CSSPage("Parameters");
	page.body();
	HtmlContainer title = new HtmlContainer("P", "header1");
	page.add(title);

	// Covers both an unknown ident and a report with no user parameters; the page then only names
	// the ident.
	if ((report == null) || (report.getUserParams() == null)) {
	    title.add("No report " + ident);
	    return new ResultObject(page.toString());
	}
	ReportParam[] userParams = report.getUserParams();
	title.add(report.getName() + " Parameters");

	// The OK button's name is present only when the form was submitted with it.
	if (params.containsKey("butOK")) {
	    KeywordValue[] given = new KeywordValue[userParams.length];
	    for (int i=0; i<userParams.length; i++) {
		String value = (String) params.get(userParams[i].getName());
		// A field that was not sent keeps the parameter's current value, so every parameter still
		// goes into given.
		if (value != null) {
		    userParams[i].setValue(URLDecoder.decode(value));
		}
		given[i] = new KeywordValue(userParams[i].getName(), userParams[i].getValue());
	    }
	    // given has one entry per user parameter, in the same order as userParams.
	    report.addParams(given);
	    boolean shown = report.display();
	    trace.println("displayed = "+shown);
	    // On success the page shows the report's buffer location; otherwise a message.
	    page.add(shown ? report.getBufferLocation() : "The report could not be made");
	    return new ResultObject(page.toString());
	}

	// The action URL is the protocol setting followed by casta/type. and this class's name, so the
	// form posts back here.
	String protocol = ((DataSettingManager) DataGlobalDirectoryServer.get("DataSettingManager")).get("protocol");
	HtmlForm form = new HtmlForm("mainForm", protocol + "casta/type." + ParametersPanel.class.getName());
	page.add(form);
	// The hidden ident lets the submitted request find the same report again.
	form.add(new HtmlInput("HIDDEN", "ReportIdent", ident));
	CSSTable table = new CSSTable();
	table.setTitleColumnVisible(false);
	form.add(table);
	for (int i=0; i<userParams.length; i++) {
	    table.addRow();
	    table.addColumn(userParams[i].getLabel());
	    table.addColumn(new HtmlInput("TEXT", userParams[i].getName(), userParams[i].getValue()));
	}
	form.add(new CSSButton("butOK", "OK", "SUBMIT"));
	return new ResultObject(page.toString());
    }
}
