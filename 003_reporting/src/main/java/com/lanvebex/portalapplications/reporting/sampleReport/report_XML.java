/*
 * Converts a selection of leaves into an XML document with an Objects root and one Object element
 * per leaf, holding its driver, uuid, type, and static and dynamic attributes. Report uses this
 * class as the generator when a presentation has an XSL transform but no generator class, so the
 * XML text returned here is what that transform reads.
 */
package com.lanvebex.portalapplications.reporting.sampleReport;

import com.lanvebex.catweb.casta.RequestObject;
import com.lanvebex.catweb.casta.RequestPerform;
import com.lanvebex.catweb.casta.ResultObject;
import com.lanvebex.catweb.databackend.dataType.KeywordValue;
import com.lanvebex.catweb.databackend.dataType.PEAttribute;
import com.lanvebex.catweb.databackend.dataType.PELeaf;
import com.lanvebex.xmlparser.xmlutils.XMLReader;
import com.lanvebex.xmlparser.xmlutils.XMLWriter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class report_XML implements RequestPerform {

    /**
     * Each perform call reassigns both fields, so they hold the last call's selection and
     * document.
     */
    private PELeaf[] selection = null;
    private Document        doc = null;

    public report_XML() {
    }


    /**
     * Method defined in the "Casta" interface
     *
     * @param inData input given by the requester
     * @return The result to give back to the requester
     */
    public ResultObject perform( RequestObject inData ) {

	selection = inData.getSelection();

	// Parsing a fixed empty root gives a document whose first child is the Objects element; every
	// Object is appended to it.
	ByteArrayInputStream bais = new ByteArrayInputStream( new String("<Objects></Objects>").getBytes() );
	doc = new XMLReader().parseDocument(bais);

	Node root = doc.getFirstChild();

	for( int i = 0; i < selection.length; i++) {
	    Element obNode = null;
	    try {
		String name = selection[i].getName().trim( );
		obNode = doc.createElement("Object");

		Node obNodeDeep   = root.appendChild(  obNode );

		obNode.setAttribute("Name", name);

		String driver = selection[i].getFrom().getName();
		Element driverNode        = doc.createElement("Driver");
		obNodeDeep.appendChild(  driverNode );
		driverNode.setAttribute("Name", driver);

		String uuidIdent    = selection[i].getUuid().getIdent();
		String uuidEnv      = selection[i].getUuid().getEnv();

		Element uuidNode     = doc.createElement("Uuid");
		obNodeDeep.appendChild(  uuidNode );
		uuidNode.setAttribute("Environment", uuidEnv);
		uuidNode.setAttribute("Id",  uuidIdent);

		String type      = selection[i].getType().getName();
		String typeAlias = selection[i].getType().getAlias(uuidEnv);
		Element typeNode = doc.createElement("Type");
		obNodeDeep.appendChild(  typeNode );
		typeNode.setAttribute("Alias", typeAlias);
		typeNode.setAttribute("Name",  type);

		Node attributesNodeDeep= obNodeDeep.appendChild(doc.createElement("Attributes"));

		PEAttribute[] attr       = selection[i].getAttributes();
		String[]      vals       = selection[i].getAttributeValues();

		// Static attributes are paired with values by index; an attribute past the end of the
		// values array gets an empty Value.
		for (int j=0; j<attr.length; j++) {
		    String attrName      = attr[j].getName();
		    String attrNameAlias = attr[j].getAlias();

		    Element attrNode= doc.createElement("Attribute");
		    attributesNodeDeep.appendChild(attrNode);
		    attrNode.setAttribute("Type",      "Static");
		    attrNode.setAttribute("Alias",      attrNameAlias);
		    attrNode.setAttribute("Name",      attrName);

		    if (j<vals.length) {
			attrNode.setAttribute("Value",  vals[j]);
		    }
		    else {
			attrNode.setAttribute("Value",  "");
		    }
		}

		KeywordValue[] dynp    = selection[i].getDynamicProperties();

		// Dynamic properties go into the same Attributes element, marked Dynamic and with no
		// alias.
		for (int j=0; j<dynp.length; j++) {
		    Element attrNode= doc.createElement("Attribute");
		    attributesNodeDeep.appendChild(attrNode);
		    attrNode.setAttribute("Type",      "Dynamic");
		    attrNode.setAttribute("Name",      dynp[j].getKeyword());
		    attrNode.setAttribute("Value",     dynp[j].getValue());
		}
	    }
	    catch (Exception ex) {
		// The Object is appended before its parts are read, so any failure removes it again and
		// the output holds only fully built objects. If the name lookup itself failed, obNode is
		// still null and nothing was appended.
		if (obNode != null) root.removeChild(obNode);
	    }
	}

	ByteArrayOutputStream baos = new ByteArrayOutputStream();
	// The serialized bytes become the result String through ByteArrayOutputStream.toString, which
	// uses the platform default charset.
	new XMLWriter(baos).print(doc);

	System.out.println("returning from render");

	return new ResultObject( baos.toString() );
    }		
}
