// Stand-in for the IDE platform's Lookups: only the members this project calls.
package org.openide.util.lookup;

import java.util.Arrays;
import org.openide.util.Lookup;

/** Factory of lookups. */
public final class Lookups {

    private Lookups() {
    }

    public static Lookup fixed(Object... objects) {
        AbstractLookup.Content content = new AbstractLookup.Content();
        content.setObjects(Arrays.asList(objects));
        return new AbstractLookup(content);
    }

    public static Lookup singleton(Object object) {
        return fixed(object);
    }

    /** The services registered in the META-INF/services files that the class loader sees. */
    public static Lookup metaInfServices(ClassLoader loader) {
        return new MetaInfServicesLookup(loader, "META-INF/services/");
    }

    /** The services registered for a folder: META-INF/namedservices/PATH/service-class files. */
    public static Lookup forPath(String path) {
        String folder = path.endsWith("/") ? path : path + "/";
        ClassLoader loader = Thread.currentThread().getContextClassLoader() != null
                ? Thread.currentThread().getContextClassLoader() : Lookups.class.getClassLoader();
        return new MetaInfServicesLookup(loader, "META-INF/namedservices/" + folder);
    }
}
