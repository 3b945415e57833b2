/*
 * Builds a class model with an import, an interface, overloaded constructors and methods with
 * throws clauses, renders it with toString, and checks both the exact text and that the system
 * Java compiler accepts it. A second test checks that parameters with an empty type or name are
 * rejected when they are added.
 */
package de.zenrizo.tools.java;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.zenrizo.tools.java.keywords.ClassModifier;
import de.zenrizo.tools.java.keywords.MethodModifier;
import de.zenrizo.tools.java.keywords.Visability;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.tools.ToolProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JavaClassTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void buildsSourceWithThrowsClausesThatCompiles() throws Exception {
		// The trailing {} creates an anonymous subclass, here and for each Method below.
		JavaClass hello = new JavaClass("Hello", "demo", Visability.PUBLIC, ClassModifier.NONE) {};
		hello.addImport("java.io.IOException");
		hello.implementInterface("java.io.Serializable");
		Constructor constructor = hello.addConstructor(Visability.PUBLIC);
		constructor.addParameter("String", "name");
		constructor.addThrowsDeclaration(IOException.class);
		constructor.addBody("if (name == null) throw new IOException(\"no name\");");
		// The return type is given as a Class, and the assertion below expects its fully qualified
		// name in the rendered signature.
		Method answer = new Method(Visability.PUBLIC, MethodModifier.STATIC, Integer.class, "answer") {};
		answer.addThrowsDeclaration(IOException.class);
		answer.addBody("return 42;");
		hello.addMethod(answer);
		// A second, parameterless constructor added after a method, so the compiled source must
		// hold both overloads.
		hello.addConstructor(Visability.PUBLIC);
		hello.addMethod(new Method(Visability.PUBLIC, MethodModifier.NONE, Void.class, "reset") {});

		String source = hello.toString();

		// The expected text has no space before throws, so this pins the exact output format.
		assertTrue(source, source.contains("Hello(String name)throws java.io.IOException{"));
		assertTrue(source, source.contains("public static java.lang.Integer answer()throws java.io.IOException{"));
		File file = new File(tmp.getRoot(), "Hello.java");
		Files.write(file.toPath(), source.getBytes());
		// Passing null streams uses the standard ones; run returns 0 only when compilation
		// succeeds.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", tmp.getRoot().getPath(), file.getPath()));
	}

	@Test
	public void rejectsAnEmptyParameterNameOrType() throws Exception {
		// This constructor takes the return type as plain text instead of a Class.
		Method method = new Method(Visability.PUBLIC, MethodModifier.NONE, "void", "run") {};
		try {
			method.addParameter("", "name");
			fail("an empty parameter type must be rejected");
		} catch (SyntaxErrorException expected) {
		}
		try {
			method.addParameter("String", "");
			fail("an empty parameter name must be rejected");
		} catch (SyntaxErrorException expected) {
		}
	}
}
