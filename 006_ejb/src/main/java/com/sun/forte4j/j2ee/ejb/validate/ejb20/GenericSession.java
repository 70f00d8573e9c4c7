package com.sun.forte4j.j2ee.ejb.validate.ejb20;

import com.sun.forte4j.j2ee.ejb.validate.ValidateError;
import com.sun.forte4j.j2ee.ejb.validate.ValidationFailure;
import com.sun.forte4j.j2ee.lib.dd.ejb2.gen.Session;
import com.sun.forte4j.j2ee.lib.validate.ValidateHelper;

import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.openide.src.ClassElement;
import org.openide.src.FieldElement;
import org.openide.src.MethodElement;
import org.openide.src.Type;
import org.openide.util.NbBundle;

/**
 * Validates a session bean node of the deployment descriptor. Each static check takes the Session
 * node and returns its errors. Each instance overload runs the matching static check on dd,
 * reports the result to the validation listener under compError, and returns the same collection.
 * Checks that do not apply to session beans throw UnsupportedOperationException.
 */
public class GenericSession extends Generic {    
    Session dd;
    // ---------------------------------------------------------------------------------------
    /** base errors **/
    public static final ValidationFailure INVALID_SESSION_TYPE = new ValidationError();        

    public GenericSession(Session s){
        super(s);
        this.dd = s;
    }
    
    /**
     * Checks to make sure that the Session Bean element of the dd makes sense
     * @param s the ejb node in the dd
     * @return the collection of errors found.
     */
    public static Collection checkSession(Session s) {
        // The collection from checkEjbNode is appended to below, so it must be mutable.
        Collection errors = Generic.checkEjbNode(s);
        errors.addAll(Generic.checkInterfaces(s));

        // The value must equal one of the dd's known TransactionType values. A null value passes
        // only if null is among them.
        if(!checkTransactionType(s)) {
            ValidationError ve = Generic.cloneError(Generic.INVALID_TRANS_TYPE);                
            ve.setBundleMessage("MSG_BadTransactionType", s.getTransactionType());
            errors.add(ve);
        }
        if(!checkSessionType(s)) {
            // Errors are built from a clone of the shared template, so the static
            // INVALID_SESSION_TYPE itself is never given a message here.
            ValidationError ve = Generic.cloneError(INVALID_SESSION_TYPE);       
            ve.setBundleMessage("MSG_BadSessionType", s.getSessionType());
            errors.add(ve);
        }
        errors.addAll(Generic.checkRefs(s.getSecurityRoleRef()));
            
        return errors;
    }

    /**
     * Checks to make sure that the Session Bean element of the dd makes sense
     * @param compError the parent container error.
     * @return the collection of errors found.
     */
    public Collection checkDeploymentDescriptor(ValidateError compError) {
        Collection genericErrors = checkSession(dd);
        //notify validation listener
        notifyValidationErrors(compError, genericErrors);
        return genericErrors;
    }

    /**
     * Check the bean class for the session bean: make sure that is properly
     * implements javax.ejb.SessionBean.
     * @param s the ejb node of the dd.
     * @return the collection of errors found.
     */                          
    public static Collection checkBeanClass(Session s) {
        //some generic error checking
        ClassElement beanClass = Generic.findClass(s.getEjbClass());
        Collection errors = Generic.checkBeanClass(beanClass, s.getEjbClass());
        // Without a class element none of the checks below can run. Generic.checkBeanClass is
        // handed the null class and the name, and its result is returned unchanged.
        if(beanClass == null) {
            return errors;
        }
        String sessionBean = "javax.ejb.SessionBean";
        //is this a SessionBean?
        if(!ValidateHelper.implementsIface(beanClass, sessionBean)) {
            ValidationError ve = Generic.cloneError(Generic.INVALID_INTERFACES);
            ve.setBundleMessage("MSG_ClassMissingInterface", beanClass.getName().getFullName(), sessionBean);
            errors.add(ve);
        }
        //check all of the fields, including superclasses
        Collection fields = ValidateHelper.getFieldClosure(beanClass).values();
        Iterator it = fields.iterator();
        while(it.hasNext()) {
            FieldElement fe = (FieldElement)it.next();
            //only if it is transient
            if(Modifier.isTransient(fe.getModifiers())) {
                //if it is of an invalid interface
                Type t = fe.getType();
                // Unwraps array types to their element type, so a transient Context[] or
                // Context[][] field is checked as Context.
                while(t.isArray()){
                    t = t.getElementType();
                }
                // A field whose type implements several of these interfaces gets one error for
                // each one it matches.
                List invalidTransient = Arrays.asList(
                    new String[]{"javax.naming.Context", 
                        "javax.transaction.UserTransaction",
                        "javax.ejb.SessionContext",
                        "javax.ejb.EJBLocalHome",
                        "javax.ejb.EJBHome",
                        "javax.ejb.EJBObject",
                        "javax.ejb.EJBLocalObject"});
                Iterator invTranIt = invalidTransient.iterator();
                while(invTranIt.hasNext()) {
                    if(ValidateHelper.implementsIface(t, Type.parse(invTranIt.next().toString()))) {
                        ValidationError ve = Generic.cloneError(Generic.INVALID_MODIFIERS);                                
                        ve.setBundleMessage("MSG_InvalidTransientField", 
                                            fe.getName().getFullName(),
                                            fe.getDeclaringClass().getName().getFullName());
                        errors.add(ve);
                    }
                }
            }
            
        }            
            
        return errors;
    }

    /**
     * Check the bean class for the session bean: make sure that is properly
     * implements javax.ejb.SessionBean.
     * @param compError the parent container error.
     * @return the collection of errors found.
     */            
    public Collection checkBeanClass(ValidateError compError) {
        Collection errors = checkBeanClass(dd);
        //notify validation listener
        notifyValidationErrors(compError, errors);
        return errors;
    }
    /**
     * Check the home interface to this ejb.  we want:
     * 1. the interface to extend javax.ejb.EJBHome
     * 2. the name of the interface, as declared in the dd, does not exist.
     * @param s the ejb node of the dd.
     * @return the collection of errors found.
     */ 
    public static Collection checkHome(Session s) {
        ClassElement home = Generic.findClass(s.getHome());
        Collection errors = Generic.checkHome(home, s);
        
        // When the home class is not found, only what Generic.checkHome reported is returned; the
        // method scan below needs the class element.
        if(home == null) {
            return errors;
        }
        
        String homeInt = "javax.ejb.EJBHome";
        //we are only interested in create methods here, not any additional business
        //methods, those are only needed on the remote interface.
        Collection methods = 
            ValidateHelper.getUniqueMethodClosure(home, "javax.ejb.EJBHome").values();
        Iterator it = methods.iterator();
        while(it.hasNext()) {
            MethodElement me = (MethodElement)it.next();
            //this is the only method that is allowed on the home
            if(!me.getName().getName().startsWith("create")) {
                ValidationError ve = Generic.cloneError(Generic.BAD_METHOD);                
                ve.setBundleMessage("MSG_NonCreateInHome",
                                    NbBundle.getMessage((genericSessionClass == null) ? 
                                                            (genericSessionClass = loadClass("com.sun.forte4j.j2ee.ejb.validate.ejb20.GenericSession")) : genericSessionClass,"TXT_Home"),
                                    me.getDeclaringClass().getName().getFullName(),
                                    me.getName().getName());
                errors.add(ve);                    
            }
        }

        
        return errors;
    }
    
    /**
     * Check the home interface to this ejb.  we want:
     * 1. the interface to extend javax.ejb.EJBHome
     * 2. the name of the interface, as declared in the dd, does not exist.
     * @param compError the parent container error.
     * @return the collection of errors found.
     */        
    public Collection checkHome(ValidateError compError) {
        Collection errors = checkHome(dd);
        //notify validation listener
        notifyValidationErrors(compError, errors);
        return errors;
    }
    
    /**
     * Check the local home interface to this ejb.  we want:
     * 1. the interface to extend javax.ejb.EJBLocalHome
     * 2. the name of the interface, as declared in the dd, does not exist.
     * @param s the ejb node of the dd.
     * @return the collection of errors found.
     */                 
    public static Collection checkLocalHome(Session s) {
        ClassElement home = Generic.findClass(s.getLocalHome());
        Collection errors = Generic.checkLocalHome(home, s);
        
        // When the local home class is not found, only what Generic.checkLocalHome reported is
        // returned.
        if(home == null) {    
            return errors;
        }
        
        String homeInt = "javax.ejb.EJBLocalHome";
        //we are only interested in create methods here, not any additional business
        //methods, those are only needed on the local interface.
        Collection methods = 
            ValidateHelper.getUniqueMethodClosure(home, "javax.ejb.EJBLocalHome").values();
        Iterator it = methods.iterator();
        while(it.hasNext()) {
            MethodElement me = (MethodElement)it.next();
            //this is the only method that is allowed on the local home
            if(!me.getName().getName().startsWith("create")) {
                ValidationError ve = Generic.cloneError(Generic.BAD_METHOD); 
                ve.setBundleMessage("MSG_NonCreateInHome",       
                                    NbBundle.getMessage((genericSessionClass == null) ? 
                                                            (genericSessionClass = loadClass("com.sun.forte4j.j2ee.ejb.validate.ejb20.GenericSession")) : genericSessionClass,"TXT_LocalHome"),
                                    me.getDeclaringClass().getName().getFullName(),
                                    me.getName().getName());
                errors.add(ve);
            }
        }
        return errors;
    }
    
    /**
     * Check the local home interface to this ejb.  we want:
     * 1. the interface to extend javax.ejb.EJBLocalHome
     * 2. the name of the interface, as declared in the dd, does not exist.
     * @param compError the parent container error
     * @return the collection of errors found.
     */            
    public Collection checkLocalHome(ValidateError compError) {
        Collection errors = checkLocalHome(dd);
        //notify validation listener
        notifyValidationErrors(compError, errors);
        return errors;
    }
    
    /**
     * Check the remote interface to this ejb.  we want:
     * 1. the interface to extend javax.ejb.EJBObject
     * 2. the name of the interface, as declared in the dd, does not exist.
     * @param compError the parent container error.
     * @return the collection of errors found.
     */
    public Collection checkRemote(ValidateError compError) {
        Collection errors = Generic.checkRemote(dd);
        //notify validation listener
        notifyValidationErrors(compError, errors);
        return errors;
    }
    
    /**
     * Check the local interface to this ejb.  we want:
     * 1. the interface to extend javax.ejb.EJBLocalObject
     * 2. the name of the interface, as declared in the dd, does not exist.
     * @param compError the parent container error.
     * @return the collection of errors found.
     */
    public Collection checkLocal(ValidateError compError) {
        Collection errors = Generic.checkLocal(dd);
        //notify validation listener
        notifyValidationErrors(compError, errors);
        return errors;
    }

    /**
     * Check the business method between the interface and the bean class.  we want: 
     * 1. if the interface method is declared in javax.ejb.EJBObject, javax.ejb.Handle, javax.ejb.Home, 
     * javax.ejb.EJBLocalObject, or javax.ejb.LocalHome then do not check further. 
     * 2. if there is no corresponding beanmethod
     * 3. if the interface throws different exceptions than the bean class
     * @param compError the parent container error
     * @param interMethod the business method declared in the remote interface
     * @param beanClass the beanClass containing the business methods
     * @return the collection of errors found.
     */
    public Collection checkBusinessMethod(ValidateError compError, MethodElement interMethod, ClassElement beanClass) {
        Collection errors = Generic.checkRemoteBusinessMethod(interMethod, beanClass);
        notifyValidationErrors(compError, errors);
        return errors;       
    }

    /**
     * Check the business method between the interface and the bean class.  we want: 
     * 1. if the interface method is declared in javax.ejb.EJBObject, javax.ejb.Handle, javax.ejb.Home, 
     * javax.ejb.EJBLocalObject, or javax.ejb.LocalHome then do not check further. 
     * 2. if there is no corresponding beanmethod
     * 3. if the interface throws different exceptions than the bean class
     * @param compError the parent container error
     * @param interMethod the business method declared in the local interface
     * @param beanClass the beanClass containing the business methods
     * @return the collection of errors found.
     */    
    public Collection checkLocalBusinessMethod(ValidateError compError, MethodElement interMethod, ClassElement beanClass) {
        Collection errors = Generic.checkLocalBusinessMethod(interMethod, beanClass);
        notifyValidationErrors(compError, errors);
        return errors;         
    }
    
    /**
     * Check the create methods between the interface and the bean class.
     * @param compError the parent container error.
     * @param interMethod the create method declared somewhere in the remote interface
     * @param beanClass the class containing the bean methods
     * @return the collection of errors found.
     */
    public Collection checkCreateMethod(ValidateError compError, MethodElement interMethod, ClassElement beanClass) {
        try {
            // If the remote interface name in the dd cannot be parsed, Type.parse throws
            // IllegalArgumentException. The catch below then returns an empty list without
            // notifying the listener, so no create-method errors are reported for that bean.
            Type remote = Type.parse(dd.getRemote());
            Collection errors = Generic.checkRemoteCreateMethod(interMethod, beanClass, remote, Type.VOID);
            notifyValidationErrors(compError, errors);
            return errors;
        }
        catch(IllegalArgumentException e) {
            //the interface name in the dd could not be parsed
            return Collections.EMPTY_LIST;
        }
    }
    
    /**
     * Check the create methods between the interface and the bean class.
     * @param compError the parent container error.
     * @param interMethod the create method declared somewhere in the local interface
     * @param beanClass the class containing the bean methods
     * @return the collection of errors found.
     */    
    public Collection checkLocalCreateMethod(ValidateError compError, MethodElement interMethod, ClassElement beanClass) {
        try {
            // Same rule as checkCreateMethod: if the local interface name cannot be parsed,
            // nothing is reported and the immutable empty list is returned.
            Type local = Type.parse(dd.getLocal());
            Collection errors = Generic.checkLocalCreateMethod(interMethod, beanClass, local, Type.VOID);
            notifyValidationErrors(compError, errors);
            return errors;
        }
        catch(IllegalArgumentException e) {
            //the interface name in the dd could not be parsed
            return Collections.EMPTY_LIST;
        }
    }
    
    //-----------------------------Unsupported/Don't Apply--------------------------------
    
    public Collection checkPrimaryKeyClass(ValidateError e) {throw new UnsupportedOperationException();}
    /**
     * Primary keys and home, finder, select and persistent-field methods are not validated for
     * session beans. Calling any of these always throws.
     */
    public Collection checkLocalHomeMethod(ValidateError e, MethodElement me, ClassElement ce) {throw new UnsupportedOperationException();}
    public Collection checkHomeMethod(ValidateError e, MethodElement me, ClassElement ce) {throw new UnsupportedOperationException();}
    public Collection checkFinderMethod(ValidateError e, MethodElement me, ClassElement ce) {throw new UnsupportedOperationException();}
    public Collection checkLocalFinderMethod(ValidateError e, MethodElement me, ClassElement ce) {throw new UnsupportedOperationException();}
    public Collection checkSelectMethod(ValidateError e, MethodElement me) {throw new UnsupportedOperationException();} 
    public Collection checkPersistentField(ValidateError e, String name, ClassElement ce) {throw new UnsupportedOperationException();} 
    
    
    private static boolean checkTransactionType(Session s) {
        return Arrays.asList(s.knownValues("TransactionType")).contains(s.getTransactionType());
    }
    
    private static boolean checkSessionType(Session s) {
        return Arrays.asList(s.knownValues("SessionType")).contains(s.getSessionType());
    }

    static Class genericSessionClass;
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError. That is an Error, so a caller's
     * catch of Exception does not catch it.
     */
    static Class loadClass(String className) {
      try {
        return Class.forName(className);
      }
      catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    }
}
