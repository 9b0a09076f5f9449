// Stand-in for the AIR runtime's API (a host program, not rebuilt): a native function that AS3 calls.
package com.adobe.fre;

public interface FREFunction {
	FREObject call(FREContext context, FREObject[] args);
}
