package com.sun.forte4j.j2ee.ejb.validate.ejb20;

import com.sun.forte4j.j2ee.lib.dd.ejb2.gen.Entity;
import com.sun.forte4j.j2ee.lib.validate.ValidateHelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import org.openide.src.ClassElement;
import org.openide.src.Identifier;
import org.openide.src.MethodElement;
import org.openide.src.MethodParameter;
import org.openide.src.Type;

/**
 * The rules of the EJB 2.0 deployment verification that entity beans share, whatever their
 * persistence.
 */
public abstract class GenericEntity extends Generic {
    Entity dd;

    public GenericEntity(Entity dd) {
        super(dd);
        this.dd = dd;
    }

    /** Gives the type of a container-managed field of the bean class. */
    public interface FieldTypeLookup {
        /** The full type name of the field, or null if the class has no such field. */
        String getCMPFieldType(ClassElement beanClass, String cmpName);
    }

    /**
     * The entity element: the generic checks, a known persistence type and reentrant value, a
     * primary key class and its security-role-refs.
     */
    static Collection checkEntity(Entity e) {
        Collection errors = checkEjbNode(e);
        errors.addAll(checkInterfaces(e));
        if (!Arrays.asList(e.knownValues(Entity.PERSISTENCE_TYPE)).contains(e.getPersistenceType()))
            report(errors, INVALID_TYPE, "MSG_BadPersistenceType", e.getPersistenceType());
        if (!Arrays.asList(e.knownValues(Entity.REENTRANT)).contains(e.getReentrant()))
            report(errors, INVALID_TYPE, "MSG_BadReentrant", e.getReentrant());
        if (e.getPrimKeyClass() == null)
            report(errors, MISSING_REQ_CLASS, "MSG_MissingPrimKeyClass", e.getEjbName());
        errors.addAll(checkRefs(e.getSecurityRoleRef()));
        return errors;
    }

    /** True for an entity of container-managed persistence in its 1.x version. */
    static boolean checkCMPVersion(Entity e) {
        return "Container".equals(e.getPersistenceType()) && "1.x".equals(e.getCmpVersion());
    }

    /**
     * With a primkey-field the primary key class is that field's type; without one it is a
     * serializable class.
     */
    static Collection checkPrimaryKey(Entity e, FieldTypeLookup lookup) {
        List errors = new LinkedList();
        String key = e.getPrimKeyClass();
        if (key == null)
            return errors;
        if (e.getPrimkeyField() != null) {
            String type = lookup.getCMPFieldType(findClass(e.getEjbClass()), e.getPrimkeyField());
            if (!key.equals(type))
                report(errors, INVALID_TYPE, "MSG_PrimKeyFieldType", e.getPrimkeyField(), type, key);
            return errors;
        }
        ClassElement keyClass = findClass(key);
        if (keyClass == null)
            report(errors, MISSING_REQ_CLASS, "MSG_ClassNotFound", key);
        else if (!ValidateHelper.implementsIface(keyClass, "java.io.Serializable"))
            report(errors, INVALID_INTERFACES, "MSG_ClassMissingInterface", key, "java.io.Serializable");
        return errors;
    }

    /** The generic home checks; an entity home also has findByPrimaryKey. */
    static Collection checkHome(ClassElement home, Entity e) {
        Collection errors = Generic.checkHome(home, e);
        checkFindByPrimaryKey(home, e, "TXT_Home", errors);
        return errors;
    }

    /** The generic local home checks; an entity local home also has findByPrimaryKey. */
    static Collection checkLocalHome(Entity e) {
        ClassElement home = findClass(e.getLocalHome());
        Collection errors = Generic.checkLocalHome(home, e);
        checkFindByPrimaryKey(home, e, "TXT_LocalHome", errors);
        return errors;
    }

    private static void checkFindByPrimaryKey(ClassElement home, Entity e, String homeKey, Collection errors) {
        if (home == null || e.getPrimKeyClass() == null)
            return;
        try {
            Type[] key = new Type[] { Type.parse(e.getPrimKeyClass()) };
            if (ValidateHelper.findMethod(home, "findByPrimaryKey", key) == null)
                report(errors, MISSING_REQ_METHOD, "MSG_MissingFindByPrimaryKey", label(homeKey),
                       home.getName().getFullName(), e.getPrimKeyClass());
        } catch (IllegalArgumentException ex) {
            // an unparsable key class is reported by the primary key check
        }
    }

    /** A home business method of the home has its ejbHome method in the bean class. */
    static Collection checkRemoteHomeMethod(MethodElement interMeth, ClassElement beanClass) {
        return checkHomeMethod(interMeth, beanClass, "TXT_Home");
    }

    /** The same for a home business method of the local home. */
    static Collection checkLocalHomeMethod(MethodElement interMeth, ClassElement beanClass) {
        return checkHomeMethod(interMeth, beanClass, "TXT_LocalHome");
    }

    private static Collection checkHomeMethod(MethodElement interMeth, ClassElement beanClass, String homeKey) {
        String name = interMeth.getName().getName();
        return checkBeanMethod(interMeth, "ejbHome" + Character.toUpperCase(name.charAt(0)) + name.substring(1),
                               beanClass, "TXT_HomeMethod", homeKey, interMeth.getReturn().getFullString());
    }

    /** A finder of the home: see checkFinderMethod. */
    static Collection checkRemoteFinderMethod(MethodElement interMeth, String componentInt, String keyCls) {
        return checkFinderMethod(interMeth, componentInt, keyCls);
    }

    /** A finder of the local home: see checkFinderMethod. */
    static Collection checkLocalFinderMethod(MethodElement interMeth, String componentInt, String keyCls) {
        return checkFinderMethod(interMeth, componentInt, keyCls);
    }

    /**
     * A finder returns the component interface, a java.util.Collection or a java.util.Enumeration
     * and throws javax.ejb.FinderException; findByPrimaryKey takes the primary key class.
     */
    private static Collection checkFinderMethod(MethodElement interMeth, String componentInt, String keyCls) {
        List errors = new LinkedList();
        String finder = label("TXT_Finder");
        String method = ValidateHelper.methodString(interMeth);
        String intf = interMeth.getDeclaringClass().getName().getFullName();
        String ret = interMeth.getReturn().getFullString();
        if (!ret.equals(componentInt) && !ret.equals("java.util.Collection") && !ret.equals("java.util.Enumeration"))
            report(errors, INVALID_RETURN, "MSG_BadReturn", finder, method, intf, ret, componentInt);
        if (!Arrays.asList(interMeth.getExceptions()).contains(Identifier.create("javax.ejb.FinderException")))
            report(errors, INVALID_EXCEPTION_LIST, "MSG_MissingFinderException", finder, method, intf);
        MethodParameter[] params = interMeth.getParameters();
        if (interMeth.getName().getName().equals("findByPrimaryKey")
                && (params.length != 1 || !params[0].getType().getFullString().equals(keyCls)))
            report(errors, INVALID_TYPE, "MSG_BadFindByPrimaryKey", intf, keyCls);
        return errors;
    }
}
