/*
 * Checks the copy ParseFunJava writes to src/ProgramFunJava.java: it appears only when the program
 * has an Examples class, and every method line in it gets the prefix public.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ParseFunJavaTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void writesTheCopyWithEveryMethodLinePublic() throws Exception {
		File dir = ProgramRun.program(tmp.getRoot().toPath(), FunJavaTest.PROGRAM);
		String out = ProgramRun.run(dir, "ParseFunJava", "src/Examples.java");
		assertTrue(out, out.contains("Tests are defined in the class Examples"));

		List<String> copy = Files.readAllLines(dir.toPath().resolve("src/ProgramFunJava.java"));
		List<String> lines = Files.readAllLines(dir.toPath().resolve("src/Examples.java"));
		// the copy's first line stands for line 0, so line n of the source is line n of the list
		assertEquals(lines.size() + 1, copy.size());
		List<Integer> methodLines = List.of(4, 7, 8, 16, 24, 25, 28);
		for (int n = 1; n <= lines.size(); n++) {
			// Seven spaces match the length of "public ", so the other lines keep their columns.
			String prefix = methodLines.contains(n) ? "public " : "       ";
			assertEquals(prefix + lines.get(n - 1), copy.get(n));
		}
	}

	@Test
	public void writesNoCopyWithoutAnExamplesClass() throws Exception {
		// FunJavaParserTest.PROGRAM has no Examples class.
		File dir = ProgramRun.program(tmp.getRoot().toPath(), FunJavaParserTest.PROGRAM);
		String out = ProgramRun.run(dir, "ParseFunJava", "src/Examples.java");
		assertTrue(out, out.contains("No class with tests found."));
		assertFalse(new File(dir, "src/ProgramFunJava.java").exists());
	}
}
