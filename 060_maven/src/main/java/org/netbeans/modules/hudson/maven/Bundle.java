/*
 * Looks up the hpi plugin warning's texts in this package's resource bundle through NbBundle, with
 * one static method per fixed key.
 */
package org.netbeans.modules.hudson.maven;

import org.openide.util.NbBundle;

@SuppressWarnings("PMD")
class Bundle {

    private Bundle() {}

    /**
     * Each key must exist in the bundle, or NbBundle throws MissingResourceException.
     */
    static String HpiPluginWarning_problem_description() {
        return NbBundle.getMessage(Bundle.class, "HpiPluginWarning_problem_description");
    }
    static String HpiPluginWarning_problem_displayName() {
        return NbBundle.getMessage(Bundle.class, "HpiPluginWarning_problem_displayName");
    }
    static String HpiPluginWarning_unresolved() {
        return NbBundle.getMessage(Bundle.class, "HpiPluginWarning_unresolved");
    }

}
