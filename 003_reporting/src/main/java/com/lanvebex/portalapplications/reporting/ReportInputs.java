package com.lanvebex.portalapplications.reporting;

import com.lanvebex.catweb.databackend.dataType.KeywordValue;
import com.lanvebex.catweb.databackend.dataType.PELeaf;

/**
 * What a report generator or a before-perform hook gets: the presentation, the objects and the parameters.
 */
public class ReportInputs {

    private String presentation = null;
    private PELeaf[] objects = null;
    private KeywordValue[] params = null;

    public ReportInputs(String presentation, PELeaf[] objects, KeywordValue[] params) {
	this.presentation = presentation;
	this.objects      = objects;
	this.params       = params;
    }

    public String getPresentation() {
	return presentation;
    }

    public PELeaf[] getObjects() {
	return objects;
    }

    public KeywordValue[] getParams() {
	return params;
    }
}
