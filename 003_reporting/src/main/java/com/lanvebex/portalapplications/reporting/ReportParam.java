package com.lanvebex.portalapplications.reporting;

/**
 * A parameter that the user gives to a report: its name, its label and its value.
 */
public class ReportParam {

    private String name = null;
    private String label = null;
    private String value = null;

    public ReportParam(String name, String label, String value) {
	this.name  = name;
	this.label = label;
	this.value = value;
    }

    public String getName() {
	return name;
    }

    public String getLabel() {
	return label;
    }

    public String getValue() {
	return value;
    }

    public void setValue(String value) {
	this.value = value;
    }
}
