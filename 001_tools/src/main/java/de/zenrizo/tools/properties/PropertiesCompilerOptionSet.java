/*
 * Validates and holds the options for turning a properties file into a generated Java source file:
 * the source file, an optional package name and a destination directory. The constructor checks
 * the source file and takes the class name from its file name. The setters check the package and
 * directory. getDestinationFile then combines these values, builds the package directory tree and
 * creates an empty .java file once, caching it. Package and destination must therefore be set
 * before the first call to getDestinationFile, because later changes are not picked up.
 */
package de.zenrizo.tools.properties;

import java.io.File;
import java.io.IOException;
import java.util.StringTokenizer;

public class PropertiesCompilerOptionSet
{
	// fields from given options
	private File m_SourceFile;
	private String m_PackageName =null;
	private File m_DestPath;
	private String m_ClassName;

	/**
	 * The class-name list below holds the same characters plus '.', so dots are allowed in package
	 * names but not in class names.
	 */
	private static final String INVALID_PACKAGENAME_CHARS = "°!\"\u00A7$%&/()=?`´{[]}\\\u20AC|~üÜöÖäÄ+*#'<>,;:-";
	private static final String INVALID_CLASSNAME_CHARS = "°!\"\u00A7$%&/()=?`´{[]}\\\u20AC|~üÜöÖäÄ+*#'<>,;.:-";

	// calculated fields
	private File m_DestFile = null;

	public PropertiesCompilerOptionSet (String srcFileName)
	throws InvalidOptionException
	{
		// Defaults to the current working directory, so calling setDestDirectory is optional.
		m_DestPath = new File(".");
		setSourceFile (srcFileName);
	}

	private void setSourceFile (String sourceFileName)
	throws InvalidOptionException
	{
		File f = new File (sourceFileName);
		if (f!=null && f.exists() && f.canRead())
		{ // file exists and it is readable
			String fileName = f.getName();
			StringTokenizer st = new StringTokenizer(fileName);
			// The class name is the text before the first dot, e.g. "App.properties" gives "App"
			// and "a.b.properties" gives "a".
			String className = st.nextToken(".");
			if (!isClassNameValid(className))
			{
				throw new InvalidOptionException (this, "Source File", sourceFileName);
			}
			m_ClassName = className;
			m_SourceFile = f;
		}
		else
		{ // error
			throw new InvalidOptionException (this, "Source File", sourceFileName);
		}
	}

	public void setPackageName (String packageName)
	throws InvalidOptionException
	{
		// An empty string passes this check, because it contains none of the rejected characters.
		if (packageName==null || !isPackageNameValid(packageName))
		{ // error
			throw new InvalidOptionException (this, "Package Name", packageName);
		}
		m_PackageName = packageName;
	}

	public void setDestDirectory (String newDir)
	throws InvalidOptionException
	{
		File f = new File (newDir);
		if (f!=null && f.exists() && f.isDirectory() && f.canWrite())
		{ // ok
			m_DestPath = f;
		}
		else
		{ // error
			throw new InvalidOptionException (this, "Destination Directory Name", newDir);
		}
	}

	public File getSourceFile ()
	{
		return m_SourceFile;
	}


	public String getClassName()
	{
		return m_ClassName;
	}

	public String getPackageName()
	{
		return m_PackageName;
	}

	/**
	 * Builds the file only on the first successful call and returns the same File afterwards. A
	 * failure leaves the cache null, so the next call tries again.
	 */
	public File getDestinationFile()
	throws FileAccessException
	{
		if (m_DestFile==null)
		{ // not initialized yet
			File destPath = m_DestPath;
			if (m_PackageName!=null && !m_PackageName.equals(""))
			{
				StringTokenizer st = new StringTokenizer(m_PackageName, ".");
				while (st.hasMoreTokens())
				{
					String s = st.nextToken();
					// Appends one directory per package segment, e.g. destination "/out" with
					// package "a.b" gives "/out/a/b".
					destPath = new File (destPath.getAbsolutePath()+File.separator+s);
				}
				// The result of mkdirs is ignored; the exists/isDirectory/canWrite check below
				// decides success instead.
				destPath.mkdirs();
				if (destPath.exists() && destPath.isDirectory() && destPath.canWrite())
				{ // everything is alright
				}
				else
				{
					throw new FileAccessException (this, "Destination Directory", destPath.getAbsolutePath());
				}
			}
			String destPathName = destPath.getAbsolutePath();
			// Continuing the example, this gives "/out/a/b/App.java", or the file directly in the
			// destination when no package is set.
			m_DestFile = new File (destPathName+File.separator+m_ClassName+".java");
			try
			{
				// Removing the old file lets createNewFile succeed, so each first call starts from
				// an empty file.
				if (m_DestFile.exists())
				{ // file already exists ---> remove old file
					m_DestFile.delete();
				}
				if (!m_DestFile.createNewFile())
				{
					String fileName = m_DestFile.getAbsolutePath();
					m_DestFile = null;
					throw new FileAccessException (this, "Destination File", fileName);
				}
			}
			catch (IOException ioe)
			{
				String fileName = m_DestFile.getAbsolutePath();
				m_DestFile = null;
				throw new FileAccessException (this, "Destination File", fileName);
			}
		}
		return m_DestFile;
	}

	/**
	 * Scans every rejected character; an empty name counts as valid.
	 */
	private boolean isClassNameValid (String className)
	{
		for (int i=0; i<INVALID_CLASSNAME_CHARS.length(); i++)
		{
			if (className.indexOf(INVALID_CLASSNAME_CHARS.charAt(i))!=-1)
			{
				return false;
			}
		}
		return true;
	}

	private boolean isPackageNameValid (String packageName)
	{
		for (int i=0; i<INVALID_PACKAGENAME_CHARS.length(); i++)
		{
			if (packageName.indexOf(INVALID_PACKAGENAME_CHARS.charAt(i))!=-1)
			{
				return false;
			}
		}
		return true;
	}

	public static class InvalidOptionException
	extends Exception
	{
		private static final long serialVersionUID = 3257289119192332086L;
		String m_Option;
		String m_Value;

		/**
		 * The option set argument is not stored; null option or value becomes an empty string.
		 */
		protected InvalidOptionException (PropertiesCompilerOptionSet pco, String option, String value)
		{
			if (option!=null) m_Option = option; else m_Option = "";
			if (value!=null) m_Value = value; else m_Value = "";
		}
		public String getErrorOption ()
		{
			return "option: "+m_Option+"\n"+
					"value: "+m_Value;
		}
	}

	public static class FileAccessException
	extends Exception
	{
		private static final long serialVersionUID = 3258407318239524919L;
		String m_Error;
		String m_File;

		protected FileAccessException (PropertiesCompilerOptionSet pco, String error, String file)
		{
			if (error!=null) m_Error = error; else m_Error = "";
			if (file!=null) m_File = file; else m_File = "";
		}
		public String getErrorOption ()
		{
			return "Error: "+m_Error+"\n"+
					"on File: "+m_File;
		}
	}

}
