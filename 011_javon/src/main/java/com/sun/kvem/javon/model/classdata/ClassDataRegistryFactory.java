package com.sun.kvem.javon.model.classdata;

import java.util.List;

/**
 * This factory allows clients to construct
 * different types of ClassDataRegistry.
 */
public interface ClassDataRegistryFactory
{
    /**
     * This factory method is used to construct a ClassDataRegistry
     * object.
     */
    public ClassDataRegistry create(List classPath);
    
    /**
     * The ClassDataRegistry's getClassData() method needs to load
     * a Class to access it's methods. If the class cannot be loaded
     * the callback is invoked asking if we want to handle this
     * case to return a ClassDataRegistry, without having to resort to the
     * default classloader. A true return flag means we will create
     * a register obtaining the contents of the class from elsewhere.
     */
    public boolean classNotFound(String classToFind) throws ClassNotFoundException;

    /**
     * The ClassDataRegistry's getClassData() method obtains a list
     * of methods which can be invoked on the class. If a class has a method
     * that is private or protected it is not returned in the list, causing
     * a NoSuchMethodException to be thrown. This call back is for people
     * who which to handle the absence of the method differently. If
     * true is returned the exception is suppressed, and we do not throw
     * NoSuchMethodException.
     */
    public boolean methodNotFound(String methodName, ClassData methodsClassData) throws NoSuchMethodException;
}
