/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: an entry of a contextual menu, a leaf or a node with sub-entries. */
package com.lanvebex.catweb.databackend.dataType;

public class elementPath {

	public static final int Leaf = 0;
	public static final int Node = 1;

	private final String label;
	private elementPath[] child = null;

	public elementPath(String label, int component) {
		this.label = label;
	}

	public String getLabel() {
		return label;
	}

	public elementPath[] getChild() {
		return child;
	}

	public void setChild(elementPath[] child) {
		this.child = child;
	}
}
