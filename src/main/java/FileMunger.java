import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * FileMunger provides facilities to read lines from a text file, modify the
 * material in the file, and write it out again.
 * 
 * Types of "munging" are determined by specific code in methods in the class.
 */
public class FileMunger {
	protected boolean debug = true;
	protected String fileName;
	protected BufferedReader buffer;
	protected FileWriter filewriter;
	protected String line;
	protected ArrayList<String> lines = new ArrayList<String>();
	protected boolean closed = true;

	/**
	 * Shared across all instances; it is 1-based method line numbers in ascending order, as
	 * produced by the parser.
	 */
	protected static ArrayList<Integer> insertLines = new ArrayList<Integer>();

	/**
	 * cstruct for FileMunger
	 * 
	 * @param fn
	 *            name of file to be read and modified
	 * @param db
	 *            true if debug statements are to be printed
	 */
	public FileMunger(final String fn, boolean db) {

		debug = db;
		fileName = fn;
	}

	/**
	 * Read the file whose name is specified in the constructor and write
	 * the augmented file ProgramFunJava.java into the given directory.
	 */
	protected void runFileMunger(String pth) throws IOException {
		initLines();
		try {
			// Create a buffer.

			buffer = new BufferedReader(new FileReader(fileName));
			closed = false;
		} catch (FileNotFoundException e) {
			// Report the problem
			System.out.println("File not found exception: " + e);
			closed = true;
			throw new IOException("File not found exception: " + e);
		}
		try {

			File output = new File(pth + "ProgramFunJava.java");
			filewriter = new FileWriter(output);
			if (debug)
				System.out.println("Output file name is: "
						+ output.getName());

			readLines();
			writeLines();

		} catch (FileNotFoundException e) {
			System.out.println("File not found exception: " + e);
			closed = true;
			throw new IOException("File not found exception: " + e);
		} catch (IOException err) {
			// Report the problem
			System.out.println("File IO exception: " + err);
			closed = true;
			throw new IOException("File IO exception: " + err);

		} finally {
			buffer.close();
			if (filewriter != null)
				filewriter.close();
		}
	}

	/**
	 * Assigns the parser's list itself, so later changes to either list show in both.
	 */
	public static void initLines() {
		// Add current program's method line numbers
		insertLines = ParseFunJava.lines;
	}

	/**
	 * Read lines until unable to read any more.
	 * 
	 * @throws IOException
	 */
	public void readLines() throws IOException {
		// placeholder so that list indices match 1-based line numbers
		lines.add("");
	
		// closed stays true if opening failed, and then only the placeholder line is kept.
		if (!closed) {
			try {
				// ready() may turn false before end of file on a slow stream, which would end
				// reading early.
				while (this.buffer.ready()) {

					// Wrapping readLine in new String throws on a null result, so the null branch
					// below is never taken; the ready() check guards it instead.
					line = new String(buffer.readLine());
					if (line == null) {
						buffer.close();
						closed = true;
					} else 
						lines.add(line);
				}

				buffer.close();
				closed = true;
			} catch (Exception err) {
				System.out.println("Error in reading line exception: " + err);
				closed = true;
				throw new IOException("Error in reading line exception: " + err);
			}
		}
	}

	/**
	 * Prints the list of lines read in the current FileMunger object.
	 * 
	 */
	public void printLines() {
		for (String line : lines)
			System.out.println(line);
	}

	/**
	 * Converts the lines and writes them to the output file.
	 * 
	 */
	public void writeLines() throws IOException {

		convertLines();
		try {
			for (String line : lines) {
				filewriter.write(line + "\n");
			}
			filewriter.close();
		} catch (IOException ioe) {
			System.out.println("Error when writing file: " + ioe.getMessage());
			throw new IOException("Error when writing file: " + ioe);
		}
	}
	
	/**
	 * Insert "public " in front of the given line numbers and indent all
	 * other lines.
	 */
	public void convertLines() {
		String l;
		int startLine = 0;
		// Relies on insertLines being ascending; a number out of order or repeated is never
		// matched and blocks every later one.
		Iterator<Integer> it = insertLines.iterator();
		int linenumber = -1;
		// With -1 no line matches, so every line is only indented.
		if(it.hasNext()) { // else leave -1 -- beyond number of lines in file
			linenumber = it.next();
		}
		for (int i = startLine; i < lines.size(); i++) {
			l = lines.get(i);
			
			if (linenumber ==  i) {
				// Adding "public " (7 characters) and the 7-space indent keep all lines in step,
				// e.g. line 5 "void f()" becomes "public void f()".
				lines.set(i, "public " + l); // insert "public" in front
				if(it.hasNext())
					linenumber = it.next();
				else
					linenumber = -1;
			} else lines.set(i, "       "+l);
		}
	}
	


}
