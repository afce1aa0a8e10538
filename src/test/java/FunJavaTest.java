/*
 * Checks FunJava end to end on PROGRAM, which adds an Examples class of three tests. A run must
 * parse, compile and execute the tests, and a failure at each stage must be reported by its own
 * message. Every run builds the workspace layout of ProgramRun.program in a cleared temporary
 * folder.
 */
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FunJavaTest {
	static final String PROGRAM = FunJavaParserTest.PROGRAM
			+ "class Examples {\n"
			+ "  Examples() {}\n"
			+ "  IShape small = new Square(2);\n"
			+ "  boolean testArea(Tester t) { return t.checkExpect(this.small.area(), 4.0); }\n"
			+ "  boolean testBigger(Tester t) {\n"
			+ "    return t.checkExpect(new Square(3).bigger(this.small), false);\n"
			+ "  }\n"
			+ "  boolean testSame(Tester t) { return t.checkExpect(this.small, new Square(2)); }\n"
			+ "}\n";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	String funJava(String source) throws Exception {
		tmp.delete();
		tmp.create();
		return ProgramRun.run(ProgramRun.program(tmp.getRoot().toPath(), source), "FunJava", "src/Examples.java");
	}

	@Test
	public void compilesTheProgramAndRunsItsTests() throws Exception {
		String out = funJava(PROGRAM);
		assertTrue(out, out.contains("Compilation successful!"));
		// Square(3) has area 9.0, and 9.0 >= 4.0 makes bigger return true, so this check fails
		// while testArea and testSame (compared field by field) pass.
		assertTrue(out, out.contains("Failed check in testBigger:\n  actual:   true\n  expected: false"));
		assertTrue(out, out.contains("Ran 3 checks, 1 failed."));
		assertTrue(out, out.endsWith("Program finished excution.\n"));
	}

	@Test
	public void reportsWhereTheProgramFails() throws Exception {
		String out = funJava(PROGRAM.replace("int side;", "int side"));
		assertTrue(out, out.contains("Encountered \" <IDENTIFIER> \"Square \"\" at line 12, column 3."));
		assertTrue(out, out.contains("Parser run failed"));

		// Returning a boolean where double is declared gets past the parser but not javac.
		out = funJava(PROGRAM.replace("return this.side * this.side * 1.0;", "return this.side > 1;"));
		assertTrue(out, out.contains("error: incompatible types"));
		assertTrue(out, out.contains("Errors in compilation"));

		// With side 2 the divisor is 2 - 2 = 0, and int division by zero throws at run time.
		out = funJava(PROGRAM.replace("this.side * this.side * 1.0", "this.side / (this.side - 2) * 1.0"));
		assertTrue(out, out.contains("Runtime error in the program:\nError: / by zero"));
	}

	@Test
	public void runsWithTheDefaultArgumentsAndClassRunnerRunsWhatIsInBin() throws Exception {
		File dir = ProgramRun.program(tmp.getRoot().toPath(), PROGRAM);
		assertTrue(ProgramRun.run(dir, "FunJava").contains("Ran 3 checks, 1 failed."));

		// Relies on the FunJava run above having left Examples.class under bin.
		String out = ProgramRun.run(dir, "ClassRunner", "Examples", dir + "/bin/Examples.class");
		assertTrue(out, out.contains("Ran 3 checks, 1 failed.\nProgram finished excution."));
		out = ProgramRun.run(dir, "ClassRunner");
		assertTrue(out, out.contains("Ran 3 checks, 1 failed.\nProgram finished excution."));
	}
}
