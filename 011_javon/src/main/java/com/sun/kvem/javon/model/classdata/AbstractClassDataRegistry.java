package com.sun.kvem.javon.model.classdata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * This is the ClassData Registry. It allows users to specify the
 * class path used to observe the class. It contains a mapping
 * of ClassData objects. A ClassData object is requested once by
 * each client. If the ClassData object does not exist in the registry
 * for the given class name, a new one is constructed.
 */
public abstract class AbstractClassDataRegistry implements ClassDataRegistry
{
    /** mapping between class names and a ClassData implementation.        */
    protected final Map        map = new TreeMap();

    /** Holds the class path of the current repository                         */
    private final List         classPath;

    /**
     * Create registry for given class path.
     * @param classPath Contains either Strings representing locations in the classpath.
     *                  These can either be directories or jar files.
     */
    public AbstractClassDataRegistry(List classPath)
    {
        // The list is copied so later changes to the caller's list do not affect this registry.
        this.classPath = new ArrayList(classPath);
    }

    protected void put(String name, ClassData classData) {
        map.put(name, classData);
    }

    /**
     * This method returns the ClassData object for the given name.
     * A new ClassData object is only constructed if one does not
     * already exist for the given name.
     */
    public ClassData getClassData(String name) throws ClassNotFoundException
    {
        // At most one ClassData is cached per name. If createFromName throws, nothing is stored
        // and a later call tries again.
        if (map.containsKey(name))
        {
            return (ClassData) map.get(name);
        }
        else
        {
            ClassData   result = createFromName(name);

            map.put(name, result);

            return result;
        }
    }

    /**
     * This method returns the ClassData object for the given class object.
     * The class name is used as the key and a ClassData object is either
     * retrieved or constructed.
     */
    public ClassData getClassData(Class forClass)
    {
        // The key is Class.getName(), shared with the String lookup, so arrays are keyed as e.g.
        // "[Ljava.lang.String;". An entry made under the same name by either method is reused.
        String      name = forClass.getName();

        if (map.containsKey(name))
        {
            return (ClassData) map.get(name);
        }
        else
        {
            ClassData   result = createFromClass(name, forClass);

            map.put(name, result);

            return result;
        }
    }

    /**
     * This allow an interested party to construct an
     * implementation specific ClassData object.
     * @param name  The fully qualified name of the class.
     */
    protected abstract ClassData createFromName(String name) throws ClassNotFoundException;

    /**
     * This allows an interested party to construct an
     * implementation specific ClassData object, using an
     * already reflected Class object.
     * @param name  The fully qualified name of the class.
     * @param forClass The Class object the ClassData object is for.
     */    
    protected abstract ClassData createFromClass(String name, Class forClass);
    
    public List getClassPath()
    {
        // The returned read-only view also reflects later setClassPath changes.
        return Collections.unmodifiableList(classPath);
    }

    /**
     * The list is replaced in place; ClassData objects already cached in map are kept.
     */
    public void setClassPath(List classPath)
    {
        this.classPath.clear();
        this.classPath.addAll(classPath);
    }
}
