/*
 * Presents a loaded java.lang.Class as a ClassIntf for the servant generator, answering from
 * reflection. Names are canonical names, matching the source-style names of ClassElementImpl, with
 * which equals is shared. Methods are the class's public ones, inherited ones included, and each
 * type they mention is wrapped anew on every call.
 */
package com.sun.forte4j.webdesigner.jaxrpc;

import java.lang.reflect.Method;

/**
 * A loaded class for the servant generator.
 */
public class ClassImpl implements ClassIntf {

    private final Class cls;

    public ClassImpl(Class cls) {
        this.cls = cls;
    }

    public String getName() {
        return cls.getCanonicalName();
    }

    public MethodIntf[] getMethods() {
        Method[] methods = cls.getMethods();
        MethodIntf[] result = new MethodIntf[methods.length];
        for (int i = 0; i < methods.length; i++) {
            result[i] = new MethodImpl(methods[i]);
        }
        return result;
    }

    public boolean isAssignableTo(Class c) {
        // Delegates to reflection: true when cls is c itself, a subclass or an implementation of
        // it.
        return c.isAssignableFrom(cls);
    }

    public boolean equals(Object o) {
        return ClassElementImpl.sameName(this, o);
    }

    public int hashCode() {
        // Hashes the same name that equals compares, so a ClassImpl and a ClassElementImpl of one
        // class hash alike.
        return getName().hashCode();
    }

    static ClassIntf[] wrap(Class[] classes) {
        ClassIntf[] result = new ClassIntf[classes.length];
        for (int i = 0; i < classes.length; i++) {
            result[i] = new ClassImpl(classes[i]);
        }
        return result;
    }

    /** A method of a loaded class. */
    static class MethodImpl implements MethodIntf {

        private final Method method;

        MethodImpl(Method method) {
            this.method = method;
        }

        public String getName() {
            return method.getName();
        }

        public ClassIntf getDeclaringClass() {
            return new ClassImpl(method.getDeclaringClass());
        }

        public ClassIntf getReturnType() {
            return new ClassImpl(method.getReturnType());
        }

        public ClassIntf[] getParameterTypes() {
            return wrap(method.getParameterTypes());
        }

        public ClassIntf[] getExceptionTypes() {
            return wrap(method.getExceptionTypes());
        }
    }
}
