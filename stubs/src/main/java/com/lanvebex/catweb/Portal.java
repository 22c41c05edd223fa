/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: its shell.
 * It loads the plug-in classes named on its command line (a Driver goes to the DataDriverManager,
 * an ApplicationDriver to the menus; each is started when its licensing is OK), then reads commands
 * on standard input, one a line: bookmark ID, tree, expand N, menu N[,M...], action N[,M...] ENTRY[/SUB],
 * open URL, quit. It ends the program on quit and at the end of its input.
 */
package com.lanvebex.catweb;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;

import com.lanvebex.catweb.databackend.dataType.ApplicationDriver;
import com.lanvebex.catweb.databackend.dataType.Driver;
import com.lanvebex.catweb.databackend.dataType.InformationObject;
import com.lanvebex.catweb.databackend.dataType.PELeaf;
import com.lanvebex.catweb.databackend.dataType.PENode;
import com.lanvebex.catweb.databackend.dataType.elementPath;
import com.lanvebex.catweb.databackend.resourcemanager.BookmarkTreeManager;
import com.lanvebex.catweb.databackend.resourcemanager.DataDriverManager;
import com.lanvebex.catweb.databackend.resourcemanager.DataGlobalDirectoryServer;
import com.lanvebex.catweb.helpers.ApplicationPortalURLHelper;

public class Portal {

	private static final Vector<ApplicationDriver> applications = new Vector<ApplicationDriver>();

	public static void main(String[] args) throws IOException {
		for (String name : args) {
			load(name);
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine()) {
			try {
				command(line.trim());
			} catch (RuntimeException e) {
				System.out.println("--- error: " + e);
			}
		}
		System.exit(0);
	}

	/** Loads and starts a plug-in class. */
	public static void load(String className) {
		Object plugin;
		try {
			plugin = Class.forName(className).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			System.out.println("--- cannot load " + className + ": " + e);
			return;
		}
		if (plugin instanceof Driver && ((Driver) plugin).isLicensingOK()) {
			((Driver) plugin).start(new InformationObject());
			((DataDriverManager) DataGlobalDirectoryServer.get("DataDriverManager")).addDriver((Driver) plugin);
		} else if (plugin instanceof ApplicationDriver && ((ApplicationDriver) plugin).isLicensingOK()) {
			((ApplicationDriver) plugin).start(new InformationObject());
			applications.addElement((ApplicationDriver) plugin);
		} else {
			System.out.println("--- not loaded: " + className);
		}
	}

	/** Performs one command of the shell. */
	public static void command(String line) {
		String[] words = line.split(" ", 3);
		BookmarkTreeManager tree = BookmarkTreeManager.getInstance();
		if (words[0].equals("bookmark")) {
			tree.bookmark(words[1]);
		} else if (words[0].equals("tree")) {
			tree.print();
		} else if (words[0].equals("expand")) {
			PELeaf node = selection(words[1])[0];
			expand(node);
			tree.print(node);
		} else if (words[0].equals("menu")) {
			PELeaf[] selection = selection(words[1]);
			for (ApplicationDriver application : applications) {
				print(application.askFor(1, selection), "");
			}
		} else if (words[0].equals("action")) {
			PELeaf[] selection = selection(words[1]);
			String[] entry = words[2].split("/");
			for (ApplicationDriver application : applications) {
				if (offers(application.askFor(1, selection), entry, 0)) {
					application.actionSelected(1, entry, selection);
					return;
				}
			}
			System.out.println("--- no entry " + words[2]);
		} else if (words[0].equals("open")) {
			new ApplicationPortalURLHelper().firePortalURLEvent(words[1]);
		} else if (line.length() > 0) {
			System.out.println("--- unknown command: " + line);
		}
	}

	/** Opens the node through its driver: its children join the tree. */
	public static PELeaf[] expand(PELeaf node) {
		if (!(node instanceof PENode)) {
			throw new IllegalArgumentException(node.getName() + " has no children");
		}
		PELeaf[] children = node.getFrom().getDataIF().openNode((PENode) node);
		for (int i = 0; children != null && i < children.length; i++) {
			if (children[i].getFather() == null) {
				children[i].setFather(node);
			}
		}
		if (((PENode) node).getChildren() == null) {
			((PENode) node).setChildren(children);
		}
		return children;
	}

	private static PELeaf[] selection(String numbers) {
		String[] list = numbers.split(",");
		PELeaf[] selection = new PELeaf[list.length];
		for (int i = 0; i < list.length; i++) {
			selection[i] = BookmarkTreeManager.getInstance().get(Integer.parseInt(list[i]));
			if (selection[i] == null) {
				throw new IllegalArgumentException("no node " + list[i]);
			}
		}
		return selection;
	}

	private static void print(elementPath[] menu, String prefix) {
		for (int i = 0; menu != null && i < menu.length; i++) {
			if (menu[i].getChild() == null) {
				System.out.println(prefix + menu[i].getLabel());
			} else {
				print(menu[i].getChild(), prefix + menu[i].getLabel() + "/");
			}
		}
	}

	private static boolean offers(elementPath[] menu, String[] entry, int level) {
		for (int i = 0; menu != null && i < menu.length; i++) {
			if (menu[i].getLabel().equals(entry[level])) {
				return level == entry.length - 1 ? menu[i].getChild() == null : offers(menu[i].getChild(), entry, level + 1);
			}
		}
		return false;
	}
}
