package com.sun.kvem.javon.model.classdata;

/**
 * Describes a bean property of a class.
 */
public interface FieldData
{
    String getName();

    ClassData getType();

    String getReadMethodName();
    
    String getWriteMethodName();
    
    /**
     * True when the property's field was found in a superclass.
     */
    boolean isInherited();
}
