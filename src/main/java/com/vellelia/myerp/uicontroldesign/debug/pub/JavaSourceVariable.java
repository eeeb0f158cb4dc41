/*
 * Static helpers that turn dtree variable wrappers from the debugged VM into values the debugger
 * UI can use. Type checks sort a variable into simple, array or object. getValue converts
 * recursively: it unwraps primitives and strings and rebuilds arrays element by element into typed
 * local arrays. Objects are reduced to their field named "value", a Date-like object's fastTime
 * field, or the wrapper itself. getFieldValue and toBigDecimal read fields by name to rebuild a
 * BigDecimal locally. invokeMethod_noArgument calls a method in the target VM and converts the
 * result through getValue.
 */
package com.vellelia.myerp.uicontroldesign.debug.pub;

import com.sun.jdi.ObjectReference;

import dtree.ArrayVariable;
import dtree.BooleanVariable;
import dtree.ByteVariable;
import dtree.CharVariable;
import dtree.ConstantVariable;
import dtree.DebugException;
import dtree.DoubleVariable;
import dtree.EvaluationException;
import dtree.Field;
import dtree.FloatVariable;
import dtree.IntegerVariable;
import dtree.InvalidArgumentException;
import dtree.InvocationException;
import dtree.LongVariable;
import dtree.Method;
import dtree.ObjectVariable;
import dtree.StringVariable;
import dtree.TreeVariable;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class JavaSourceVariable {

	/**
	 * Maps each field name, in the order getFields lists them, to that field's value wrapper.
	 * Input that is not an ObjectVariable, including null, yields null.
	 */
	public static HashMap getFieldsAndValue(Object args) {
		LinkedHashMap result = new LinkedHashMap();
		if (args instanceof ObjectVariable) {
			ObjectVariable obj = (ObjectVariable) args;
			List fields = obj.getClassType().getFields();
			for (int i = 0; i < fields.size(); i++) {
				Field field = (Field) fields.get(i);
				result.put(field.name(), obj.getFieldValue(field));
			}
			return result;
		} else {
			return null;
		}

	}

	/**
	 * True for the eight listed wrapper kinds, or for an object whose type name ends with
	 * "String". For example, java.lang.String qualifies but java.lang.StringBuilder does not.
	 * ConstantVariable and ArrayVariable are not counted.
	 */
	public static boolean isSimpleVariable(Object args) {
		boolean result = ((args instanceof IntegerVariable) || (args instanceof LongVariable)
				|| (args instanceof BooleanVariable) || (args instanceof DoubleVariable)
				|| (args instanceof FloatVariable) || (args instanceof StringVariable) || (args instanceof CharVariable)
				|| (args instanceof ByteVariable));
		if (!result) // 对adhoc对象判断使用  目前只对象字符串类型
		{
			if (args != null && (args instanceof ObjectVariable)) {
				TreeVariable tv = (TreeVariable) args;
				if (tv.getType().name().endsWith("String")) {
					result = true;
				}
			}
		}
		return result;
	}

	public static boolean isArrayVaiable(Object args) {
		return (args instanceof ArrayVariable);
	}

	public static boolean isObjectRefrence(Object args) {
		return (args instanceof ObjectVariable);
	}

	/**
	 * Returns the type name, not the value, and requires a TreeVariable.
	 */
	public static String toString(Object args) {
		TreeVariable tv = (TreeVariable) args;
		return tv.getType().name();
	}

	/**
	 * True for every wrapper kind getValue handles specially, including constants, arrays and
	 * objects. False for null and anything else.
	 */
	public static boolean isJavaSourceVariable(Object args) {
		if (args instanceof ConstantVariable) {
			return true;
		} else if (args instanceof IntegerVariable) {
			return true;
		} else if (args instanceof LongVariable) {
			return true;
		} else if (args instanceof BooleanVariable) {
			return true;
		} else if (args instanceof DoubleVariable) {
			return true;
		} else if (args instanceof FloatVariable) {
			return true;
		} else if (args instanceof StringVariable) {
			return true;
		} else if (args instanceof CharVariable) {
			return true;
		} else if (args instanceof ByteVariable) {
			return true;
		} else if (args instanceof ArrayVariable) {
			return true;
		} else if (args instanceof ObjectVariable) {
			return true;
		}
		return false;
	}

	@SuppressWarnings( { "unused", "rawtypes" })
	public static Object getValue(Object args) {
		if (args == null)
			return null;

		String type = ((TreeVariable) args).getType().name();
		// Branch order matters: the LinkedHashMap name test sits ahead of the ObjectVariable
		// branch, so such maps come back as the wrapper itself.
		if (args instanceof ConstantVariable) {
			return ((ConstantVariable) args).value();
		} else if (args instanceof IntegerVariable) {
			return ((IntegerVariable) args).value();
		} else if (args instanceof LongVariable) {
			return ((LongVariable) args).getLong();
		} else if (args instanceof BooleanVariable) {
			return ((BooleanVariable) args).getBoolean();
		} else if (args instanceof DoubleVariable) {
			return ((DoubleVariable) args).getDouble();
		} else if (args instanceof FloatVariable) {
			return ((FloatVariable) args).getFloat();
		} else if (args instanceof StringVariable) {
			return ((StringVariable) args).value();
		} else if (args instanceof CharVariable) {
			return ((CharVariable) args).getChar();
		} else if (args instanceof ByteVariable) {
			return ((ByteVariable) args).getByte();
		} else if (args instanceof ArrayVariable) {
			// An empty array yields null, not an empty array. The local array class comes from the
			// remote type name's suffix, e.g. "java.lang.Integer[]" gives Integer[]. Any unlisted
			// type, such as "int[]", stays Object[]. The Date test needs ".Date[]", so
			// "java.util.Date[]" matches and "MyDate[]" does not.
			ArrayVariable arrayVariable = (ArrayVariable) args;
			int length = arrayVariable.length();
			if (length > 0) {
				List list = arrayVariable.getElements();
				Object[] result = new Object[length];
				if (type.endsWith("Boolean[]"))
					result = new Boolean[length];
				else if (type.endsWith("String[]"))
					result = new String[length];
				else if (type.endsWith("Integer[]"))
					result = new Integer[length];
				else if (type.endsWith("Double[]"))
					result = new Double[length];
				else if (type.endsWith(".Date[]"))
					result = new Date[length];
				else if (type.endsWith("Short[]"))
					result = new Short[length];
				else if (type.endsWith("Float[]"))
					result = new Float[length];
				else if (type.endsWith("BigDecimal[]"))
					result = new BigDecimal[length];
				// Elements of a HashMap-typed array stay as wrappers, and BigDecimal elements go
				// through toBigDecimal. A Date element is rebuilt from milliseconds: getValue on
				// it returns its fastTime wrapper, hence the LongVariable cast. Null elements fall
				// through to getValue, which returns null.
				for (int i = 0; i < list.size(); i++) {
					if (type.startsWith("java.util.HashMap"))
						result[i] = list.get(i);
					else if (result instanceof Date[] && list.get(i) != null)
						result[i] = new Date(((LongVariable) getValue(list.get(i))).getLong());
					else if (result instanceof BigDecimal[] && list.get(i) != null)
						result[i] = toBigDecimal(list.get(i));
					else
						result[i] = getValue(list.get(i));

				}
				return result;
			} else {
				return null;
			}
		} else if (type.startsWith("java.util.LinkedHashMap")) {
			return args;
		} else if (args instanceof ObjectVariable) {
			ObjectVariable obj = (ObjectVariable) args;
			List fields = obj.getClassType().getFields();
			// For a non-Date object, the first field named "value" in any letter case is unwrapped
			// recursively. A boxed Integer therefore yields its int value; objects without such a
			// field come back as the wrapper.
			if (!type.endsWith("Date")) {
				for (int i = 0; i < fields.size(); i++) {
					TreeVariable var = obj.getFieldValue((Field) fields.get(i));
					if (((Field) fields.get(i)).name().equalsIgnoreCase("Value")) {
						return getValue(var);
					}
				}
				return args;
			} else {
				// A type whose name ends with "Date" yields the raw fastTime field wrapper, not a
				// Date. If that field is absent, the object itself is returned.
				Field field = obj.getClassType().findField("fastTime");
				if (field != null)
					return obj.getFieldValue(field);

				return args;
			}
		}
		return args;
	}

	/**
	 * Answer the value of a BigDecimal of the debugged VM, from its unscaled value and scale.
	 */
	private static BigDecimal toBigDecimal(Object decimal) {
		// Whenever intCompact is not Long.MIN_VALUE, it is used as the unscaled value. For
		// example, intCompact 12345 with scale 2 gives 123.45.
		long compact = ((Long) getValue(getFieldValue(decimal, "intCompact"))).longValue();
		int scale = ((Integer) getValue(getFieldValue(decimal, "scale"))).intValue();
		if (compact != Long.MIN_VALUE)
			return BigDecimal.valueOf(compact, scale);
		Object intVal = getFieldValue(decimal, "intVal");
		Object[] mag = (Object[]) getValue(getFieldValue(intVal, "mag"));
		BigInteger unscaled = BigInteger.ZERO;
		// Rebuilds the magnitude most-significant int first, treating each int as unsigned 32
		// bits. For example, mag {1, -1} gives 1·2^32 + 4294967295 = 8589934591.
		for (int i = 0; i < mag.length; i++)
			unscaled = unscaled.shiftLeft(32).add(BigInteger.valueOf(((Integer) mag[i]).intValue() & 0xffffffffL));
		// mag holds only the magnitude, so the sign comes from signum.
		if (((Integer) getValue(getFieldValue(intVal, "signum"))).intValue() < 0)
			unscaled = unscaled.negate();
		return new BigDecimal(unscaled, scale);
	}

	/**
	 * Returns the field's wrapper, not a converted value. Null when obj is not an ObjectVariable
	 * or no field of that name is found.
	 */
	public static Object getFieldValue(Object obj, String fieldName) {
		if (obj instanceof ObjectVariable) {
			ObjectVariable fvar = (ObjectVariable) obj;
			Field field = fvar.getClassType().findField(fieldName);
			if (field != null) {
				return fvar.getFieldValue(field);
			}
		}
		return null;
	}

	/**
	 * Uses the first overload named methodName that takes no arguments; var must be an
	 * ObjectVariable. The call runs on the given thread with JDI's single-threaded invocation, so
	 * other threads in the target VM stay suspended during the call. Returns null when no such
	 * overload exists.
	 */
	public static Object invokeMethod_noArgument(ThreadReferenceWrap debugThread, Object var, String methodName)
			throws EvaluationException, DebugException, InvocationException, InvalidArgumentException {
		ObjectVariable obj = (ObjectVariable) var;
		List list = obj.getClassType().findMethods(methodName);
		if (list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				Method method = (Method) list.get(i);
				if (method.getArguments().size() == 0) {
					TreeVariable ret = obj.invokeMethod(debugThread.threadReference, method, Collections.EMPTY_LIST,
							ObjectReference.INVOKE_SINGLE_THREADED);
					return getValue(ret);
				}
			}
		}
		return null;
	}

	/**
	 * True only for an object wrapper whose class type reports at least one field.
	 */
	public static boolean checkObjectHasFields(Object var) {
		if (isObjectRefrence(var)) {
			if (((ObjectVariable) var).getClassType().getFields().size() > 0) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}
}
