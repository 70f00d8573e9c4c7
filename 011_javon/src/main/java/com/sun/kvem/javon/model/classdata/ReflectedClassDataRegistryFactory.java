/*
 * Creates ReflectedClassDataRegistry instances for a classpath and reports lookup failures by
 * printing a localized message to Streams.err. Both failure callbacks read their pattern from the
 * same resource bundle, fill in the names with MessageFormat, and return false.
 */
package com.sun.kvem.javon.model.classdata;

import com.sun.kvem.javon.template.Streams;

import java.text.MessageFormat;
import java.util.List;
import java.util.ResourceBundle;

/**
 * A ClassDataRegistryFactory that creates ReflectedClassDataRegistry objects.
 */
public class ReflectedClassDataRegistryFactory implements ClassDataRegistryFactory {
    /**
     * The classPath used by the registry.
     */
    private List classPath = null;
    
    /**
     * @see com.sun.kvem.javon.model.classdata.ClassDataRegistryFactory#create(java.util.List)
     */
    public ClassDataRegistry create(List classPath) {
        // The list is kept in this factory as well as being handed to the new registry.
        this.classPath = classPath;
        return new ReflectedClassDataRegistry(classPath);
    }

    /**
     * @see com.sun.kvem.javon.model.classdata.ClassDataRegistryFactory#classNotFound(java.lang.String)
     */
    public boolean classNotFound(String className) {
        // The bundle's "classNotFound" pattern receives the class name as argument {0}.
        String message =
          MessageFormat.format(ResourceBundle.getBundle("com/sun/kvem/javon/model/classdata/Bundle").getString("classNotFound"), new Object[] {className});
        Streams.err.println(message);
        return false;
    }

    /**
     * @see com.sun.kvem.javon.model.classdata.ClassDataRegistryFactory#methodNotFound(java.lang.String, com.sun.kvem.javon.model.classdata.ClassData)
     */
    public boolean methodNotFound(String methodName, ClassData classData) {
        // In the "methodNotFound" pattern, {0} is the class name of the owning ClassData and {1}
        // is the method name.
        String message =
          MessageFormat.format(ResourceBundle.getBundle("com/sun/kvem/javon/model/classdata/Bundle").getString("methodNotFound"), new Object[] {classData.getClassName(), methodName});
        Streams.err.println(message);
        return false;
    }
    
}
