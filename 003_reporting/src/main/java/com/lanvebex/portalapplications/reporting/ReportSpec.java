/*
 * Holds a report's RML document as a DOM tree and reads and writes its parts. The builders add the
 * selection, the queries, the ident and the parameters, each under the first element of its name,
 * which element() makes under the root when absent. getResults then queries the stored object
 * references again through the data driver manager and runs each stored query, appending what both
 * give. The document starts as an empty Report root or is parsed from an RML file, and print
 * writes it out.
 */
package com.lanvebex.portalapplications.reporting;

import com.lanvebex.catweb.base.util.Trace;
import com.lanvebex.catweb.databackend.dataType.KeywordValue;
import com.lanvebex.catweb.databackend.dataType.PELeaf;
import com.lanvebex.catweb.databackend.dataType.defaultUuidImpl;
import com.lanvebex.catweb.databackend.dataType.returnValue;
import com.lanvebex.catweb.databackend.resourcemanager.DataDriverManager;
import com.lanvebex.catweb.databackend.resourcemanager.DataGlobalDirectoryServer;
import com.lanvebex.xmlparser.xmlutils.XMLReader;
import com.lanvebex.xmlparser.xmlutils.XMLWriter;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The RML document of a report:
 * <PRE>
 * &lt;Report&gt;
 *   &lt;ReportIdent Time="..." Name="presentation"/&gt;
 *   &lt;Parameters&gt;&lt;Parameter Keyword="..." Value="..."/&gt;...&lt;/Parameters&gt;
 *   &lt;Selection&gt;&lt;Object Env="..." Ident="..." Type="..." Name="..."/&gt;...&lt;/Selection&gt;
 *   &lt;Queries&gt;&lt;Query Driver="..." Type="..." Search="..."/&gt;...&lt;/Queries&gt;
 * &lt;/Report&gt;
 * </PRE>
 * The selection holds restorable references; getResults restores them and runs the queries.
 */
public class ReportSpec {

    private static Trace trace = Trace.getInstance("Reporting");

    private Document doc = null;

    public ReportSpec() {
	// An empty Report root gives element() a document element to append to from the start.
	doc = new XMLReader().parseDocument(new ByteArrayInputStream("<Report/>".getBytes()));
    }

    // restored from an RML file
    public ReportSpec(FileInputStream fis) {
	doc = new XMLReader().parseDocument(fis);
    }

    /**
     * Each object is stored by environment, ident, type and name, which is what getResults needs
     * to look it up again by uuid; a second call appends to the same Selection element.
     */
    public void addSelection(Selection sel) {
	PELeaf[] objects = sel.getObjects();
	Element selection = element("Selection");
	for (int i=0; i<objects.length; i++) {
	    Element object = doc.createElement("Object");
	    object.setAttribute("Env", objects[i].getUuid().getEnv());
	    object.setAttribute("Ident", objects[i].getUuid().getIdent());
	    object.setAttribute("Type", objects[i].getType().getName());
	    object.setAttribute("Name", objects[i].getName());
	    selection.appendChild(object);
	}
    }

    public void addQueries(Query[] qrys) {
	// Repeated calls append to the one Queries element.
	Element queries = element("Queries");
	for (int i=0; i<qrys.length; i++) {
	    Element query = doc.createElement("Query");
	    query.setAttribute("Driver", qrys[i].getDriverName());
	    query.setAttribute("Type", qrys[i].getTypeName());
	    query.setAttribute("Search", qrys[i].getSearch());
	    queries.appendChild(query);
	}
    }

    /** The objects of the selection, restored through their drivers, then those the queries find. */
    public PELeaf[] getResults() {
	// Selection objects come first, in document order, followed by each query's results in order.
	Vector results = new Vector();
	DataDriverManager manager = (DataDriverManager) DataGlobalDirectoryServer.get("DataDriverManager");
	// getElementsByTagName searches the whole tree, so Object elements count wherever they sit,
	// not only under Selection.
	NodeList objects = doc.getElementsByTagName("Object");
	for (int i=0; i<objects.getLength(); i++) {
	    Element object = (Element) objects.item(i);
	    returnValue found = manager.queryObjectbyUuid(new defaultUuidImpl(object.getAttribute("Env"), object.getAttribute("Ident")),
							  object.getAttribute("Name"), object.getAttribute("Type"), null);
	    // A null array of return values adds nothing.
	    add(results, found.getReturnValues());
	}
	NodeList queries = doc.getElementsByTagName("Query");
	for (int i=0; i<queries.getLength(); i++) {
	    Element query = (Element) queries.item(i);
	    // Query.run answers an empty array when the driver or the type is not found.
	    add(results, new Query(query.getAttribute("Driver"), query.getAttribute("Type"), query.getAttribute("Search")).run());
	}
	trace.println("results = "+results.size());
	PELeaf[] leaves = new PELeaf[results.size()];
	results.copyInto(leaves);
	return leaves;
    }

    /** Sets the report's ident and parameters in the document. */
    public void build(String time, String presentation, KeywordValue[] params) {
	// Both attributes go on the one ReportIdent element, which the first call creates.
	setAtt("ReportIdent", "Time", time);
	setAtt("ReportIdent", "Name", presentation);
	Element parameters = element("Parameters");
	// Old parameters are removed first, so a repeated build replaces them instead of adding to
	// them; null params leave an empty Parameters element.
	while (parameters.getFirstChild() != null) {
	    parameters.removeChild(parameters.getFirstChild());
	}
	for (int i=0; (params != null) && (i < params.length); i++) {
	    Element param = doc.createElement("Parameter");
	    param.setAttribute("Keyword", params[i].getKeyword());
	    param.setAttribute("Value", params[i].getValue());
	    parameters.appendChild(param);
	}
    }

    public void setAtt(String elementName, String attName, String value) {
	element(elementName).setAttribute(attName, value);
    }

    /**
     * Answers an empty string when the name was never set, since element() creates the element
     * without the attribute.
     */
    public String getReportName() {
	return element("ReportIdent").getAttribute("Name");
    }

    /** The parameters stored, null when none were. */
    public KeywordValue[] getParams() {
	NodeList params = doc.getElementsByTagName("Parameter");
	// Null only when there is no Parameters element at all; an empty element gives an empty array,
	// so null tells "never built" apart from "built with no parameters".
	if (doc.getElementsByTagName("Parameters").getLength() == 0) {
	    return null;
	}
	KeywordValue[] kv = new KeywordValue[params.getLength()];
	for (int i=0; i<kv.length; i++) {
	    Element param = (Element) params.item(i);
	    kv[i] = new KeywordValue(param.getAttribute("Keyword"), param.getAttribute("Value"));
	}
	return kv;
    }

    public void print(FileOutputStream fos) {
	new XMLWriter(fos).print(doc);
    }

    // the first element of that name, made under the root when there is none.
    private Element element(String name) {
	NodeList list = doc.getElementsByTagName(name);
	// The first match in document order, at any depth.
	if (list.getLength() > 0) {
	    return (Element) list.item(0);
	}
	Element e = doc.createElement(name);
	doc.getDocumentElement().appendChild(e);
	return e;
    }

    private void add(Vector results, PELeaf[] leaves) {
	// A null array adds nothing.
	for (int i=0; (leaves != null) && (i < leaves.length); i++) {
	    results.addElement(leaves[i]);
	}
    }
}
