/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: a data driver of the second generation. */
package com.lanvebex.catweb.databackend.dataType;

public interface Driver2 extends Driver {
}
