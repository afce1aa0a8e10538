/*
 * Command-line driver that turns the program file into a compiled test class and runs it.
 * runParser derives the jar paths and has ParseFunJava write an augmented ProgramFunJava.java;
 * main then compiles that file with javac against the tester, draw, geometry and colors jars into
 * ./bin, deletes it, and hands the class to ClassRunner. The static error flag is checked before
 * compiling and before running, so a failed stage skips the ones after it.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Array;

public class FunJava {
	
	FunJava() {}

	public static boolean debug = false;
	public static String inputFileName = "src/Examples.java";
	public static File inputFile;
	public static String canonicalPath = "";
	public static String current_funjava = "";
	public static String parserURL = "";
	public static String source_path = "";
	public static String examplesClassPath = "";
	public static String augfileName = "";
	public static String testerpath = "";	
	public static String drawpath = "";
	public static String geometrypath = "";
	public static String colorspath = "";
	public static String jarspath = "";
	public static String fs = File.separator;	
	public static String ps = File.pathSeparator;	
	public static boolean error = false;
	
	public static void println(String s) {
		if (debug)
			System.out.println(s);
	}
	
	
	/**
	 * Returns ParseFunJava.error, so true means the parse failed; main must set canonicalPath and
	 * the base name in inputFileName first.
	 */
	public static boolean runParser() {
		println("Parsing "+inputFileName+"\n");
		inputFile = new File(inputFileName).getAbsoluteFile();
		String classpath = canonicalPath;
		// Removes the file name to get its directory with a trailing separator, e.g.
		// "/a/b/c/d/src/Examples.java" gives "/a/b/c/d/src/".
		String absolutePath = classpath.substring(0, classpath.length()-inputFileName.length());
		println("Canonical Class Path: "+canonicalPath);
		println("Absolute Class Path alone: "+absolutePath);
		
		// Create the tester path
		
		source_path = absolutePath;
		// The first cut removes only the trailing separator and the next three each drop one
		// directory, so "/a/b/c/d/src/" ends as "/a/b", whose EclipseJars folder holds the jars.
		testerpath = source_path.substring(0,source_path.lastIndexOf(fs));
		println("tester path - step 1: "+testerpath);
		testerpath = testerpath.substring(0,testerpath.lastIndexOf(fs));
		println("tester path - step 2: "+testerpath);
		testerpath = testerpath.substring(0,testerpath.lastIndexOf(fs));
		println("tester path - step 3: "+testerpath);
		testerpath = testerpath.substring(0,testerpath.lastIndexOf(fs));
		println("tester path - step 4: "+testerpath);
		drawpath = testerpath+fs+"EclipseJars"+fs+"draw.jar";
		geometrypath = testerpath+fs+"EclipseJars"+fs+"geometry.jar";
		colorspath = testerpath+fs+"EclipseJars"+fs+"colors.jar";
		testerpath=testerpath+fs+"EclipseJars"+fs+"tester.jar";
		println("tester path - step 5: "+testerpath);
		// Joined with the platform path separator so the string can be passed to javac's
		// -classpath.
		jarspath = testerpath+ps+drawpath+ps+geometrypath+ps+colorspath;
		println("jar files path: "+jarspath);
		println("ParseFunJava.error = "+ParseFunJava.error);
		ParseFunJava.run(FunJava.canonicalPath, absolutePath, debug);
		println("ParseFunJava.main("+FunJava.canonicalPath+") finished.");
		boolean res = ParseFunJava.error;
		println("ParseFunJava.error = "+res);
		return res;
		
	}
	
	/**
	 * Gets the name of the file to run tests on from the user   
	 * @param argv
	 */
	public static void main(String[] argv) {
		String className = "Examples";
		try {
			if (Array.getLength(argv) > 0) {
				String programFile = argv[0];
				inputFile = new File(programFile);
			} else {inputFile = new File (inputFileName); }
			// Reduced to the base name so runParser can strip exactly that suffix from the
			// canonical path.
			inputFileName = inputFile.getName();
			canonicalPath = inputFile.getCanonicalPath();
			println("Name for program file: "+inputFileName);
			println("Canonical name for program file " + inputFile.getCanonicalPath());
		} catch (IOException ex) {
			System.out.println("Canonical classpath for the class failed.");
		}		
		if (!runParser()) { 
			println("Parser run finished OK");
		} else { 
			System.out.println("Parser run failed"); 
			error = true;
		}

		if (!error) {
		
			try {
			
				String jarPath = jarspath;
				println("Classpath for the tester.jar: " + jarPath);
				augfileName = source_path+"ProgramFunJava.java";

			
				println("The augmented file name is " + augfileName);
				// Class files go to bin under the working directory, the same place ClassRunner
				// looks for them.
				String [] args = {"javac", "-classpath", jarPath, "-d", "."+File.separator+"bin", augfileName};
				String argsString = "";
				for (int k = 0; k<Array.getLength(args); k++) 
					argsString = argsString + " "+args[k];
				println(argsString);
				Process p = Runtime.getRuntime().exec(args);
				BufferedReader pin = new BufferedReader(new InputStreamReader(p.getErrorStream()));
				String line = null;
				// javac's error stream is echoed until it closes, and only then does waitFor
				// collect the exit code.
				while ((line = pin.readLine()) != null) {
					System.out.println(line);
				}
				int ret_comp = p.waitFor();
				pin.close();
				p.getInputStream().close();
				p.getOutputStream().close();
				println("Compiler result: " + ret_comp);
				if (ret_comp == 0) {
					System.out.println("Compilation successful! \n");
					className = ParseFunJava.examplesClassName;
					// Drops the last four characters, which are "src" plus its separator when the
					// source folder is named src, and appends the bin class path.
					examplesClassPath = source_path.substring(0, source_path.length()-4)+"/bin"+ "/" + className + ".class";
				} else {
					System.out.println("Errors in compilation \n");
					error = true;
				}
				// The augmented source is deleted whether or not compilation succeeded.
				if (!augfileName.equals("")) {
					println("Cleanup");
					(new File(augfileName)).delete();
				}

			} catch (Exception ex) {

				System.out.println("Cannot run the compiler " + ex.getMessage());
				error = true;

			}

		} 
		
		// actual run
		if (!error) {
		
			try {

				println("Running the actual class " + className + "\n");
				// runClasses returns once its worker thread starts, so only errors raised before
				// that reach this catch.
				ClassRunner.runClasses(className, examplesClassPath);

			} catch (Throwable classRunEx) {

				System.out.println("Failed: " + "\n" + classRunEx.getMessage()
						+ "\n" + inputFileName);
				error = true;
			}
		}
	}
}
