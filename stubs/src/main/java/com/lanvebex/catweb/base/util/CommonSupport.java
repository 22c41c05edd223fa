/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: the host's common services to plug-ins. */
package com.lanvebex.catweb.base.util;

import java.awt.Frame;

import com.lanvebex.catweb.databackend.resourcemanager.BookmarkTreeManager;

public class CommonSupport {

	/** Prints the message and its buttons. */
	public static void sendAckMessage(int level, String message, String[] buttons, Object listener) {
		System.out.println("--- message: " + message);
	}

	/** Adds the bookmark to the tree as the shell's bookmark command does. */
	public static void addBookmarkInProject(String title, String id) {
		System.out.println("--- bookmark " + title);
		BookmarkTreeManager.getInstance().bookmark(id);
	}

	public static String getCurrentCATletName() {
		return "Portal";
	}

	/** The portal has no main window here: dialogs have no owner. */
	public static Frame getMainFrame() {
		return null;
	}

	public static void showWaitingCursor() {
	}

	public static void hideWaitingCursor() {
	}
}
