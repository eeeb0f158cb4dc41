package com.vellelia.myerp.uicontroldesign.debug.pub;

/**
 * A class that only the test of a breakpoint set before its load loads.
 */
public class LateTarget {

	public static int twice(int n) {
		return n * 2; // twice
	}
}
