/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: an object of the bookmark tree that has children. */
package com.lanvebex.catweb.databackend.dataType;

public class PENode extends PELeaf {

	private PELeaf[] children;

	public PENode(Uuid uuid, PEType type, PELeaf[] children) {
		super(uuid, type);
		this.children = children;
	}

	public PELeaf[] getChildren() {
		return children;
	}

	public void setChildren(PELeaf[] children) {
		this.children = children;
	}
}
