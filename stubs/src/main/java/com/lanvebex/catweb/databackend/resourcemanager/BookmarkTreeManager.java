/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: the bookmark tree: its roots, and the number each node keeps from its first showing. */
package com.lanvebex.catweb.databackend.resourcemanager;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Vector;

import com.lanvebex.catweb.databackend.dataType.Driver;
import com.lanvebex.catweb.databackend.dataType.PEAttribute;
import com.lanvebex.catweb.databackend.dataType.PELeaf;
import com.lanvebex.catweb.databackend.dataType.PENode;
import com.lanvebex.catweb.databackend.dataType.defaultUuidImpl;
import com.lanvebex.catweb.databackend.dataType.persistantDataIF;

public class BookmarkTreeManager {

	private static final BookmarkTreeManager instance = new BookmarkTreeManager();

	private final Vector<PELeaf> roots = new Vector<PELeaf>();
	private final Map<PELeaf, Integer> numbers = new IdentityHashMap<PELeaf, Integer>();
	private final Vector<PELeaf> byNumber = new Vector<PELeaf>();

	public static BookmarkTreeManager getInstance() {
		return instance;
	}

	/**
	 * Restores the object of a bookmark driver://NAME.driver?UUID=ident&amp;ENV=env&amp;PETYPE=type
	 * through that driver and adds it to the tree; null when it cannot be restored.
	 */
	public PELeaf bookmark(String id) {
		String name = id.substring("driver://".length(), id.indexOf(".driver"));
		Map<String, String> parameters = new HashMap<String, String>();
		for (String pair : id.substring(id.indexOf('?') + 1).split("&")) {
			int equal = pair.indexOf('=');
			parameters.put(pair.substring(0, equal), pair.substring(equal + 1));
		}
		Driver driver = ((DataDriverManager) DataGlobalDirectoryServer.get("DataDriverManager")).getDriver(name);
		if (!(driver instanceof persistantDataIF)) {
			System.out.println("--- no driver " + name);
			return null;
		}
		PELeaf leaf = ((persistantDataIF) driver).restoreFromUuid(
				new defaultUuidImpl(parameters.get("ENV"), parameters.get("UUID")), parameters.get("PETYPE"), null);
		if (leaf != null) {
			roots.addElement(leaf);
			update(leaf);
		}
		return leaf;
	}

	public PELeaf addLink(PELeaf parent, PELeaf leaf) {
		PENode node = (PENode) parent;
		PELeaf[] children = node.getChildren() == null ? new PELeaf[0] : node.getChildren();
		PELeaf[] more = new PELeaf[children.length + 1];
		System.arraycopy(children, 0, more, 0, children.length);
		more[children.length] = leaf;
		node.setChildren(more);
		leaf.setFather(parent);
		return leaf;
	}

	public void removeLink(PELeaf leaf) {
		if (leaf.getFather() == null) {
			roots.removeElement(leaf);
			return;
		}
		PENode father = (PENode) leaf.getFather();
		Vector<PELeaf> kept = new Vector<PELeaf>();
		for (PELeaf child : father.getChildren()) {
			if (child != leaf) {
				kept.addElement(child);
			}
		}
		father.setChildren(kept.toArray(new PELeaf[0]));
	}

	/** Drops the node's children from the tree. */
	public void closeNode(PELeaf node, boolean refresh) {
		if (node instanceof PENode) {
			((PENode) node).setChildren(null);
		}
	}

	/** Shows the leaf again. */
	public void update(PELeaf leaf) {
		System.out.println(line(leaf, ""));
	}

	/** The node shown under that number, null if none. */
	public PELeaf get(int number) {
		return number > 0 && number <= byNumber.size() ? byNumber.elementAt(number - 1) : null;
	}

	/** Prints the whole tree, a node a line. */
	public void print() {
		for (PELeaf root : roots) {
			print(root, "");
		}
	}

	/** Prints the node and what is under it. */
	public void print(PELeaf node) {
		print(node, "");
	}

	private void print(PELeaf leaf, String indent) {
		System.out.println(line(leaf, indent));
		if (leaf instanceof PENode && ((PENode) leaf).getChildren() != null) {
			for (PELeaf child : ((PENode) leaf).getChildren()) {
				print(child, indent + "  ");
			}
		}
	}

	private String line(PELeaf leaf, String indent) {
		if (!numbers.containsKey(leaf)) {
			byNumber.addElement(leaf);
			numbers.put(leaf, byNumber.size());
		}
		StringBuffer line = new StringBuffer();
		line.append(numbers.get(leaf)).append(' ').append(indent).append(leaf.getName());
		line.append(" [").append(leaf.getType() == null ? "" : leaf.getType().getName()).append(']');
		String[] values = leaf.getAttributeValues();
		PEAttribute[] attributes = leaf.getType() == null || leaf.getUuid() == null ? null : leaf.getType().getAttributes(leaf.getUuid().getEnv());
		for (int i = 0; values != null && i < values.length; i++) {
			line.append(i == 0 ? " " : ", ").append(attributes != null && i < attributes.length ? attributes[i].getName() + "=" : "").append(values[i]);
		}
		return line.toString();
	}
}
