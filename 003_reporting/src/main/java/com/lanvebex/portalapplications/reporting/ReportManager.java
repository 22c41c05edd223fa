/*
 * Registers the Reporting application with its host. askFor offers a "Report" menu node with one
 * leaf per configured presentation whenever something is selected. actionSelected takes the chosen
 * path, builds a Report for that presentation on the selection, stores it by ident, and displays
 * it. The properties and the report table are static, so every instance shares them, and
 * ParametersPanel later finds reports in the same table.
 */
package com.lanvebex.portalapplications.reporting;

import com.lanvebex.catweb.base.util.Trace;
import com.lanvebex.catweb.databackend.dataType.ApplicationDriver;
import com.lanvebex.catweb.databackend.dataType.InformationObject;
import com.lanvebex.catweb.databackend.dataType.PELeaf;
import com.lanvebex.catweb.databackend.dataType.elementPath;

import java.util.Hashtable;

/**
 * The Reporting application: it holds the reporting properties and the reports made,
 * and offers, on any selection, a Report entry with one sub-entry per presentation.
 */
public class ReportManager implements ApplicationDriver {

    private static Trace trace = Trace.getInstance("Reporting");

    private static String strReport = "Report";

    /**
     * Created lazily on the first getProp call.
     */
    private static ReportingProperties prop = null;

    // the reports made, by ident.
    private static Hashtable reports = new Hashtable();

    /**
     * Synchronized so that concurrent first calls create a single ReportingProperties.
     */
    public static synchronized ReportingProperties getProp() {
	if (prop == null) {
	    prop = new ReportingProperties();
	}
	return prop;
    }

    /**
     * A report whose ident is already present replaces the earlier one; this class never removes
     * entries.
     */
    public static void addReport(Report report) {
	reports.put(report.getIdent(), report);
    }

    /**
     * Hashtable.get does not accept a null key, hence the check before the lookup.
     */
    public static Report getReport(String ident) {
	return (ident == null) ? null : (Report) reports.get(ident);
    }

    public void start(InformationObject context) {
	trace.println("ReportManager started with "+getProp().getPresentations().length+" presentations");
    }

    public String getName() {
	return "ReportManager";
    }

    public boolean isLicensingOK() {
	return true;
    }

    public elementPath[] askFor(int anInterface, PELeaf[] selection) {
	// Only interface 1 with a non-empty selection gets a menu; null means no entry is offered.
	if ((anInterface != 1) || (selection == null) || (selection.length == 0)) {
	    return null;
	}
	String[] presentations = getProp().getPresentations();
	elementPath[] entries = new elementPath[presentations.length];
	for (int i=0; i<presentations.length; i++) {
	    entries[i] = new elementPath(presentations[i], elementPath.Leaf);
	}
	elementPath[] menu = new elementPath[1];
	menu[0] = new elementPath(strReport, elementPath.Node);
	menu[0].setChild(entries);
	return menu;
    }

    public boolean actionSelected(int anInterface, String[] actionEntry, PELeaf[] selection) {
	// The chosen path must be exactly "Report" and one presentation name; anything else is not for
	// this application and answers false.
	if ((actionEntry.length != 2) || !actionEntry[0].equals(strReport)) {
	    return false;
	}
	Report report = new Report(actionEntry[1], new Selection(selection));
	report.setName(actionEntry[1]);
	// The report is stored before display, so it is already in the table while display runs.
	addReport(report);
	return report.display();
    }
}
