// Stand-in for the AIR runtime's API (a host program, not rebuilt): an AS3 value, here one string.
package com.adobe.fre;

public class FREObject {
	private final String value;

	public FREObject(String value) {
		this.value = value;
	}

	/**
	 * Unlike AIR, this stub's getAsString throws no checked exceptions.
	 */
	public String getAsString() {
		return value;
	}
}
