/*
 * Builds a managed thread factory in memory and checks that validate accepts it, rejects priority
 * 11, and, with priority back at 10, rejects a property whose value is null.
 */
package org.netbeans.modules.j2ee.dd.impl.application.model_11;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.netbeans.modules.schema2beans.ValidateException;

public class ManagedThreadFactoryTypeTest {

    @Test
    public void validatesPriorityOnlyWhenSet() throws Exception {
        ManagedThreadFactoryType factory = new ManagedThreadFactoryType();
        factory.setName("java:app/concurrent/Workers");
        // newPropertyType creates the property; addProperty2 attaches it, and getProperty2(0)
        // finds it.
        PropertyType property = factory.newPropertyType();
        property.setName("queue");
        property.setValue("fast");
        factory.addProperty2(property);
        factory.validate();
        assertEquals("fast", factory.getProperty2(0).getValue());

        factory.setPriority(11);
        try {
            factory.validate();
            fail("priority 11 passed");
        } catch (ValidateException expected) {
        }
        // Resetting to 10 leaves the null value as the only cause of the next failure.
        factory.setPriority(10);
        property.setValue(null);
        try {
            factory.validate();
            fail("a property without its value passed");
        } catch (ValidateException expected) {
        }
    }
}
