/*
 * Unit tests of the ejb20 validators (Stateless, Stateful, BMP, CMP1x, Message), calling one check
 * at a time with hand-filled descriptor beans and source-model classes built through EjbClasses.
 * Each test asserts the exact list of message keys reported, and some also check a fragment of the
 * formatted text. According to EjbClasses, classes made by type stay findable by name after a
 * test, and each test here uses its own package for its classes.
 */
package com.sun.forte4j.j2ee.ejb.validate.ejb20;

import static com.sun.forte4j.j2ee.ejb.validate.ejb20.EjbClasses.method;
import static com.sun.forte4j.j2ee.ejb.validate.ejb20.EjbClasses.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.forte4j.j2ee.lib.dd.ejb2.gen.Entity;
import com.sun.forte4j.j2ee.lib.dd.ejb2.gen.MessageDriven;
import com.sun.forte4j.j2ee.lib.dd.ejb2.gen.Session;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.openide.src.ClassElement;
import org.openide.src.MethodElement;

public class ValidatorsTest {

    /**
     * Parameter list of the no-argument methods create() and ejbCreate().
     */
    private static final String[] NONE = {};

    /**
     * A session descriptor for the Cart bean with home, remote and bean class in pkg; only the
     * package and the session type vary between calls.
     */
    private static Session session(String pkg, String type) {
        Session s = new Session();
        s.setValue(Session.EJB_NAME, "Cart");
        s.setValue(Session.HOME, pkg + ".CartHome");
        s.setValue(Session.REMOTE, pkg + ".Cart");
        s.setValue(Session.EJB_CLASS, pkg + ".CartBean");
        s.setValue(Session.SESSION_TYPE, type);
        s.setValue(Session.TRANSACTION_TYPE, "Container");
        return s;
    }

    /** A stateless home needs create(); one with only create(String) is refused, one with create() passes. */
    @Test
    public void statelessHomeNeedsCreateWithoutArguments() throws Exception {
        // The remote interface named by the descriptor is registered before the home.
        type("cart", "Cart", true, "javax.ejb.EJBObject");
        ClassElement home = type("cart", "CartHome", true, "javax.ejb.EJBHome");
        method(home, "cart.Cart", "create", new String[] {"java.lang.String"}, "javax.ejb.CreateException");
        EjbClasses errors = new EjbClasses();
        new Stateless(session("cart", "Stateless")).checkHome(errors);
        assertEquals(Collections.singletonList("MSG_StatelessCreateMissing"), errors.keys);
        assertTrue(errors.messages.get(0), errors.messages.get(0).contains("cart.CartHome"));

        // create() is added to the same home, so the second check finds both create methods and
        // reports nothing.
        method(home, "cart.Cart", "create", NONE, "javax.ejb.CreateException");
        errors = new EjbClasses();
        new Stateless(session("cart", "Stateless")).checkHome(errors);
        assertEquals(Collections.emptyList(), errors.keys);
    }

    /** The session element: a known session and transaction type passes; "Stateles" is refused. */
    @Test
    public void sessionTypeMustBeKnown() {
        EjbClasses errors = new EjbClasses();
        // The misspelled session type is reported by the descriptor check alone, and no classes
        // exist in package cart2.
        new Stateless(session("cart2", "Stateles")).checkDeploymentDescriptor(errors);
        assertEquals(Collections.singletonList("MSG_BadSessionType"), errors.keys);
        errors = new EjbClasses();
        new Stateful(session("cart2", "Stateful")).checkDeploymentDescriptor(errors);
        assertEquals(Collections.emptyList(), errors.keys);
    }

    /** A BMP finder's bean method returns the primary key class: Object is refused, String passes. */
    @Test
    public void bmpFinderReturnsThePrimaryKey() throws Exception {
        Entity e = new Entity();
        e.setValue(Entity.EJB_NAME, "Account");
        e.setValue(Entity.HOME, "account.AccountHome");
        e.setValue(Entity.REMOTE, "account.Account");
        e.setValue(Entity.EJB_CLASS, "account.AccountBean");
        e.setValue(Entity.PERSISTENCE_TYPE, "Bean");
        e.setValue(Entity.PRIM_KEY_CLASS, "java.lang.String");
        e.setValue(Entity.REENTRANT, "False");
        ClassElement home = type("account", "AccountHome", true, "javax.ejb.EJBHome");
        // findByOwner's bean method below returns Object, while findByPrimaryKey's returns the
        // String key; both home finders declare FinderException and RemoteException.
        MethodElement byOwner = method(home, "account.Account", "findByOwner", new String[] {"java.lang.String"},
                "javax.ejb.FinderException", "java.rmi.RemoteException");
        MethodElement byKey = method(home, "account.Account", "findByPrimaryKey", new String[] {"java.lang.String"},
                "javax.ejb.FinderException", "java.rmi.RemoteException");
        ClassElement bean = type("account", "AccountBean", false, "javax.ejb.EntityBean");
        method(bean, "java.lang.Object", "ejbFindByOwner", new String[] {"java.lang.String"}, "javax.ejb.FinderException");
        method(bean, "java.lang.String", "ejbFindByPrimaryKey", new String[] {"java.lang.String"}, "javax.ejb.FinderException");

        EjbClasses errors = new EjbClasses();
        new BMP(e).checkFinderMethod(errors, byOwner, bean);
        // A wrong return type gives two keys: MSG_BadReturn for the method, followed by
        // MSG_InvalidBeanMethod.
        assertEquals(Arrays.asList("MSG_BadReturn", "MSG_InvalidBeanMethod"), errors.keys);
        assertTrue(errors.messages.get(0), errors.messages.get(0).contains("returns java.lang.Object; it must return java.lang.String"));

        errors = new EjbClasses();
        new BMP(e).checkFinderMethod(errors, byKey, bean);
        assertEquals(Collections.emptyList(), errors.keys);
    }

    /**
     * The entity-wide checks: a BMP create method's ejbCreate returns the primary key class (void is
     * refused), a CMP 1.x finder of the home throws javax.ejb.FinderException.
     */
    @Test
    public void entityCreateAndFinderMethods() throws Exception {
        Entity e = new Entity();
        e.setValue(Entity.EJB_NAME, "Stock");
        e.setValue(Entity.HOME, "stock.StockHome");
        e.setValue(Entity.REMOTE, "stock.Stock");
        e.setValue(Entity.EJB_CLASS, "stock.StockBean");
        // No persistence type is set, and the same descriptor is given to both BMP and CMP1x
        // below.
        e.setValue(Entity.PRIM_KEY_CLASS, "java.lang.String");
        type("stock", "Stock", true, "javax.ejb.EJBObject");
        ClassElement home = type("stock", "StockHome", true, "javax.ejb.EJBHome");
        MethodElement create = method(home, "stock.Stock", "create", new String[] {"java.lang.String"},
                "javax.ejb.CreateException", "java.rmi.RemoteException");
        // This finder declares only RemoteException, without javax.ejb.FinderException.
        MethodElement finder = method(home, "stock.Stock", "findByPrimaryKey", new String[] {"java.lang.String"},
                "java.rmi.RemoteException");
        ClassElement bean = type("stock", "StockBean", false, "javax.ejb.EntityBean");
        // ejbCreate returns void although the primary key class is java.lang.String.
        method(bean, "void", "ejbCreate", new String[] {"java.lang.String"}, "javax.ejb.CreateException");

        EjbClasses errors = new EjbClasses();
        new BMP(e).checkCreateMethod(errors, create, bean);
        assertEquals(Arrays.asList("MSG_BadReturn", "MSG_InvalidBeanMethod"), errors.keys);
        assertTrue(errors.messages.get(0), errors.messages.get(0).contains("returns void; it must return java.lang.String"));

        errors = new EjbClasses();
        // The CMP 1.x check reports only the missing FinderException on the home's finder.
        new CMP1x(e).checkFinderMethod(errors, finder, bean);
        assertEquals(Collections.singletonList("MSG_MissingFinderException"), errors.keys);
    }

    /** A message-driven bean class must be a javax.jms.MessageListener (with onMessage) and have ejbCreate(). */
    @Test
    public void messageDrivenBeanIsAMessageListener() throws Exception {
        // OrderBean lacks javax.jms.MessageListener, while AuditBean implements it and has
        // onMessage(javax.jms.Message); both have ejbCreate().
        ClassElement bad = type("orders", "OrderBean", false, "javax.ejb.MessageDrivenBean");
        method(bad, "void", "ejbCreate", NONE);
        ClassElement good = type("orders", "AuditBean", false, "javax.ejb.MessageDrivenBean", "javax.jms.MessageListener");
        method(good, "void", "ejbCreate", NONE);
        method(good, "void", "onMessage", new String[] {"javax.jms.Message"});

        EjbClasses errors = new EjbClasses();
        new Message(mdb("orders.OrderBean")).checkBeanClass(errors);
        assertEquals(Collections.singletonList("MSG_ClassMissingInterface"), errors.keys);
        assertTrue(errors.messages.get(0), errors.messages.get(0).endsWith("does not implement javax.jms.MessageListener."));

        errors = new EjbClasses();
        new Message(mdb("orders.AuditBean")).checkBeanClass(errors);
        assertEquals(Collections.emptyList(), errors.keys);
    }

    /**
     * A message-driven descriptor with container transactions, in which only the bean class
     * varies.
     */
    private static MessageDriven mdb(String beanClass) {
        MessageDriven m = new MessageDriven();
        m.setValue(MessageDriven.EJB_NAME, "Orders");
        m.setValue(MessageDriven.EJB_CLASS, beanClass);
        m.setValue(MessageDriven.TRANSACTION_TYPE, "Container");
        return m;
    }
}
