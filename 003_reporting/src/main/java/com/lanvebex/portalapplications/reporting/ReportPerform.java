package com.lanvebex.portalapplications.reporting;

/**
 * A report generator plugged into Reporting, beside the RequestPerform ones.
 */
public interface ReportPerform {

    public ReportResults perform(ReportInputs inputs);
}
