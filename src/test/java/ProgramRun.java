import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Runs one of the programs as its users do: in a JVM of its own (the parser is static), from a
 * working folder, and returns what it printed.
 */
class ProgramRun {
	/**
	 * The paths are made absolute because each child JVM runs in a different working folder.
	 */
	static final Path CLASSES = Path.of("target", "classes").toAbsolutePath();
	static final Path TESTER_JAR = Path.of("example", "EclipseJars", "tester.jar").toAbsolutePath();

	static String run(File dir, String... args) throws IOException, InterruptedException {
		return runWithInput(dir, null, args);
	}

	/** As run, with standard input read from the given file (none when it is null). */
	static String runWithInput(File dir, File input, String... args) throws IOException, InterruptedException {
		// The child uses the java of the same JDK that runs the tests.
		List<String> command = new ArrayList<String>(Arrays.asList(
				Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"-cp", CLASSES + File.pathSeparator + TESTER_JAR));
		command.addAll(Arrays.asList(args));
		// Error output is merged so that failures appear in the returned text.
		ProcessBuilder builder = new ProcessBuilder(command).directory(dir).redirectErrorStream(true);
		if (input != null)
			builder.redirectInput(input);
		Process p = builder.start();
		// Standard input is closed so a program that reads it sees end of input instead of
		// waiting.
		p.getOutputStream().close();
		// This reads until the child closes its output, so the wait below only matters if the
		// child stays alive after closing it. After 120 seconds the child is killed.
		String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		if (!p.waitFor(120, TimeUnit.SECONDS))
			p.destroyForcibly();
		return out;
	}

	/** Writes a program as src/Examples.java under root/workspace/Program, with
	 *  EclipseJars/tester.jar three folders above src, and returns the program's folder. */
	static File program(Path root, String source) throws IOException {
		Path dir = root.resolve("workspace").resolve("Program");
		Files.createDirectories(dir.resolve("src"));
		Files.createDirectories(root.resolve("EclipseJars"));
		// Files.copy throws if tester.jar already exists, so each call needs a fresh root.
		Files.copy(TESTER_JAR, root.resolve("EclipseJars").resolve("tester.jar"));
		Files.writeString(dir.resolve("src").resolve("Examples.java"), source);
		return dir.toFile();
	}
}
