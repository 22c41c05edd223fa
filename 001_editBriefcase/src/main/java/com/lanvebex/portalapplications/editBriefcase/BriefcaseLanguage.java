package com.lanvebex.portalapplications.editBriefcase;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The Briefcase editor's strings: widgets and messages, from the two bundles
 * BriefcaseWidgets and BriefcaseMessages of this package. A key without a string answers the key itself.
 */
public class BriefcaseLanguage {

	private static ResourceBundle widgets = ResourceBundle.getBundle("com.lanvebex.portalapplications.editBriefcase.BriefcaseWidgets");
	private static ResourceBundle messages = ResourceBundle.getBundle("com.lanvebex.portalapplications.editBriefcase.BriefcaseMessages");

	public static String getWidgetsString(String key) {
		return getString(widgets, key);
	}

	public static String getMessagesString(String key) {
		return getString(messages, key);
	}

	private static String getString(ResourceBundle bundle, String key) {
		try {
			return bundle.getString(key);
		}
		catch (MissingResourceException e) {
			return key;
		}
	}
}
