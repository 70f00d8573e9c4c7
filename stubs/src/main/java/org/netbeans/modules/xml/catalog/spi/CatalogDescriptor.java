// Stand-in for the XML catalog module's CatalogDescriptor: only the members this project calls.
package org.netbeans.modules.xml.catalog.spi;

import java.awt.Image;
import java.beans.PropertyChangeListener;

/** How a catalog shows in the catalog settings. */
public interface CatalogDescriptor {

    String getDisplayName();

    String getShortDescription();

    Image getIcon(int type);

    void addPropertyChangeListener(PropertyChangeListener l);

    void removePropertyChangeListener(PropertyChangeListener l);
}
