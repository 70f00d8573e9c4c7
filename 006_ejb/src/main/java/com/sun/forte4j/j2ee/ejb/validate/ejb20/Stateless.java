package com.sun.forte4j.j2ee.ejb.validate.ejb20;

import com.sun.forte4j.j2ee.ejb.validate.ValidateError;
import com.sun.forte4j.j2ee.ejb.validate.ValidationFailure;
import com.sun.forte4j.j2ee.lib.dd.ejb2.gen.Session;
import com.sun.forte4j.j2ee.lib.validate.ValidateHelper;

import java.util.Collection;

import org.openide.src.ClassElement;
import org.openide.src.MethodElement;
import org.openide.src.Type;
import org.openide.util.NbBundle;

/**
 * Validator for stateless session beans. The bean class must not implement SessionSynchronization,
 * and each home interface must have a create() that takes no arguments.
 */
public class Stateless extends GenericSession
{
    /**
     * Used as a template. Each report adds a clone, never this shared instance itself.
     */
    public static final ValidationFailure INVALID_SESSION_SYNC =
        new ValidationError();

    /**
     * Set on first use and reused after that. It only locates the message bundle for the interface
     * labels.
     */
    static Class statelessClass;

    public Stateless( Session sdd )
    {
        super( sdd );
    }

    /**
     * Checks that the bean class does not implement SessionSynchronization.
     *
     * @param dd The session dd.
     * @return The collection of errors
     */
    public static Collection checkBeanClass( Session dd )
    {
        Collection errors = GenericSession.checkBeanClass( dd );
        ClassElement beanClass = ClassElement.forName( dd.getEjbClass() );
        // An unresolvable bean class yields only the generic errors, because the interface check
        // needs a class element.
        if( beanClass == null ) return errors;

        String synchronization = "javax.ejb.SessionSynchronization";
        if( ValidateHelper.implementsIface( beanClass, synchronization )) {
            ValidationError ve = Generic.cloneError(    INVALID_SESSION_SYNC );
            ve.setBundleMessage( "MSG_SessionBeanImplSessionSync", beanClass.getName().getFullName() );
            errors.add( ve );
        }

        return errors;
    }


    /**
     * Checks the bean class
     *
     * @param compError The component error to notify.
     * @return The collection of errors
     */
    public Collection checkBeanClass( ValidateError compError )
    {
        // Calls the static overload, so the same rules can run without an instance.
        Collection errors = checkBeanClass( dd );
        notifyValidationErrors( compError, errors );
        return errors;
    }

    /**
     * Checks the home interface
     *
     * @param compError The component error to notify.
     * @return The collection of errors
     */
    public Collection checkHome( ValidateError compError )
    {
        Collection errors = GenericSession.checkHome( dd );
        ClassElement home = ClassElement.forName( dd.getHome() );

        if ( home != null ) {
            // Skipped when the home class cannot be resolved, so only the generic home errors are
            // reported.
            checkForCreateMethod( home
                ,errors
                ,NbBundle.getMessage( (statelessClass == null ? (statelessClass = loadClass( "com.sun.forte4j.j2ee.ejb.validate.ejb20.Stateless")) : statelessClass), "TXT_Home" )
            );
        }

        notifyValidationErrors( compError, errors );
        return errors;
    }

    /**
     * Checks the local home interface
     *
     * @param compError The component error to notify.
     * @return The collection of errors
     */
    public Collection checkLocalHome( ValidateError compError )
    {
        Collection errors = GenericSession.checkLocalHome( dd );
        ClassElement home = ClassElement.forName( dd.getLocalHome() );

        if ( home != null ) {
            checkForCreateMethod( home
                ,errors
                ,NbBundle.getMessage( (statelessClass == null ? (statelessClass = loadClass( "com.sun.forte4j.j2ee.ejb.validate.ejb20.Stateless")) : statelessClass), "TXT_LocalHome" )
            );
        }

        notifyValidationErrors( compError, errors );
        return errors;
    }

    /**
     * Checks for the existence of the create method.
     *
     * @param homeInterface The home interface.
     * @param errors The error collection.
     * @param interfaceType The type being checked.
     * @return The collection of errors
     */
    public static Collection checkForCreateMethod( ClassElement homeInterface
        ,Collection errors
        ,String interfaceType
        )
    {
        /** look for create() method */
        MethodElement cm = ValidateHelper.findMethod( homeInterface, "create", new Type[0] );
        // Only an exact match with no arguments counts. An interface offering just create(String)
        // still gets this error.
        if ( cm == null ) {
            ValidationError ve = Generic.cloneError( Generic.MISSING_REQ_METHOD );
            ve.setBundleMessage( "MSG_StatelessCreateMissing"
                ,interfaceType
                ,homeInterface.getName().getFullName()
            );
            errors.add( ve );
        }

        return errors;
    }

    static Class loadClass( String className )
    {
        try {
            return Class.forName( className );
        } catch (ClassNotFoundException e) {
            // A missing class is rethrown as an Error, so callers need no checked exception
            // handling.
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }
}
