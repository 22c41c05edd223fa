/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: what the host hands a plug-in when it starts it. */
package com.lanvebex.catweb.databackend.dataType;

public class InformationObject {
}
