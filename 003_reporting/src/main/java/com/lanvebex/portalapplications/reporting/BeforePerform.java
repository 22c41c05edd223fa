package com.lanvebex.portalapplications.reporting;

/**
 * A hook called before the user parameters of a report are asked for: it answers them, changed as it needs.
 */
public interface BeforePerform {

    public ReportParam[] prePerform(ReportInputs inputs, ReportParam[] userParams);
}
