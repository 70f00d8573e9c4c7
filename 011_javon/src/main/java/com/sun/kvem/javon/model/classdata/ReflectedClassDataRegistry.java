/*
 * Resolves class names to ClassData by loading them through a URLClassLoader built from a list of
 * classpath entries. The constructor and setClassPath both rebuild the loader from the list they
 * are given, so later lookups use the most recent path. createFromName turns a source-style name
 * such as "int[]" or "java.lang.String[][]" into a JVM binary name and loads it without
 * initializing it. It then passes the Class to createFromClass, which wraps it in a
 * ReflectedClassData bound to this registry.
 */
package com.sun.kvem.javon.model.classdata;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A ClassDataRegistry that derives its data from reflection.
 */
public class ReflectedClassDataRegistry extends AbstractClassDataRegistry {
    /**
     * The ClassLoader
     */
    private ClassLoader loader;
    
    /**
     * Create the registry.
     *
     * @param classPath the classpath to use.
     */
    public ReflectedClassDataRegistry(List classPath) {
        super(classPath);
        
        // Built from the same list handed to the superclass; createFromName loads every class
        // through this loader.
        loader = createClassLoader(classPath);
    }

    /**
     * Create the class loader.
     *
     * @param classPath the classpath to use.
     * @return the class loader.
     */
    private ClassLoader createClassLoader(List classPath) {
        List urlList = new ArrayList();
        for (Iterator iter = classPath.iterator(); iter.hasNext(); ) {
            String path = (String) iter.next();
            try {
                // Each entry is treated as a file-system path and converted to a URL; an entry
                // whose conversion throws MalformedURLException is left out of the loader.
                urlList.add(new File(path).toURL());
            } catch (MalformedURLException leExc) {
            }
        }
        
        // Entries keep their list order, which URLClassLoader uses as its search order; an empty
        // list yields a loader that finds classes only through its parent.
        URL[] urls = (URL[]) urlList.toArray(new URL[0]);
        return new URLClassLoader(urls);
    }
    
    /**
     * @see com.sun.kvem.javon.model.classdata.ClassDataRegistry#setClassPath(java.util.List)
     */
    public void setClassPath(List classPath) {
        super.setClassPath(classPath);
        
        // The loader must be rebuilt here as well; otherwise createFromName would keep loading
        // from the old path.
        loader = createClassLoader(classPath);
    }

    /**
     * @see com.sun.kvem.javon.model.classdata.AbstractClassDataRegistry#createFromClass(java.lang.String, java.lang.Class)
     */
    protected ClassData createFromClass(String className, Class clazz) {
        return new ReflectedClassData(clazz, this);
    }

    /**
     * @see com.sun.kvem.javon.model.classdata.AbstractClassDataRegistry#createFromName(java.lang.String)
     */
    protected ClassData createFromName(String className)
    throws ClassNotFoundException {
        // Names that already look like JVM binary names are passed through unchanged: array
        // descriptors such as "[I", names ending in ';', and single-character names such as "I".
        if (className.startsWith("[") || className.endsWith(";") || className.length() == 1) {
            // The false argument loads the class without running its static initializers.
            return createFromClass(className, Class.forName(className, false, loader));
        } else {
            int dimensions = 0;
            // Strips each trailing "[]" pair and counts it, so "java.lang.String[][]" leaves
            // "java.lang.String" with dimensions 2.
            while (className.endsWith("[]")) {
                ++dimensions;
                className = className.substring(0, className.length() - 2);
            }
            
            // Primitive keywords become descriptor letters whatever the dimension count, so
            // "int[]" becomes "I" and then "[I".
            if (className.equals("int")) {
                className = "I";
            } else if (className.equals("boolean")) {
                className = "Z";
            } else if (className.equals("short")) {
                className = "S";
            } else if (className.equals("long")) {
                className = "J";
            } else if (className.equals("byte")) {
                className = "B";
            } else if (className.equals("float")) {
                className = "F";
            } else if (className.equals("double")) {
                className = "D";
            } else if (className.equals("char")) {
                className = "C";
            }
            else if (dimensions > 0) {
                // A reference element type needs the "L...;" wrapper, so "java.lang.String"
                // becomes "Ljava.lang.String;"; with no dimensions the plain name is kept.
                className = "L" + className + ";";
            }
            
            // One "[" is prefixed per stripped pair, giving "[[Ljava.lang.String;" for the
            // two-dimensional example.
            for (int j = 0; j < dimensions; ++j) {
                className = "[" + className;
            }
            
            return createFromClass(className, Class.forName(className, false, loader));
        }
    }
}
