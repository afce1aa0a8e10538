/*
 * Stand-in for the tester library's tester.Tester, which is outside code that no registry
 * serves. It holds only what this project's callers use: runReport, which ClassRunner calls, and
 * checkExpect, which the programs' tests call.
 */
package tester;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class Tester {
	private int checks = 0;
	private ArrayList<String> failures = new ArrayList<String>();
	private String testName = "";

	/**
	 * Runs every method of the examples' class named test... that takes one Tester, all on one
	 * Tester, then prints the failed checks and the counts. An exception thrown by a test is
	 * passed on to the caller.
	 */
	public static void runReport(Object examples, boolean full, boolean printall) throws Throwable {
		// This stub ignores full and printall. The tester library uses them to decide how much of
		// the report it prints.
		Tester t = new Tester();
		Method[] methods = examples.getClass().getDeclaredMethods();
		Arrays.sort(methods, Comparator.comparing(Method::getName));
		for (Method m : methods) {
			if (m.getName().startsWith("test") && m.getParameterCount() == 1
					&& m.getParameterTypes()[0] == Tester.class) {
				m.setAccessible(true);
				t.testName = m.getName();
				try {
					m.invoke(examples, t);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
			}
		}
		for (String failure : t.failures)
			System.out.println(failure);
		System.out.println("Ran " + t.checks + " checks, " + t.failures.size() + " failed.");
	}

	/**
	 * Records and returns whether actual and expected are equal by value.
	 */
	public boolean checkExpect(Object actual, Object expected) {
		checks++;
		boolean same = sameValue(actual, expected);
		if (!same)
			failures.add("Failed check in " + testName + ":\n  actual:   " + actual
					+ "\n  expected: " + expected);
		return same;
	}

	private static boolean sameValue(Object a, Object b) {
		if (a == null || b == null)
			return a == b;
		if (a.getClass() != b.getClass())
			return false;
		if (a instanceof String || a instanceof Number || a instanceof Boolean || a instanceof Character)
			return a.equals(b);
		for (Class<?> c = a.getClass(); c != null; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (Modifier.isStatic(f.getModifiers()))
					continue;
				f.setAccessible(true);
				try {
					if (!sameValue(f.get(a), f.get(b)))
						return false;
				} catch (IllegalAccessException e) {
					return false;
				}
			}
		}
		return true;
	}
}
