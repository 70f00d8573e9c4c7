package com.sun.kvem.javon.model.classdata;

import java.util.List;

/**
 * This is the ClassData Registry. It allows users to specify the
 * class path used to observe the class. It contains a mapping
 * of ClassData objects. A ClassData object is requested once by
 * each client. If the ClassData object does not exist in the registry
 * for the given class name, a new one is constructed.
 */
public interface ClassDataRegistry
{
    /**
     * This method returns the ClassData object for the given name.
     * A new ClassData object is only constructed if one does not
     * already exist for the given name.
     */
    public ClassData getClassData(String name) throws ClassNotFoundException;

    /**
     * This method returns the ClassData object for the given class object.
     * The class name is used as the key and a ClassData object is either
     * retrieved or constructed.
     */
    public ClassData getClassData(Class forClass);

    /**
     * This provides the current class path.
     */
    public List getClassPath();

    /**
     * This allows a new classPath to be specified.
     */
    public void setClassPath(List classPath);
}
