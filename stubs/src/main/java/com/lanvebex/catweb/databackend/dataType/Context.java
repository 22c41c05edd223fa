/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: a marker the plug-ins hand on. */
package com.lanvebex.catweb.databackend.dataType;

public interface Context {
}
