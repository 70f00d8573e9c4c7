package org.netbeans.modules.web.ie;

import java.awt.Image;
import java.beans.PropertyChangeListener;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.ImageIcon;

import org.netbeans.modules.xml.catalog.spi.CatalogDescriptor;
import org.netbeans.modules.xml.catalog.spi.CatalogListener;
import org.netbeans.modules.xml.catalog.spi.CatalogReader;
import org.openide.util.NbBundle;

/** Provides catalog of DD documents such as web-app_2_3.dtd
*/
public class DDCatalog implements CatalogReader, CatalogDescriptor {

    /** Resolves a public identifier to the system id of the bundled DTD.
     * @param publicId ID of a public entity
     *
     * @return system id, or null if it is not known
     */
    public String getSystemID (String publicId) {
        // Matching uses exact, case-sensitive equals, so null or any other spelling of the
        // identifier falls through to null.
        if ("-//Sun Microsystems, Inc.//DTD Web Application 2.2//EN".equals(publicId)) {
            return "nbres:/org/netbeans/modules/web/core/resources/web-app_2_2.dtd"; // NOI18N
        }
        if ("-//Sun Microsystems, Inc.//DTD Web Application 2.3//EN".equals(publicId)) {
            return "nbres:/org/netbeans/modules/web/core/resources/web-app_2_3.dtd"; // NOI18N
        }
        return null;
    }

    /** @return enumeration of all known public IDs (String) that this resolver
    * can find.
    */
    public Iterator getPublicIDs () {
        // This list must hold the same identifiers that getSystemID resolves. Adding a DTD means
        // updating both methods.
        List list = new ArrayList ();
        list.add("-//Sun Microsystems, Inc.//DTD Web Application 2.2//EN");
        list.add("-//Sun Microsystems, Inc.//DTD Web Application 2.3//EN");
        // A new list is built on every call, so each caller iterates its own copy.
        return list.listIterator ();
    }

        /** Does nothing. */
        public void refresh () {}

        /** Does nothing. */
        public void addCatalogListener (CatalogListener l) {}

        /** Does nothing. */
        public void removeCatalogListener (CatalogListener l)  {}

    /** Does nothing. */
    public void addPropertyChangeListener (PropertyChangeListener l) {}

    /** Does nothing. */
    public void removePropertyChangeListener (PropertyChangeListener l) {}

    // descriptor methods

    /** @return display name
     */
    public String getDisplayName () {
        return NbBundle.getMessage (DDCatalog.class, "LBL_DDCatalog");
    }

    /** @return image for given type of the icon
     */
    public Image getIcon (int type) {
        // The type argument is ignored, so every icon type gets the same image.
        URL url = null;
        try {
            url = new URL("nbres:/org/netbeans/modules/web/ie/DDCatalog.gif");
        }
        catch (MalformedURLException ex) {}
        // url stays null only if the constructor threw. That happens when no handler is registered
        // for the nbres protocol.
        if (url == null) {
            return null; // no default icon
        }
        else {
            return new ImageIcon(url).getImage();
        }
    }

    /** @return short description
     */
    public String getShortDescription () {
        return NbBundle.getMessage (DDCatalog.class, "DESC_DDCatalog");
    }

}
