/*
 * Static accessors that return localized template strings from this package's resource bundle
 * through NbBundle.getMessage; some keys contain dots where the method names use underscores.
 */
package org.netbeans.modules.maven.osgi.templates;

class Bundle {

    /**
     * x and y are passed to NbBundle.getMessage as the message's format arguments 0 and 1.
     */
    static String TITLE_x_of_y(Object x, Object y) {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "TITLE_x_of_y", x, y);
    }

    static String template_activator() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "template.activator");
    }

    static String template_project_OSGi() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "template.project.OSGi");
    }

    private void Bundle() {
    }
}
