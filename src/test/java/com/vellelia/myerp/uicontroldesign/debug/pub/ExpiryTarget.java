package com.vellelia.myerp.uicontroldesign.debug.pub;

/**
 * A class that the class loader expiry test loads with class loaders of its own.
 */
public class ExpiryTarget {

	public static int ping() {
		return 1; // ping
	}
}
