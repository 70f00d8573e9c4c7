/*
 * Tests the sun-ejb-jar 3.0 and 2.0 models. The first test parses a bundled 3.0 descriptor and
 * checks values nested several levels deep in the first bean. It then adds a second bean, sets
 * pass-by-reference on the first, writes through BaseBean and parses the output again. The second
 * test runs validate on a security role mapping as its principals and groups change. The third
 * expects a 2.0 graph to throw VersionNotSupportedException for a 3.0 member while still returning
 * its own cmp values.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_3_0_0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import org.junit.Test;
import org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;
import org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping;
import org.netbeans.modules.j2ee.sun.dd.api.ejb.Ejb;
import org.netbeans.modules.j2ee.sun.dd.api.ejb.EnterpriseBeans;
import org.netbeans.modules.j2ee.sun.dd.api.ejb.SunEjbJar;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.ValidateException;

public class SunEjbJarTest {

    @Test
    public void readsEditsWritesAndReadsBack() throws Exception {
        SunEjbJar jar;
        try (InputStream in = getClass().getResourceAsStream("sun-ejb-jar.xml")) {
            jar = org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_3_0_0.SunEjbJar.createGraph(in);
        }
        // compareTo rather than equals, so a version with a different scale, such as 3.00, still
        // matches.
        assertEquals(0, jar.getVersion().compareTo(new BigDecimal("3.0")));
        assertEquals("bob", jar.getSecurityRoleMapping(0).getPrincipalName(0));
        EnterpriseBeans beans = jar.getEnterpriseBeans();
        assertEquals("42", beans.getUniqueId());
        Ejb teller = beans.getEjb(0);
        assertEquals("ejb/Teller", teller.getJndiName());
        assertEquals("jdbc/BankPool", teller.getResourceRef(0).getJndiName());
        assertEquals("jms/AuditQueue", teller.getMessageDestinationRef(0).getJndiName());
        assertEquals("required", teller.getIorSecurityConfig().getTransportConfig().getIntegrity());
        assertEquals("64", teller.getBeanCache().getMaxCacheSize());
        assertEquals("Audit", teller.getMdbResourceAdapter().getActivationConfig().getActivationConfigProperty(0)
                .getActivationConfigPropertyValue());
        assertEquals("deposit", teller.getFlushAtEndOfMethod().getMethod(0).getMethodName());
        assertEquals("10", beans.getCmpResource().getPropertyElement(0).getValue());

        // newEjb creates the bean and addEjb appends it after the existing one, which is why the
        // reparsed copy expects it at index 1.
        Ejb account = beans.newEjb();
        account.setEjbName("Account");
        account.setJndiName("ejb/Account");
        beans.addEjb(account);
        teller.setPassByReference("true");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ((BaseBean) jar).write(out);

        SunEjbJar again = org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_3_0_0.SunEjbJar.createGraph(
                new ByteArrayInputStream(out.toByteArray()));
        assertEquals(2, again.getEnterpriseBeans().sizeEjb());
        assertEquals("ejb/Account", again.getEnterpriseBeans().getEjb(1).getJndiName());
        assertEquals("true", again.getEnterpriseBeans().getEjb(0).getPassByReference());
        // These nested values were not touched; they show that the edit and the write left the
        // rest of the bean intact.
        assertEquals("jmsra", again.getEnterpriseBeans().getEjb(0).getMdbResourceAdapter().getResourceAdapterMid());
        assertEquals("jdo/BankPM", again.getEnterpriseBeans().getCmpResource().getJndiName());
    }

    @Test
    public void roleMappingWithPrincipalsOrGroupsOnlyIsValid() throws Exception {
        SunEjbJar jar;
        try (InputStream in = getClass().getResourceAsStream("sun-ejb-jar.xml")) {
            jar = org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_3_0_0.SunEjbJar.createGraph(in);
        }
        // The mapping starts with principal bob, so the first validate passes.
        SecurityRoleMapping clerk = jar.getSecurityRoleMapping(0);
        ((BaseBean) clerk).validate();
        // The test relies on bob being this mapping's only principal and on the mapping having no
        // group of its own. With only the group tellers the mapping still validates, and once
        // tellers is removed nothing is left, so validate must throw ValidateException.
        clerk.removePrincipalName("bob");
        clerk.addGroupName("tellers");
        ((BaseBean) clerk).validate();
        clerk.removeGroupName("tellers");
        try {
            ((BaseBean) clerk).validate();
            fail("a role mapping needs a principal or a group");
        } catch (ValidateException expected) {
        }
    }

    @Test
    public void olderVersionRefusesNewerMembers() throws Exception {
        SunEjbJar jar;
        try (InputStream in = getClass().getResourceAsStream("/org/netbeans/modules/j2ee/sun/dd/impl/ejb/model_2_0_0/sun-ejb-jar.xml")) {
            jar = org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_0_0.SunEjbJar.createGraph(in);
        }
        Ejb account = jar.getEnterpriseBeans().getEjb(0);
        assertEquals("META-INF/account.mapping", account.getCmp().getMappingProperties());
        assertEquals("owner == p", account.getCmp().getOneOneFinders().getFinder(0).getQueryFilter());
        try {
            // Even the size query throws on the 2.0 graph; it does not return zero for a member
            // that version lacks.
            account.sizeMessageDestinationRef();
            fail("message-destination-ref is not in sun-ejb-jar 2.0");
        } catch (VersionNotSupportedException expected) {
        }
    }
}
