/*
 * Completion prefix settings for Hibernate, with a display name and "@hi" as the prefix's initial
 * value.
 */
package org.netbeans.modules.editor.java.doclet.hibernate;

import org.netbeans.modules.editor.java.doclet.support.CompletionPrefixSettings;

public class HibernateDocletSettings extends CompletionPrefixSettings {

    public String displayName() {
        return "Hibernate XDoclet completion"; // NOI18N
    }

    public String getInitialValue() {
        return "@hi"; // NOI18N
    }
}
