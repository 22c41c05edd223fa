package com.lanvebex.portalapplications.reporting;

/** A before-perform hook: the separator proposed is "|" when the report has more than one object. */
public class PipeSeparator implements BeforePerform {

	public ReportParam[] prePerform(ReportInputs inputs, ReportParam[] userParams) {
		if (inputs.getObjects().length > 1) {
			userParams[0].setValue("|");
		}
		return userParams;
	}
}
