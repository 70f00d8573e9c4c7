// Stand-in for the IDE platform's ClassElement (source model): only the members this project calls.
package org.openide.src;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A class or interface: superclass, interfaces, fields, constructors, methods and inner classes. */
public class ClassElement extends MemberElement {

    private static final long serialVersionUID = 1L;

    /** The classes of the sources made in this run, by full name. */
    private static final Map<String, ClassElement> SOURCE_CLASSES = new HashMap<>();

    private boolean isClass = true;
    private Identifier superclass;
    private final List<Identifier> interfaces = new ArrayList<>();
    private final List<FieldElement> fields = new ArrayList<>();
    private final List<ConstructorElement> constructors = new ArrayList<>();
    private final List<MethodElement> methods = new ArrayList<>();
    private final List<ClassElement> classes = new ArrayList<>();
    private SourceElement source;

    public ClassElement() {
    }

    /** The class of that name: from the sources made in this run, else from the class path; null if none. */
    public static ClassElement forName(String name) {
        synchronized (SOURCE_CLASSES) {
            ClassElement c = SOURCE_CLASSES.get(name);
            if (c != null) {
                return c;
            }
        }
        try {
            ClassLoader l = Thread.currentThread().getContextClassLoader();
            return fromClass(Class.forName(name, false, l != null ? l : ClassElement.class.getClassLoader()));
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }

    static void registered(ClassElement c) {
        synchronized (SOURCE_CLASSES) {
            SOURCE_CLASSES.put(c.getName().getFullName(), c);
        }
    }

    private static ClassElement fromClass(Class<?> c) {
        ClassElement e = new ClassElement();
        try {
            e.setName(Identifier.create(c.getName().replace('$', '.')));
            e.setModifiers(c.getModifiers() & ~Modifier.INTERFACE);
            e.isClass = !c.isInterface();
            if (c.getSuperclass() != null) {
                e.superclass = Identifier.create(c.getSuperclass().getName().replace('$', '.'));
            }
            for (Class<?> i : c.getInterfaces()) {
                e.interfaces.add(Identifier.create(i.getName().replace('$', '.')));
            }
            for (Field f : c.getDeclaredFields()) {
                FieldElement fe = new FieldElement();
                fe.setName(Identifier.create(f.getName()));
                fe.setModifiers(f.getModifiers());
                fe.setType(Type.createFromClass(f.getType()));
                e.addField(fe);
            }
            for (Constructor<?> k : c.getDeclaredConstructors()) {
                ConstructorElement ce = new ConstructorElement();
                ce.setName(Identifier.create(c.getSimpleName()));
                ce.setModifiers(k.getModifiers());
                ce.setParameters(params(k.getParameterTypes()));
                ce.setExceptions(ids(k.getExceptionTypes()));
                e.addConstructor(ce);
            }
            for (Method m : c.getDeclaredMethods()) {
                if (m.isSynthetic()) {
                    continue; // bridge methods repeat the signatures of the source's methods
                }
                MethodElement me = new MethodElement();
                me.setName(Identifier.create(m.getName()));
                me.setModifiers(m.getModifiers());
                me.setReturn(Type.createFromClass(m.getReturnType()));
                me.setParameters(params(m.getParameterTypes()));
                me.setExceptions(ids(m.getExceptionTypes()));
                e.addMethod(me);
            }
        } catch (SourceException ex) {
            throw new IllegalStateException(ex);
        }
        return e;
    }

    private static MethodParameter[] params(Class<?>[] types) {
        MethodParameter[] p = new MethodParameter[types.length];
        for (int i = 0; i < p.length; i++) {
            p[i] = new MethodParameter("p" + i, Type.createFromClass(types[i]), false);
        }
        return p;
    }

    private static Identifier[] ids(Class<?>[] types) {
        Identifier[] ids = new Identifier[types.length];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = Identifier.create(types[i].getName().replace('$', '.'));
        }
        return ids;
    }

    public boolean isClass() {
        return isClass;
    }

    public boolean isInterface() {
        return !isClass;
    }

    public void setClassOrInterface(boolean isClass) throws SourceException {
        boolean old = this.isClass;
        this.isClass = isClass;
        firePropertyChange("classOrInterface", old, isClass);
    }

    public Identifier getSuperclass() {
        return superclass;
    }

    public void setSuperclass(Identifier superClass) throws SourceException {
        Identifier old = superclass;
        superclass = superClass;
        firePropertyChange("superclass", old, superClass);
    }

    public Identifier[] getInterfaces() {
        return interfaces.toArray(new Identifier[0]);
    }

    public void addInterface(Identifier in) throws SourceException {
        interfaces.add(in);
        firePropertyChange("interfaces", null, getInterfaces());
    }

    public void setInterfaces(Identifier[] ins) throws SourceException {
        interfaces.clear();
        interfaces.addAll(Arrays.asList(ins));
        firePropertyChange("interfaces", null, getInterfaces());
    }

    public void removeInterface(Identifier in) throws SourceException {
        interfaces.remove(in);
        firePropertyChange("interfaces", null, getInterfaces());
    }

    public FieldElement[] getFields() {
        return fields.toArray(new FieldElement[0]);
    }

    public FieldElement getField(Identifier name) {
        for (FieldElement f : fields) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        return null;
    }

    public void addField(FieldElement el) throws SourceException {
        if (getField(el.getName()) != null) {
            throw new SourceException("Field " + el.getName() + " exists in " + getName());
        }
        el.setDeclaringClass(this);
        fields.add(el);
        firePropertyChange("fields", null, getFields());
    }

    public void addFields(FieldElement[] els) throws SourceException {
        for (FieldElement f : els) {
            addField(f);
        }
    }

    public void setFields(FieldElement[] els) throws SourceException {
        fields.clear();
        addFields(els);
    }

    public void removeField(FieldElement el) throws SourceException {
        fields.remove(el);
        firePropertyChange("fields", null, getFields());
    }

    public ConstructorElement[] getConstructors() {
        return constructors.toArray(new ConstructorElement[0]);
    }

    public ConstructorElement getConstructor(Type[] arguments) {
        for (ConstructorElement c : constructors) {
            if (Arrays.equals(c.parameterTypes(), arguments)) {
                return c;
            }
        }
        return null;
    }

    public void addConstructor(ConstructorElement el) throws SourceException {
        if (getConstructor(el.parameterTypes()) != null) {
            throw new SourceException("The constructor exists in " + getName());
        }
        el.setDeclaringClass(this);
        constructors.add(el);
        firePropertyChange("constructors", null, getConstructors());
    }

    public void addConstructors(ConstructorElement[] els) throws SourceException {
        for (ConstructorElement c : els) {
            addConstructor(c);
        }
    }

    public MethodElement[] getMethods() {
        return methods.toArray(new MethodElement[0]);
    }

    public MethodElement getMethod(Identifier name, Type[] arguments) {
        for (MethodElement m : methods) {
            if (m.getName().equals(name) && Arrays.equals(m.parameterTypes(), arguments)) {
                return m;
            }
        }
        return null;
    }

    public void addMethod(MethodElement el) throws SourceException {
        if (getMethod(el.getName(), el.parameterTypes()) != null) {
            throw new SourceException("Method " + el.getName() + " exists in " + getName());
        }
        el.setDeclaringClass(this);
        methods.add(el);
        firePropertyChange("methods", null, getMethods());
    }

    public void addMethods(MethodElement[] els) throws SourceException {
        for (MethodElement m : els) {
            addMethod(m);
        }
    }

    public void setMethods(MethodElement[] els) throws SourceException {
        methods.clear();
        addMethods(els);
    }

    public void removeMethod(MethodElement el) throws SourceException {
        methods.remove(el);
        firePropertyChange("methods", null, getMethods());
    }

    public ClassElement[] getClasses() {
        return classes.toArray(new ClassElement[0]);
    }

    public ClassElement getClass(Identifier name) {
        for (ClassElement c : classes) {
            if (c.getName().equals(name) || c.getName().getName().equals(name.getName())) {
                return c;
            }
        }
        return null;
    }

    public void addClass(ClassElement el) throws SourceException {
        el.setDeclaringClass(this);
        classes.add(el);
        firePropertyChange("classes", null, getClasses());
    }

    public void removeClass(ClassElement el) throws SourceException {
        classes.remove(el);
        firePropertyChange("classes", null, getClasses());
    }

    /** The source the class is in (the top class's source). */
    public SourceElement getSource() {
        return getDeclaringClass() != null ? getDeclaringClass().getSource() : source;
    }

    final void setSource(SourceElement s) {
        source = s;
    }

    @Override
    Element parentElement() {
        return getDeclaringClass() != null ? getDeclaringClass() : source;
    }

    @Override
    public String toString() {
        return (isClass ? "class " : "interface ") + getName();
    }

    /** A copy of the class, with copies of its members and inner classes, in no source. */
    @Override
    public Object clone() {
        ClassElement c = new ClassElement();
        try {
            c.setName(getName());
            c.setModifiers(getModifiers());
            c.isClass = isClass;
            c.superclass = superclass;
            c.interfaces.addAll(interfaces);
            for (FieldElement f : fields) {
                c.addField((FieldElement) f.clone());
            }
            for (ConstructorElement k : constructors) {
                c.addConstructor((ConstructorElement) k.clone());
            }
            for (MethodElement m : methods) {
                c.addMethod((MethodElement) m.clone());
            }
            for (ClassElement k : classes) {
                c.addClass((ClassElement) k.clone());
            }
        } catch (SourceException e) {
            throw new IllegalStateException(e);
        }
        return c;
    }
}
