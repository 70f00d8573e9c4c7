/*
 * Tests which beans an EJBModuleRef offers as link targets, and the ordering of EJBModuleRefList.
 * classes() registers the home, remote and local interfaces once for the class, including
 * PremiumCartHome extending CartHome, and wraps five descriptors in EntJavaBean. ref builds a
 * reference named ejb/Cart from the bean Checkout with the given kind, type, interfaces and saved
 * link, then hands it that bean array. The second test fills a list in unsorted order and checks
 * positions and lookup by key.
 */
package com.sun.forte4j.j2ee.ejbmodule.properties;

import static com.sun.forte4j.j2ee.ejb.validate.ejb20.EjbClasses.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.forte4j.j2ee.ejb.types.EntJavaBean;
import com.sun.forte4j.j2ee.lib.dd.ejb2.gen.Entity;
import com.sun.forte4j.j2ee.lib.dd.ejb2.gen.Session;
import org.junit.BeforeClass;
import org.junit.Test;
import org.netbeans.modules.schema2beans.BaseBean;

public class EJBModuleRefTest {

    /**
     * Set once in classes() and shared by every reference built in both tests.
     */
    private static EntJavaBean[] beans;

    @BeforeClass
    public static void classes() throws Exception {
        type("refs", "CartHome", true, "javax.ejb.EJBHome");
        type("refs", "PremiumCartHome", true, "refs.CartHome");
        type("refs", "Cart", true, "javax.ejb.EJBObject");
        type("refs", "BankHome", true, "javax.ejb.EJBHome");
        type("refs", "AccountLocalHome", true, "javax.ejb.EJBLocalHome");
        type("refs", "AccountLocal", true, "javax.ejb.EJBLocalObject");
        // The cases: PremiumCart is a session whose home extends CartHome, Cart a session with
        // CartHome, CartRecord an entity with the same interfaces, Bank a session with another
        // home, and Account an entity with only local interfaces.
        beans = new EntJavaBean[] {
            new EntJavaBean(bean(new Session(), "PremiumCart", "refs.PremiumCartHome", "refs.Cart", null, null)),
            new EntJavaBean(bean(new Session(), "Cart", "refs.CartHome", "refs.Cart", null, null)),
            new EntJavaBean(bean(new Entity(), "CartRecord", "refs.CartHome", "refs.Cart", null, null)),
            new EntJavaBean(bean(new Session(), "Bank", "refs.BankHome", "refs.Cart", null, null)),
            new EntJavaBean(bean(new Entity(), "Account", null, null, "refs.AccountLocalHome", "refs.AccountLocal")),
        };
    }

    /**
     * Properties are set by name on the schema2beans bean, and the result is cast to EjbNode for
     * EntJavaBean.
     */
    private static com.sun.forte4j.j2ee.lib.dd.ejb2.EjbNode bean(BaseBean b, String name, String home, String remote,
            String localHome, String local) {
        b.setValue("EjbName", name);
        b.setValue("Home", home);
        b.setValue("Remote", remote);
        b.setValue("LocalHome", localHome);
        b.setValue("Local", local);
        return (com.sun.forte4j.j2ee.lib.dd.ejb2.EjbNode) b;
    }

    private static EJBModuleRef ref(PropertyEjbModuleRef.RefType kind, String type, String home, String remote, String link) {
        EJBModuleRef r = new EJBModuleRef(kind);
        r.UIsetReferringEJB("Checkout");
        r.UIsetEJBRefName("ejb/Cart");
        r.UIsetEJBRefType(type);
        r.UIsetHome(home);
        r.UIsetRemote(remote);
        r.UIsetOverrideEJBRef(link);
        r.setEJBArray(beans);
        return r;
    }

    /**
     * A remote reference may link to the sessions whose home is or extends its home and whose remote
     * matches; a saved link outside them is invalid. A local reference looks at the local interfaces.
     */
    @Test
    public void listsTheLegalLinkTargets() {
        EJBModuleRef remote = ref(PropertyEjbModuleRef.RefType.REMOTE, "Session", "refs.CartHome", "refs.Cart", "Cart");
        // CartRecord is left out as an entity and Bank by its home; the two remaining names come
        // sorted, although PremiumCart is first in the bean array.
        assertArrayEquals(new String[] {"Cart", "PremiumCart"}, remote.getEJBRefArray());
        assertFalse(remote.isInvalid());
        // A saved link to Bank, which is not among the legal targets, marks the reference invalid.
        assertTrue(ref(PropertyEjbModuleRef.RefType.REMOTE, "Session", "refs.CartHome", "refs.Cart", "Bank").isInvalid());

        EJBModuleRef local = ref(PropertyEjbModuleRef.RefType.LOCAL, "Entity", "refs.AccountLocalHome", "refs.AccountLocal", "");
        assertArrayEquals(new String[] {"Account"}, local.getEJBRefArray());
        // An empty saved link reads back as an empty string.
        assertEquals("", local.UIgetOverrideEJBRef());
    }

    /** The reference lists keep their entries sorted by referring EJB and name, and find them by key. */
    @Test
    public void refListsAreSortedByKey() {
        EJBModuleRefList list = new EJBModuleRefList(PropertyEjbModuleRef.RefType.REMOTE);
        // The entries are inserted out of key order; a key is the referring EJB and the reference
        // name joined by a colon.
        for (String[] k : new String[][] {{"B", "ejb/x"}, {"A", "ejb/y"}, {"A", "ejb/b"}}) {
            EJBModuleRef r = new EJBModuleRef(list.getRefType());
            r.setReferringEJB(k[0]);
            r.setEJBRefName(k[1]);
            list.put(r);
        }
        // Sorting by key puts A:ejb/b before A:ejb/y before B:ejb/x, and get(referring, name)
        // finds an entry by the same two parts.
        assertEquals("A:ejb/b", list.get(0).getKey());
        assertEquals("A:ejb/y", list.get(1).getKey());
        assertEquals("B:ejb/x", list.get(2).getKey());
        assertEquals("B:ejb/x", list.get("B", "ejb/x").getKey());
    }
}
