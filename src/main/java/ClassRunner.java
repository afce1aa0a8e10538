/*
 * Loads a compiled test class from the bin folder under the working directory with a custom class
 * loader, creates it through its no-argument constructor, and passes it to the static runReport of
 * tester.Tester on a worker thread. getClassFile maps class names to files in that folder, and
 * MyClassLoader calls it back; for Examples it reads classFile instead. runClasses only starts the
 * thread, so it returns before any test runs.
 */
import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URISyntaxException;

public class ClassRunner {
	
	ClassRunner() {
}


	/**
	 * Copied once when the class is initialized, so later changes to FunJava.debug are not seen
	 * here.
	 */
	public static boolean debug = FunJava.debug;

	public static final String MAIN_THREAD_NAME = "mainThread";
	public static Thread mainThread = null;

	public static final String WORKER_THREAD_NAME = "workerThread";
	public static Thread workerThread = null;

	private static ClassLoader currentLoader = null;

	protected static File classFile = null;

	protected static URI examplesURIName;

	protected static File infoFile = new File("info.txt");
	protected static URI currentURI = infoFile.toURI();

	protected static String className = "Examples";

	protected static String infoFilePath = currentURI.getSchemeSpecificPart();
	/**
	 * Strips the trailing "info.txt" from the decoded path, leaving the working directory with its
	 * trailing slash, e.g. "/work/proj/info.txt" becomes "/work/proj/".
	 */
	protected static String pathStart = infoFilePath.substring(0,
			infoFilePath.length() - infoFile.getName().length());
	protected static String schemeSpecificFileName = pathStart + "bin/"
			+ className + ".class";
	protected static String examplesClassPath = schemeSpecificFileName;

	public static void println(String s) {
		if (debug)
			System.out.println(s);
	}

	/**
	 * Builds a file URI from pathStart + "bin/" + name + ".class", e.g. "Examples" gives
	 * bin/Examples.class; dots are not turned into folders, so "tester.Tester" maps to
	 * bin/tester.Tester.class. Returns null if the URI cannot be built.
	 */
	public static File getClassFile(String classN) {
		File curTest = null;
		URI classFilePathURI;
		try {
			schemeSpecificFileName = pathStart + "bin/" + classN + ".class";
			classFilePathURI = new URI(currentURI.getScheme(),
					schemeSpecificFileName, null);
			curTest = new File(classFilePathURI);
			println("Class file " + curTest.getPath());
		} catch (URISyntaxException excurr) {
			println("Classpath for the class " + classN + " failed.");
		}
		return curTest;
	}

	public static void main(String[] args) throws Throwable {
		if (Array.getLength(args) > 1) {
			className = args[0];
			examplesClassPath = args[1];
		}
		runClasses(className, examplesClassPath);
	}

	public static void runClasses(String name, String path) throws Throwable {
		className = name;
		examplesClassPath = path;

		// get relative uri and make it absolute to the current one;

		URI examplesClassPathURI = new URI(currentURI.getScheme(),
				schemeSpecificFileName, null);

		// A malformed path throws URISyntaxException here, before any worker thread exists.
		examplesURIName = new URI(currentURI.getScheme(),
				examplesClassPath, null);

		currentLoader = ClassLoader.getSystemClassLoader();

		// work is with classes to be class loaded

		workerThread = new Thread("UserClass thread") {
			public void run() {
				Thread.yield();
				try {
					MyClassLoader customLoader;
					Class loadedExamples;

					// The no-argument ClassLoader constructor makes the system loader the parent,
					// so loadClass asks it first and falls back to findClass only for classes it
					// cannot find.
					customLoader = new MyClassLoader();
					println("we have a class loader ");
					println("Parent is "
							+ customLoader.getParent().toString());

					try {

						/* Using custom class loader */

						classFile = getClassFile(className);
						println("Path: \n" + classFile.getPath());
						int length = (int) classFile.length();
						println("File " + classFile.getName() + " has "
								+ length + " bytes");

						// Try loading
						Object student;
						loadedExamples = customLoader.loadClass(className);

						println("we have loaded the examples class: "
								+ loadedExamples.getName() + " \n");
						Class ex = Class.forName(loadedExamples.getName(),
								true, customLoader);

						java.lang.reflect.Field[] exs = ex.getFields();

						// Needs a declared no-argument constructor, and setAccessible lets a
						// private one be used. A missing one throws NoSuchMethodException to the
						// outer catch, while an exception from the constructor arrives wrapped in
						// InvocationTargetException.
						Constructor unParam = ex
								.getDeclaredConstructor(new Class[0]);
						unParam.setAccessible(true);
						student = unParam.newInstance(new Object[0]);
						println("We have an instance of " + ex.getName()
								+ ": \n" + student.toString());
						Method[] exmethods = ex.getDeclaredMethods();
						for (int i = 0; i < exmethods.length; i++)
							println(exmethods[i].getName());

						Class loadedTester = customLoader
								.loadClass("tester.Tester");

						println("we have loaded the class "
								+ loadedTester.getName() + " \n");
						Class testerClass = Class.forName(loadedTester.getName(),
								true, customLoader);
						java.lang.reflect.Field[] testermethods = testerClass
								.getFields();
						Class loaderMainTester = customLoader
								.loadClass("tester.Main");

						Class mainTester = Class.forName(
								loaderMainTester.getName(), true,
								customLoader);
						java.lang.reflect.Field[] mainfields = mainTester
								.getFields();
						Method[] methods = testerClass.getDeclaredMethods();
						Method runReport = null;
						// Keeps the last method named runReport in array order; if none exists
						// runReport stays null and the invoke below throws NullPointerException,
						// which the outer catch reports.
						for (int i = 0; i < methods.length; i++) {
							String name = methods[i].getName();
							if (name.equals("runReport")) {
								runReport = methods[i];
								runReport.setAccessible(true);
							}
						}
						// The null receiver means runReport is called as a static method, with the
						// two flags boxed to Boolean.
						runReport.invoke(null, student, false, true);
						infoFile.delete();
						System.out.println("Program finished excution.");
					} catch (InvocationTargetException er) {
						System.out.println("Runtime error in the program:");
						Throwable err = er.getCause();
						System.out.println("Error: " + err.getMessage());
					} catch (ClassNotFoundException err8) {
						System.out.println("Class not found\n"
								+ err8.getMessage());
					}

				} catch (Throwable th) {
					System.out.println("No worker thread or class file: "
							+ th.getMessage() + "\nException type: "
							+ th.getClass().getName());
				}
			}
		};

		// The thread is started and not joined, so the caller continues while it runs.
		workerThread.setPriority(Thread.MAX_PRIORITY);
		workerThread.start();

	}
}
