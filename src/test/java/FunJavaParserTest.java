/*
 * Checks FunJavaParser from the outside. Each case writes a program to Program.java in a temporary
 * folder, runs the parser in a JVM of its own through ProgramRun, and inspects only the printed
 * text. PROGRAM is the base input, and each case derives from it by one string replacement, so it
 * must stay a program the parser accepts.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FunJavaParserTest {
	/**
	 * FunJavaTest and ParseFunJavaTest build on this text, so the lines and the exact substrings
	 * their replacements and line numbers target must not shift.
	 */
	static final String PROGRAM = "import tester.*;\n"
			+ "// a comment\n"
			+ "interface IShape {\n"
			+ "  double area();\n"
			+ "}\n"
			+ "abstract class AShape implements IShape {\n"
			+ "  abstract double area();\n"
			+ "  boolean bigger(IShape that) { return this.area() >= that.area(); }\n"
			+ "}\n"
			+ "class Square extends AShape {\n"
			+ "  int side;\n"
			+ "  Square(int side) {\n"
			+ "    this.side = side;\n"
			+ "  }\n"
			+ "  /** its area */\n"
			+ "  double area() {\n"
			+ "    if (!(this.side == 0) && this.side > 0 || false) { return this.side * this.side * 1.0; }\n"
			+ "    else { return -0.5 + 'c' % 2 - \"s\".length(); }\n"
			+ "  }\n"
			+ "}\n";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	String parse(String source) throws Exception {
		Path file = tmp.getRoot().toPath().resolve("Program.java");
		Files.writeString(file, source);
		return ProgramRun.run(tmp.getRoot(), "FunJavaParser", file.toString());
	}

	@Test
	public void reportsAProgramInTheSubsetAndASyntaxError() throws Exception {
		assertTrue(parse(PROGRAM).contains("Java program parsed successfully."));

		String out = parse(PROGRAM.replace("int side;", "int side"));
		assertTrue(out, out.contains("Encountered errors during parse."));
		assertTrue(out, out.matches("(?s).*Encountered .* at line 12, column 3\\..*"));
		assertFalse(out, out.contains("NullPointerException"));
	}

	@Test
	public void rejectsWhatIsOutsideTheSubset() throws Exception {
		// an access modifier, a statement that is not if/else or return, a constructor that does
		// more than assign a parameter to a field
		String[] outside = { PROGRAM.replace("int side;", "public int side;"),
				PROGRAM.replace("double area() {\n", "double area() {\n    int x = 1;\n"),
				PROGRAM.replace("this.side = side;", "this.side = side + 1;") };
		for (String source : outside) {
			// Resets the folder so each variant runs in an empty one.
			tmp.delete();
			tmp.create();
			assertTrue(source, parse(source).contains("Encountered errors during parse."));
		}
	}

	@Test
	public void readsStandardInputWithoutArguments() throws Exception {
		File file = tmp.newFile("Program.java");
		Files.writeString(file.toPath(), PROGRAM);
		// No file argument is passed, so the program must take its source from standard input.
		String out = ProgramRun.runWithInput(tmp.getRoot(), file, "FunJavaParser");
		assertTrue(out, out.contains("Reading from standard input"));
		assertTrue(out, out.contains("Java program parsed successfully."));
	}
}
