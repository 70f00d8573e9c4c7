package com.sun.forte4j.j2ee.ejb.validate.ejb20;

import com.sun.forte4j.j2ee.ejb.validate.ValidateError;
import com.sun.forte4j.j2ee.ejb.validate.ValidationFailure;
import com.sun.forte4j.j2ee.lib.dd.ejb2.gen.MessageDriven;
import com.sun.forte4j.j2ee.lib.dd.ejb2.gen.MessageDrivenDestination;
import com.sun.forte4j.j2ee.lib.validate.ValidateHelper;

import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import org.openide.src.ClassElement;
import org.openide.src.Identifier;
import org.openide.src.MethodElement;
import org.openide.src.Type;
import org.openide.util.NbBundle;

/**
 * Validates a message-driven bean node of the deployment descriptor. Static checks return errors;
 * instance overloads run them on dd and report them to the validation listener under compError.
 * Checks for client interfaces and entity methods do not apply and throw
 * UnsupportedOperationException.
 */
public class Message extends Generic {
    private MessageDriven dd;    
    /** base errors **/

    /**The specified type is not allowed for this destination */
    public static final ValidationFailure INVALID_DEST_TYPE = new ValidationError();      
    
    /** A subscription durability was specified for a Queue destination*/
    public static final ValidationFailure QUEUE_DURABILITY = new ValidationError();      
    
    /** The SubscriptionDurability is not one of the known values*/
    public static final ValidationFailure INVALID_SUB_DURABILITY = new ValidationError();      
    
    /**
     * Template for an acknowledge mode that is set but is not one of the known values.
     */
    public static final ValidationFailure INVALID_ACK_MODE = new ValidationError();    

    
    public Message(MessageDriven m) {
        super(m);
        this.dd = m;
    }

    /**
     * Checks to make sure that the MessageDrivenDestination element of the dd 
     * makes sense
     * @param mdd message driven destination node in the dd
     * @return the collection of errors found.
     */
    public static Collection checkMessageDrivenDestination(MessageDrivenDestination mdd) {
        // The checks run in a fixed order, so the errors come out as destination type, then queue
        // durability, then durability value.
        List errors = new LinkedList();
        // With no destination element (mdd null), all three checks pass and the list stays empty.
        if(!checkDestinationType(mdd)) {
            ValidationError ve = Generic.cloneError(INVALID_DEST_TYPE);            
            ve.setBundleMessage("MSG_BadDestinationType", mdd.getDestinationType());
            errors.add(ve);
        }
        // Any subscription durability on a Queue destination is an error, whatever its value.
        // Because the next check only validates the value for a Topic, a Queue with an unknown
        // durability gets only this error, not INVALID_SUB_DURABILITY.
        if(!checkSubscriptionDurabilityForQueue(mdd)) {
            ValidationError ve = Generic.cloneError(QUEUE_DURABILITY);
            ve.setBundleMessage("MSG_InvalidSubscriptionUsage");
            errors.add(ve);
        }
        if(!checkSubscriptionDurability(mdd)) {
            ValidationError  ve = Generic.cloneError(INVALID_SUB_DURABILITY);
            ve.setBundleMessage("MSG_InvalidSubscriptionType", mdd.getSubscriptionDurability());
            errors.add(ve);
        }
        return errors;
    }
    
    /**
     * Checks to make sure that the Message Driven Bean element of the dd makes sense
     * @param m the ejb node in the dd
     * @return the collection of errors found.
     */
    public static Collection checkMessageDriven(MessageDriven m) {
        Collection errors = Generic.checkEjbNode(m);
        if(!checkTransactionType(m)) {
            ValidationError ve = Generic.cloneError(Generic.INVALID_TRANS_TYPE);
            ve.setBundleMessage("MSG_BadTransactionType", m.getTransactionType());
            errors.add(ve);
        }

        // Acknowledge mode is optional: null passes, and otherwise it must be a known
        // AcknowledgeMode value.
        if(!checkAcknowledgeMode(m)) {
            ValidationError ve = Generic.cloneError(INVALID_ACK_MODE);      
            ve.setBundleMessage("MSG_BadAcknowledgeMode", m.getAcknowledgeMode());      
            errors.add(ve);
        }

        // getMessageDrivenDestination may return null; the destination checks all accept null.
        errors.addAll(checkMessageDrivenDestination(m.getMessageDrivenDestination()));
            
        return errors;
    }
    
    /**
     * Checks to make sure that the Message Driven Bean element of the dd makes sense
     * @param compError the parent container error
     * @return the collection of errors found.
     */
    public Collection checkDeploymentDescriptor(ValidateError compError) {
        Collection genericErrors = checkMessageDriven(dd);
        //notify validation listener
        notifyValidationErrors(compError, genericErrors);
        return genericErrors;
    }
    
    /**
     * Check the message driven bean class: make sure that is properly
     * implements both javax.ejb.MessageDrivenBean and javax.jms.MessageListener; also,
     * it has an ejbCreate method without parameters.
     * @param m the ejb node of the dd.
     * @return the collection of errors found.
     */                        
    public static Collection checkBeanClass(MessageDriven m) {
        //some generic error checking
        ClassElement beanClass = Generic.findClass(m.getEjbClass());
        Collection errors = Generic.checkBeanClass(beanClass, m.getEjbClass());        
        if(beanClass == null) {
            return errors;
        }
        
        String messageDrivenBean = "javax.ejb.MessageDrivenBean";
        //is this a MessageDrivenBean?
        if(!ValidateHelper.implementsIface(beanClass, messageDrivenBean)) {
            ValidationError ve = Generic.cloneError(Generic.INVALID_INTERFACES);
            ve.setBundleMessage("MSG_ClassMissingInterface", beanClass.getName().getFullName(), messageDrivenBean);
            errors.add(ve);            
        }
        
        String messageListener = "javax.jms.MessageListener";
        //does it implement MessageListener?
        if(!ValidateHelper.implementsIface(beanClass, messageListener)) {
            ValidationError ve = Generic.cloneError(Generic.INVALID_INTERFACES);
            ve.setBundleMessage("MSG_ClassMissingInterface", beanClass.getName().getFullName(), messageListener);            
            errors.add(ve);
        }
        
        //check for an ejbCreate method w/ no parameters
        MethodElement ejbCreate = ValidateHelper.findMethod(beanClass, "ejbCreate", new Type[] {});
        if(ejbCreate == null) {
            ValidationError ve = Generic.cloneError(Generic.NO_BEAN_METHOD);            
            ve.setBundleMessage("MSG_MDBMissingCreateMethod", beanClass.getName().getFullName());
            errors.add(ve);            
            return errors;
        }

        return errors;
    }
    /**
     * Check the message driven bean class: make sure that is properly
     * implements both javax.ejb.MessageDrivenBean and javax.jms.MessageListener; also,
     * it has an ejbCreate method without parameters.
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
     * Check the create method for the message driven bean class against the
     * requirements in the spec of javax.ejb.MessageDrivenBean: 
     * 1. public, non-final, non-static
     * 2. no checked exceptions in the throws declarations
     * 3. return datatype of void
     * @param ejbCreate the bean method to check
     * @return the collection of errors found.
     */                                    
    public static Collection checkCreateMethod(MethodElement ejbCreate) {
        List errors = new LinkedList();
        // Each modifier problem adds its own error. A non-public static method therefore gets two
        // specific errors.
        int mods = ejbCreate.getModifiers();
        if(!Modifier.isPublic(mods)) {
            //not a public method
            ValidationError ve = Generic.cloneError(Generic.INVALID_MODIFIERS);            
            ve.setBundleMessage("MSG_NonPublicMethod", 
                                 NbBundle.getMessage((messageClass == null) ? 
                                                         (messageClass = loadClass("com.sun.forte4j.j2ee.ejb.validate.ejb20.Message")) : messageClass,"TXT_Create"),
                                 ejbCreate.getName().getName(),
                                 ejbCreate.getDeclaringClass().getName().getFullName());
            errors.add(ve);               
        }
        if(Modifier.isFinal(mods)) {
            ValidationError ve = Generic.cloneError(Generic.INVALID_MODIFIERS);            
            Object params[] = new Object[] {        
                NbBundle.getMessage((messageClass == null) ? 
                                         (messageClass = loadClass("com.sun.forte4j.j2ee.ejb.validate.ejb20.Message")) : messageClass,"TXT_Create"),
                ejbCreate.getName().getName(),
                ejbCreate.getDeclaringClass().getName().getFullName(),
                NbBundle.getMessage((messageClass == null) ? 
                                         (messageClass = loadClass("com.sun.forte4j.j2ee.ejb.validate.ejb20.Message")) : messageClass,"TXT_Final")
            };
            ve.setBundleMessage("MSG_InvalidMethodModifier", params);
            errors.add(ve);                
        }
        if(Modifier.isStatic(mods)) {
            ValidationError ve = Generic.cloneError(Generic.INVALID_MODIFIERS);            
            Object params[] = new Object[] {
                NbBundle.getMessage((messageClass == null) ? 
                                         (messageClass = loadClass("com.sun.forte4j.j2ee.ejb.validate.ejb20.Message")) : messageClass,"TXT_Create"), 
                ejbCreate.getName().getName(), 
                ejbCreate.getDeclaringClass().getName().getFullName(),
                NbBundle.getMessage((messageClass == null) ? 
                                         (messageClass = loadClass("com.sun.forte4j.j2ee.ejb.validate.ejb20.Message")) : messageClass,"TXT_Static")
            };
            ve.setBundleMessage("MSG_InvalidMethodModifier", params);
            errors.add(ve);                
        }
        // The return type must equal Type.VOID. The message shows the actual return type next to
        // void.
        if(!ejbCreate.getReturn().equals(Type.VOID)) {
            ValidationError ve = Generic.cloneError(Generic.INVALID_RETURN);
            Object mParams[] = new Object[] { 
                NbBundle.getMessage((messageClass == null) ? 
                                         (messageClass = loadClass("com.sun.forte4j.j2ee.ejb.validate.ejb20.Message")) : messageClass,"TXT_Create"), 
                ejbCreate.getName().getName(), 
                ejbCreate.getDeclaringClass().getName().getFullName(),
                ejbCreate.getReturn().getFullString(),
                Type.VOID.getFullString()
                
            };
            ve.setBundleMessage("MSG_BadReturn", mParams);
            errors.add(ve);                
        }
        // A null result is treated like an empty one. The message lists every declared exception,
        // unchecked ones included, although only checked ones trigger it.
        Identifier[] checkedExceptions = ValidateHelper.removeUncheckedExceptions(ejbCreate.getExceptions());
        if(checkedExceptions != null && checkedExceptions.length > 0) {
            ValidationError ve = Generic.cloneError(Generic.INVALID_EXCEPTION_LIST);            
            Object mParams[] = new Object[] {
                NbBundle.getMessage((messageClass == null) ? 
                                         (messageClass = loadClass("com.sun.forte4j.j2ee.ejb.validate.ejb20.Message")) : messageClass,"TXT_Create"), 
                ejbCreate.getName().getName(),
                ejbCreate.getDeclaringClass().getName().getFullName(),
                Generic.makeCommaList(ejbCreate.getExceptions())
            };
            ve.setBundleMessage("MSG_EmptyExceptionError", mParams);
            errors.add(ve);
        }
        //add a general error if specific ones were encountered.
        if(!errors.isEmpty()) {
            errors.add(Generic.INVALID_BEAN_METHOD);                
        }
        
        return errors;
    }
    
    /**
     * Check the create method for the message driven bean class against the
     * requirements in the spec of javax.ejb.MessageDrivenBean: 
     * 1. public, non-final, non-static
     * 2. no checked exceptions in the throws declarations
     * 3. return datatype of void      
     * @param compError the parent container error
     * @param beanMeth the bean method to check
     * @param beanClass the class that contains the create methods
     * @return the collection of errors found.
     */
    public Collection checkCreateMethod(ValidateError compError, MethodElement beanMeth, ClassElement beanClass) {
        // beanClass is not used; only the bean method itself is checked.
        Collection errors = checkCreateMethod(beanMeth);
        notifyValidationErrors(compError, errors);
        return errors;
    }
    
    
    //-----------------------------Unsupported/Don't Apply--------------------------------
    public Collection checkRemote(ValidateError compError) {throw new UnsupportedOperationException();}
    /**
     * A message-driven bean has no client or home interfaces, primary key, or entity methods. All
     * of these always throw.
     */
    public Collection checkLocal(ValidateError e) {throw new UnsupportedOperationException();}
    public Collection checkHome(ValidateError e) {throw new UnsupportedOperationException();}
    public Collection checkLocalHome(ValidateError e) {throw new UnsupportedOperationException();}
    public Collection checkPrimaryKeyClass(ValidateError e) {throw new UnsupportedOperationException();}
    public Collection checkLocalHomeMethod(ValidateError e, MethodElement me, ClassElement ce) {throw new UnsupportedOperationException();}
    public Collection checkHomeMethod(ValidateError e, MethodElement me, ClassElement ce) {throw new UnsupportedOperationException();}
    public Collection checkLocalCreateMethod(ValidateError e, MethodElement me, ClassElement ce) {throw new UnsupportedOperationException();}
    public Collection checkLocalBusinessMethod(ValidateError e, MethodElement me, ClassElement ce) {throw new UnsupportedOperationException();}
    public Collection checkBusinessMethod(ValidateError e, MethodElement me, ClassElement ce) {throw new UnsupportedOperationException();}
    public Collection checkSelectMethod(ValidateError e, MethodElement me) {throw new UnsupportedOperationException();}
    public Collection checkFinderMethod(ValidateError e, MethodElement me, ClassElement ce) {throw new UnsupportedOperationException();}
    public Collection checkLocalFinderMethod(ValidateError e, MethodElement me, ClassElement ce) {throw new UnsupportedOperationException();}
    public Collection checkPersistentField(ValidateError e, String name, ClassElement ce) {throw new UnsupportedOperationException();}

    private static boolean checkTransactionType(MessageDriven m) {
        return Arrays.asList(m.knownValues("TransactionType")).contains(m.getTransactionType());
    }
    
    private static boolean checkAcknowledgeMode(MessageDriven m) {
        if(m.getAcknowledgeMode() == null) {
            return true;
        }
        return Arrays.asList(m.knownValues("AcknowledgeMode")).contains(m.getAcknowledgeMode());
    }
    
    private static boolean checkDestinationType(MessageDrivenDestination d) {
        // A missing destination element is accepted.
        return (d == null) ||
            Arrays.asList(d.knownValues("DestinationType")).contains(d.getDestinationType());
    }
    
    private static boolean checkSubscriptionDurabilityForQueue(MessageDrivenDestination d) {
        // A durability value is allowed unless the destination type is exactly javax.jms.Queue.
        return (d == null) || (d.getSubscriptionDurability() == null) ||
            !"javax.jms.Queue".equals(d.getDestinationType());
    }
    
    private static boolean checkSubscriptionDurability(MessageDrivenDestination d) {
        // Passes when there is no destination, no durability, or a non-Topic destination. Only a
        // Topic's durability must be one of the known SubscriptionDurability values.
        return (d == null) || (d.getSubscriptionDurability() == null) ||
            !"javax.jms.Topic".equals(d.getDestinationType()) ||
            Arrays.asList(d.knownValues("SubscriptionDurability")).
            contains(d.getSubscriptionDurability());
    }

    static Class messageClass;
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, which a catch of Exception does not
     * catch.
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
