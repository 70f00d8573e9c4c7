/*
 * Generates the Java source that reads and writes a bean field by field, using the registry to
 * look up the bean's ClassData and each field's type. setBeanTypeName and setClassDataRegistry
 * must be called before read, readAndReturnObject or writeObject, because those methods use the
 * name and registry without checks. Primitive fields delegate to their type's own serializer;
 * other fields go through readObject and writeObject calls in the emitted code. The client flag,
 * or an empty read method name, selects direct field access instead of accessor calls.
 */
package com.sun.kvem.javon.model.protocol.binary;

import com.sun.kvem.javon.model.classdata.ClassData;
import com.sun.kvem.javon.model.classdata.ClassDataRegistry;
import com.sun.kvem.javon.model.classdata.FieldData;

/**
 * Serialize complex data types
 */
public class ComplexTypeSerializer extends AbstractBinarySerializer {
    private String beanTypeName;
    private ClassDataRegistry registry;
    private boolean client;

    /**
     * Create serializer.
     * @param typeName the Complex Class name
     */
    public ComplexTypeSerializer(String typeName) {
        // The constant is derived from the type name with dots replaced, so "com.x.Bean" gives
        // "TYPE_com_x_Bean".
        super("TYPE_" + typeName.replace('.', '_'));
        
    }

    /**
     * set beanTypeName - client data binding uses fully qualified class method
     */
    public void setBeanTypeName(String beanTypeName) {
        this.beanTypeName = beanTypeName;
    }
    
    
    /**
     * When true, the generated code reads and assigns fields directly by name instead of through
     * their accessor methods.
     */
    public void setClient(boolean client) {
    	this.client = client;
    }
    
    /**
     * get beanTypeName 
     */
    public String getBeanTypeName() {
        return beanTypeName;
    }
    
    /**
     * set ClassDataRegistry
     */
    public void setClassDataRegistry(ClassDataRegistry registry) {
        this.registry = registry;
    }


    /**
     * @see com.sun.kvem.javon.model.protocol.PrototypeSerializer#read(java.lang.String, boolean, java.lang.String)
     */
    public String read(String stream, boolean writeType, String name) {
        StringBuffer buffer = new StringBuffer();

        if (writeType) {
            buffer.append(beanTypeName + " ");
        }
        // The emitted code creates the bean with its no-argument constructor before filling in any
        // field.
        buffer.append(name + " = new " + beanTypeName + "();\n");
        
        try {
            ClassData classData = registry.getClassData(beanTypeName);
            FieldData[] fields = classData.getFields();

            // Fields are handled in the index order of getFields(); writeObject walks the same
            // array, and the two sides of the stream line up only while that order matches.
            for (int i = 0; i < fields.length; i++) {
                String fieldName = fields[i].getName();
                if (fields[i].getType().isPrimitive()) {
                    try {
                        if (client || "".equals(fields[i].getReadMethodName())) {
                            // For an int field, the primitive serializer's read(stream, false, "")
                            // returns " = in.readInt()", so this line becomes "b.count =
                            // in.readInt();".
                            buffer.append(name + "." + fieldName + fields[i].getType().getSerializer().read(stream, false, "") + ";\n");
                        } else {
                            // For a setter the '=' is blanked and the rest trimmed, turning " =
                            // in.readInt()" into "in.readInt()" and the line into "b.setCount(
                            // in.readInt() );".
                            buffer.append(name + "." + fields[i].getWriteMethodName() + "( " + 
                                          fields[i].getType().getSerializer().read(stream, false, "").replace('=',' ').trim() + " );\n");
                        }
                    } catch (Exception ex) {
                        // A failure on one field is printed, no code is emitted for that field,
                        // and the remaining fields are still generated.
                        ex.printStackTrace();
                    }
                } else {
                    if (client || "".equals(fields[i].getReadMethodName())) {
                        // readObject returns Object, so the emitted code casts it to the field's
                        // declared class name.
                        buffer.append(name+ "." + fieldName + " = (" + fields[i].getType().getClassName() + ")readObject( " + stream + " );\n");
                    } else {
                        buffer.append(name+ "." + fields[i].getWriteMethodName() + "((" + fields[i].getType().getClassName() + ")readObject( " + stream + " ));\n");
                    }
                }   
            }   
       } catch (ClassNotFoundException e) {
            throw new RuntimeException("Cannot load class " + beanTypeName, e);
       }
        
       // If the lookup throws ClassNotFoundException, a RuntimeException is thrown and no code is returned.
       return buffer.toString();
    }

    /**
     * @see com.sun.kvem.javon.model.protocol.PrototypeSerializer#readAndReturnObject(java.lang.String)
     */
    public String readAndReturnObject(String stream) {
        // The local name comes from the bean type, for example "b_com_x_Bean" for "com.x.Bean";
        // read declares it because writeType is passed as true.
        String varName = "b_" + beanTypeName.replace('.', '_');
        
        StringBuffer buffer = new StringBuffer();
        buffer.append(read(stream, true, varName));
        buffer.append("return " + varName);
        
        return buffer.toString();
    }

    /**
     * @see com.sun.kvem.javon.model.protocol.PrototypeSerializer#writeObject(java.lang.String, java.lang.String) 
     */
    public String writeObject(String stream, String value) {
        StringBuffer buffer = new StringBuffer();

        if (registry == null) {
        }

        String fieldName;

        String beanVar = "b_" + beanTypeName.replace('.', '_');
        // The value is copied into a typed local first, so the value expression is evaluated once
        // and each field is reached through beanVar.
        buffer.append(beanTypeName + " " + beanVar + " = " + value + ";\n");

        try {
            ClassData classData = registry.getClassData(beanTypeName);
            FieldData[] fields = classData.getFields();

            for (int i = 0; i < fields.length; i++) {
                // Direct access uses the field name plus a space; otherwise the getter name plus
                // "()" is used, for example "b_com_x_Bean.getCount()".
                if (client || "".equals(fields[i].getReadMethodName()))
                    fieldName = fields[i].getName() + " ";
                else
                    fieldName = fields[i].getReadMethodName() + "()";
                if (fields[i].getType().isPrimitive()) {
                    try {
                        buffer.append(fields[i].getType().getSerializer().writeObject(stream, beanVar + "." + fieldName) + "\n");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    // Non-primitive fields are passed to the generated writeObject helper, and the
                    // read side gets them back with readObject.
                    buffer.append("writeObject( " + stream + ", " + beanVar + "." + fieldName  + ");\n");
                }
            }
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("Cannot load class " + beanTypeName, e);
        }

        return buffer.toString();
    }
}
