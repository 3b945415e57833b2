package de.zenrizo.tools.properties;

import java.util.ArrayList;

public class PropertiesC {

    static final String ARG_DESTPATH = "T";
    static final String ARG_PACKAGE = "P";

  /**
   * Reads the command line. Tokens that start with - or / are options, and every other token is a
   * source file. Each source file then gets its own option set and its own PropertiesCompiler run.
   * The -T and -P options apply to every file whatever their position: an option placed after a
   * file only prints a warning and still takes effect.
   */
  public static void main(String[] argv) {
      boolean setDestPath = false;
      boolean setPackage = false;
      String destPath = "";
      String packageName = "";

      String option = "";
      String optionValue = "";

      ArrayList sourceFiles = new java.util.ArrayList();

      PropertiesCompilerOptionSet options = null;

      if (argv.length > 0) {
	for (int i = 0; i < argv.length; i++) {
	    if (argv[i].startsWith("-") || argv[i].startsWith("/")) {
		if (sourceFiles.size() > 0) {
		    System.out.println("bad position of: -" + argv[i]);
		}

		// option letter follows the leading '-' or '/', its value follows the letter
		optionValue = argv[i].length() > 1 ? argv[i].substring(2) : "";
		option = argv[i].length() > 1 ? argv[i].substring(1,2) : "";

		if (option.equals(ARG_DESTPATH)) {
		  destPath = optionValue;
		  setDestPath = true;
		} else if (option.equals(ARG_PACKAGE)) {
		  packageName = optionValue;
		  setPackage = true;
		} else
		    System.out.println("unknown option: -"+option);

	    } else {
	      sourceFiles.add(argv[i]);
	    }
	}
      }

      // An InvalidOptionException prints the rejected option and moves on to the next file, so one
      // bad file does not stop the rest.
      for (int i = 0; i < sourceFiles.size(); i++) {
	try {

	    options= new PropertiesCompilerOptionSet( (String) sourceFiles.get(i));

	    if (setDestPath) {
	      options.setDestDirectory(destPath);
	    }

	    if (setPackage) {
	      options.setPackageName(packageName);
	    }

	    new PropertiesCompiler(options);
	} catch(PropertiesCompilerOptionSet.InvalidOptionException ex) {
	  System.out.println(ex.getErrorOption());
	}
      }
  }
}
