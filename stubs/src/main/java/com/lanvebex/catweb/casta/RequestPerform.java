/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: a casta page, performed through a URL <protocol>casta/type.<class name>?<parameters>. */
package com.lanvebex.catweb.casta;

public interface RequestPerform {

	ResultObject perform(RequestObject request);
}
