/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: the bookmark tree's strings. */
package com.lanvebex.catweb.bookmarktree;

public class BookmarktreeLanguage {

	public static String getWidgetsString(String key) {
		return key.equals("BookmarkPrefix") ? "Bookmark " : key;
	}
}
