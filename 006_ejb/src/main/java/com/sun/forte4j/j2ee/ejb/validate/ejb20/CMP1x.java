/*
 * Checks EJB 1.1 container-managed entity beans under the EJB 2.0 verification rules. The static
 * methods inspect the Entity descriptor, the home interface, the primary key and the bean class
 * fields, each building on GenericEntity checks and adding rules for 1.1. The instance methods run
 * a static check on the held dd, report the errors through notifyValidationErrors and return them.
 * Primary key checking uses CMP1xLookup to read cmp field types from bean class fields. The
 * local-interface, home-method, select and local-finder checks throw
 * UnsupportedOperationException.
 */
package com.sun.forte4j.j2ee.ejb.validate.ejb20;

import com.sun.forte4j.j2ee.ejb.validate.ValidateError;
import com.sun.forte4j.j2ee.ejb.validate.ValidationFailure;
import com.sun.forte4j.j2ee.lib.dd.ejb2.gen.Entity;
import com.sun.forte4j.j2ee.lib.validate.ValidateHelper;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.netbeans.modules.schema2beans.BaseBean;
import org.openide.src.ClassElement;
import org.openide.src.FieldElement;
import org.openide.src.MethodElement;

/**
 * CMP EJB 1.1 NetBeans implementation of the
 * EJB 2.0 Deployment Verification Specification.
 */
public class CMP1x extends GenericEntity {

    /** Constructor
     */
    public CMP1x (Entity dd) {
	super(dd);
    }

    // Deployment decriptor verification errors

    public static final ValidationFailure QUERY_PRESENT = new ValidationError();
    public static final ValidationFailure LOCAL_REF_PRESENT = new ValidationError();

    /** Verify that the deployment descriptor meets the EJB 1.1
     * specification requirements.
     */
    public static Collection checkCMPDeploymentDescriptor(Entity dd) {
	// Starts from the generic entity errors and adds the 1.1 rules to the same collection, which
	// must therefore accept add.
	Collection errors = GenericEntity.checkEntity(dd); // list of errors
	// A failed version check returns at once. A bean with the wrong CMP version therefore gets
	// only the generic errors plus INVALID_TYPE, and none of the checks below.
	if (!GenericEntity.checkCMPVersion(dd)) {
	    // bean is not a 1.1 persistent bean
	    ValidationError ve = Generic.cloneError(Generic.INVALID_TYPE);
	    ve.setBundleMessage("MSG_InvalidCMPVersion", dd.getCmpVersion());

	    errors.add(ve);
	    return errors;
	}

	// The remaining checks are independent and each adds one error, so one descriptor can collect
	// all six. Both home and remote are required here, and local interfaces are rejected further
	// down.
	if (dd.getHome() == null || dd.getRemote() == null) {
	    // no home or no remote interface
	    ValidationError ve = Generic.cloneError(Generic.MISSING_REQ_CLASS);
	    ve.setBundleMessage("MSG_Invalid1xInterfaceSet");

	    errors.add(ve);
	}

	// A null cmp-field array and a zero-length one both count as having no fields.
	if (dd.getCmpField() == null || dd.getCmpField().length == 0) {
	    // no cmp fields
	    ValidationError ve = Generic.cloneError(Generic.MISSING_REQ_FIELD);
	    ve.setBundleMessage("MSG_Invalid1xFieldSet");

	    errors.add(ve);
	}

	// Collects the FieldName of each cmp field so the primary key field can be found by name. For
	// example, with cmp fields id and name, a primkey-field of id passes and key fails.
	List cmpFields = Generic.getReferenceNames((BaseBean[]) dd.getCmpField(), "FieldName");

	// A null primkey field skips this check.
	if (dd.getPrimkeyField() != null &&
	    !cmpFields.contains(dd.getPrimkeyField())) {
	    // primkey field is not part of cmpField list
	    ValidationError ve = Generic.cloneError(Generic.MISSING_REQ_FIELD);
	    ve.setBundleMessage("MSG_MissingPrimKeyField", dd.getPrimkeyField());

	    errors.add(ve);
	}

	// no query elements
	if (dd.sizeQuery() != 0) {
	    // A single query element is enough to raise this error, as is a single ejb-local-ref entry
	    // below.
	    ValidationError ve = Generic.cloneError(QUERY_PRESENT);
	    ve.setBundleMessage("MSG_QueryPresent");

	    errors.add(ve);
	}

	// no local elements in the deployment descriptor
	if (dd.sizeEjbLocalRef() != 0) {
	    ValidationError ve = Generic.cloneError(LOCAL_REF_PRESENT);
	    ve.setBundleMessage("MSG_LocalRefPresent");

	    errors.add(ve);
	}

	// Either a local name or a local home name alone is enough to raise INVALID_INTERFACES.
	if (dd.getLocal() != null || dd.getLocalHome() != null) {
	    // no local or localHome interfaces in 1.1
	    ValidationError ve = Generic.cloneError(Generic.INVALID_INTERFACES);
	    ve.setBundleMessage("MSG_LocalInterfacesPresent");

	    errors.add(ve);
	}

	return errors;
}

    /** lookup for the type of a cmp field: the full type name of the bean class field
     */
    public static final GenericEntity.FieldTypeLookup CMP1xLookup = new GenericEntity.FieldTypeLookup() {
            // Returns null when bc is null or has no field named cmpName; otherwise returns the
            // field's full type string, such as java.lang.String.
            public String getCMPFieldType(ClassElement bc, String cmpName) {
                if (bc == null) return null;
                FieldElement fe = ValidateHelper.findField(bc, cmpName);
                return (fe == null)? null : fe.getType().getFullString();
            }
        };

    /** Validate a 1.1 primary key class.
     */
    public static Collection checkPrimaryKey(Entity dd) {
        // GenericEntity.checkPrimaryKey gets cmp field types through CMP1xLookup, which reads them
        // straight from the bean class fields.
        return GenericEntity.checkPrimaryKey(dd, CMP1xLookup);
    }

    /** Validate a 1.1 home.
     */
    public static Collection checkHome(Entity dd) {
        // A null home is still passed to GenericEntity.checkHome, whose errors are then returned
        // unchanged; the method checks are skipped because there is no class to inspect.
        ClassElement home = Generic.findClass(dd.getHome());
        Collection errors = GenericEntity.checkHome(home, dd);
        if (home == null) return errors;

        // check the home methods
        String homeInt = "javax.ejb.EJBHome";

        // Gathers the home's methods with getUniqueMethodClosure, passing javax.ejb.EJBHome as the
        // second argument; only the map's values are used.
        Collection methods = ValidateHelper.getUniqueMethodClosure(home,
                                                    homeInt).values();
        for (Iterator it = methods.iterator(); it.hasNext(); ) {
            MethodElement me = (MethodElement) it.next();
            // Accepts only a method named exactly create or one starting with find. So create and
            // findByName pass, while createWithName or a business method such as countAll each add
            // a BAD_METHOD error.
            if (!me.getName().getName().equals("create") &&
                 !me.getName().getName().startsWith("find")) {
                // invalid home method
                ValidationError ve = Generic.cloneError(Generic.BAD_METHOD);
                ve.setBundleMessage("MSG_InvalidCMP1xHomeMethod",
                                me.getDeclaringClass().getName().getFullName(),
                                ValidateHelper.methodString(me));

                errors.add(ve);
            }
        }

        return errors;
    }

    /** Verification of a 1.1 home component
     */
    public Collection checkHome(ValidateError compError) {
        Collection errors = checkHome(dd);
        notifyValidationErrors(compError, errors);
        return errors;
    }

    /** Check a persistence field of a CMP EJB 1.1 bean provider supplied
     * bean class
     * @return the errors found for the field
     */
    public static Collection checkPersistentField(String fieldName, ClassElement beanClass) {
        FieldElement f;

        // find the field
        if (fieldName == null || (f = ValidateHelper.findField(beanClass, fieldName)) == null) {
            // field is not found
            ValidationError ve = Generic.cloneError(Generic.MISSING_REQ_FIELD);
            ve.setBundleMessage("MSG_Missing1xBeanField",
                                beanClass == null ? null : beanClass.getName().getFullName(),
                                fieldName);

            return Collections.singletonList(ve);
        }

        // validate the field

        List errors = new LinkedList(); // no errors yet

        // The type check and the modifier check are independent, so a field that is found yields
        // zero, one or two errors.
        if (!ValidateHelper.isValidCMPType(f.getType())) {
            ValidationError ve = Generic.cloneError(Generic.INVALID_JAVA_TYPE);
            ve.setBundleMessage("MSG_Invalid1xFieldType", fieldName,
                                beanClass.getName().getFullName());

            errors.add(ve);
        }

        if (!ValidateHelper.isValidCMPModifiers(f)) {
            ValidationError ve = Generic.cloneError(Generic.INVALID_MODIFIERS);
            ve.setBundleMessage("MSG_Invalid1xFieldMods", fieldName,
                                beanClass.getName().getFullName());

            errors.add(ve);
        }

        return errors;
    }

    /** Verification of a 1.1 persistence field
     */
    public Collection checkPersistentField(ValidateError compError, String fieldName,
                                           ClassElement beanClass) {
        // The static result is reported and returned as is; for a missing field it is the
        // immutable singleton list.
        Collection genericErrors = checkPersistentField(fieldName, beanClass);
	notifyValidationErrors(compError, genericErrors);
        return genericErrors;
    }

    /** Verification of a 1.1 deployment descriptor
     */
    public Collection checkDeploymentDescriptor(ValidateError compError) {
        // Runs the descriptor rules on the held dd, including the early return on a wrong CMP
        // version.
        Collection genericErrors = checkCMPDeploymentDescriptor(dd);
	notifyValidationErrors(compError, genericErrors);
        return genericErrors;
    }

    /** Validate a 1.1 primary key class.
     */
    public Collection checkPrimaryKeyClass(ValidateError compError) {
	Collection errors = checkPrimaryKey(dd);
	notifyValidationErrors(compError, errors);
	return errors;
    }

    // methods not supported for EJB 1.1

    public Collection checkLocal(ValidateError compError) {
        throw new UnsupportedOperationException();
    }

    public Collection checkLocalHome(ValidateError compError) {
        throw new UnsupportedOperationException();
    }

    public Collection checkLocalCreateMethod(ValidateError compError,
                                             MethodElement interMethod,
                                             ClassElement beanClass) {
        throw new UnsupportedOperationException();
    }

    public Collection checkLocalBusinessMethod(ValidateError compError,
                                               MethodElement interMethod,
                                               ClassElement beanClass) {
        throw new UnsupportedOperationException();
    }

    public Collection checkLocalHomeMethod(ValidateError compError,
                                           MethodElement interMethod,
                                           ClassElement beanClass) {
        throw new UnsupportedOperationException();
    }

    /**
     * Home methods are rejected here too, in line with checkHome, which allows only create and
     * find methods in a 1.1 home.
     */
    public Collection checkHomeMethod(ValidateError compError,
                                      MethodElement interMethod,
                                      ClassElement beanClass) {
        throw new UnsupportedOperationException();
    }

    public Collection checkSelectMethod(ValidateError compError,
                                        MethodElement interMethod) {
        throw new UnsupportedOperationException();
    }

    public Collection checkLocalFinderMethod(ValidateError compError,
                                             MethodElement interMethod,
                                             ClassElement beanClass) {
        throw new UnsupportedOperationException();
    }

}
