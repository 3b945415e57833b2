/*
 * Runs the command-line properties compiler on small files in a temporary folder, capturing what
 * it prints, then compiles and loads the generated class to check the typed getters and setters.
 * The second test covers an unknown option, a package taken from the file itself, and rejected
 * source or destination paths.
 */
package de.zenrizo.tools.properties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;

import javax.tools.ToolProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PropertiesCTest {

	// Relative paths: the command line takes an argument that starts with '/' for an option.
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder(new File("target"));

	@Test
	public void compilesEveryValidKeyIntoATypedClass() throws Exception {
		// bad-key must be reported and skipped; Port reads back as 8080 and True as Boolean.TRUE,
		// while Ratio stays the string "4.2". The doubled backslash in the file becomes one in the
		// value, giving C:\temp.
		File src = write("App.properties", "Port=8080\nDebug=True\nName=demo app\nbad-key=1\nRatio=4.2\nDir=C:\\\\temp\nGreet=say \"hi\"\n");
		File out = tmp.newFolder("out");

		// -T is joined to the destination folder and -P to the package, which then appears as the
		// folder path com/example.
		String printed = run("-T" + out, "-Pcom.example", src.getPath());

		assertTrue(printed, printed.contains("char - not supported in key name"));
		File generated = new File(out, "com/example/App.java");
		// The generated source is compiled into the same folder so the class loader below finds it
		// by package path.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-nowarn", "-d", out.getPath(), generated.getPath()));
		Class app = new URLClassLoader(new URL[] { out.toURI().toURL() }).loadClass("com.example.App");
		Object props = app.getConstructor().newInstance();
		assertEquals(8080, app.getMethod("getPort").invoke(props));
		assertEquals(Boolean.TRUE, app.getMethod("getDebug").invoke(props));
		assertEquals("demo app", app.getMethod("getName").invoke(props));
		assertEquals("4.2", app.getMethod("getRatio").invoke(props));
		assertEquals("C:\\temp", app.getMethod("getDir").invoke(props));
		assertEquals("say \"hi\"", app.getMethod("getGreet").invoke(props));
		// The setter is looked up with a Boolean parameter, matching the type the getter returns.
		app.getMethod("setDebug", Boolean.class).invoke(props, Boolean.FALSE);
		assertEquals(Boolean.FALSE, app.getMethod("getDebug").invoke(props));
	}

	@Test
	public void reportsBadOptionsAndTakesThePackageFromTheFile() throws Exception {
		// A key made of this class's full name plus .packageName supplies the package, since no -P
		// option is given.
		File src = write("Conf.properties", PropertiesC.class.getName() + ".packageName=org.demo\nHost=localhost\n");
		File out = tmp.newFolder("out");

		// An unknown option is reported, yet the file is still generated.
		assertTrue(run("-X", "-T" + out, src.getPath()).contains("unknown option: -X"));
		assertTrue(new File(out, "org/demo/Conf.java").isFile());

		assertTrue(run(new File(tmp.getRoot(), "Missing.properties").getPath()).contains("option: Source File"));
		// A base name with a hyphen is rejected with the same message as a missing file.
		assertTrue(run(write("my-app.properties", "A=1\n").getPath()).contains("option: Source File"));
		// A destination folder that does not exist is reported as a bad option.
		assertTrue(run("-T" + new File(tmp.getRoot(), "nodir"), src.getPath()).contains("option: Destination Directory Name"));
	}

	private File write(String name, String text) throws Exception {
		File f = new File(tmp.getRoot(), name);
		Files.write(f.toPath(), text.getBytes("ISO-8859-1"));
		return f;
	}

	/**
	 * Swaps System.out for a buffer while main runs; the finally block restores it even if main
	 * throws.
	 */
	private static String run(String... argv) {
		PrintStream stdout = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			PropertiesC.main(argv);
		} finally {
			System.setOut(stdout);
		}
		return printed.toString();
	}
}
