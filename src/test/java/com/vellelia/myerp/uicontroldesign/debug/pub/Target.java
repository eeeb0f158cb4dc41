/*
 * Supplies the code that the tests debug. outer(1) calls inner, which calls leaf: leaf gives 1 +
 * 10 = 11, inner gives 12, and outer gives 24. spin loops until spinning is cleared from another
 * thread, and variables holds locals of many kinds for inspection.
 */
package com.vellelia.myerp.uicontroldesign.debug.pub;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Date;

/**
 * Code that the tests debug; a marker comment ends each line that a test names.
 */
public class Target {

	/**
	 * Read by describe and by the field lookups in the variable tests.
	 */
	final String label = "target";

	/**
	 * Volatile so that the loop in spin sees a write from the test thread and ends.
	 */
	static volatile boolean spinning = true;

	public static int outer(int n) {
		int result = inner(n) * 2; // outer
		return result;
	}

	static int inner(int n) {
		int sum = leaf(n) + 1; // inner
		return sum; // innerReturn
	}

	static int leaf(int n) {
		int r = n + 10; // leaf
		return r; // leafReturn
	}

	static int spin() {
		int turns = 0; // spinStart
		while (spinning) {
			turns++;
		}
		return turns;
	}

	Object variables() {
		int i = 7;
		long l = 8L;
		boolean b = true;
		double d = 1.5;
		char c = 'x';
		String s = "text";
		int[] ints = { 1, 2 };
		String[] strings = { "a", "b" };
		Integer[] boxed = { 3, 4 };
		Date date = new Date(1000L);
		Integer wrapped = Integer.valueOf(5);
		Date[] dates = { new Date(2000L), null };
		BigDecimal[] decimals = { new BigDecimal("1.25"), new BigDecimal("-123456789012345678901234.5") };
		LocalDate[] days = { LocalDate.of(2020, 1, 2) };
		return s; // variables
	}

	String describe() {
		return label + "!";
	}
}
