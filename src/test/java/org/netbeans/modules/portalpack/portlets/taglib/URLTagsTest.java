/*
 * Checks which attributes the portlet URL tag and param tag classes accept. It does this by
 * collecting their JavaBeans properties that have setters.
 */
package org.netbeans.modules.portalpack.portlets.taglib;

import static org.junit.Assert.assertEquals;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

public class URLTagsTest {

    /** The attributes that a JSP page can set on the tag, found as a JSP container finds them. */
    private static Set<String> attributes(Class<?> tag) throws Exception {
        // A TreeSet keeps names sorted. assertEquals against Set.of compares contents only, so
        // order does not matter.
        Set<String> names = new TreeSet<>();
        for (PropertyDescriptor pd : Introspector.getBeanInfo(tag).getPropertyDescriptors()) {
            // Only properties with a write method count, so read-only ones, such as the "class"
            // property from getClass, are left out.
            if (pd.getWriteMethod() != null) {
                names.add(pd.getName());
            }
        }
        return names;
    }

    @Test
    public void urlTagsTakeTheirAttributes() throws Exception {
        assertEquals(Set.of("copyCurrentRenderParameters", "name", "portletMode", "windowState"),
                attributes(ActionURLTag.class));
        assertEquals(Set.of("cacheability", "id"), attributes(ResourceURLTag.class));
        assertEquals(Set.of("name", "value"), attributes(ParamTag.class));
    }
}
