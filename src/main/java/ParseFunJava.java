/*
 * Parses the program file with FunJavaParser, gathers method start lines and type names through
 * two visitors, picks the test class by name, and then has FileMunger write ProgramFunJava.java
 * into pth. Results stay in static fields that FunJava and FileMunger read afterwards, and error
 * records any failed step. run fills examples and pth before calling main.
 */
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import syntaxtree.Node;
import syntaxtree.NodeToken;

import visitor.MethodLinesVisitor;
import visitor.TypeDefinitionsVisitor;

public class ParseFunJava {
	
	ParseFunJava() {}

	public static boolean debug = true;

	/**
	 * Shared by reference with FileMunger.initLines and never cleared here, so a second run in the
	 * same JVM appends to it.
	 */
	public static ArrayList<Integer> lines = new ArrayList();
	public static String examplesClassName = "";
	public static ArrayList<String> types = new ArrayList();
	public static File examples;
	public static String pth = "./src/";
	public static String source_path = "./src";
	/**
	 * Only ever set to true here, so one failure stays recorded for later runs in the same JVM.
	 */
	public static boolean error = false;

	public static void println(String a) {
		if (debug)
			System.out.println(a);
	}
	

	public static void run(String srcPath, String pathName, boolean debugMode) {
		debug = debugMode;
		run(srcPath, pathName);
	}

	public static void run(String srcPath, String pathName) {
		examples = new File(srcPath);
		pth = pathName;
		println("Parsing the file " + srcPath);
		source_path = srcPath;
		main((new String[] { srcPath }));
	}

	public static void main(String[] args) {

		String filename = "Examples.java";
		try {
			// Once run has set examples, the arguments and the default name are ignored.
			if (examples == null) {
				if (args != null && args.length > 0)
					filename = args[0];
				examples = new File(filename);
			}
			InputStream input = new FileInputStream(examples);

			FunJavaParser parser = new FunJavaParser(input);

			Node root;
			try {
				root = parser.CompilationUnit();
			} finally {
				// Closes the stream whether or not parsing threw.
				input.close();
			}

			if (parser.error) {
				error = true;
				System.out.println("Program parsing encountered an error");
				ParseException pe = parser.generateParseException();
				System.out.println(pe.getMessage());
			} else {
				
				println("Program parsing completed");
				root.accept(new MethodLinesVisitor());
				root.accept(new TypeDefinitionsVisitor());
				for (NodeToken ntok : MethodLinesVisitor.methodLineTokens) {
					// The token's begin line is 1-based, matching FileMunger's padded list index.
					lines.add(ntok.beginLine);
				}
				println("Method line numbers have been generated.");
				for (Object name : TypeDefinitionsVisitor.typeNames) {
					String nameString = name.toString();
					types.add(nameString);
					// Any type name containing "Examples" qualifies, e.g. "MyExamples"; with
					// several matches the last one listed wins.
					if (nameString.contains("Examples"))
						examplesClassName = nameString;
			    }
                println("Type list has been generated.");
                if (examplesClassName.equals("")) {
                	System.out.println("No class with tests found.");
            		error = true;                	
                } else {
                     System.out.println("Tests are defined in the class "+examplesClassName);
                }
                 
                
			} // else
		} catch (java.io.IOException e) {
			System.out.println("could not open examples file \n" + e.getMessage());
			error = true;
		} catch (ParseException e) {
			System.out.println(e.toString());
			error = true;
		}
		if (!error) {
	        // FileMunger reads the original source and writes the augmented copy into the
	        // directory given by pth.
	        FileMunger runfunmunger = new FileMunger(examples.getPath(), debug);	
		    try {
		        runfunmunger.runFileMunger(pth);
		        println("Augmented file has been generated.");
		   
		    } catch (IOException ex) {
		    	System.out.println("Unable to produce augmented file.");
		    	error = true;
		    }
		} else {
			System.out.println("Augmented file generation not attempted.");
			error = true;
		}
	}
}
