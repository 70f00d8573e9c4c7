/*
 * Supplies the Hibernate doclet completion definitions to the XMLDocletDescriptor base class. The
 * definitions are read from a completion.xml resource stored next to this class, and the prefix
 * settings come from the shared HibernateDocletSettings instance.
 */
package org.netbeans.modules.editor.java.doclet.hibernate;

import java.io.IOException;
import java.io.InputStream;

import org.netbeans.modules.editor.java.doclet.support.CompletionPrefixSettings;
import org.netbeans.modules.editor.java.doclet.support.XMLDocletDescriptor;
import org.openide.util.SharedClassObject;
import org.xml.sax.SAXException;

public class HibernateDescriptor extends XMLDocletDescriptor {

    public HibernateDescriptor() throws IOException, SAXException {
        super();
    }

    public InputStream getDescriptorInputStream() {
        // The name is resolved relative to this class's package, and the call yields null when the
        // resource is absent.
        return HibernateDescriptor.class.getResourceAsStream("completion.xml"); // NOI18N
    }

    public CompletionPrefixSettings getCompletionPrefixSettings() {
        // Passing true creates the shared settings instance on first request instead of returning
        // null.
        return SharedClassObject.findObject(HibernateDocletSettings.class, true);
    }
}
