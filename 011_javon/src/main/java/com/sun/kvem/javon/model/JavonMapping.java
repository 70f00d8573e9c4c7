/*
 * Holds the settings for generating a client and a server for a set of exported methods and gives
 * them to the templates as read-only properties. There are no setters here, so values reach it
 * through the protected fields and the methods list. getTypes gathers every type a call can carry:
 * first the fixed basic types, then the complex types reached from the methods' return and
 * parameter types. getSerializer prepares a type's serializer for the client or the server side.
 */
package com.sun.kvem.javon.model;

import com.sun.kvem.javon.model.classdata.ClassData;
import com.sun.kvem.javon.model.classdata.ClassDataRegistry;
import com.sun.kvem.javon.model.classdata.FieldData;
import com.sun.kvem.javon.model.classdata.MethodData;
import com.sun.kvem.javon.model.protocol.Serializer;
import com.sun.kvem.javon.model.protocol.binary.ComplexTypeSerializer;
import com.sun.kvem.javon.template.TemplateData;

import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

/**
 * A mapping: the exported server methods and how the client and server code for them is
 * generated. It is the data the templates run on.
 */
public class JavonMapping implements TemplateData {
    /**
     * The types every generated client and server can send, besides the classes the exported
     * methods take and return. A primitive stands for its wrapper objects.
     */
    private static final Class[] BASIC_TYPES = {
        Boolean.TYPE, Byte.TYPE, Character.TYPE, Short.TYPE, Integer.TYPE, Long.TYPE, Float.TYPE,
        Double.TYPE, String.class, Date.class, Vector.class, Hashtable.class
    };

    /**
     * Gives the ClassData for each class; getTypes and getSerializer both use it.
     */
    protected final ClassDataRegistry classDataRegistry;

    /**
     * MethodData entries in the order they were added; getMethods returns them as a new array.
     */
    protected final List methods = new ArrayList();

    protected String baseDir;

    protected String clientClassName;

    protected String clientPackageName;

    protected String clientRootDirectory;

    /**
     * Both trace levels start at TRACE_NONE; floating-point support starts on and the other flags
     * start off.
     */
    protected int clientTraceLevel = ProtocolSupport.TRACE_NONE;

    protected boolean midlet;

    protected String serverClassName;

    protected String serverProjectName;

    protected String serverPackageName;

    protected String serverRootDirectory;

    protected int serverTraceLevel = ProtocolSupport.TRACE_NONE;

    protected boolean dynamicInvocationSupported;

    protected boolean groupingSupported;

    protected boolean stubGeneration;

    protected boolean synchronousSupported;

    protected boolean floatingPointSupported = true;

    protected JavonMapping(ClassDataRegistry classDataRegistry) {
        this.classDataRegistry = classDataRegistry;
    }

    public ClassDataRegistry getClassDataRegistry() {
        return classDataRegistry;
    }

    public MethodData[] getMethods() {
        return (MethodData[])methods.toArray(new MethodData[methods.size()]);
    }

    /**
     * The types that calls can carry: the basic types, then the other classes that the methods
     * take or return and the classes of their properties, each once.
     */
    public ClassData[] getTypes() throws Exception {
        // The basic types are added without a duplicate check and come first, in BASIC_TYPES
        // order, so they fill the first twelve slots.
        List types = new ArrayList();
        for (int i = 0; i < BASIC_TYPES.length; i++) {
            types.add(classDataRegistry.getClassData(BASIC_TYPES[i]));
        }
        MethodData[] methods = getMethods();
        for (int i = 0; i < methods.length; i++) {
            // Return and parameter types go through addComplexType, so a type whose serializer is
            // not a ComplexTypeSerializer is skipped and each complex type is listed once.
            addComplexType(types, methods[i].getReturnType());
            ClassData[] parameters = methods[i].getParameterTypes();
            for (int j = 0; j < parameters.length; j++) {
                addComplexType(types, parameters[j]);
            }
        }
        return (ClassData[])types.toArray(new ClassData[types.size()]);
    }

    private void addComplexType(List types, ClassData type) throws Exception {
        // contains relies on equals, so a type reached a second time stops here; this check is
        // what ends the recursion when types refer to each other.
        if (types.contains(type) || !(type.getSerializer() instanceof ComplexTypeSerializer)) {
            return;
        }
        // Added before its fields are visited, so a cycle is cut short. For example, class A with
        // a field of type B, where B has a field of type A, adds A, then B, then stops at A.
        types.add(type);
        FieldData[] fields = type.getFields();
        for (int i = 0; i < fields.length; i++) {
            // Depth first: a field's complex type comes right after its owner, and non-complex
            // field types are dropped by the check above.
            addComplexType(types, fields[i].getType());
        }
    }

    /**
     * The serializer of a type, set up to write code for the client or for the server.
     */
    public Serializer getSerializer(ClassData type, boolean client) throws Exception {
        Serializer serializer = type.getSerializer();
        // Only a ComplexTypeSerializer is given the registry and the client-or-server side; any
        // other serializer is returned as the type gives it.
        if (serializer instanceof ComplexTypeSerializer) {
            ((ComplexTypeSerializer)serializer).setClassDataRegistry(classDataRegistry);
            ((ComplexTypeSerializer)serializer).setClient(client);
        }
        return serializer;
    }

    public String getBaseDir() {
        return baseDir;
    }

    public String getClientClassName() {
        return clientClassName;
    }

    public String getClientPackageName() {
        return clientPackageName;
    }

    public String getClientRootDirectory() {
        return clientRootDirectory;
    }

    public int getClientTraceLevel() {
        return clientTraceLevel;
    }

    public boolean isMIDlet() {
        return midlet;
    }

    public String getServerClassName() {
        return serverClassName;
    }

    public String getServerProjectName() {
        return serverProjectName;
    }

    public String getServerPackageName() {
        return serverPackageName;
    }

    public String getServerRootDirectory() {
        return serverRootDirectory;
    }

    public int getServerTraceLevel() {
        return serverTraceLevel;
    }

    public boolean isDynamicInvocationSupported() {
        return dynamicInvocationSupported;
    }

    public boolean isGroupingSupported() {
        return groupingSupported;
    }

    public boolean isStubGeneration() {
        return stubGeneration;
    }

    public boolean isSynchronousSupported() {
        return synchronousSupported;
    }

    public boolean isFloatingPointSupported() {
        return floatingPointSupported;
    }
}
