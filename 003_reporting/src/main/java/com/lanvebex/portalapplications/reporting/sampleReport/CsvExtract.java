/*
 * Turns a selection of leaves into CSV text: one quoted header line of property keywords, then one
 * line per leaf. A first pass gives every property a column and records, for each leaf, which
 * column each of its properties went to. A second pass uses those positions to place each leaf's
 * values under the header.
 */
package com.lanvebex.portalapplications.reporting.sampleReport;

import com.lanvebex.catweb.base.util.Trace;
import com.lanvebex.catweb.casta.RequestObject;
import com.lanvebex.catweb.casta.RequestPerform;
import com.lanvebex.catweb.casta.ResultObject;
import com.lanvebex.catweb.databackend.dataType.KeywordValue;
import com.lanvebex.catweb.databackend.dataType.PELeaf;

import java.util.Hashtable;
import java.util.Vector;

public class CsvExtract implements RequestPerform {

    private static Trace trace = Trace.getInstance("Reporting");

    public CsvExtract() {
    }

    /**
     * Method defined in the "Casta" interface
     *
     * @param inData input given by the requester
     * @return The result to give back to the requester
     */
    public ResultObject perform( RequestObject inData ) {

	PELeaf[] selection = inData.getSelection();
	Hashtable params   = inData.getParametersAsHashtable();

	// The separator comes from the request parameters; if it is absent or empty, a comma is used.
	String separator = (String) params.get("separator");

	if ((separator == null) || (separator.length() == 0)) {
	    separator = ",";
	}

	Vector colmn = new Vector();
	// valPosition[i][j] is the column of property j of leaf i. If reading a leaf's properties
	// throws, its entry stays null, so its row later fails on posit.length and is skipped.
	int[][] valPosition = new int[selection.length][];

	for (int i=0; i<selection.length; i++) {
	    try {
		int leng = colmn.size();
		KeywordValue[] krs = selection[i].getProperties();
		int[] posit          = new int[krs.length];

		for( int j=0; j<krs.length; j++ ) {
		    String name    = krs[j].getKeyword();
		    trace.println("name = "+name);

		    // the column title is added unless it is already known at this position.
		    int add = 1;
		    // A keyword reuses an existing column only when it sits at the same index in an
		    // earlier leaf; otherwise a new column is appended. For example, a leaf with A,B
		    // followed by a leaf with B,A gives the columns A,B,B,A.
		    for (int k=0; k<leng; k++) {
			if (name.equals(colmn.elementAt(k)) && (j == k)) {
			    posit[j] = k;
			    add      = 0;
			    break;
			}
		    }

		    if (add == 1) {
			posit[j] = colmn.size();
			colmn.addElement(name);
		    }
		}

		valPosition[i] = posit;
	    }
	    catch (Exception e) {
	    }
	}

	StringBuffer          stb = new StringBuffer();
	for (int i=0; i<colmn.size()-1; i++) {
	    String colm = (String)colmn.elementAt(i);
	    stb.append("\"");
	    // Cells are wrapped in double quotes with inner quotes doubled, and a leading plus or
	    // minus gets a space in front, so -5 is written as " -5".
	    if (colm.startsWith("+") || colm.startsWith("-")) {
		stb.append(" ");
	    }
	    stb.append(colm.replace("\"", "\"\""));
	    stb.append("\"");
	    stb.append(separator);
	}

	if (colmn.size() == 0) {
	    return new ResultObject("");
	}

	String colm = (String)colmn.elementAt(colmn.size()-1);
	stb.append("\"");
	if (colm.startsWith("+") || colm.startsWith("-")) {
	    stb.append(" ");
	}
	stb.append(colm.replace("\"", "\"\""));
	stb.append("\"");
	stb.append("\n");

	for (int j=0; j<selection.length; j++) {
	    try {
		int[] posit = valPosition[j];
		
		KeywordValue[]   krs = selection[j].getProperties();
		String[]        vals = new String[colmn.size()];

		// Each column takes the value of the property whose recorded position matches it; if there
		// is none, the cell stays null.
		for (int k=0; k<vals.length; k++) {
		    for (int p=0; p<posit.length; p++) {

			boolean notFound = true;

			if (k == posit[p]) {
			    vals[k]  = krs[p].getValue();

			    notFound = false;
			    break;
			}

			if (notFound) {
			    vals[k]  = null;
			}
		    }
		}

		// A missing value is written as the bare, unquoted word null, which differs from a quoted
		// "null" cell.
		for (int k=0; k<vals.length-1; k++) {
		    if (vals[k] != null) {
			stb.append("\"");
			if (vals[k].startsWith("+") || vals[k].startsWith("-")) {
			    stb.append(" ");
			}
			stb.append(vals[k].replace("\"", "\"\""));
			stb.append("\"");
		    }
		    else stb.append("null");
		    stb.append(separator);
		}

		if (vals[vals.length-1] != null) {
			stb.append("\"");
			if (vals[vals.length-1].startsWith("+") || vals[vals.length-1].startsWith("-")) {
			    stb.append(" ");
			}
			stb.append(vals[vals.length-1].replace("\"", "\"\""));
			stb.append("\"");
		}
		else stb.append("null");
		stb.append("\n");
	    }
	    catch (Exception e) {
	    }
	}
   
	return new ResultObject( stb.toString() );
    }
}
