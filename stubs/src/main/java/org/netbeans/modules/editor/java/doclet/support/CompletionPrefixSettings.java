// Stand-in for the IDE's doclet-completion support CompletionPrefixSettings: only the members this project calls.
package org.netbeans.modules.editor.java.doclet.support;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import org.openide.options.SystemOption;

/** The settings of one doclet completion: the prefix typed in a comment that starts it. */
public abstract class CompletionPrefixSettings extends SystemOption {

    private static final long serialVersionUID = 1L;

    public static final String PROP_COMPLETION_PREFIX = "completionPrefix";

    /** The prefix until the user sets another. */
    public abstract String getInitialValue();

    public String getCompletionPrefix() {
        String p = (String) getProperty(PROP_COMPLETION_PREFIX);
        return p != null ? p : getInitialValue();
    }

    public void setCompletionPrefix(String prefix) {
        putProperty(PROP_COMPLETION_PREFIX, prefix, true);
    }

    /** The property of a settings class, for its bean info. */
    public static PropertyDescriptor getCompletionPrefixDescriptor(Class<? extends CompletionPrefixSettings> settings)
            throws IntrospectionException {
        PropertyDescriptor d = new PropertyDescriptor(PROP_COMPLETION_PREFIX, settings);
        d.setDisplayName("Completion prefix");
        return d;
    }
}
