package com.sun.kvem.javon.model.classdata;

import java.lang.reflect.Method;

/*
 * A MethodData that derives its data from reflection.
 */
public class ReflectedMethodData extends AbstractMethodData {
    /**
     * The Method represented by this object.
     */
    private final Method method;
    
    /**
     * The ClassData that contains this method.
     */
    private final ClassData clazz;
    
    /**
     * The registry that created this object.
     */
    private final ClassDataRegistry registry;

    /**
     * Create the MethodData from a Method.
     *
     * @param method the Method.
     * @param clazz the ClassData for the class containing the method.
     * @param registry the registry that created this object.
     */
    public ReflectedMethodData(Method method, ClassData clazz, ClassDataRegistry registry) {
        this.method = method;
        this.clazz = clazz;
        this.registry = registry;
    }
    
    /**
     * @see com.sun.kvem.javon.model.classdata.MethodData#getName()
     */
    public String getName() {
        return method.getName();
    }

    /**
     * @see com.sun.kvem.javon.model.classdata.MethodData#getParameterTypes()
     */
    public ClassData[] getParameterTypes() {
        // Each parameter type is resolved through the registry in declaration order. A method with
        // no parameters gives an empty array.
        Class[] parameterTypes = method.getParameterTypes();
        ClassData[] datas = new ClassData[parameterTypes.length];
        
        for (int i = 0; i < parameterTypes.length; ++i) {
            datas[i] = registry.getClassData(parameterTypes[i]);
        }
        
        return datas;
    }
    
    /**
     * Method to return the names of the parameter types
     */
    public String[] getParameterNames() {
    	Class[] parameterTypes = method.getParameterTypes();
    	String[] parameterNames = new String[parameterTypes.length];
    	for (int i = 0; i < parameterTypes.length; i++) {
    		// Class.getName gives "int" for primitives and descriptor form for arrays, for example
    		// "[I" for int[]. That is the form createFromName passes straight to the loader.
    		parameterNames[i] = (parameterTypes[i]).getName();
    	}

        return parameterNames;
    }

    /**
     * @see com.sun.kvem.javon.model.classdata.MethodData#getReturnType()
     */
    public ClassData getReturnType() {
        return registry.getClassData(method.getReturnType());
    }

    /**
     * Override the Object.hashCode.
     */
    public int hashCode() {
        // Equal objects always wrap equal methods, so hashing on the method alone stays consistent
        // with equals.
        return method.hashCode();
    }

    /**
     * Override the object's equals method.
     */
    public boolean equals(Object o) { 
        if (o instanceof ReflectedMethodData) {
            ReflectedMethodData data = (ReflectedMethodData)o;
            // The same method seen through two different registries is not equal. The containing
            // ClassData is not compared.
            return (data.method.equals(method) && data.registry.equals(registry));
        } else {
            return false;
        }
    }

    /**
     * @see com.sun.kvem.javon.model.classdata.MethodData#getClassData()
     */
    public ClassData getClassData() {
        return clazz;
    }
}
