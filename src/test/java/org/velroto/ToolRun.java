package org.velroto;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runs a tool step in a fresh JVM whose working directory is a temporary folder, because the
 * tools read and write fixed relative paths. As a main: ToolRun class [method]; without a method
 * the class's main runs, with one, new Class().method().
 */
public class ToolRun {
	public static void main(String[] args) throws Exception {
		Class<?> c = Class.forName(args[0]);
		if (args.length == 1) {
			c.getMethod("main", String[].class).invoke(null, (Object) new String[0]);
		} else {
			Method m = c.getMethod(args[1]);
			m.invoke(c.getDeclaredConstructor().newInstance());
		}
	}

	/** Starts the step in dir and returns what it printed; fails unless it exits with 0. */
	public static String runWith(String encoding, File dir, String... step) throws Exception {
		List<String> cmd = new ArrayList<String>(Arrays.asList(
				new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-Dfile.encoding=" + encoding, "-cp", System.getProperty("java.class.path"),
				ToolRun.class.getName()));
		cmd.addAll(Arrays.asList(step));
		File out = new File(dir, ".out");
		ProcessBuilder pb = new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true)
				.redirectOutput(out);
		pb.environment().put("LANG", "C.UTF-8");
		int rc = pb.start().waitFor();
		String printed = new String(Files.readAllBytes(out.toPath()), encoding);
		assertEquals(printed, 0, rc);
		return printed;
	}

	public static String run(File dir, String... step) throws Exception {
		return runWith("UTF-8", dir, step);
	}

	public static void write(File dir, String path, String text) throws Exception {
		File f = new File(dir, path);
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	public static String read(File dir, String path) throws Exception {
		return new String(Files.readAllBytes(new File(dir, path).toPath()), StandardCharsets.UTF_8);
	}
}
