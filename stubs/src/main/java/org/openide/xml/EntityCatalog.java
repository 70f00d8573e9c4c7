// Stand-in for the IDE platform's EntityCatalog: only the members this project calls.
package org.openide.xml;

import java.io.IOException;
import org.openide.util.Lookup;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/** Resolves XML entities (DTDs, schemas) by the catalogs the modules register. */
public abstract class EntityCatalog implements EntityResolver {

    private static final EntityCatalog DEFAULT = new EntityCatalog() {
        /** Asks each catalog registered in META-INF/services/org.openide.xml.EntityCatalog; null if none knows it. */
        @Override
        public InputSource resolveEntity(String publicId, String systemId) throws SAXException, IOException {
            for (EntityCatalog c : Lookup.getDefault().lookupAll(EntityCatalog.class)) {
                InputSource in = c.resolveEntity(publicId, systemId);
                if (in != null) {
                    return in;
                }
            }
            return null;
        }
    };

    public static EntityCatalog getDefault() {
        return DEFAULT;
    }
}
