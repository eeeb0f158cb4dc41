/*
 * Each static test masks the given int with one java.lang.reflect.Modifier flag and reports
 * whether that bit is set. For example, isStatic(9) is true because 9 contains the STATIC bit 8,
 * while isFinal(9) is false because the FINAL bit 16 is clear.
 */
package dtree;

import java.lang.reflect.Modifier;

/**
 * 
 * A utility for accessing properties of the integer class modifiers.
 *
 */
public final class ModifierUtil {
	public static boolean isFinal(int modifiers) {
		if ((modifiers & Modifier.FINAL) != 0) {
			return true;
		}
		return false;
	}
	
	public static boolean isInterface(int modifiers) {
		if ((modifiers & Modifier.INTERFACE) != 0) {
			return true;
		}
		return false;
	}
	
	public static boolean isStatic(int modifiers) {
		if ((modifiers & Modifier.STATIC) != 0) {
			return true;
		}
		return false;
	}
	
	public static boolean isNative(int modifiers) {
		if ((modifiers & Modifier.NATIVE) != 0) {
			return true;
		}
		return false;
	}
}
