package com.lanvebex.portalapplications.reporting;

import com.lanvebex.catweb.base.net.url.PortalURL;
import com.lanvebex.catweb.base.net.url.event.PortalURLEvent;
import com.lanvebex.catweb.base.util.Trace;
import com.lanvebex.catweb.casta.RequestObject;
import com.lanvebex.catweb.casta.RequestPerform;
import com.lanvebex.catweb.casta.ResultObject;
import com.lanvebex.catweb.databackend.dataType.KeywordValue;
import com.lanvebex.catweb.databackend.dataType.PELeaf;
import com.lanvebex.catweb.databackend.resourcemanager.DataGlobalDirectoryServer;
import com.lanvebex.catweb.databackend.resourcemanager.DataSettingManager;
import com.lanvebex.catweb.databackend.resourcemanager.dataCaching;
import com.lanvebex.catweb.databackend.resourcemanager.dataObjectStore;
import com.lanvebex.catweb.helpers.ApplicationPortalURLHelper;
import com.lanvebex.catweb.tools.browser.BrowserServices;
import com.lanvebex.catweb.tools.resource.ResourceServices;
import com.lanvebex.xmlparser.xslutils.XSLTransformer;
import com.lanvebex.xmlparser.xslutils.XSLTransformerException;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ByteArrayInputStream;
import java.net.URLEncoder;
import java.util.Date;

/**
 * The Report class in the Reporting application.
 */
public class Report {

    private static Trace trace = Trace.getInstance("Reporting");

    // strings
    private static String strReportIdent = "Report";

    private static String strParam = "Parameters";


    // used to generate unique idents for all the instances of the report.
    private static int key = 0;

    // this is used to know when we are displaying a report for the first time.
    private boolean firstDisplay = true;

    private PELeaf[] objects = null;

    // the spec corresponding to this report,
    private ReportSpec spec = null;

    // the ident of this report.
    private String ident = null;

    // the name of this report.
    private String name = null;

    // the time stamp of this report, refreshed on each update.
    private String time = null;

    // the time of last update of the results for this report.
    private long lastUpdate = 0;

    // the name of this report's presentation.
    private String presentation = null;

    // the location of the buffer.
    private  String bufLocation = null;

    // the extra parameters.
    private KeywordValue[] params = null;

    // the user parameters.
    private ReportParam[] userParams = null;

    // ================================================================================
    // Constructors.
    // ================================================================================

    // restored from a file
    public  Report(FileInputStream fis) {
	ident  = strReportIdent+"-"+Integer.toString(++key);
	time = String.valueOf(System.currentTimeMillis());
	spec = new ReportSpec(fis);
	presentation = spec.getReportName();
	firstDisplay = false;
	params = spec.getParams();

	if (params == null) {
	    // we read the params from the config file if none were stored in the rml.
	    params = ReportManager.getProp().getParams(presentation);
	}
    }

    // when creating a fresh one from a given spec
    public  Report(String pres, ReportSpec sp) {
	ident  = strReportIdent+"-"+Integer.toString(++key);
	time   = String.valueOf(System.currentTimeMillis());
	spec         = sp;
	presentation = pres;

	// we read the params from the config file.
	params = ReportManager.getProp().getParams(presentation);
    }

    // construction from a selection.
    public  Report(String pres, Selection sel) {
	ident  = strReportIdent+"-"+Integer.toString(++key);
	time   = String.valueOf(System.currentTimeMillis());

	if (sel.isRestorable()) {
	    spec = new ReportSpec();
	    spec.addSelection(sel);
	}

	presentation = pres;
	lastUpdate   = System.currentTimeMillis();
	objects      = sel.getObjects();

	// we read the params from the config file.
	params = ReportManager.getProp().getParams(presentation);
    }

    // construction from a set of queries.
    public  Report(String pres, Query[] qrys) {
	ident  = strReportIdent+"-"+Integer.toString(++key);
	time   = String.valueOf(System.currentTimeMillis());

	spec = new ReportSpec();
	spec.addQueries(qrys);
	presentation = pres;

	// we read the params from the config file.
	params = ReportManager.getProp().getParams(presentation);
    }

    // ================================================================================
    // Methods.
    // ================================================================================

    public String getIdent() {
    	return ident;
    }

    public void setName(String n) {
	name  = n;
    }

    public String getName() {
	if (name == null) {
	    return ident;
	}

	return name;
    }

    public ReportSpec getSpec() {
	return spec;
    }

    // return the date and time of the last update, or null if there was none.
    public String getSpecUpdateDate() {
	String relTime = null;
	trace.println("lastUpdate = "+lastUpdate);
	if (lastUpdate > 0) {
	    relTime = new Date(lastUpdate).toString();
	}
	return relTime;
    }

    public String getPresentation() {
	return presentation;
    }

    public String getBufferLocation() {
	return bufLocation;
    }

    public ReportParam[] getUserParams() {
	return userParams;
    }

    public boolean isRestorable() {
	if (spec == null) {
	    return false;
	}
	return true;
    }

    public boolean update() {
	if (isRestorable()) {
	    objects = null;
	    objects = spec.getResults();

	    if ((objects == null) || (objects.length == 0)) {
		return false;
	    }

	    lastUpdate = System.currentTimeMillis();
	    time       = String.valueOf(lastUpdate);
	    return true;
	}

	return false;
    }

    public boolean display() {
	if (objects == null) {
	    boolean res = update();
	    if (!res) {
		return false;
	    }
	}

	String urlParams = null;

	if (firstDisplay) {
	    // we access the ReportingProperties to get the user defined params.
	    firstDisplay = false;
	    boolean isok = modifyUserParams();
	    if (isok) {
		// we directly return since the report will be displayed from the
		// ParametersPanel class ....
		return true;
	    }
	}

	ReportingProperties rptProp = ReportManager.getProp();

	try {
	    String           rpt = rptProp.getClassName(presentation);
	    String           xsl = rptProp.getXsl(presentation);

	    if ((rpt == null) && (xsl != null)) {
		// we force report_XML toi be the generator if none has been defined but
		// an xsl transform has been defined.
		rpt = com.lanvebex.portalapplications.reporting.sampleReport.report_XML.class.getName();
	    }

	    Object generator = Class.forName(rpt).newInstance();

	    String         htmlReport = null;

	    if (generator instanceof RequestPerform) {
		RequestPerform   rp = (RequestPerform) generator;

		// generating the parameters section.
		String selectionKey   = "selection" + time;
		dataObjectStore.put(selectionKey, objects);
		
		String selectionParam = 
		    "<Parameter><Keyword>Casta.Selection</Keyword><Value>"+selectionKey+"</Value></Parameter>";
		
		String  paramsXml = "";

		if (params != null) {
		    for (int i=0; i< params.length; i++) {
			paramsXml = 
			    paramsXml+
			    "<Parameter><Keyword>"+
			    params[i].getKeyword()+
			    "</Keyword><Value>"+
			    params[i].getValue()+
                "</Value></Parameter>";
		    }
		}

		paramsXml = selectionParam + paramsXml;

		RequestObject  req =
		    new RequestObject("", "", paramsXml, "" ,"" );
		
    		ResultObject res = rp.perform( req );
    		htmlReport = res.getHTMLSteam();
	    }
	    else if (generator instanceof ReportPerform) {
		// otherwise the generator is a plugged ReportPerform object.
		ReportPerform rp =(ReportPerform) generator;
		ReportResults  res =
		    rp.perform(new ReportInputs(presentation, objects, params));
		htmlReport = res.getReport();
	    }

	    if (htmlReport != null) {
		String              rFormat = rptProp.getRFormat(presentation);

		trace.println("ResponseFormat = "+rFormat);

		if (xsl != null) {
		    try {
			XSLTransformer transformer = XSLTransformer.getInstance();
			BufferedInputStream xslInput  = 
			    ResourceServices.getInstance().getResourceAsBufferedStream(xsl);		     

			trace.println("xslInput = "+xslInput);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			
			transformer.transform(new ByteArrayInputStream(htmlReport.getBytes("UTF-8")),
					      xslInput,
					      baos);
			
			bufLocation = toFile(baos.toByteArray(), rFormat);
		    }
		    catch ( XSLTransformerException e ) {
			e.printStackTrace();
		    }
		}
		else {
		    bufLocation = toFile(htmlReport.getBytes(), rFormat);
		}
		
		trace.println("bufLocation = "+bufLocation);
	    }
	}
	catch(Exception e) {
	    e.printStackTrace();
	    return false;
	}

	if (bufLocation != null) {
	    urlParams =  bufLocation+"?InstanceName=" +URLEncoder.encode(name);
	}

	trace.println("urlParams = "+urlParams);

	if (urlParams == null) {
	    return false;
	}

	String fullURL = "file:///"+urlParams;

	try {
        PortalURL[] m = new PortalURL[1];
        m[0] = new PortalURL( fullURL );
        ApplicationPortalURLHelper appliHelper = new ApplicationPortalURLHelper();
        PortalURLEvent portalUrlEvent = new PortalURLEvent( this, m, 0 );
        appliHelper.firePortalURLEvent( portalUrlEvent );
	}
	catch (Exception ex) {
	    ex.printStackTrace();
	    return false;
	}

	return true;
    }

    private boolean modifyUserParams() {
	ReportingProperties rptProp = ReportManager.getProp();

	// this method is used to modify manually the parameters that will be sent to the plugin.
	userParams = rptProp.getUserParams(presentation);
	try {
	    String beforePerformClass = rptProp.getBeforePerformClass(presentation);

	    if (beforePerformClass != null) {
		BeforePerform bfp = (BeforePerform) Class.forName(beforePerformClass).newInstance();
		userParams = bfp.prePerform(new ReportInputs(presentation, objects, params), userParams);
	    }
	}
	catch(Exception e) {
	    e.printStackTrace();
	    return false;
	}

	if (userParams != null) {
	    // this will just report the userParams.
	    // we access the panel that will read them and display them.
	    try {
		    DataSettingManager dsm = (DataSettingManager) DataGlobalDirectoryServer.get("DataSettingManager");
		    String serverURL = dsm.get("protocol");

		    String defURL =
			serverURL+"/casta/type.com.lanvebex.portalapplications.reporting.ParametersPanel";

		    String fullURL = defURL+"?toolbar=false";
		    
		    fullURL = fullURL +"&InstanceName=" +URLEncoder.encode(name +" "+strParam);
		    fullURL = fullURL +"&ReportIdent=" +URLEncoder.encode(ident);

		    ApplicationPortalURLHelper appliHelper = new ApplicationPortalURLHelper();
		    appliHelper.firePortalURLEvent(fullURL);		    
		}
	    catch (Exception ex) {
		ex.printStackTrace();
		return false;
	    }
	}
	else {
	    return false;
	}

	return true;
    }

    public void addParams(KeywordValue[] newP) {
	KeywordValue[] merged = new KeywordValue[newP.length+params.length];

	int i = 0;
	for (i=0; i<params.length; i++) {
	    merged[i] = params[i];
	}

	for (int j=0; j<newP.length; j++,i++) {
	    merged[i] = newP[j];
	}

	params = merged;
    }

    private String toFile(byte[] thisReport, String format) {

	String path = null;

	try {
	    path = getPath(format);

	    BrowserServices bserv = BrowserServices.get();
	    FileOutputStream fos  = bserv.newFileOutputStream(bserv.getFile( path) );

	    fos.write(thisReport);
	    fos.close();
	}
	catch (Exception ex) {
	    ex.printStackTrace();
	}

	return path;
    }

    private String getPath(String format) {
	String path = "";

	// store it in cache directory
	dataCaching cacheService = (dataCaching) DataGlobalDirectoryServer.get("DataCaching");
	cacheService.createCacheEntry( format, "");

	path +=        cacheService.getRootCacheDirectory();
        path += System.getProperty("file.separator");
        path +=  format + System.getProperty("file.separator");
        path += time;
        path += "." + format;

	return path;
    }

    public boolean saveAsRml(FileOutputStream fos) {
	if (isRestorable()) {
	    spec.build(time, presentation, params);
	    spec.setAtt("ReportIdent", "Time", time);
	    spec.setAtt("ReportIdent", "Name", presentation);
	    spec.print(fos);
	    return true;
	}

	return false;
    }

}
