/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: properties read from a settings file. */
package com.lanvebex.catweb.base.util;

import java.util.Properties;

public class ExtendedProperties extends Properties {
}
