// Stand-in for the XML catalog module's CatalogListener: only the members this project calls.
package org.netbeans.modules.xml.catalog.spi;

/** Told of the changes of a catalog. */
public interface CatalogListener extends java.util.EventListener {
}
