/*
 * Presents a class of the IDE source model as a ClassIntf, so the servant generator can treat it
 * like a loaded class. Each type a method mentions becomes another instance through forType.
 * Primitives, arrays and unqualified or unresolved names get no element and keep only their name.
 * Equality and hashing go by name alone, so an instance equals a ClassImpl of the same class.
 */
package com.sun.forte4j.webdesigner.jaxrpc;

import java.util.ArrayList;
import java.util.List;

import org.openide.src.ClassElement;
import org.openide.src.Identifier;
import org.openide.src.MethodElement;
import org.openide.src.MethodParameter;
import org.openide.src.Type;

/**
 * A class of the source model for the servant generator. The types its methods name are looked
 * up by name (ClassElement.forName); a type that cannot be found stands for itself by name.
 */
public class ClassElementImpl implements ClassIntf {

    /**
     * Null when the type is primitive, an array, unqualified or not found in the source model;
     * getMethods and isAssignableTo check for it.
     */
    private final ClassElement element;
    private final String name;

    public ClassElementImpl(ClassElement element) {
        this(element, element.getName().getFullName());
    }

    private ClassElementImpl(ClassElement element, String name) {
        this.element = element;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Wraps the element's methods in the order ClassElement gives them, each with this instance as
     * its declaring class; without an element the array is empty.
     */
    public MethodIntf[] getMethods() {
        List methods = new ArrayList();
        if (element != null) {
            MethodElement[] own = element.getMethods();
            for (int i = 0; i < own.length; i++) {
                methods.add(new MethodImpl(this, own[i]));
            }
        }
        return (MethodIntf[]) methods.toArray(new MethodIntf[methods.size()]);
    }

    /**
     * An exact name match wins. Otherwise the superclass and then each interface are resolved by
     * forType and tested recursively, so the climb ends at a match or at an ancestor with no
     * element, which fails unless its name matches.
     */
    public boolean isAssignableTo(Class c) {
        if (name.equals(c.getName())) {
            return true;
        }
        if (element == null) {
            return false;
        }
        Identifier sup = element.getSuperclass();
        if (sup != null && forType(sup.getFullName()).isAssignableTo(c)) {
            return true;
        }
        Identifier[] interfaces = element.getInterfaces();
        for (int i = 0; i < interfaces.length; i++) {
            if (forType(interfaces[i].getFullName()).isAssignableTo(c)) {
                return true;
            }
        }
        return false;
    }

    public boolean equals(Object o) {
        return sameName(this, o);
    }

    public int hashCode() {
        return name.hashCode();
    }

    /** Do c and o (a ClassIntf or a Class) name the same class? */
    static boolean sameName(ClassIntf c, Object o) {
        // A Class is compared by its canonical name, the form getName uses here (byte[] rather
        // than [B); any other object gives null and never matches.
        String other = o instanceof Class ? ((Class) o).getCanonicalName()
                : o instanceof ClassIntf ? ((ClassIntf) o).getName() : null;
        return c.getName().equals(other);
    }

    /** The class of a type as the source writes it. */
    static ClassIntf forType(String typeName) {
        // Example: int, byte[] and Foo skip the lookup and get no element; java.lang.String is
        // looked up and may still come back null.
        ClassElement ce = typeName.endsWith("]") || typeName.indexOf('.') < 0 ? null : ClassElement.forName(typeName);
        return new ClassElementImpl(ce, typeName);
    }

    /** A method of the source model. */
    static class MethodImpl implements MethodIntf {

        private final ClassIntf declaring;
        private final MethodElement method;

        MethodImpl(ClassIntf declaring, MethodElement method) {
            this.declaring = declaring;
            this.method = method;
        }

        public String getName() {
            return method.getName().getName();
        }

        public ClassIntf getDeclaringClass() {
            return declaring;
        }

        public ClassIntf getReturnType() {
            Type t = method.getReturn();
            // A missing return type is taken as void.
            return forType(t == null ? "void" : t.getFullString());
        }

        public ClassIntf[] getParameterTypes() {
            MethodParameter[] params = method.getParameters();
            ClassIntf[] result = new ClassIntf[params.length];
            for (int i = 0; i < params.length; i++) {
                result[i] = forType(params[i].getType().getFullString());
            }
            return result;
        }

        public ClassIntf[] getExceptionTypes() {
            Identifier[] exceptions = method.getExceptions();
            ClassIntf[] result = new ClassIntf[exceptions.length];
            for (int i = 0; i < exceptions.length; i++) {
                result[i] = forType(exceptions[i].getFullName());
            }
            return result;
        }
    }
}
