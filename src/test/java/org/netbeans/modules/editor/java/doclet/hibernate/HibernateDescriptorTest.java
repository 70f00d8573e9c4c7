/*
 * Checks the hibernate doclet descriptor found through the default Lookup: its tag table, its
 * completion prefix, the identity of its shared settings object and the first bean property of its
 * settings class.
 */
package org.netbeans.modules.editor.java.doclet.hibernate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import org.junit.Test;
import org.netbeans.modules.editor.java.doclet.support.XMLDocletDescriptor;
import org.openide.util.Lookup;

public class HibernateDescriptorTest {

    /** The registered descriptor reads its completion.xml and gives the shared settings with the @hi prefix. */
    @Test
    public void givesItsTagsAndPrefixSettings() throws Exception {
        XMLDocletDescriptor d = null;
        // Walks every registered XMLDocletDescriptor and keeps the last one that is a
        // HibernateDescriptor.
        for (XMLDocletDescriptor x : Lookup.getDefault().lookupAll(XMLDocletDescriptor.class)) {
            if (x instanceof HibernateDescriptor) {
                d = x;
            }
        }
        assertTrue(d.getTags().get("hibernate.id").contains("generator-class"));
        assertEquals("@hi", d.getCompletionPrefixSettings().getCompletionPrefix());
        // This is an identity comparison: a freshly constructed descriptor must return the very
        // same settings object as the registered one.
        assertTrue(d.getCompletionPrefixSettings() == new HibernateDescriptor().getCompletionPrefixSettings());
        // The first property the bean introspector reports for the settings class must be
        // completionPrefix.
        PropertyDescriptor[] props = Introspector.getBeanInfo(HibernateDocletSettings.class).getPropertyDescriptors();
        assertEquals("completionPrefix", props[0].getName());
    }
}
