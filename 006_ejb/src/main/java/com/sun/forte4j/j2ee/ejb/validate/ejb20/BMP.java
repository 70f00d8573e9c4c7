/*
 * Checks bean-managed persistence entity beans against the EJB 2.0 rules. Finder methods get two
 * passes: first the generic interface checks from GenericEntity, then checkBeanFinderMethod, which
 * matches the bean class ejbFind method and appends its errors. The instance methods read
 * interface and key class names from the Entity descriptor in dd and delegate to static checks in
 * GenericEntity or Generic. They pass each result to notifyValidationErrors and return it. Message
 * text comes from NbBundle through this class's Class object, which is cached lazily in static
 * fields together with the Enumeration and Collection classes.
 */
package com.sun.forte4j.j2ee.ejb.validate.ejb20;

import com.sun.forte4j.j2ee.ejb.validate.ValidateError;
import com.sun.forte4j.j2ee.lib.dd.ejb2.gen.Entity;
import com.sun.forte4j.j2ee.lib.validate.ValidateHelper;

import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.openide.src.ClassElement;
import org.openide.src.Identifier;
import org.openide.src.MethodElement;
import org.openide.src.SourceException;
import org.openide.src.Type;
import org.openide.util.NbBundle;

/**
 * Bean-Managed Persisted NetBeans implementation of the
 * EJB 2.0 Deployment Verification Specification.
 */
public class BMP extends GenericEntity {

    /** Constructor
     */
    public BMP(Entity dd) {
        super(dd);
    }

    /** Validate an individual bean method for a finder.
     * This is a sub-method used by checkRemoteFinderMethod
     * and checkLocalFinderMethod.  The public callers should be
     * used by clients.
     */
    private static Collection checkBeanFinderMethod(MethodElement interMeth,
                                                    ClassElement beanClass,
                                                    boolean local,
                                                    String keyCls) {
        List errors = new LinkedList(); // no errors yet

        // What is the name of the corresponding ejb method
        MethodElement beanMethod = (MethodElement)interMeth.clone();
        String cPrefix = "ejbFind";
        String iPrefix = "find";

        // Drops the first four characters and prefixes ejbFind, so findByName becomes
        // ejbFindByName. The interface name is expected to start with find; a name shorter than
        // four characters throws StringIndexOutOfBoundsException.
        String stringName = cPrefix +
                beanMethod.getName().getName().substring(iPrefix.length());

        try {
            beanMethod.setName(Identifier.create(stringName));
        } catch (SourceException se) {
            // this should never happen
        }

        // Searches beanClass for a method matching the renamed template; null means the bean has
        // no counterpart.
        MethodElement beanMeth = ValidateHelper.findMethod(beanClass,
                                                        beanMethod );

        // Without a bean method the later checks have nothing to inspect, so one NO_BEAN_METHOD
        // error is returned alone, without the INVALID_BEAN_METHOD summary.
        if (beanMeth == null) {
            // No corresponding bean method -- bad!  -- return immediately on this one...
            ValidationError ve = Generic.cloneError(Generic.NO_BEAN_METHOD);
            // The arguments are the finder wording, Home or LocalHome chosen by the local flag,
            // the expected bean signature, the bean class name and the interface method.
            ve.setBundleMessage("MSG_NoBeanClassMethod",
                                new Object[] {
                                NbBundle.getMessage(bmpClass==null?bmpClass=loadClass("com.sun.forte4j.j2ee.ejb.validate.ejb20.BMP"):bmpClass, "TXT_Finder"),
                                local?
                                    NbBundle.getMessage(bmpClass==null?bmpClass=loadClass("com.sun.forte4j.j2ee.ejb.validate.ejb20.BMP"):bmpClass, "TXT_LocalHome"):
                                    NbBundle.getMessage(bmpClass==null?bmpClass=loadClass("com.sun.forte4j.j2ee.ejb.validate.ejb20.BMP"):bmpClass, "TXT_Home"),
                                ValidateHelper.methodString(beanMethod),
                                beanClass.getName().getFullName(),
                                ValidateHelper.methodString(interMeth) });
            errors.add(ve);
            return errors;
        }

        // Each failed check below sets this flag; it decides whether the summary error is appended
        // at the end.
        boolean invalidBean = false;

        // check the return type: a finder returns the primary key class,
        // or an Enumeration / Collection for multi-object finders
        String enumeration = (enumerationClass==null?enumerationClass=loadClass("java.util.Enumeration"):enumerationClass).getName();
        String collection = (collectionClass==null?collectionClass=loadClass("java.util.Collection"):collectionClass).getName();
        // Single-object finders must return keyCls in the bean, and multi-object finders must
        // return exactly the interface's type. For example, findByPrimaryKey with keyCls
        // java.lang.Integer expects java.lang.Integer, while findAll returning
        // java.util.Collection expects java.util.Collection. Matching is by full type string, so a
        // subtype fails.
        String returnType = keyCls;
        if (interMeth.getReturn().getFullString().equals(enumeration) || interMeth.getReturn().getFullString().equals(collection)) {
            returnType = interMeth.getReturn().getFullString();
        }
        if (!beanMeth.getReturn().getFullString().equals(returnType)) {
            ValidationError ve = Generic.cloneError(Generic.INVALID_RETURN);
            Object[] mParams = new Object[] {
                NbBundle.getMessage(bmpClass==null?bmpClass=loadClass("com.sun.forte4j.j2ee.ejb.validate.ejb20.BMP"):bmpClass, "TXT_Finder"),
                ValidateHelper.methodString(beanMeth),
                beanClass.getName().getFullName(),
                beanMeth.getReturn().getFullString(),
                returnType };
            ve.setBundleMessage("MSG_BadReturn", mParams);
            errors.add(ve);
            invalidBean = true;
        }

        // check modifiers
        int mods = beanMeth.getModifiers();
        // Public, final and static are tested independently, so one bean method can produce up to
        // three modifier errors.
        if (!Modifier.isPublic(mods)) {
            ValidationError ve = Generic.cloneError(Generic.INVALID_MODIFIERS);
            ve.setBundleMessage("MSG_NonPublicMethod",
                                 NbBundle.getMessage(bmpClass==null?bmpClass=loadClass("com.sun.forte4j.j2ee.ejb.validate.ejb20.BMP"):bmpClass, "TXT_Finder"),
                                 ValidateHelper.methodString(beanMeth),
                                 beanClass.getName().getFullName() );
            errors.add(ve);
            invalidBean = true;
        }

        if (Modifier.isFinal(mods)) {
            ValidationError ve = Generic.cloneError(Generic.INVALID_MODIFIERS);
            Object[] mparams = new Object[] {
                NbBundle.getMessage(bmpClass==null?bmpClass=loadClass("com.sun.forte4j.j2ee.ejb.validate.ejb20.BMP"):bmpClass, "TXT_Finder"),
                ValidateHelper.methodString(beanMeth),
                beanClass.getName().getFullName(),
                NbBundle.getMessage(bmpClass==null?bmpClass=loadClass("com.sun.forte4j.j2ee.ejb.validate.ejb20.BMP"):bmpClass, "TXT_Final") };
            ve.setBundleMessage("MSG_InvalidMethodModifier", mparams);
            errors.add(ve);
            invalidBean = true;
        }

        if (Modifier.isStatic(mods)) {
            ValidationError ve = Generic.cloneError(Generic.INVALID_MODIFIERS);
            Object[] mparams = new Object[] {
                NbBundle.getMessage(bmpClass==null?bmpClass=loadClass("com.sun.forte4j.j2ee.ejb.validate.ejb20.BMP"):bmpClass, "TXT_Finder"),
                ValidateHelper.methodString(beanMeth),
                beanClass.getName().getFullName(),
                NbBundle.getMessage(bmpClass==null?bmpClass=loadClass("com.sun.forte4j.j2ee.ejb.validate.ejb20.BMP"):bmpClass, "TXT_Static") };
            ve.setBundleMessage("MSG_InvalidMethodModifier", mparams);
            errors.add(ve);
            invalidBean = true;
        }


        // throwsAll receives the interface method and the exceptions Generic allows for the bean
        // method. A non-null result lists the names reported missing, which makeCommaList joins
        // into the message.
        Identifier[] missing = ValidateHelper.throwsAll(interMeth,
                Generic.getValidBeanClassExceptions(beanMeth));
        if (missing != null) {
            // throws list is not correct
            ValidationError ve = Generic.cloneError(Generic.INVALID_EXCEPTION_LIST);
            ve.setBundleMessage("MSG_InvalidExceptionList",
                                new Object[] {
                                NbBundle.getMessage(bmpClass==null?bmpClass=loadClass("com.sun.forte4j.j2ee.ejb.validate.ejb20.BMP"):bmpClass, "TXT_Finder"),
                                ValidateHelper.methodString(interMeth),
                                interMeth.getDeclaringClass().getName().getFullName(),
                                Generic.makeCommaList(missing),
                                ValidateHelper.methodString(beanMeth) });
            errors.add(ve);
            invalidBean = true;
        }

        // add generic-message if any of the above errors where found
        if (invalidBean) {
            // The summary is the shared Generic.INVALID_BEAN_METHOD object, added uncloned, after
            // the detailed errors and at most once per call.
            errors.add(Generic.INVALID_BEAN_METHOD);
        }

        return errors;
    }

    /** Check a remote finder method and its bean class counterpart
     * @return the errors found
     */
    public static Collection checkRemoteFinderMethod
        (MethodElement interMeth, String componentInt, String keyCls, ClassElement beanCls) {
        // an error returned by the super class takes precedence over one returned by
        // BMP specific methods
        Collection errors = GenericEntity.checkRemoteFinderMethod(interMeth, componentInt, keyCls);
        // Generic interface errors come first and bean class errors are appended after them, so
        // the collection GenericEntity returns must support addAll.
        errors.addAll(BMP.checkBeanFinderMethod(interMeth, beanCls, false, keyCls));
        return errors;
    }

    /** Check a local finder method and its bean class counterpart
     * @return the errors found
     */
    public static Collection checkLocalFinderMethod
                (MethodElement interMeth, String componentInt, String keyCls, ClassElement beanCls) {
        // an error returned by the super class takes precedence over one returned by
        // BMP specific methods
        Collection errors = GenericEntity.checkLocalFinderMethod(interMeth, componentInt, keyCls);
        // Same order as the remote variant; passing local as true selects the LocalHome wording in
        // a missing-method message.
        errors.addAll(BMP.checkBeanFinderMethod(interMeth, beanCls, true, keyCls));
        return errors;
    }

    /** Validate an individual local create method.
     */
    public Collection checkLocalCreateMethod(ValidateError compError, MethodElement interMethod,
					 ClassElement beanClass) {
	try {
	    // Type.parse throws IllegalArgumentException for a name it cannot parse. That case returns
	    // the immutable empty list, and compError is not notified.
	    Type local = Type.parse(dd.getLocal());
	    Type keyCls = Type.parse(dd.getPrimKeyClass());

	    Collection errors =  GenericEntity.checkLocalCreateMethod(interMethod,
				    beanClass, local, keyCls);
	    // Each instance check below follows the same pattern: compute the errors, report them
	    // through notifyValidationErrors with the caller's ValidateError, then return that same
	    // collection.
	    notifyValidationErrors(compError, errors);
	    return errors;
	} catch (IllegalArgumentException e) {
	    // error registered elsewhere
	    return Collections.EMPTY_LIST;
	}
    }

    /** Validate a local home component
     */
    public Collection checkLocalHome(ValidateError  compError) {
	Collection errors = GenericEntity.checkLocalHome(dd);
	notifyValidationErrors(compError, errors);
	return errors;
    }

    /** Validate an individual local home method.
     */
    public Collection checkLocalHomeMethod (ValidateError compError,
					    MethodElement localIntfMeth,
					    ClassElement beanClass) {
	Collection errors = GenericEntity.checkLocalHomeMethod(localIntfMeth,
							    beanClass);
	notifyValidationErrors(compError, errors);
	return errors;
    }

    /** Validate an individual home method.
     */
    public Collection checkHomeMethod(ValidateError compError, MethodElement interMethod, ClassElement beanClass) {
        Collection errors = GenericEntity.checkRemoteHomeMethod(interMethod, beanClass);
	notifyValidationErrors(compError, errors);
	return errors;
    }

    /** Validate an individual finder.
     */
    public Collection checkFinderMethod(ValidateError error, MethodElement interMethod,
                                        ClassElement beanClass) {
        // Names come from the descriptor as plain strings, unlike checkLocalCreateMethod, which
        // parses them into Type.
        Collection errors = checkRemoteFinderMethod(interMethod, dd.getRemote(),
                                                    dd.getPrimKeyClass(), beanClass);
	notifyValidationErrors(error, errors);
	return errors;
    }

    /** Validate an individual local finder.
     */
    public Collection checkLocalFinderMethod(ValidateError error, MethodElement interMethod,
                                        ClassElement beanClass) {
        // Resolves to the static four-argument overload, which adds the ejbFind checks with local
        // wording.
        Collection errors = checkLocalFinderMethod(interMethod, dd.getLocal(),
                                                    dd.getPrimKeyClass(), beanClass);
	notifyValidationErrors(error, errors);
	return errors;
    }

    /** Validate a local component interface
     */
    public Collection checkLocal(ValidateError compError) {
	Collection errors = Generic.checkLocal(dd);
	notifyValidationErrors(compError, errors);
	return errors;
    }

    /** Validate an individual local method.
     */
    public Collection checkLocalBusinessMethod
	(ValidateError compError, MethodElement interMethod,
	 ClassElement beanClass) {

	Collection errors = Generic.checkLocalBusinessMethod(interMethod, beanClass);
	notifyValidationErrors(compError, errors);
	return errors;
     }

    /**
     * Throws on every call, as does checkPersistentField, so callers must not route select methods
     * or persistent fields of a BMP bean here.
     */
    public Collection checkSelectMethod(ValidateError compError, MethodElement interMethod) {
	throw new UnsupportedOperationException();
    }

    public Collection checkPersistentField(ValidateError compError, String fieldName, ClassElement beanClass) {
        throw new UnsupportedOperationException();
    }

    /**
     * Lazily filled caches, null until the first message or type lookup needs them and reused
     * after that. bmpClass tells NbBundle.getMessage to read the bundle from this class's package.
     */
    static Class bmpClass;
    static Class enumerationClass;
    static Class collectionClass;
    /**
     * A Class.forName failure is rethrown as the unchecked NoClassDefFoundError with the same
     * message, so the inline expressions that call this need no try blocks.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
