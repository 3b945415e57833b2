package de.zenrizo.tools.version.ant;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

import org.apache.tools.ant.AntClassLoader;
import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;
import org.apache.tools.ant.types.Path;
import org.apache.tools.ant.types.Reference;

/**
 * VersionProperty set the version property of java classes
 * to ant properties.
 * The generated version string property follows this schema:
 * (Specification).(Implementation).(Patch Level)
 */
public class VersionProperty extends Task {
    /**
     * Naming this class with the default field names yields version 1.0.0.
     */
    public static final int SPECIFICATION=1;
    public static final int IMPLEMENTATION=0;
    public static final int PATCHLEVEL=0;
    
    /**
     * Prefix for the four properties: name.spec, name.impl, name.patch and name.string.
     */
    protected String m_Name="version";
    protected String m_Clazz=null;
    protected Path m_Classpath=null;
    protected String m_Spec="SPECIFICATION";
    protected String m_Impl="IMPLEMENTATION";
    protected String m_Patch="PATCHLEVEL";
    private Integer m_SpecValue=null;
    private Integer m_ImplValue=null;
    private Integer m_PatchValue=null;
    
    private static final String SPEC_SUFFIX="spec";
    private static final String IMPL_SUFFIX="impl";
    private static final String PATCH_SUFFIX="patch";
    private static final String STRING_SUFFIX="string";
    
    /**
     * Sets the Property name prefix
     * (default is "version")
     */
    public void setName(String name) {
        m_Name=name;
    }
    
    /**
     * Returns the property name prefix
     *
     * @return Name Prefix
     */
    public String getName() {
        return m_Name;
    }
    
    /**
     * Sets the name of the class field that holds
     * the value for the product specification
     * (default is "SPECIFICATION")
     */
    public void setSpec(String spec) {
        m_Spec=spec;
    }
    
    /**
     * Returns the name of the class field that holds
     * the value for the product specification
     *
     * @return Specification field
     */
    public String getSpec() {
        return m_Spec;
    }
    
    /**
     * Sets the name of the class field that holds
     * the value for the implementation level
     * (default is "IMPLEMENTATION")
     */
    public void setImpl(String impl) {
        m_Impl=impl;
    }
    
    /**
     * Returns the name of the class field that holds
     * the value for the implementation level
     *  
     * @return Implementation field
     */
    public String getImpl() {
        return m_Impl;
    }
    
    /**
     * Sets the fully qualified name
     * of the class to get the properties values
     */
    public void setClass(String clazz) {
        m_Clazz=clazz;
    }
    
    public String getClassName() {
        return m_Clazz;
    }
    
    /**
     * Sets the name of the class field that holds
     * the value for the patch level
     * (default is "PATCHLEVEL")
     */
    public void setPatch(String patch) {
        m_Patch=patch;
    }
    
    /**
     * Returns the name of the class field that holds
     * the value for the patch level
     *
     * @return Patch Level field
     */
    public String getPatch() {
        return m_Patch;
    }
    
    /**
     * Sets the Classpath from a path object
     */
    public void setClasspath(Path classpath) {
        // A second classpath attribute is appended to the first rather than replacing it.
        if(m_Classpath==null)
            m_Classpath=classpath;
        else
            m_Classpath.append(classpath);
    }
    
    /**
     * Creates the Classpath object
     */
    public Path createClasspath() {
        if(m_Classpath==null)
            m_Classpath=new Path(getProject());
        // Each nested classpath element gets its own child path inside the shared classpath, so
        // entries accumulate.
        return m_Classpath.createPath();
    }
    
    /**
     * sets the Classpath by Reference
     */
    public void setClasspathRef(Reference r) {
        // The reference is set on a fresh child path, so it adds to any classpath given before.
        createClasspath().setRefid(r);
    }
    
    /**
     * returns the classpath
     *
     * @return Path holding the classpath
     */
    public Path getClasspath() {
        return m_Classpath;
    }
    
    /**
     * main task execution function
     */
    public void execute() throws BuildException {
        // The project is used for the class loader and the properties, so it must be set before
        // execution.
        if(getProject() == null) {
            throw new IllegalStateException("project has not been set");
        }
        
        // An empty class name is rejected like a missing one.
        if(m_Clazz==null || m_Clazz.equals("")) {
            throw new BuildException("You must specify a class",getLocation());
        }
        
        loadClass(m_Clazz);
        // All three field values must have been found before any property is written, so a failure
        // sets none of them.
        if(m_ImplValue==null) {
            throw new BuildException("no Implementation field found",getLocation());
        }
        if(m_SpecValue==null) {
            throw new BuildException("no Specification field found",getLocation());
        }
        if(m_PatchValue==null) {
            throw new BuildException("no Patch Level field found",getLocation());
        }
        addProperty();
    }
    
    /**
     * loads a class and gets the desired field values
     *
     * @param className the fully qualified classname to load
     */
    protected void loadClass(String className) throws BuildException {
        // get the classloader.
        ClassLoader classLoader=null;
        
        // With a classpath, a project class loader is built from it; otherwise the class must be
        // visible to the loader of this task.
        if(m_Classpath!=null) {
            // do we have a classpath ?
            classLoader=getProject().createClassLoader(m_Classpath);
        } else {
            classLoader = this.getClass().getClassLoader();
        }
        
        // no classloader, big trouble
        if(classLoader==null) {
            throw new BuildException("no ClassLoader avail",getLocation());
        }
        
        Class clazz;
        Object object;
        try {
            // load the class and create an instance to read the fields from
            clazz = classLoader.loadClass(m_Clazz);
            // An instance is built because Field.getInt needs an object for instance fields, so
            // the class must have a public no-argument constructor; static fields ignore the
            // instance.
            object=clazz.getConstructor().newInstance();
        } catch(SecurityException e) {
            throw new BuildException(e,getLocation());
        } catch(IllegalArgumentException e) {
            throw new BuildException(e,getLocation());
        } catch(ClassNotFoundException e) {
            throw new BuildException("class "+m_Clazz+" not found",getLocation());
        } catch(NoSuchMethodException e) {
            throw new BuildException("class "+m_Clazz+" has no null parameter constructor",getLocation());
        } catch(InstantiationException e) {
            throw new BuildException(e,getLocation());
        } catch(IllegalAccessException e) {
            throw new BuildException(e,getLocation());
        } catch(InvocationTargetException e) {
            throw new BuildException(e,getLocation());
        }
        // Only public fields, inherited ones included, are seen here; a field that is not public
        // or has another name leaves its value null, which execute then reports.
        Field[] fields = clazz.getFields();
        for(int i=0; i<fields.length; i++) {
            if(fields[i].getName().equals(m_Spec)) {
                try {
                    // getInt accepts int fields and widens byte, short and char; a long, boolean
                    // or object field throws IllegalArgumentException, which ends the build.
                    m_SpecValue = new Integer(fields[i].getInt(object));
                } catch(IllegalArgumentException e) {
                    throw new BuildException(e,getLocation());
                } catch(IllegalAccessException e) {
                    throw new BuildException(e,getLocation());
                }
            } else if(fields[i].getName().equals(m_Impl)) {
                try {
                    m_ImplValue = new Integer(fields[i].getInt(object));
                } catch(IllegalArgumentException e) {
                    throw new BuildException(e,getLocation());
                } catch(IllegalAccessException e) {
                    throw new BuildException(e,getLocation());
                }
            } else if(fields[i].getName().equals(m_Patch)) {
                try {
                    m_PatchValue = new Integer(fields[i].getInt(object));
                } catch(IllegalArgumentException e) {
                    throw new BuildException(e,getLocation());
                } catch(IllegalAccessException e) {
                    throw new BuildException(e,getLocation());
                }
            }
        }
        // the project class loader closes its classpath jars
        if(m_Classpath!=null) {
            ((AntClassLoader)classLoader).cleanup();
        }
    }
    
    /**
     * adds all needed properties according the configuration.
     */
    protected void addProperty() {
        // activate the new properties
        String name=m_Name+"."+SPEC_SUFFIX;
        // Ant properties are immutable, so an existing property is kept and only a console note is
        // printed.
        if(getProject().getProperty(name)==null) {
            getProject().setNewProperty(name,m_SpecValue.toString());
        } else {
            System.out.println(name+" already in use, not updated");
        }
        name=m_Name+"."+IMPL_SUFFIX;
        if(getProject().getProperty(name)==null) {
            getProject().setNewProperty(name,m_ImplValue.toString());
        } else {
            System.out.println(name+" already in use, not updated");
        }
        name=m_Name+"."+PATCH_SUFFIX;
        if(getProject().getProperty(name)==null) {
            getProject().setNewProperty(name,m_PatchValue.toString());
        } else {
            System.out.println(name+" already in use, not updated");
        }
        name=m_Name+"."+STRING_SUFFIX;
        if(getProject().getProperty(name)==null) {
            // Example: with default names and fields 1, 0 and 0, version.spec is "1" and
            // version.string is "1.0.0".
            getProject().setNewProperty(name,m_SpecValue.toString()+"."
                    +m_ImplValue.toString()+"."
                    +m_PatchValue.toString());
        } else {
            System.out.println(name+" already in use, not updated");
        }
    }
}
