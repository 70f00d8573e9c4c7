// Stand-in for the XML catalog module's CatalogReader: only the members this project calls.
package org.netbeans.modules.xml.catalog.spi;

import java.util.Iterator;

/** A catalog: maps public ids of entities to system ids. */
public interface CatalogReader {

    Iterator getPublicIDs();

    String getSystemID(String publicId);

    void refresh();

    void addCatalogListener(CatalogListener l);

    void removeCatalogListener(CatalogListener l);
}
