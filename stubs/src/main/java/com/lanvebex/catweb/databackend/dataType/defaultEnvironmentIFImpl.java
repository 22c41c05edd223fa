/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: the default environment. */
package com.lanvebex.catweb.databackend.dataType;

public class defaultEnvironmentIFImpl implements EnvironmentIF {
}
