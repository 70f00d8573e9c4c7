/*
 * Implements ClassData by reflecting on a loaded Class, using the registry to turn related classes
 * (wrapper, component type, method and field types) into ClassData. Methods come from this class's
 * own public declared methods. Fields come from JavaBeans introspection, with each property
 * matched to a declared field found by searching up the superclass chain. Primitives are
 * recognised by identity against a fixed table that includes void, whose positions line up with a
 * wrapper table.
 */
package com.sun.kvem.javon.model.classdata;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public class ReflectedClassData extends AbstractClassData
{
    private final Class     clazz;
    private final Class     superClass;
    private ClassDataRegistry registry;

    public ReflectedClassData(Class clazz, ClassDataRegistry ccFactory)
    {
        this.clazz = clazz;
        this.registry = ccFactory;

        // Class.getSuperclass returns null for Object, interfaces, primitive types and void, so
        // superClass may be null.
        superClass = clazz.getSuperclass();
    }

    /**
     * Only methods declared by this class itself are seen, inherited ones are not; the HashSet
     * gives the result no particular order.
     */
    public MethodData[] getMethods()
    {
        Method[]    methods = clazz.getDeclaredMethods();
        Set         list = new HashSet();

        for (int index = 0; index < methods.length; ++index)
        {
            Method      method = methods[index];

            if (Modifier.isPublic(method.getModifiers()))
            {
                list.add(new ReflectedMethodData(method, this, registry));
            }
        }

        return (MethodData[]) list.toArray(new MethodData[0]);
    }

    /**
     * Only bean properties with both a read and a write method are kept, so the read-only "class"
     * property from getClass() is skipped. They come in the order of the property descriptors (by
     * name), the same on every call, so code that reads them and code that writes them agree.
     */
    public FieldData[] getFields()
    {
        // A LinkedHashSet keeps the properties in descriptor order while still dropping
        // duplicates.
        Set      fields = new LinkedHashSet();
        try
            {
                PropertyDescriptor[] descriptors =
                       Introspector.getBeanInfo (this.clazz).getPropertyDescriptors();
                for (int index = 0; index < descriptors.length; ++index)
                {
                    PropertyDescriptor descriptor = descriptors[index];
                    Class curClazz = this.clazz;
                    boolean                     inherited = false;
                    try
                    {

                    // Walks up from this class until one declares a field named like the property.
                    // If none below java.lang.Object does, the loop stops at Object,
                    // getDeclaredField then throws, and the catch below drops the property.
                    while (!containsField(curClazz, descriptor.getName()))
                    {
                        curClazz = curClazz.getSuperclass();

                        // inherited ends up true whenever the field was found above this class.
                        inherited = true;
                        if ("java.lang.Object".equals(curClazz.getName()))
                        break;
                    }

                    // Only properties with both a read method and a write method are serialized
                    if ((descriptor.getReadMethod()!=null) && (descriptor.getWriteMethod()!=null))
                        fields.add(new ReflectedFieldData(curClazz.getDeclaredField(descriptor.getName()),
                                    this, registry, descriptor, inherited));
                    }
                    // a property without a backing field is skipped
                    catch (Exception e) {}
                }
            }
            catch (IntrospectionException e) {
                e.printStackTrace();
            }
            // any other failure is ignored
            catch (Exception e) {}
        return (FieldData[]) fields.toArray(new FieldData[0]);
    }

    /**
     * Looks only at fields declared by the given class, of any visibility, not at inherited ones.
     */
    private boolean containsField(Class clazz, String name)
    {
        Field[]       fields = clazz.getDeclaredFields();

        for (int index = 0; index < fields.length; ++index)
        {
            if (name.equals(fields[index].getName()))
            {
                return true;
            }
        }

        return false;
    }

    public String getPackageName()
    {
        // Class.getPackage may return null; getPackageName turns that into an empty string.
        Package     pack = clazz.getPackage();

        if (pack == null)
        {
            return "";
        }
        else
        {
            return pack.getName();
        }
    }

    public boolean isArray()
    {
        return clazz.isArray();
    }

    /**
     * Rewrites array classes in source form: for String[][] the loop adds "[][]" and ends at
     * java.lang.String, giving "java.lang.String[][]".
     */
    public String getClassName()
    {
        Class      stage = clazz;
        String     suffix = "";

        while (stage.isArray())
        {
            suffix += "[]";
            stage = stage.getComponentType();
        }

        String     name = stage.getName();

        if (name.startsWith("L") && name.endsWith(";"))
        {
            name = name.substring(1, name.length() - 1);
        }
        return name + suffix;
    }

    public String getSuperClassName()
    {
        return superClass.getName();
    }

    public boolean equalsClass(Class forClass)
    {
        return clazz.equals(forClass);
    }

    public String toString()
    {
        return clazz.toString();
    }

    /**
     * The two tables are parallel, with the wrapper for primitiveTypes[i] at wrapperTypes[i];
     * getWrapperType relies on this. Void counts as primitive here and maps to Void.
     */
    private final static Class[] primitiveTypes = new Class[] { Void.TYPE,
            Boolean.TYPE, Byte.TYPE, Short.TYPE, Character.TYPE, Integer.TYPE,
            Long.TYPE, Float.TYPE, Double.TYPE };
    private final static Class[] wrapperTypes = new Class[] { Void.class,
            Boolean.class, Byte.class, Short.class, Character.class, Integer.class,
            Long.class, Float.class, Double.class };
    
    public boolean isPrimitive()
    {
        for (int i = 0; i < primitiveTypes.length; i++)
        {
            if (primitiveTypes[i] == clazz)
            {
                return true;
            }
        }
        return false;
    }

    public boolean isComplexType()
    {
        return false;
    }

    /**
     * Example: int.class is at index 5, so the registry is asked for Integer.class and returns its
     * cached or newly made ClassData.
     */
    public ClassData getWrapperType() throws ClassNotFoundException
    {
        for (int i = 0; i < primitiveTypes.length; i++)
        {
            if (primitiveTypes[i] == clazz)
            {
                return registry.getClassData(wrapperTypes[i]);
            }
        }
        throw new ClassNotFoundException("Wrapper for " + clazz);
    }

    /**
     * Meant for arrays, where the registry supplies the ClassData of the element type.
     */
    public ClassData getComponentType()
    {
        return registry.getClassData(clazz.getComponentType());
    }

    /**
     * Unlike getClassName this is the raw Class.getName, so arrays come out in JVM form such as
     * "[Ljava.lang.String;"; AbstractClassData passes this value to ComplexTypeSerializer as the
     * bean type name.
     */
    public String getCanonicalName()
    {
        return clazz.getName();
    }
}
