package com.sun.kvem.javon.model.classdata;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Field;

/**
 * A FieldData that derives its data from reflection.
 */
public class ReflectedFieldData implements FieldData {
    /**
     * The Field represented by this object.
     */
    private final Field field;

    /**
     * The ClassData that contains this field.
     */
    private final ClassData clazz;
    
    /**
     * The registry that created this object.
     */
    private final ClassDataRegistry registry;
    
    /**
     * The read method name.
     */
    private final String readMethodName;
    
    /**
     * The write method name.
     */
    private final String writeMethodName;
    
    /**
     * The inherited flag for this field.
     */
    private final boolean inherited;
    
    /**
     * Create the ReflectedFieldData from a field.
     *
     * @param field the Field.
     * @param clazz the ClassData for the class containing the field.
     * @param registry the registry that created this object.
     * @param pd the property descriptor supplying the accessor names.
     * @param inherited the inherited flag for this field.
     */
    public ReflectedFieldData(Field field, ClassData clazz, ClassDataRegistry registry, PropertyDescriptor pd, boolean inherited) {
        this.field = field;
        this.clazz = clazz;
        this.registry = registry;
        // The descriptor must have both a read method and a write method. If either is missing,
        // the getter returns null and this throws a NullPointerException.
        this.readMethodName = pd.getReadMethod().getName();
        this.writeMethodName = pd.getWriteMethod().getName();
        this.inherited = inherited;
    }
    
    /**
     * @see com.sun.kvem.javon.model.classdata.FieldData#getName()
     */
    public String getName() {
        return field.getName();
    }

    /**
     * @see com.sun.kvem.javon.model.classdata.FieldData#getType()
     */
    public ClassData getType() {
        // The type is resolved through the registry on every call rather than being stored.
        return registry.getClassData(field.getType());
    }
    
    /**
     * method to return the read method name
     */
    public String getReadMethodName() {
    	return readMethodName;
    }
    
     /**
      * method to return the write method name
      */
    public String getWriteMethodName() {
    	return writeMethodName;
    } 

    /**
     * Return the inherited flag in order to filter which fields should 
     * be serialized.
     */
    public boolean isInherited() {
        // This flag has no effect inside this class; it is only carried for callers that filter
        // fields.
        return inherited;
    }
}
