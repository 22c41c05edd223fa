/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: a casta request: its parameters, given as
 * &lt;Parameter&gt;&lt;Keyword&gt;k&lt;/Keyword&gt;&lt;Value&gt;v&lt;/Value&gt;&lt;/Parameter&gt;..., and the selection
 * that the object store holds under the Casta.Selection parameter. */
package com.lanvebex.catweb.casta;

import java.util.Hashtable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.lanvebex.catweb.databackend.dataType.PELeaf;
import com.lanvebex.catweb.databackend.resourcemanager.dataObjectStore;

public class RequestObject {

	private static final Pattern PARAMETER = Pattern.compile(
			"<Parameter><Keyword>(.*?)</Keyword><Value>(.*?)</Value></Parameter>", Pattern.DOTALL);

	private final Hashtable<String, String> parameters = new Hashtable<String, String>();

	public RequestObject(String servlet, String type, String parametersXml, String user, String session) {
		Matcher matcher = PARAMETER.matcher(parametersXml == null ? "" : parametersXml);
		while (matcher.find()) {
			parameters.put(matcher.group(1), matcher.group(2));
		}
	}

	/** The parameters as they stand; the pages decode what they need. */
	public Hashtable getParametersAsHashtable() {
		return parameters;
	}

	public PELeaf[] getSelection() {
		return (PELeaf[]) dataObjectStore.get(parameters.get("Casta.Selection"));
	}
}
