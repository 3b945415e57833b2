/*
 * Checks the Ant task that turns a class's version fields into properties, using one build file
 * written before each test with one target per case. The tests run targets and read the resulting
 * project properties or the message of the BuildException that is thrown.
 */
package de.zenrizo.tools.version.ant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;

import javax.tools.ToolProvider;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class VersionPropertyTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private Project m_Project;

	@Before
	public void configure() throws Exception {
		// The task reads its own class, so the expected values below are its own version fields.
		String self = VersionProperty.class.getName();
		File build = new File(tmp.getRoot(), "build.xml");
		// Ant properties, once set, are not overwritten; the kept target sets mine.spec first to
		// show this.
		Files.write(build.toPath(), (
			"<project>\n"
			+ "  <taskdef name=\"versionproperty\" classname=\"" + self + "\"/>\n"
			+ "  <target name=\"read\"><versionproperty class=\"" + self + "\"/></target>\n"
			+ "  <target name=\"classpath\"><versionproperty class=\"Product\" name=\"product\">\n"
			+ "    <classpath location=\"lib\"/></versionproperty></target>\n"
			+ "  <target name=\"kept\"><property name=\"mine.spec\" value=\"7\"/>\n"
			+ "    <versionproperty class=\"" + self + "\" name=\"mine\"/></target>\n"
			+ "  <target name=\"noclass\"><versionproperty/></target>\n"
			+ "  <target name=\"unknown\"><versionproperty class=\"no.such.Product\"/></target>\n"
			+ "  <target name=\"nofield\"><versionproperty class=\"" + self + "\" spec=\"RELEASE\"/></target>\n"
			+ "</project>\n").getBytes());
		m_Project = new Project();
		m_Project.init();
		m_Project.setBasedir(tmp.getRoot().getPath());
		ProjectHelper.configureProject(m_Project, build);
	}

	@Test
	public void setsTheVersionOfTheTaskItself() {
		m_Project.executeTarget("read");

		// Without a name attribute the properties use the prefix version; the string property
		// joins spec, impl and patch with dots.
		assertEquals("1", m_Project.getProperty("version.spec"));
		assertEquals("0", m_Project.getProperty("version.impl"));
		assertEquals("0", m_Project.getProperty("version.patch"));
		assertEquals("1.0.0", m_Project.getProperty("version.string"));
	}

	@Test
	public void readsInstanceFieldsOfAClassOnTheClasspath() throws Exception {
		File lib = new File(tmp.getRoot(), "lib");
		lib.mkdir();
		File product = new File(lib, "Product.java");
		// The fields are public instance fields, not static ones, and the class sits in the
		// default package.
		Files.write(product.toPath(), "public class Product { public int SPECIFICATION = 2, IMPLEMENTATION = 3, PATCHLEVEL = 4; }".getBytes());
		// Without a -d option the class file lands beside its source in lib, which the classpath
		// target points at.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, product.getPath()));

		m_Project.executeTarget("classpath");

		assertEquals("2.3.4", m_Project.getProperty("product.string"));
	}

	@Test
	public void keepsAPropertyAlreadySetAndFailsWithoutClassOrField() {
		m_Project.executeTarget("kept");
		// mine.spec keeps its earlier value 7, while mine.string is still built from the class
		// fields, giving 1.0.0.
		assertEquals("7", m_Project.getProperty("mine.spec"));
		assertEquals("1.0.0", m_Project.getProperty("mine.string"));

		assertFails("noclass", "You must specify a class");
		assertFails("unknown", "class no.such.Product not found");
		// spec="RELEASE" names a field the class does not have.
		assertFails("nofield", "no Specification field found");
	}

	/**
	 * Passes only if the target throws a BuildException whose message contains the given text.
	 */
	private void assertFails(String target, String message) {
		try {
			m_Project.executeTarget(target);
			fail(target + " must fail the build");
		} catch (BuildException expected) {
			assertTrue(expected.getMessage(), expected.getMessage().contains(message));
		}
	}
}
