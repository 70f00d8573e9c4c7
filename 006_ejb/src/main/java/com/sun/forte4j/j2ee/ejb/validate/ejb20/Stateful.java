package com.sun.forte4j.j2ee.ejb.validate.ejb20;

import com.sun.forte4j.j2ee.ejb.validate.ValidateError;
import com.sun.forte4j.j2ee.lib.dd.ejb2.gen.Session;
import com.sun.forte4j.j2ee.lib.validate.ValidateHelper;

import java.util.Collection;
import java.util.Iterator;

import org.openide.src.ClassElement;
import org.openide.src.MethodElement;
import org.openide.util.NbBundle;

/**
 * Validator for stateful session beans. A home interface passes if it has any create method,
 * whatever its parameters.
 */
public class Stateful extends GenericSession
{
    /**
     * Set on first use and reused after that. Both checks read their labels from the bundle found
     * through Stateless, which is in this package.
     */
    static Class statelessClass;

    public Stateful( Session sdd )
    {
        super( sdd );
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
        /** look for create methods */
        Collection methods = ValidateHelper.getUniqueMethodClosure( homeInterface ).values();
        // Any declared or inherited method whose name begins with "create" is enough, e.g.
        // createWithId(String). The first match returns without adding an error.
        for ( Iterator it = methods.iterator(); it.hasNext(); ) {
            MethodElement me = (MethodElement)it.next();
            if ( me.getName().getName().startsWith( "create" )) {
                return errors;
            }
        }

        // Reached when no method matches, including an interface with no methods at all. Exactly
        // one error is added to the caller's collection.
        ValidationError ve = Generic.cloneError( Generic.MISSING_REQ_METHOD );
        ve.setBundleMessage( "MSG_MissingCreateMethod"
            ,interfaceType
            ,homeInterface.getName().getFullName()
        );
        errors.add( ve );

        return errors;
    }

    static Class loadClass( String className )
    {
        try {
            // A missing class is rethrown as an Error, so callers need no checked exception
            // handling.
            return Class.forName( className );
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }
}
