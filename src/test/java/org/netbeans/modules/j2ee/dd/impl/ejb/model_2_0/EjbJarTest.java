/*
 * Reads an EJB 2.0 ejb-jar.xml and checks 2.0 features: local home and local refs, run-as
 * identity, CMP version, EJB-QL queries and unchecked method permissions. It also checks that a
 * later-version accessor throws VersionNotSupportedException. It then adds a CMP field, sets
 * reentrant, writes, reads back and checks the edits. Finally it sets a reentrant value outside
 * the allowed set and expects validation to fail.
 */
package org.netbeans.modules.j2ee.dd.impl.ejb.model_2_0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import org.junit.Test;
import org.netbeans.modules.j2ee.dd.api.common.VersionNotSupportedException;
import org.netbeans.modules.j2ee.dd.api.ejb.CmpField;
import org.netbeans.modules.j2ee.dd.api.ejb.Entity;
import org.netbeans.modules.j2ee.dd.api.ejb.Session;
import org.netbeans.modules.schema2beans.ValidateException;

public class EjbJarTest {

    @Test
    public void readsEditsWritesAndReadsBack() throws Exception {
        EjbJar jar;
        try (InputStream in = getClass().getResourceAsStream("ejb-jar.xml")) {
            jar = EjbJar.createGraph(in);
        }
        jar.validate();
        // compareTo rather than equals, so the BigDecimal's scale does not matter.
        assertEquals(0, jar.getVersion().compareTo(new java.math.BigDecimal("2.0")));
        Session teller = jar.getEnterpriseBeans().getSession(0);
        assertEquals("bank.TellerLocalHome", teller.getLocalHome());
        assertEquals("Account", teller.getEjbLocalRef(0).getEjbLink());
        assertEquals("clerk", teller.getSecurityIdentity().getRunAs().getRoleName());
        Entity account = jar.getEnterpriseBeans().getEntity(0);
        // getRoot must hand back the very graph object the entity was read into.
        assertSame(jar, account.getRoot());
        // getCmpVersion is called through the model_2_0 Entity, hence the cast.
        assertEquals("2.x", ((org.netbeans.modules.j2ee.dd.impl.ejb.model_2_0.Entity) account).getCmpVersion());
        assertEquals("balance", account.getCmpField(1).getFieldName());
        assertEquals("EUR", account.getEnvEntry(0).getEnvEntryValue());
        assertEquals("Shareable", account.getResourceRef(0).getResSharingScope());
        assertEquals("findByOwner", account.getQuery(0).getQueryMethod().getMethodName());
        assertEquals("java.lang.String", account.getQuery(0).getQueryMethod().getMethodParams().getMethodParam(0));
        assertTrue(jar.getAssemblyDescriptor().getMethodPermission(0).isUnchecked());
        try {
            account.sizeMessageDestinationRef();
            fail("message-destination-ref is not in ejb-jar 2.0");
        } catch (VersionNotSupportedException expected) {
        }

        // The new field goes after the fixture's two, so it is read back at index 2 of 3.
        CmpField owner = account.newCmpField();
        owner.setFieldName("owner");
        account.addCmpField(owner);
        // True is one of the allowed reentrant values; Maybe, set below, is not.
        account.setReentrant("True");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        jar.write(out);

        EjbJar again = EjbJar.createGraph(new ByteArrayInputStream(out.toByteArray()));
        Entity account2 = again.getEnterpriseBeans().getEntity(0);
        assertEquals(3, account2.sizeCmpField());
        assertEquals("owner", account2.getCmpField(2).getFieldName());
        assertEquals("True", account2.getReentrant());
        // The query was not edited, so this checks that the comparison and the ?1 parameter come
        // through write and read intact.
        assertEquals("SELECT OBJECT(a) FROM Account a WHERE a.owner = ?1", account2.getQuery(0).getEjbQl());
        assertTrue(again.getAssemblyDescriptor().getMethodPermission(0).isUnchecked());

        account2.setReentrant("Maybe");
        try {
            again.validate();
            fail("reentrant outside True/False passed");
        } catch (ValidateException e) {
            // The failure message must mention the enumeration the value broke.
            assertTrue(e.getMessage(), e.getMessage().contains("enumeration"));
        }
    }
}
