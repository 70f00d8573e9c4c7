// Stand-in for the XML catalog module's CatalogSettings: only the members this project calls.
package org.netbeans.modules.xml.catalog.settings;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.netbeans.modules.xml.catalog.spi.CatalogReader;
import org.openide.xml.EntityCatalog;
import org.xml.sax.InputSource;

/** The mounted catalogs; as the IDE's entity catalog it resolves a public id by the first catalog that knows it. */
public class CatalogSettings extends EntityCatalog {

    private static final CatalogSettings DEFAULT = new CatalogSettings();

    private final List catalogs = new ArrayList();

    /** The instance registered in META-INF/services (org.openide.xml.EntityCatalog) is the default's view. */
    public CatalogSettings() {
    }

    public static CatalogSettings getDefault() {
        return DEFAULT;
    }

    /** Mounts the catalog (once). */
    public void addCatalog(CatalogReader catalog) {
        synchronized (DEFAULT.catalogs) {
            if (!DEFAULT.catalogs.contains(catalog)) {
                DEFAULT.catalogs.add(catalog);
            }
        }
    }

    public void removeCatalog(CatalogReader catalog) {
        synchronized (DEFAULT.catalogs) {
            DEFAULT.catalogs.remove(catalog);
        }
    }

    /** The catalogs in the order they were added. */
    public Iterator getCatalogs() {
        synchronized (DEFAULT.catalogs) {
            return new ArrayList(DEFAULT.catalogs).iterator();
        }
    }

    public InputSource resolveEntity(String publicId, String systemId) throws IOException {
        if (publicId == null) {
            return null;
        }
        for (Iterator it = getCatalogs(); it.hasNext();) {
            String id = ((CatalogReader) it.next()).getSystemID(publicId);
            if (id != null) {
                InputSource in = new InputSource(id);
                in.setPublicId(publicId);
                return in;
            }
        }
        return null;
    }
}
