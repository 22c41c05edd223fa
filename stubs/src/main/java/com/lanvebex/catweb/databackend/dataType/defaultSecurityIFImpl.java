/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: the default security. */
package com.lanvebex.catweb.databackend.dataType;

public class defaultSecurityIFImpl implements SecurityIF {
}
