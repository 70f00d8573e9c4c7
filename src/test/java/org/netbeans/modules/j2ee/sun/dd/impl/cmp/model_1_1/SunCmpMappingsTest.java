/*
 * Reads a bundled sun-cmp-mappings 1.1 descriptor and checks values at several depths, down to the
 * column pairs of a relationship field. It then shows that setting one consistency option changes
 * another.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.cmp.model_1_1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import org.junit.Test;
import org.netbeans.modules.j2ee.sun.dd.api.cmp.CmpFieldMapping;
import org.netbeans.modules.j2ee.sun.dd.api.cmp.Consistency;
import org.netbeans.modules.j2ee.sun.dd.api.cmp.EntityMapping;

public class SunCmpMappingsTest {

    @Test
    public void givesTheMappingValues() throws Exception {
        SunCmpMappings mappings;
        try (InputStream in = getClass().getResourceAsStream("sun-cmp-mappings.xml")) {
            mappings = SunCmpMappings.createGraph(in);
        }
        assertEquals("bank", mappings.getSunCmpMapping(0).getSchema());
        EntityMapping account = mappings.getSunCmpMapping(0).getEntityMapping(0);
        assertEquals("Account", account.getEjbName());
        assertEquals("ACCOUNT", account.getTableName());
        CmpFieldMapping number = account.getCmpFieldMapping(0);
        assertEquals("ACCOUNT.NUMBER", number.getColumnName(0));
        assertTrue(number.isReadOnly());
        // The first field's fetch setting reports isDefault, while the second field's setting
        // carries the level "1" instead.
        assertTrue(number.getFetchedWith().isDefault());
        assertFalse(account.getCmpFieldMapping(1).isReadOnly());
        assertEquals("1", account.getCmpFieldMapping(1).getFetchedWith().getLevel());
        assertEquals("CUSTOMER.ID", account.getCmrFieldMapping(0).getColumnPair(0).getColumnName(1));
        Consistency consistency = account.getConsistency();
        assertTrue(consistency.isLockWhenModified());
        assertTrue(consistency.isCheckAllAtCommit());
        assertFalse(consistency.isNone());
        // Turning on none clears lock-when-modified, which was true before this call, so these
        // options do not hold independently.
        consistency.setNone(true);
        assertFalse(consistency.isLockWhenModified());
    }
}
