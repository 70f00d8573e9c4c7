/*
 * Supplies name shortening, equality by class name and a lazily built serializer to ClassData
 * implementations, which provide getClassName, isPrimitive, getWrapperType and getCanonicalName.
 * getSerializer loads a class named after the leaf class name plus "Serializer" from
 * PROTOCOL_PACKAGE, and falls back to a ComplexTypeSerializer when no such class exists. equals
 * and hashCode both use getClassName, so two instances describing the same class compare equal and
 * hash alike.
 */
package com.sun.kvem.javon.model.classdata;

import com.sun.kvem.javon.model.protocol.Serializer;
import com.sun.kvem.javon.model.protocol.binary.ComplexTypeSerializer;
import com.sun.kvem.javon.model.protocol.binary.PrimitiveTypeSerializer;

/**
 * Common naming, equality and serializer lookup for ClassData implementations.
 */
public abstract class AbstractClassData implements ClassData
{
    /** lazily initialized serializer instance         */
    protected Serializer        serializer;

    /** package holding serialization implementations  */
    protected static final String      PROTOCOL_PACKAGE = "com.sun.kvem.javon.model.protocol.binary";

    /**
     * Strips "java.lang." only for classes directly in that package: "java.lang.Integer" gives
     * "Integer", while "java.lang.reflect.Method" keeps its full name because a dot follows index
     * 10.
     */
    public String getShortClassName()
    {
        String      name = getClassName();

        if (name.startsWith("java.lang.") && (name.indexOf('.', 10) < 0))
        {
            return name.substring(10);
        }
        else
        {
            return name;
        }
    }

    /**
     * A name without a dot is returned whole, since lastIndexOf gives -1 and the substring then
     * starts at 0.
     */
    public String getLeafClassName()
    {
        String      name = getClassName();

        return name.substring(name.lastIndexOf('.') + 1);
    }

    /**
     * Synchronized so that concurrent callers share one cached serializer; once built it is
     * returned on every later call.
     */
    public synchronized Serializer getSerializer()
                                          throws ClassNotFoundException,
                                                 InstantiationException,
                                                 IllegalAccessException
    {
        if (serializer == null)
        {
            String                      className;

            if (isPrimitive())
            {
                // A primitive such as int uses its wrapper's leaf name, Integer, so the lookup is
                // for "IntegerSerializer" in PROTOCOL_PACKAGE.
                className = getWrapperType().getLeafClassName();
            }
            else
            {
                className = getLeafClassName();
                getShortClassName();
            }

            try
            {
                this.serializer =
                    (Serializer) Class
                        .forName(PROTOCOL_PACKAGE + "." + className +
                                 "Serializer").newInstance();

                // A primitive serializer found for a non-primitive class, for example
                // java.lang.Integer itself, is flagged as handling the wrapper type.
                if (this.serializer instanceof PrimitiveTypeSerializer &&
                        !isPrimitive())
                {
                    PrimitiveTypeSerializer serializer = (PrimitiveTypeSerializer)
                            this.serializer;

                    serializer.setWrapperType(true);
                }
            }
            catch (ClassNotFoundException e)
            {
                // if there is no serializer class defined for a specific
                // class then we just serialize the object using our beanSerializer.
                this.serializer = new ComplexTypeSerializer( getCanonicalName() );
                ((ComplexTypeSerializer)this.serializer).setBeanTypeName( getCanonicalName() );
            }
        }

        return serializer;
    }

    /**
     * Any ClassData implementation with the same class name counts as equal; hashCode uses the
     * same string, so hash-based maps stay consistent with this.
     */
    public boolean equals(Object object)
    {
        if (!(object instanceof ClassData))
        {
            return false;
        }
        else
        {
            ClassData   cd = (ClassData) object;

            return cd.getClassName().equals(getClassName());
        }
    }

    public int hashCode()
    {
        return getClassName().hashCode();
    }
}
