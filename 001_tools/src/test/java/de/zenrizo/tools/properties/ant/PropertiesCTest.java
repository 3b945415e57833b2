/*
 * Drives the Ant task through a build file written into a temporary folder: one target generates a
 * class into a package folder, and another names a missing source file and must end the build with
 * a BuildException.
 */
package de.zenrizo.tools.properties.ant;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PropertiesCTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void generatesFromABuildFileAndFailsWithoutSource() throws Exception {
		File dir = tmp.getRoot();
		Files.write(new File(dir, "App.properties").toPath(), "Port=8080\n".getBytes());
		File build = new File(dir, "build.xml");
		Files.write(build.toPath(), (
			"<project>\n"
			+ "  <taskdef name=\"propertiesc\" classname=\"" + PropertiesC.class.getName() + "\"/>\n"
			+ "  <target name=\"gen\"><mkdir dir=\"out\"/>\n"
			+ "    <propertiesc srcfile=\"App.properties\" package=\"com.example\" destdir=\"out\"/></target>\n"
			+ "  <target name=\"missing\"><propertiesc srcfile=\"Missing.properties\"/></target>\n"
			+ "</project>\n").getBytes());
		Project project = new Project();
		project.init();
		// The base directory makes the relative srcfile and destdir paths in the build file
		// resolve inside the temporary folder.
		project.setBasedir(dir.getPath());
		ProjectHelper.configureProject(project, build);

		project.executeTarget("gen");
		// The package com.example is turned into the folder path com/example under out.
		assertTrue(new File(dir, "out/com/example/App.java").isFile());

		try {
			project.executeTarget("missing");
			fail("a missing srcfile must fail the build");
		} catch (BuildException expected) {
		}
	}
}
