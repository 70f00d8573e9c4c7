/*
 * Looks up, in the development model, the persistence or mapping element that matches a source,
 * class or field element. Both public lookups reduce the element through names to a pair: the
 * class's full name and, for a field, its simple name. They then ask the model for the class and,
 * if there is a field name, ask that class for the field. Neither lookup keeps any state between
 * calls.
 */
package com.sun.forte4j.persistence.internal.ui.modules.mapping;

import com.sun.forte4j.persistence.internal.model.Model;
import com.sun.forte4j.persistence.internal.model.jdo.PersistenceClassElement;
import com.sun.forte4j.persistence.internal.model.jdo.PersistenceElement;
import com.sun.forte4j.persistence.internal.model.mapping.MappingClassElement;
import com.sun.forte4j.persistence.internal.model.mapping.MappingElement;

import org.openide.loaders.DataObject;
import org.openide.nodes.Node;
import org.openide.src.ClassElement;
import org.openide.src.Element;
import org.openide.src.FieldElement;
import org.openide.src.Identifier;
import org.openide.src.MemberElement;
import org.openide.src.SourceElement;

/**
 * Finds the persistence and mapping elements of the development model that belong to a source
 * element: a class's, a field's, or a source's main class's (the class named like its file, else
 * its only class). Given the original name of a renamed element, it finds them under that name.
 */
public class ElementProvider implements Node.Cookie {

    /**
     * Every lookup goes to this one model; no other model is consulted.
     */
    private static final Model MODEL = Model.DEVELOPMENT;

    public ElementProvider() {
    }

    public PersistenceElement getPersistenceElement(Element element) {
        return getPersistenceElement(element, null);
    }

    /**
     * A missing class comes back as null, and a class or source element returns the class itself.
     * Example: field count of class a.B gives {"a.B", "count"}, then
     * getPersistenceClass("a.B").getField("count").
     */
    public PersistenceElement getPersistenceElement(Element element, Identifier originalName) {
        String[] names = names(element, originalName);
        if (names == null) {
            return null;
        }
        PersistenceClassElement pc = MODEL.getPersistenceClass(names[0]);
        if (pc == null || names[1] == null) {
            return pc;
        }
        return pc.getField(names[1]);
    }

    public MappingElement getMappingElement(Element element) {
        return getMappingElement(element, null);
    }

    /**
     * Takes the same path as the persistence lookup, but against the mapping classes.
     */
    public MappingElement getMappingElement(Element element, Identifier originalName) {
        String[] names = names(element, originalName);
        if (names == null) {
            return null;
        }
        MappingClassElement mc = MODEL.getMappingClass(names[0]);
        if (mc == null || names[1] == null) {
            return mc;
        }
        return mc.getField(names[1]);
    }

    /** {class name, field name or null} of the element, or null. */
    private static String[] names(Element element, Identifier originalName) {
        // A source stands for its main class, so the pair has no field name.
        if (element instanceof SourceElement) {
            ClassElement main = mainClass((SourceElement) element);
            return main == null ? null : new String[] {main.getName().getFullName(), null};
        }
        if (element instanceof ClassElement) {
            // A class is looked up by its full name, but a field (below) only by its simple name,
            // since the field is searched within its class.
            Identifier id = originalName != null ? originalName : ((MemberElement) element).getName();
            return new String[] {id.getFullName(), null};
        }
        if (element instanceof FieldElement) {
            ClassElement c = ((MemberElement) element).getDeclaringClass();
            Identifier id = originalName != null ? originalName : ((MemberElement) element).getName();
            // A field with no declaring class cannot be found, so the result is null.
            return c == null ? null : new String[] {c.getName().getFullName(), id.getName()};
        }
        // Any other kind of element has no persistence or mapping element.
        return null;
    }

    private static ClassElement mainClass(SourceElement source) {
        ClassElement[] classes = source.getClasses();
        // With no classes the loop below never runs, so the result is null.
        if (classes.length == 1) {
            return classes[0];
        }
        // Without a DataObject cookie no class can be matched, and null is returned.
        DataObject obj = (DataObject) source.getCookie(DataObject.class);
        for (int i = 0; obj != null && i < classes.length; i++) {
            // The simple class name is compared with the file name without its extension:
            // Order.java holding Order and OrderItem gives Order.
            if (classes[i].getName().getName().equals(obj.getPrimaryFile().getName())) {
                return classes[i];
            }
        }
        return null;
    }
}
