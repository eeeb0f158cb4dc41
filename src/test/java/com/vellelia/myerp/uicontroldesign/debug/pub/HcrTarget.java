package com.vellelia.myerp.uicontroldesign.debug.pub;

/**
 * A class that the hot code replace test replaces with a variant of this source.
 */
public class HcrTarget {

	public static int answer() {
		int base = 1; // answer
		return base;
	}
}
