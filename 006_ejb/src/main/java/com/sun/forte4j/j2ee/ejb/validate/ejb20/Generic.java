package com.sun.forte4j.j2ee.ejb.validate.ejb20;

import com.sun.forte4j.j2ee.ejb.validate.ValidateError;
import com.sun.forte4j.j2ee.ejb.validate.ValidationFailure;
import com.sun.forte4j.j2ee.lib.dd.ejb2.EjbNode;
import com.sun.forte4j.j2ee.lib.ui.UtilityMethods;
import com.sun.forte4j.j2ee.lib.validate.ValidateHelper;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;

import org.netbeans.modules.schema2beans.BaseBean;
import org.openide.src.ClassElement;
import org.openide.src.ConstructorElement;
import org.openide.src.Identifier;
import org.openide.src.MethodElement;
import org.openide.src.SourceException;
import org.openide.src.Type;
import org.openide.util.NbBundle;

/**
 * The rules of the EJB 2.0 deployment verification that every kind of bean shares. Each static
 * check returns a new, changeable collection of the ValidationErrors it finds; the validators of
 * the bean kinds add their own rules and report the errors to a ValidateError.
 */
public abstract class Generic {
    /** Templates of the kinds of failure; a report is a clone of one (cloneError). */
    public static final ValidationFailure MISSING_REQ_CLASS = new ValidationError();
    public static final ValidationFailure MISSING_REQ_FIELD = new ValidationError();
    public static final ValidationFailure MISSING_REQ_METHOD = new ValidationError();
    public static final ValidationFailure NO_BEAN_METHOD = new ValidationError();
    public static final ValidationFailure BAD_METHOD = new ValidationError();
    public static final ValidationFailure INVALID_TYPE = new ValidationError();
    public static final ValidationFailure INVALID_JAVA_TYPE = new ValidationError();
    public static final ValidationFailure INVALID_TRANS_TYPE = new ValidationError();
    public static final ValidationFailure INVALID_INTERFACES = new ValidationError();
    public static final ValidationFailure INVALID_MODIFIERS = new ValidationError();
    public static final ValidationFailure INVALID_RETURN = new ValidationError();
    public static final ValidationFailure INVALID_EXCEPTION_LIST = new ValidationError();
    /** Follows the specific failures of a bean method; it is reported as it is, not cloned. */
    public static final ValidationFailure INVALID_BEAN_METHOD = new ValidationError("MSG_InvalidBeanMethod");

    /** The bean element of the deployment descriptor being validated. */
    final EjbNode ejb;

    protected Generic(EjbNode ejb) {
        this.ejb = ejb;
    }

    /*
     * The checks of a bean, each reporting its errors to compError and returning them. A check
     * that does not apply to the kind of bean throws UnsupportedOperationException.
     */
    public abstract Collection checkDeploymentDescriptor(ValidateError compError);
    public abstract Collection checkBeanClass(ValidateError compError);
    public abstract Collection checkHome(ValidateError compError);
    public abstract Collection checkLocalHome(ValidateError compError);
    public abstract Collection checkRemote(ValidateError compError);
    public abstract Collection checkLocal(ValidateError compError);
    public abstract Collection checkPrimaryKeyClass(ValidateError compError);
    public abstract Collection checkCreateMethod(ValidateError compError, MethodElement interMethod, ClassElement beanClass);
    public abstract Collection checkLocalCreateMethod(ValidateError compError, MethodElement interMethod, ClassElement beanClass);
    public abstract Collection checkBusinessMethod(ValidateError compError, MethodElement interMethod, ClassElement beanClass);
    public abstract Collection checkLocalBusinessMethod(ValidateError compError, MethodElement interMethod, ClassElement beanClass);
    public abstract Collection checkHomeMethod(ValidateError compError, MethodElement interMethod, ClassElement beanClass);
    public abstract Collection checkLocalHomeMethod(ValidateError compError, MethodElement interMethod, ClassElement beanClass);
    public abstract Collection checkFinderMethod(ValidateError compError, MethodElement interMethod, ClassElement beanClass);
    public abstract Collection checkLocalFinderMethod(ValidateError compError, MethodElement interMethod, ClassElement beanClass);
    public abstract Collection checkPersistentField(ValidateError compError, String fieldName, ClassElement beanClass);

    /** Reports the errors one by one to the validation listener. */
    protected void notifyValidationErrors(ValidateError compError, Collection errors) {
        ResourceBundle bundle = NbBundle.getBundle(Generic.class);
        for (Iterator it = errors.iterator(); it.hasNext(); ) {
            ValidationError ve = (ValidationError) it.next();
            compError.error(bundle, ve.key, ve.params);
        }
    }

    static ValidationError cloneError(ValidationFailure template) {
        return (ValidationError) ((ValidationError) template).clone();
    }

    /** The class of that name, or null for no name or an unknown class. */
    static ClassElement findClass(String name) {
        return (name == null) ? null : ClassElement.forName(name);
    }

    /** The ejb-name must be an NMTOKEN and the ejb-class must be given. */
    static Collection checkEjbNode(EjbNode n) {
        List errors = new LinkedList();
        if (n.getEjbName() == null || !UtilityMethods.isNmtoken(n.getEjbName()))
            report(errors, INVALID_TYPE, "MSG_InvalidEjbName", n.getEjbName());
        if (n.getEjbClass() == null)
            report(errors, MISSING_REQ_CLASS, "MSG_MissingEjbClass", n.getEjbName());
        return errors;
    }

    /**
     * A bean names its home with its remote interface and its local home with its local
     * interface, and at least one of the two pairs.
     */
    static Collection checkInterfaces(BaseBean ejb) {
        List errors = new LinkedList();
        String name = value(ejb, "EjbName");
        boolean home = value(ejb, "Home") != null, remote = value(ejb, "Remote") != null;
        boolean localHome = value(ejb, "LocalHome") != null, local = value(ejb, "Local") != null;
        if (home != remote)
            report(errors, INVALID_INTERFACES, "MSG_IncompleteRemoteView", name);
        if (localHome != local)
            report(errors, INVALID_INTERFACES, "MSG_IncompleteLocalView", name);
        if (!home && !remote && !localHome && !local)
            report(errors, MISSING_REQ_CLASS, "MSG_NoClientView", name);
        return errors;
    }

    /** Each security-role-ref names a role, and no role twice. */
    static Collection checkRefs(BaseBean[] refs) {
        List errors = new LinkedList();
        Set seen = new HashSet();
        for (Iterator it = getReferenceNames(refs, "RoleName").iterator(); it.hasNext(); ) {
            String name = (String) it.next();
            if (name == null)
                report(errors, MISSING_REQ_FIELD, "MSG_MissingRoleName");
            else if (!seen.add(name))
                report(errors, INVALID_TYPE, "MSG_DuplicateRoleRef", name);
        }
        return errors;
    }

    /** The values of the property in each of the beans. */
    static List getReferenceNames(BaseBean[] beans, String property) {
        List names = new ArrayList();
        for (int i = 0; beans != null && i < beans.length; i++)
            names.add(beans[i].getValue(property));
        return names;
    }

    /**
     * The bean class must exist, be a public, concrete, non-final class and have a public
     * constructor without arguments.
     */
    static Collection checkBeanClass(ClassElement beanClass, String name) {
        List errors = new LinkedList();
        if (beanClass == null) {
            report(errors, MISSING_REQ_CLASS, "MSG_ClassNotFound", name);
            return errors;
        }
        String className = beanClass.getName().getFullName();
        int mods = beanClass.getModifiers();
        if (!beanClass.isClass() || !Modifier.isPublic(mods) || Modifier.isFinal(mods) || Modifier.isAbstract(mods))
            report(errors, INVALID_MODIFIERS, "MSG_InvalidBeanClassModifiers", className);
        ConstructorElement c = beanClass.getConstructor(new Type[0]);
        if (beanClass.getConstructors().length > 0 && (c == null || !Modifier.isPublic(c.getModifiers())))
            report(errors, MISSING_REQ_METHOD, "MSG_NoPublicConstructor", className);
        return errors;
    }

    /** The home the bean names must be an interface extending javax.ejb.EJBHome. */
    static Collection checkHome(ClassElement home, BaseBean ejb) {
        return checkInterface(home, value(ejb, "Home"), "javax.ejb.EJBHome");
    }

    /** The local home the bean names must be an interface extending javax.ejb.EJBLocalHome. */
    static Collection checkLocalHome(ClassElement home, BaseBean ejb) {
        return checkInterface(home, value(ejb, "LocalHome"), "javax.ejb.EJBLocalHome");
    }

    /** The remote interface the bean names must extend javax.ejb.EJBObject. */
    static Collection checkRemote(BaseBean ejb) {
        String name = value(ejb, "Remote");
        return checkInterface(findClass(name), name, "javax.ejb.EJBObject");
    }

    /** The local interface the bean names must extend javax.ejb.EJBLocalObject. */
    static Collection checkLocal(BaseBean ejb) {
        String name = value(ejb, "Local");
        return checkInterface(findClass(name), name, "javax.ejb.EJBLocalObject");
    }

    private static Collection checkInterface(ClassElement c, String name, String base) {
        List errors = new LinkedList();
        if (name == null)
            return errors;
        if (c == null)
            report(errors, MISSING_REQ_CLASS, "MSG_ClassNotFound", name);
        else if (!c.isInterface() || !ValidateHelper.implementsIface(c, base))
            report(errors, INVALID_INTERFACES, "MSG_ClassMissingInterface", c.getName().getFullName(), base);
        return errors;
    }

    /** A business method of the remote interface needs its bean class method. */
    static Collection checkRemoteBusinessMethod(MethodElement interMethod, ClassElement beanClass) {
        return checkBusinessMethod(interMethod, beanClass, "TXT_Remote");
    }

    /** A business method of the local interface needs its bean class method. */
    static Collection checkLocalBusinessMethod(MethodElement interMethod, ClassElement beanClass) {
        return checkBusinessMethod(interMethod, beanClass, "TXT_Local");
    }

    private static Collection checkBusinessMethod(MethodElement interMethod, ClassElement beanClass, String intfKey) {
        // The methods of javax.ejb.EJBObject, EJBLocalObject and the homes are the container's.
        if (interMethod.getDeclaringClass() != null
                && interMethod.getDeclaringClass().getName().getFullName().startsWith("javax.ejb."))
            return new LinkedList();
        return checkBeanMethod(interMethod, interMethod.getName().getName(), beanClass,
                               "TXT_Business", intfKey, interMethod.getReturn().getFullString());
    }

    /**
     * A create method of the home returns the component interface; the bean class has the
     * matching ejbCreate method returning beanReturn.
     */
    static Collection checkRemoteCreateMethod(MethodElement interMethod, ClassElement beanClass,
                                              Type component, Type beanReturn) {
        return checkCreateMethod(interMethod, beanClass, component, beanReturn, "TXT_Home");
    }

    /** The same for a create method of the local home. */
    static Collection checkLocalCreateMethod(MethodElement interMethod, ClassElement beanClass,
                                             Type component, Type beanReturn) {
        return checkCreateMethod(interMethod, beanClass, component, beanReturn, "TXT_LocalHome");
    }

    private static Collection checkCreateMethod(MethodElement interMethod, ClassElement beanClass,
                                                Type component, Type beanReturn, String homeKey) {
        List errors = new LinkedList();
        if (!interMethod.getReturn().equals(component))
            report(errors, INVALID_RETURN, "MSG_BadReturn", label("TXT_Create"), ValidateHelper.methodString(interMethod),
                   interMethod.getDeclaringClass().getName().getFullName(),
                   interMethod.getReturn().getFullString(), component.getFullString());
        // create<METHOD> has the bean method ejbCreate<METHOD>.
        errors.addAll(checkBeanMethod(interMethod, "ejbC" + interMethod.getName().getName().substring(1), beanClass,
                                      "TXT_Create", homeKey, beanReturn.getFullString()));
        return errors;
    }

    /**
     * The bean class method of an interface method: it exists with the same parameters, returns
     * returnType, is public, neither final nor static, and throws nothing the interface method does
     * not. Any failure is followed by INVALID_BEAN_METHOD.
     */
    static Collection checkBeanMethod(MethodElement interMeth, String beanName, ClassElement beanClass,
                                      String kindKey, String intfKey, String returnType) {
        List errors = new LinkedList();
        String kind = label(kindKey);
        String className = beanClass.getName().getFullName();
        MethodElement probe = (MethodElement) interMeth.clone();
        try {
            probe.setName(Identifier.create(beanName));
        } catch (SourceException e) {
            // a method without a class takes any name
        }
        MethodElement beanMeth = ValidateHelper.findMethod(beanClass, probe);
        if (beanMeth == null) {
            report(errors, NO_BEAN_METHOD, "MSG_NoBeanClassMethod", kind, label(intfKey),
                   ValidateHelper.methodString(probe), className, ValidateHelper.methodString(interMeth));
            return errors;
        }
        String method = ValidateHelper.methodString(beanMeth);
        if (!beanMeth.getReturn().getFullString().equals(returnType))
            report(errors, INVALID_RETURN, "MSG_BadReturn", kind, method, className,
                   beanMeth.getReturn().getFullString(), returnType);
        int mods = beanMeth.getModifiers();
        if (!Modifier.isPublic(mods))
            report(errors, INVALID_MODIFIERS, "MSG_NonPublicMethod", kind, method, className);
        if (Modifier.isFinal(mods))
            report(errors, INVALID_MODIFIERS, "MSG_InvalidMethodModifier", kind, method, className, label("TXT_Final"));
        if (Modifier.isStatic(mods))
            report(errors, INVALID_MODIFIERS, "MSG_InvalidMethodModifier", kind, method, className, label("TXT_Static"));
        Identifier[] missing = ValidateHelper.throwsAll(interMeth, getValidBeanClassExceptions(beanMeth));
        if (missing != null)
            report(errors, INVALID_EXCEPTION_LIST, "MSG_InvalidExceptionList", kind,
                   ValidateHelper.methodString(interMeth), interMeth.getDeclaringClass().getName().getFullName(),
                   makeCommaList(missing), method);
        if (!errors.isEmpty())
            errors.add(INVALID_BEAN_METHOD);
        return errors;
    }

    /** The exceptions of a bean method that its interface method must declare: the checked ones. */
    static Identifier[] getValidBeanClassExceptions(MethodElement beanMeth) {
        return ValidateHelper.removeUncheckedExceptions(beanMeth.getExceptions());
    }

    /** The full names, separated by ", ". */
    static String makeCommaList(Identifier[] ids) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; ids != null && i < ids.length; i++) {
            if (i > 0)
                sb.append(", ");
            sb.append(ids[i].getFullName());
        }
        return sb.toString();
    }

    static String label(String key) {
        return NbBundle.getMessage(Generic.class, key);
    }

    static String value(BaseBean bean, String property) {
        return (String) bean.getValue(property);
    }

    static void report(Collection errors, ValidationFailure template, String key, Object... params) {
        ValidationError ve = cloneError(template);
        ve.setBundleMessage(key, params);
        errors.add(ve);
    }
}
