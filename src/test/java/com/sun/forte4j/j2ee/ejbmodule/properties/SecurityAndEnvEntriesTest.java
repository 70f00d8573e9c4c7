/*
 * Tests the property lists for environment entry overrides, security roles and role references,
 * and checks that each list iterates in sorted key order whatever the insertion order. They also
 * check that the security settings answer run-as and method-permission questions from a mounted
 * module. The first test needs no module. The second mounts one through ShopModule in a temporary
 * folder and unmounts it in a finally block, so a failed assertion does not leave it mounted.
 */
package com.sun.forte4j.j2ee.ejbmodule.properties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.forte4j.j2ee.ejbmodule.EJBModuleDataObject;
import com.sun.forte4j.j2ee.ejbmodule.ShopModule;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SecurityAndEnvEntriesTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Maps each element to a comparable string: an override to its key, a role to its role name,
     * and a role reference to "container/role name". A role reference built for Cart and user
     * gives "Cart/user". The iterator is raw because the lists yield plain Objects. Any other
     * element type fails the last cast with a ClassCastException.
     */
    private static List<String> names(Iterator it) {
        List<String> l = new ArrayList<>();
        while (it.hasNext()) {
            Object o = it.next();
            l.add(o instanceof EnvEntryOverride ? ((EnvEntryOverride) o).getKey()
                    : o instanceof EJBSecurityRole ? ((EJBSecurityRole) o).getRoleName()
                    : ((EJBSecurityRoleRef) o).getContainer() + "/" + ((EJBSecurityRoleRef) o).getRoleName());
        }
        return l;
    }

    /** Environment entries are kept sorted by name; an entry that is not overridden shows no override value. */
    @Test
    public void envEntryOverridesKeepTheirOrderAndValues() {
        EnvEntryOverrideList list = new EnvEntryOverrideList();
        // The fifth argument differs between the two entries. With false, tax shows an empty UI
        // override value even though "0.25" is passed. With true, currency shows "USD".
        list.put("tax", new EnvEntryOverride("tax", "java.lang.Double", "0.2", null, false, "0.25"));
        list.put("currency", new EnvEntryOverride("currency", "java.lang.String", "EUR", null, true, "USD"));
        // Inserted as tax then currency but read back as currency, tax, so the order comes from
        // the list, not from insertion.
        assertEquals(List.of("currency", "tax"), names(list.iterator()));
        assertEquals("USD", list.get("currency").UIgetEnvOverrideValue());
        assertEquals("", list.get("tax").UIgetEnvOverrideValue());
        // Setting an empty string through the UI setter stores null, so an empty field in the UI
        // and a missing override are the same state.
        list.get("tax").UIsetEnvOverrideValue("");
        assertNull(list.get("tax").getEnvOverrideValue());
        // An entry whose name is empty fails verify.
        assertFalse(new EnvEntryOverride("", "java.lang.String", null, null, false, null).verify());
    }

    /**
     * The security settings keep their roles and role references sorted; what runs as a role and
     * whether a role has method permissions comes from the module's deployment descriptor.
     */
    @Test
    public void securitySettingsKeepRolesAndReadTheModule() throws Exception {
        EJBModuleDataObject shop = ShopModule.create(tmp.getRoot());
        try {
            // The settings wrap the module's PropertySecuritySettings, so the run-as and
            // permission queries below reach the module's descriptor.
            EJBSecuritySettings settings = new EJBSecuritySettings(new PropertySecuritySettings(shop));
            settings.getEJBSecurityRoleList().put(new EJBSecurityRole("customer", null));
            settings.getEJBSecurityRoleList().put(new EJBSecurityRole("clerk", "Shop staff"));
            settings.getEJBSecurityRoleRefList().put(new EJBSecurityRoleRef("Cart", "user", null, "customer"));
            settings.getEJBSecurityRoleRefList().put(new EJBSecurityRoleRef("Account", "user", null, "clerk"));
            settings.getEJBSecurityRoleRefList().put(new EJBSecurityRoleRef("Account", "admin", null, "clerk"));
            assertEquals(List.of("clerk", "customer"), names(settings.getEJBSecurityRoleList().iterator()));
            assertEquals("Shop staff", settings.getEJBSecurityRoleList().get("clerk").getDescription());
            // References sort by container first and then by role name, so Account/admin comes
            // before Account/user, and both come before Cart/user.
            assertEquals(List.of("Account/admin", "Account/user", "Cart/user"), names(settings.getEJBSecurityRoleRefList().iterator()));
            // A reference is looked up by its pair of container and role name, not by the role
            // name alone.
            assertEquals("customer", settings.getEJBSecurityRoleRefList().get("Cart", "user").getRoleLink());

            assertEquals(List.of("Cart"), settings.getEjbNameForRunasIdentity("clerk"));
            // auditor was never put into the role list, so the run-as answer comes from the
            // descriptor and not from the roles added above.
            assertEquals(List.of("Account"), settings.getEjbNameForRunasIdentity("auditor"));
            assertTrue(settings.roleHasMethodPermissions("customer"));
            // clerk is in the role list yet has no method permissions, so permissions are also
            // read from the descriptor.
            assertFalse(settings.roleHasMethodPermissions("clerk"));
        } finally {
            ShopModule.unmount(shop);
        }
    }
}
