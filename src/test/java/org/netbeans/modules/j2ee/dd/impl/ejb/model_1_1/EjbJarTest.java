/*
 * Reads an EJB 1.1 ejb-jar.xml and checks session, entity and assembly values. It then changes the
 * session type, adds an env-entry and a security role, writes, and reads the result back. The
 * output must carry the EJB 1.1 DOCTYPE public identifier and keep both the edits and the
 * untouched values. Last, an env-entry without a type must fail validation with a message naming
 * the getter.
 */
package org.netbeans.modules.j2ee.dd.impl.ejb.model_1_1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import org.junit.Test;
import org.netbeans.modules.schema2beans.ValidateException;

public class EjbJarTest {

    @Test
    public void readsEditsWritesAndReadsBack() throws Exception {
        EjbJar jar;
        try (InputStream in = getClass().getResourceAsStream("ejb-jar.xml")) {
            jar = EjbJar.createGraph(in);
        }
        // The fixture has to validate before any edit.
        jar.validate();
        assertEquals("Shop", jar.getDisplayName());
        Session cart = jar.getEnterpriseBeans().getSession(0);
        assertEquals("cart-bean", cart.getId());
        assertEquals("Stateful", cart.getSessionType());
        assertEquals("20", cart.getEnvEntry(0).getEnvEntryValue());
        assertEquals("Product", cart.getEjbRef(0).getEjbLink());
        assertEquals("customer", cart.getSecurityRoleRef(0).getRoleLink());
        assertEquals("javax.sql.DataSource", cart.getResourceRef(0).getResType());
        Entity product = jar.getEnterpriseBeans().getEntity(0);
        assertEquals(2, product.sizeCmpField());
        assertEquals("price", product.getCmpField(1).getFieldName());
        assertEquals("code", product.getPrimkeyField());
        AssemblyDescriptor assembly = jar.getAssemblyDescriptor();
        assertEquals("customer", assembly.getSecurityRole(0).getRoleName());
        // Method here is this package's model class, not java.lang.reflect.Method.
        Method add = assembly.getMethodPermission(0).getMethod(0);
        assertEquals("addItem", add.getMethodName());
        // Index 1 is the second parameter; the first, java.lang.String, is checked after the round
        // trip.
        assertEquals("int", add.getMethodParams().getMethodParam(1));
        assertEquals("Required", assembly.getContainerTransaction(0).getTransAttribute());

        cart.setSessionType("Stateless");
        // The new entry gets a name and a type but no value; it is appended after the fixture's
        // entry, at index 1.
        EnvEntry limit = cart.newEnvEntry();
        limit.setEnvEntryName("minItems");
        limit.setEnvEntryType("java.lang.Integer");
        cart.addEnvEntry(limit);
        SecurityRole admin = assembly.newSecurityRole();
        admin.setRoleName("admin");
        assembly.addSecurityRole(admin);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        jar.write(out);
        // Decodes as UTF-8 so the text check can look for the DOCTYPE public identifier in the
        // written document.
        String xml = out.toString("UTF-8");
        assertTrue(xml, xml.contains("\"-//Sun Microsystems, Inc.//DTD Enterprise JavaBeans 1.1//EN\""));

        EjbJar again = EjbJar.createGraph(new ByteArrayInputStream(out.toByteArray()));
        Session cart2 = again.getEnterpriseBeans().getSession(0);
        assertEquals("cart-bean", cart2.getId());
        assertEquals("Stateless", cart2.getSessionType());
        assertEquals("minItems", cart2.getEnvEntry(1).getEnvEntryName());
        assertEquals("admin", again.getAssemblyDescriptor().getSecurityRole(1).getRoleName());
        assertEquals("java.lang.String", again.getAssemblyDescriptor().getMethodPermission(0).getMethod(0)
                .getMethodParams().getMethodParam(0));
        assertEquals("code", again.getEnterpriseBeans().getEntity(0).getCmpField(0).getFieldName());

        // Clearing the type of the added entry gives validate a missing value it must report.
        cart2.getEnvEntry(1).setEnvEntryType(null);
        try {
            again.validate();
            fail("an env-entry without its type passed");
        } catch (ValidateException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("getEnvEntryType()"));
        }
    }
}
