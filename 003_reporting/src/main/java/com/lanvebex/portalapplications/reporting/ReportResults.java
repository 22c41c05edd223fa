package com.lanvebex.portalapplications.reporting;

/**
 * What a ReportPerform generator answers: the report's text.
 */
public class ReportResults {

    private String report = null;

    public ReportResults(String report) {
	this.report = report;
    }

    public String getReport() {
	return report;
    }
}
