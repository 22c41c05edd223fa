/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: an object of the bookmark tree. */
package com.lanvebex.catweb.databackend.dataType;

import java.util.Hashtable;
import java.util.Vector;

public class PELeaf {

	private Uuid uuid;
	private PEType type;
	private String name = null;
	private PELeaf father = null;
	private Driver from = null;
	private String[] attributeValues = null;
	private final Vector<KeywordValue> dynamicProperties = new Vector<KeywordValue>();
	private final Hashtable<String, Object> systemProperties = new Hashtable<String, Object>();
	private Object document = null;

	public PELeaf(Uuid uuid, PEType type) {
		this.uuid = uuid;
		this.type = type;
	}

	public Uuid getUuid() { return uuid; }
	public PEType getType() { return type; }
	public PELeaf getFather() { return father; }
	public void setFather(PELeaf father) { this.father = father; }
	public void setFrom(Driver from) { this.from = from; }
	public String[] getAttributeValues() { return attributeValues; }
	public void setAttributeValues(String[] values) { attributeValues = values; }
	public Object getDocument() { return document; }
	public void setDocument(Object document) { this.document = document; }

	/** The driver set on the leaf, else its type's. */
	public Driver getFrom() {
		return from != null || type == null ? from : type.getFrom();
	}

	public void setName(String name) {
		this.name = name;
	}

	/** The name set, else the values of the attributes that the tree shows, in their order. */
	public String getName() {
		if (name != null || type == null || attributeValues == null) {
			return name;
		}
		PEAttribute[] attributes = type.getAttributes(uuid == null ? "default" : uuid.getEnv());
		StringBuffer shown = new StringBuffer();
		for (int visibility = 1; attributes != null && visibility <= attributes.length; visibility++) {
			for (int i = 0; i < attributes.length && i < attributeValues.length; i++) {
				if (attributes[i].getTreeVisibility() == visibility && attributeValues[i] != null) {
					shown.append(shown.length() > 0 ? " " : "").append(attributeValues[i]);
				}
			}
		}
		return shown.toString();
	}

	public void addDynamicProperty(KeywordValue property) {
		dynamicProperties.addElement(property);
	}

	public KeywordValue[] getDynamicProperties() {
		return dynamicProperties.toArray(new KeywordValue[0]);
	}

	/** The attributes of its type in its environment (none when the type defines none). */
	public PEAttribute[] getAttributes() {
		PEAttribute[] attributes = type == null || uuid == null ? null : type.getAttributes(uuid.getEnv());
		return attributes == null ? new PEAttribute[0] : attributes;
	}

	/** The attribute values, as keyword and value, then the dynamic properties. */
	public KeywordValue[] getProperties() {
		Vector<KeywordValue> properties = new Vector<KeywordValue>();
		PEAttribute[] attributes = getAttributes();
		for (int i = 0; attributeValues != null && i < attributes.length && i < attributeValues.length; i++) {
			properties.addElement(new KeywordValue(attributes[i].getName(), attributeValues[i]));
		}
		properties.addAll(dynamicProperties);
		return properties.toArray(new KeywordValue[0]);
	}

	public void removeDynamicProperties() {
		dynamicProperties.removeAllElements();
	}

	public void putSystemProperty(String key, Object value) {
		if (value == null) {
			systemProperties.remove(key);
		} else {
			systemProperties.put(key, value);
		}
	}

	public Object getSystemProperty(String key) {
		return systemProperties.get(key);
	}

	public void removeSystemProperty(String key) {
		systemProperties.remove(key);
	}
}
