/*
 * Stops one thread in Target.variables once for the whole class and reads the frame's variables
 * into a map. The tests check names, values and kinds of variables, field access, and method calls
 * made inside the debuggee. The thread is resumed only after every test has run. The last test
 * compiles a class without local variable tables and expects only this to be listed.
 */
package com.vellelia.myerp.uicontroldesign.debug.pub;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dtree.Method;
import dtree.ObjectVariable;

import java.math.BigDecimal;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Jobs 5 and 6: the variables of a frame, their values, and a method call in the debuggee.
 */
class VariablesTest extends DebugSupport {

	/**
	 * The thread stopped in variables, shared by every test of the class.
	 */
	private static ThreadReferenceWrap wrap;

	/**
	 * Variable mirrors by name; the first test expects the keys in declaration order, with this
	 * first.
	 */
	private static Map values;

	@BeforeAll
	static void stop() throws Exception {
		// The marker sits on the return line, so every local has been assigned when the thread
		// stops.
		JavaDebugManager.instance.addBreakpoint(Target.class.getName(), DebugSupport.line(Target.class, "variables"));
		DebugSupport.run("variables", () -> new Target().variables());
		wrap = DebugSupport.awaitStop("variables");
		// Removed once the thread is stopped, so no later run of Target stops on this line.
		JavaDebugManager.instance.removeAllBreakpoint();
		values = DebugSupport.top(wrap).getVariablesValues();
	}

	@AfterAll
	static void resume() {
		DebugSupport.top(wrap).resume();
	}

	/**
	 * Unwraps the mirror of a named local; an unknown name passes null to getValue.
	 */
	private static Object value(String name) {
		return JavaSourceVariable.getValue(values.get(name));
	}

	@Test
	void variablesAndTheirValues() {
		assertEquals("[this, i, l, b, d, c, s, ints, strings, boxed, date, wrapped, dates, decimals, days]", values.keySet().toString());
		assertEquals(7, value("i"));
		assertEquals(8L, value("l"));
		assertEquals(true, value("b"));
		assertEquals(1.5, value("d"));
		assertEquals('x', value("c"));
		assertEquals("text", value("s"));
		// An int array comes back as an Object[] of Integers, not as an int[].
		assertArrayEquals(new Object[] { 1, 2 }, (Object[]) value("ints"));
		assertArrayEquals(new String[] { "a", "b" }, (String[]) value("strings"));
		assertArrayEquals(new Integer[] { 3, 4 }, (Integer[]) value("boxed"));
		assertEquals(5, value("wrapped"));
		// A Date comes back as a further mirror; unwrapping it once more gives its epoch
		// milliseconds, 1000.
		assertEquals(1000L, JavaSourceVariable.getValue(value("date")));
		// Unwrapping this gives back its own mirror.
		assertEquals(values.get("this"), value("this"));
		assertArrayEquals(new Date[] { new Date(2000L), null }, (Date[]) value("dates"));
		assertArrayEquals(new BigDecimal[] { new BigDecimal("1.25"), new BigDecimal("-123456789012345678901234.5") },
				(BigDecimal[]) value("decimals"));
		// Only the length of the LocalDate array is checked.
		assertEquals(1, ((Object[]) value("days")).length);
	}

	@Test
	void kindsOfVariables() {
		Object self = values.get("this");
		// An object mirror prints as its class name and a primitive prints as its type name.
		assertEquals(Target.class.getName(), JavaSourceVariable.toString(self));
		assertEquals("int", JavaSourceVariable.toString(values.get("i")));
		// A String counts as a simple variable; this does not.
		assertTrue(JavaSourceVariable.isSimpleVariable(values.get("s")));
		assertFalse(JavaSourceVariable.isSimpleVariable(self));
		assertTrue(JavaSourceVariable.isArrayVaiable(values.get("ints")));
		assertTrue(JavaSourceVariable.isObjectRefrence(self));
		assertFalse(JavaSourceVariable.isObjectRefrence(values.get("i")));
		assertTrue(JavaSourceVariable.isJavaSourceVariable(values.get("c")));
		// A plain Java string is not a variable mirror.
		assertFalse(JavaSourceVariable.isJavaSourceVariable("c"));
		assertTrue(JavaSourceVariable.checkObjectHasFields(self));
		HashMap fields = JavaSourceVariable.getFieldsAndValue(self);
		assertEquals("target", JavaSourceVariable.getValue(fields.get("label")));
		assertEquals("target", JavaSourceVariable.getValue(JavaSourceVariable.getFieldValue(self, "label")));
		// An unknown field gives null.
		assertNull(JavaSourceVariable.getFieldValue(self, "missing"));
	}

	@Test
	void invokeMethodInDebuggee() throws Exception {
		Object self = values.get("this");
		// describe runs in the stopped thread and returns "target" + "!".
		assertEquals("target!", JavaSourceVariable.invokeMethod_noArgument(wrap, self, "describe"));
		// A method the class lacks gives null rather than failing.
		assertNull(JavaSourceVariable.invokeMethod_noArgument(wrap, self, "missing"));
		// hashCode is found as a native method inherited from Object, while describe is not
		// native.
		assertTrue(((Method) ((ObjectVariable) self).getClassType().findMethods("hashCode").get(0)).isNative());
		assertFalse(((Method) ((ObjectVariable) self).getClassType().findMethods("describe").get(0)).isNative());
	}

	@Test
	void classWithoutLocalVariableTablesGivesThis() throws Exception {
		Path dir = Files.createTempDirectory("novars");
		Path source = dir.resolve("NoVarsTarget.java");
		Files.writeString(source, "public class NoVarsTarget implements Runnable {\n"
				+ "public void run() { int hidden = 3;\n"
				+ "hidden++; } }\n");
		// -g:lines,source leaves out the local variable table, so hidden cannot be named.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-g:lines,source", "-d", dir.toString(), source.toString()));
		Runnable target = (Runnable) new URLClassLoader(new URL[] { dir.toUri().toURL() }).loadClass("NoVarsTarget")
				.getConstructor().newInstance();
		JavaDebugManager.instance.addBreakpoint("NoVarsTarget", 3);
		DebugSupport.run("novars", target);
		JavaSourceTrace trace = DebugSupport.top(DebugSupport.awaitStop("novars"));
		// Without the table, only this is listed.
		assertEquals("[this]", trace.getVariablesValues().keySet().toString());
		// Resumed so the thread ends; this test's thread is separate from the one shared by the
		// class.
		trace.resume();
	}
}
