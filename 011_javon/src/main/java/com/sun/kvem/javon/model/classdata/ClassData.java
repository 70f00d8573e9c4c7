/*
 * Describes a Java type for the code generator: its methods and bean fields, several forms of its
 * name, whether it is primitive and what its wrapper is, and the serializer used for it.
 */
package com.sun.kvem.javon.model.classdata;

import com.sun.kvem.javon.model.protocol.Serializer;

import java.io.Serializable;

/**
 * Describes a class: its methods, fields, names and serializer.
 */
public interface ClassData extends Serializable
{
    MethodData[] getMethods();

    FieldData[] getFields();

    String getPackageName();

    String getClassName();

    String getSuperClassName();

    boolean isArray();

    ClassData getComponentType();

    boolean equalsClass(Class forClass);

    boolean isPrimitive();

    /**
     * ReflectedClassData throws ClassNotFoundException here when the type is not primitive, so
     * callers check isPrimitive first.
     */
    ClassData getWrapperType() throws ClassNotFoundException;

    String getCanonicalName();

    String getShortClassName();

    String getLeafClassName();

    Serializer getSerializer() throws ClassNotFoundException,
                                      InstantiationException,
                                      IllegalAccessException;
}
