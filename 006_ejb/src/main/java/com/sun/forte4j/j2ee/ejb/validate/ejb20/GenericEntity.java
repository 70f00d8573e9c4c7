package com.sun.forte4j.j2ee.ejb.validate.ejb20;

import com.sun.forte4j.j2ee.ejb.validate.ValidateError;
import com.sun.forte4j.j2ee.lib.dd.ejb2.gen.Entity;
import com.sun.forte4j.j2ee.lib.validate.ValidateHelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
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

    /**
     * Checks that the entity element of the dd makes sense (checkEntity).
     * @param compError the parent container error.
     * @return the collection of errors found.
     */
    public Collection checkDeploymentDescriptor(ValidateError compError) {
        Collection errors = checkEntity(dd);
        //notify validation listener
        notifyValidationErrors(compError, errors);
        return errors;
    }

    /**
     * Check the bean class of the entity bean: the generic bean class checks, and it must
     * implement javax.ejb.EntityBean.
     * @param e the ejb node of the dd.
     * @return the collection of errors found.
     */
    public static Collection checkBeanClass(Entity e) {
        ClassElement beanClass = Generic.findClass(e.getEjbClass());
        Collection errors = Generic.checkBeanClass(beanClass, e.getEjbClass());
        if (beanClass == null)
            return errors;
        String entityBean = "javax.ejb.EntityBean";
        if (!ValidateHelper.implementsIface(beanClass, entityBean))
            report(errors, INVALID_INTERFACES, "MSG_ClassMissingInterface", beanClass.getName().getFullName(), entityBean);
        return errors;
    }

    /**
     * Check the bean class of the entity bean.
     * @param compError the parent container error.
     * @return the collection of errors found.
     */
    public Collection checkBeanClass(ValidateError compError) {
        Collection errors = checkBeanClass(dd);
        notifyValidationErrors(compError, errors);
        return errors;
    }

    /**
     * Check the home interface: it extends javax.ejb.EJBHome and has findByPrimaryKey.
     * @param compError the parent container error.
     * @return the collection of errors found.
     */
    public Collection checkHome(ValidateError compError) {
        Collection errors = checkHome(findClass(dd.getHome()), dd);
        notifyValidationErrors(compError, errors);
        return errors;
    }

    /**
     * Check the remote interface: it extends javax.ejb.EJBObject.
     * @param compError the parent container error.
     * @return the collection of errors found.
     */
    public Collection checkRemote(ValidateError compError) {
        Collection errors = Generic.checkRemote(dd);
        notifyValidationErrors(compError, errors);
        return errors;
    }

    /**
     * Check the primary key class (checkPrimaryKey); a primkey-field is a field of the bean class.
     * @param compError the parent container error.
     * @return the collection of errors found.
     */
    public Collection checkPrimaryKeyClass(ValidateError compError) {
        Collection errors = checkPrimaryKey(dd, CMP1x.CMP1xLookup);
        notifyValidationErrors(compError, errors);
        return errors;
    }

    /**
     * Check a create method of the home: it returns the remote interface, and its ejbCreate
     * method of the bean class returns the primary key class.
     * @param compError the parent container error.
     * @param interMethod the create method declared in the home
     * @param beanClass the class containing the bean methods
     * @return the collection of errors found.
     */
    public Collection checkCreateMethod(ValidateError compError, MethodElement interMethod, ClassElement beanClass) {
        try {
            // If either name cannot be parsed, nothing is reported here: the dd checks report it.
            Type remote = Type.parse(dd.getRemote());
            Type keyCls = Type.parse(dd.getPrimKeyClass());
            Collection errors = checkRemoteCreateMethod(interMethod, beanClass, remote, keyCls);
            notifyValidationErrors(compError, errors);
            return errors;
        } catch (IllegalArgumentException e) {
            return Collections.EMPTY_LIST;
        }
    }

    /**
     * Check a business method of the remote interface against its bean class method.
     * @param compError the parent container error
     * @param interMethod the business method declared in the remote interface
     * @param beanClass the beanClass containing the business methods
     * @return the collection of errors found.
     */
    public Collection checkBusinessMethod(ValidateError compError, MethodElement interMethod, ClassElement beanClass) {
        Collection errors = checkRemoteBusinessMethod(interMethod, beanClass);
        notifyValidationErrors(compError, errors);
        return errors;
    }

    /**
     * Check a finder of the home (see checkFinderMethod below); its bean class method is the
     * container's, so beanClass is not used.
     * @param compError the parent container error
     * @param interMethod the finder declared in the home
     * @param beanClass the class containing the bean methods
     * @return the collection of errors found.
     */
    public Collection checkFinderMethod(ValidateError compError, MethodElement interMethod, ClassElement beanClass) {
        Collection errors = checkRemoteFinderMethod(interMethod, dd.getRemote(), dd.getPrimKeyClass());
        notifyValidationErrors(compError, errors);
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
