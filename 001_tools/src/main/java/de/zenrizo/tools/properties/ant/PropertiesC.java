/*
 * Ant task that collects the srcfile, package and destdir attributes and builds an option set from
 * them. It then runs the properties compiler on that set and reports the source and generated
 * files. Invalid options fail the build, while a destination-file error is only printed.
 */
package de.zenrizo.tools.properties.ant;

import de.zenrizo.tools.properties.PropertiesCompiler;
import de.zenrizo.tools.properties.PropertiesCompilerOptionSet;

import java.io.File;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Location;
import org.apache.tools.ant.Task;

public
class PropertiesC
extends Task
{
	String m_SourceFile = null;
	String m_PackageName = null;
	String m_DestDir = null;

	public void setSrcfile (File sourceFile)
	{
		m_SourceFile = sourceFile.getAbsolutePath();
	}

	public void setPackage (String packageName)
	{
		m_PackageName = packageName;
	}

	public void setDestdir (File destDir)
	{
		m_DestDir = destDir.getAbsolutePath();
	}

	public void execute ()
	throws BuildException
	{
		try
		{
			PropertiesCompilerOptionSet pco = new PropertiesCompilerOptionSet (m_SourceFile);
			// Attributes left unset keep the option-set defaults: the current directory and no
			// package.
			if (m_DestDir!=null)
			{
				pco.setDestDirectory(m_DestDir);
			}
			if (m_PackageName!=null)
			{
				pco.setPackageName(m_PackageName);
			}
			System.out.println("compiling "+pco.getSourceFile().getAbsolutePath());
			// The generation work happens inside the constructor; the instance itself is not kept.
			new PropertiesCompiler (pco);
			try
			{
				// A FileAccessException here is printed but does not fail the build.
				System.out.println ("generated "+pco.getDestinationFile().getAbsolutePath());
			}
			catch (PropertiesCompilerOptionSet.FileAccessException fae)
			{
				fae.printStackTrace();
			}
		}
		catch (PropertiesCompilerOptionSet.InvalidOptionException ioe)
		{
			System.out.println (ioe.getClass().getName());
			System.out.println (ioe.getErrorOption());
			// Invalid options are wrapped in a BuildException without a source location, which
			// stops the Ant build.
			throw new BuildException (ioe, Location.UNKNOWN_LOCATION);
		}
	}

}
