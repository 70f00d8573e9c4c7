package com.sun.forte4j.j2ee.lib.validate;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.openide.src.ClassElement;
import org.openide.src.FieldElement;
import org.openide.src.Identifier;
import org.openide.src.MethodElement;
import org.openide.src.MethodParameter;
import org.openide.src.Type;

/**
 * Questions the J2EE validators ask about classes of the source model. Supertypes are found by
 * name with ClassElement.forName; a supertype that cannot be found is known by its name only.
 */
public abstract class ValidateHelper {

    /**
     * True for a type RMI/IIOP can pass: a primitive, a serializable class, a remote interface or an
     * array of these. A class that cannot be found is not refused.
     */
    public static boolean checkRMI(Type t) {
        if (t.isPrimitive())
            return true;
        if (t.isArray())
            return checkRMI(t.getElementType());
        ClassElement c = ClassElement.forName(t.getClassName().getFullName());
        return c == null || implementsIface(c, "java.io.Serializable") || implementsIface(c, "java.rmi.Remote");
    }

    /**
     * True if the class is the named type or extends or implements it, directly or through its
     * supertypes.
     */
    public static boolean implementsIface(ClassElement c, String iface) {
        if (c == null || iface == null)
            return false;
        if (c.getName().getFullName().equals(iface))
            return true;
        Identifier[] supers = supertypeNames(c);
        for (int i = 0; i < supers.length; i++) {
            if (supers[i].getFullName().equals(iface)
                    || implementsIface(ClassElement.forName(supers[i].getFullName()), iface))
                return true;
        }
        return false;
    }

    /** The same for two class types; a type that cannot be found only matches its own name. */
    public static boolean implementsIface(Type t, Type iface) {
        if (!t.isClass() || !iface.isClass())
            return false;
        String name = t.getClassName().getFullName();
        ClassElement c = ClassElement.forName(name);
        return (c != null) ? implementsIface(c, iface.getClassName().getFullName())
                           : name.equals(iface.getClassName().getFullName());
    }

    /** The method of that name and parameter types in the class or its supertypes, or null. */
    public static MethodElement findMethod(ClassElement c, String name, Type[] params) {
        return findMethod(c, Identifier.create(name), params, new HashSet());
    }

    /** The method with the name and parameter types of m in the class or its supertypes, or null. */
    public static MethodElement findMethod(ClassElement c, MethodElement m) {
        return findMethod(c, m.getName().getName(), parameterTypes(m));
    }

    private static MethodElement findMethod(ClassElement c, Identifier name, Type[] params, Set seen) {
        if (c == null || !seen.add(c.getName().getFullName()))
            return null;
        MethodElement m = c.getMethod(name, params);
        Identifier[] supers = supertypeNames(c);
        for (int i = 0; m == null && i < supers.length; i++)
            m = findMethod(ClassElement.forName(supers[i].getFullName()), name, params, seen);
        return m;
    }

    /** The field of that name in the class or its superclasses, or null. */
    public static FieldElement findField(ClassElement c, String name) {
        return (FieldElement) getFieldClosure(c).get(name);
    }

    /** The fields of the class and its superclasses by name; a subclass field hides its namesake. */
    public static Map getFieldClosure(ClassElement c) {
        Map fields = new LinkedHashMap();
        for (ClassElement k = c; k != null;
             k = (k.getSuperclass() == null) ? null : ClassElement.forName(k.getSuperclass().getFullName())) {
            FieldElement[] fs = k.getFields();
            for (int i = 0; i < fs.length; i++) {
                if (!fields.containsKey(fs[i].getName().getName()))
                    fields.put(fs[i].getName().getName(), fs[i]);
            }
        }
        return fields;
    }

    /** The methods of the class and all its supertypes, one per signature (see methodString). */
    public static Map getUniqueMethodClosure(ClassElement c) {
        return getUniqueMethodClosure(c, null);
    }

    /**
     * The same, leaving out the type named stopAt and its own supertypes, e.g. the methods every
     * home interface inherits from javax.ejb.EJBHome.
     */
    public static Map getUniqueMethodClosure(ClassElement c, String stopAt) {
        Map methods = new LinkedHashMap();
        Set seen = new HashSet();
        LinkedList todo = new LinkedList();
        todo.add(c);
        while (!todo.isEmpty()) {
            ClassElement k = (ClassElement) todo.removeFirst();
            if (k == null || k.getName().getFullName().equals(stopAt) || !seen.add(k.getName().getFullName()))
                continue;
            MethodElement[] ms = k.getMethods();
            for (int i = 0; i < ms.length; i++) {
                String key = methodString(ms[i]);
                if (!methods.containsKey(key))
                    methods.put(key, ms[i]);
            }
            Identifier[] supers = supertypeNames(k);
            for (int i = 0; i < supers.length; i++)
                todo.add(ClassElement.forName(supers[i].getFullName()));
        }
        return methods;
    }

    /** The signature as "name(type, type)", with full type names. */
    public static String methodString(MethodElement m) {
        StringBuffer sb = new StringBuffer(m.getName().getName()).append('(');
        Type[] params = parameterTypes(m);
        for (int i = 0; i < params.length; i++) {
            if (i > 0)
                sb.append(", ");
            sb.append(params[i].getFullString());
        }
        return sb.append(')').toString();
    }

    /**
     * The exceptions the method does not declare, itself or through a superclass; null if it
     * declares them all.
     */
    public static Identifier[] throwsAll(MethodElement m, Identifier[] exceptions) {
        Identifier[] declared = m.getExceptions();
        List missing = new ArrayList();
        for (int i = 0; exceptions != null && i < exceptions.length; i++) {
            boolean covered = false;
            for (int j = 0; !covered && j < declared.length; j++) {
                covered = declared[j].equals(exceptions[i])
                    || implementsIface(ClassElement.forName(exceptions[i].getFullName()), declared[j].getFullName());
            }
            if (!covered)
                missing.add(exceptions[i]);
        }
        return missing.isEmpty() ? null : (Identifier[]) missing.toArray(new Identifier[missing.size()]);
    }

    /**
     * The checked exceptions among these: the ones that are no RuntimeException or Error. An
     * exception class that cannot be found counts as checked.
     */
    public static Identifier[] removeUncheckedExceptions(Identifier[] exceptions) {
        List checked = new ArrayList();
        for (int i = 0; exceptions != null && i < exceptions.length; i++) {
            ClassElement c = ClassElement.forName(exceptions[i].getFullName());
            if (!implementsIface(c, "java.lang.RuntimeException") && !implementsIface(c, "java.lang.Error"))
                checked.add(exceptions[i]);
        }
        return (Identifier[]) checked.toArray(new Identifier[checked.size()]);
    }

    /**
     * A type a container-managed field may have: a primitive, a serializable type or a reference
     * to a remote interface.
     */
    public static boolean isValidCMPType(Type t) {
        return !Type.VOID.equals(t) && checkRMI(t);
    }

    /** A container-managed field must be public and neither static, final nor transient. */
    public static boolean isValidCMPModifiers(FieldElement f) {
        int mods = f.getModifiers();
        return Modifier.isPublic(mods) && !Modifier.isStatic(mods) && !Modifier.isFinal(mods)
            && !Modifier.isTransient(mods);
    }

    private static Identifier[] supertypeNames(ClassElement c) {
        List supers = new ArrayList();
        if (c.getSuperclass() != null)
            supers.add(c.getSuperclass());
        Identifier[] ifaces = c.getInterfaces();
        for (int i = 0; i < ifaces.length; i++)
            supers.add(ifaces[i]);
        return (Identifier[]) supers.toArray(new Identifier[supers.size()]);
    }

    private static Type[] parameterTypes(MethodElement m) {
        MethodParameter[] params = m.getParameters();
        Type[] types = new Type[params.length];
        for (int i = 0; i < types.length; i++)
            types[i] = params[i].getType();
        return types;
    }
}
