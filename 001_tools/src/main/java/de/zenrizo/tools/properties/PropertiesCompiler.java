/*
 * Does one whole compilation inside its constructor. It loads the template, settles the package
 * name and stores it back into the options, builds the PropertiesClass and writes it to the
 * destination file. Every listed failure is printed rather than thrown, so the caller cannot tell
 * success from failure.
 */
package de.zenrizo.tools.properties;

import de.zenrizo.tools.java.SyntaxErrorException;

import java.io.FileWriter;
import java.io.IOException;
import java.net.MalformedURLException;

public class PropertiesCompiler{

    public static int SPECIFICATION = 1;

    public static int IMPLEMENTATION = 0;

    public static int PATCHLEVEL = 0;
    
    public PropertiesCompiler() {
    }

    public PropertiesCompiler(PropertiesCompilerOptionSet options) {
	  try {
		FacadeTemplate template = new FacadeTemplate(options.getSourceFile());

		// The package name is chosen in this order: the option, then the template, then an empty
		// string. For a template with a.b and the option -Pc.d, the result is c.d.
		String packageName ="";

		if ( template.getPackageName() != null)
		  packageName = template.getPackageName();

		if ( options.getPackageName() != null)
		  packageName = options.getPackageName();

		// If the option set rejects the chosen name, nothing is generated or written.
		try {
		  options.setPackageName(packageName);
		} catch(PropertiesCompilerOptionSet.InvalidOptionException ex) {
		  ex.printStackTrace();
		  return;
		}

		PropertiesClass codeclass = new PropertiesClass(options.getClassName(), packageName);
		codeclass.importTemplate(template);
		FileWriter out = new FileWriter(options.getDestinationFile());
		codeclass.toFile(out);
		out.close();

	  } catch(MalformedURLException ex) {
	    ex.printStackTrace();
	  } catch(IOException ex) {
	    ex.printStackTrace();
	  } catch(SyntaxErrorException ex) {
	    ex.printStackTrace();
	  } catch(PropertiesCompilerOptionSet.FileAccessException ex) {
	    System.out.println(ex.getErrorOption());
	    ex.printStackTrace();
	  }
    }
}
