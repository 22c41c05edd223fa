package com.lanvebex.portalapplications.reporting;

import com.lanvebex.catweb.base.util.ExtendedProperties;
import com.lanvebex.catweb.base.util.FileProperties;
import com.lanvebex.catweb.base.util.Trace;
import com.lanvebex.catweb.databackend.dataType.KeywordValue;

import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.Vector;

/**
 * The settings of Reporting.properties. A presentation P is named by its response format P.format, and has:
 * P.class, the generator (a RequestPerform or a ReportPerform); P.xsl, an XSL the report goes through;
 * P.params, the names of its parameters, each valued by P.param.NAME; P.userParams, the names of the
 * parameters the user gives, each with its default P.userParam.NAME and its label P.userParam.NAME.label;
 * P.beforePerform, a BeforePerform class called before the user parameters are asked for.
 */
public class ReportingProperties {

    private static Trace trace = Trace.getInstance("Reporting");

    private ExtendedProperties props = new ExtendedProperties();

    public ReportingProperties() {
	try {
	    props = new FileProperties("Reporting.properties").getProperties();
	}
	catch (Exception e) {
	    trace.println("Cannot read Reporting.properties");
	    e.printStackTrace();
	}
    }

    /** The presentations, in the order of their names. */
    public String[] getPresentations() {
	TreeSet names = new TreeSet();
	for (Enumeration keys = props.propertyNames(); keys.hasMoreElements(); ) {
	    String key = (String) keys.nextElement();
	    if (key.endsWith(".format")) {
		names.add(key.substring(0, key.length() - ".format".length()));
	    }
	}
	return (String[]) names.toArray(new String[0]);
    }

    public String getClassName(String presentation) {
	return props.getProperty(presentation + ".class");
    }

    public String getXsl(String presentation) {
	return props.getProperty(presentation + ".xsl");
    }

    public String getRFormat(String presentation) {
	return props.getProperty(presentation + ".format");
    }

    public String getBeforePerformClass(String presentation) {
	return props.getProperty(presentation + ".beforePerform");
    }

    public KeywordValue[] getParams(String presentation) {
	String[] names = list(presentation + ".params");
	KeywordValue[] params = new KeywordValue[names.length];
	for (int i=0; i<names.length; i++) {
	    params[i] = new KeywordValue(names[i], props.getProperty(presentation + ".param." + names[i], ""));
	}
	return params;
    }

    /** The user parameters with their defaults, null when the presentation has none. */
    public ReportParam[] getUserParams(String presentation) {
	String[] names = list(presentation + ".userParams");
	if (names.length == 0) {
	    return null;
	}
	ReportParam[] params = new ReportParam[names.length];
	for (int i=0; i<names.length; i++) {
	    String key = presentation + ".userParam." + names[i];
	    params[i] = new ReportParam(names[i], props.getProperty(key + ".label", names[i]), props.getProperty(key, ""));
	}
	return params;
    }

    private String[] list(String key) {
	Vector names = new Vector();
	StringTokenizer tokens = new StringTokenizer(props.getProperty(key, ""), ", ");
	while (tokens.hasMoreTokens()) {
	    names.addElement(tokens.nextToken());
	}
	String[] list = new String[names.size()];
	names.copyInto(list);
	return list;
    }
}
