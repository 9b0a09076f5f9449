// Stand-in for the AIR runtime's API (a host program, not rebuilt): the entry point the runtime loads.
package com.adobe.fre;

public interface FREExtension {
	FREContext createContext(String contextType);

	void initialize();

	void dispose();
}
