/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: a type of object; a type is a leaf itself. Aliases and attributes are kept by environment. */
package com.lanvebex.catweb.databackend.dataType;

import java.util.LinkedHashMap;
import java.util.Map;

public class PEType extends PELeaf {

	private final String locationImage;
	private final Map<String, String> aliases = new LinkedHashMap<String, String>();
	private final Map<String, PEAttribute[]> attributes = new LinkedHashMap<String, PEAttribute[]>();
	private String driverTypeUuid = null;

	public PEType(String name, boolean searchable, String locationImage) {
		this(name, name, searchable, locationImage);
	}

	public PEType(String name, String alias, boolean searchable, String locationImage) {
		super(null, null);
		setName(name);
		aliases.put("default", alias);
		this.locationImage = locationImage;
	}

	public String getLocationImage() { return locationImage; }
	public void setDriverTypeUuid(String uuid) { driverTypeUuid = uuid; }

	public void setAlias(String env, String alias) {
		aliases.put(env, alias);
	}

	/** The alias in that environment, else the default one. */
	public String getAlias(String env) {
		return aliases.containsKey(env) ? aliases.get(env) : aliases.get("default");
	}

	public void setAttributes(String env, PEAttribute[] attrs) {
		attributes.put(env, attrs);
	}

	public PEAttribute[] getAttributes(String env) {
		return attributes.get(env);
	}

	/** The attributes of the default environment. */
	public PEAttribute[] getAttributes() {
		return attributes.get("default");
	}

	public String[] getEnvironmentListforthisType() {
		return attributes.keySet().toArray(new String[0]);
	}
}
