/*
 * Looks up localized labels for source groups, with one static method per message key and each key
 * matching its method's name. Every lookup passes Bundle.class, so NbBundle reads the message from
 * this package's resource bundle.
 */
package org.netbeans.modules.maven.classpath;

import org.openide.util.NbBundle;

class Bundle {

    /**
     * The project name is passed as the first message argument, so it fills the {0} placeholder in
     * the message pattern.
     */
    static String SG_Generated_Sources(Object project_name) {
        return NbBundle.getMessage(Bundle.class, "SG_Generated_Sources", project_name);
    }

    static String SG_GroovySources() {
        return NbBundle.getMessage(Bundle.class, "SG_GroovySources");
    }

    static String SG_Project_Resources() {
        return NbBundle.getMessage(Bundle.class, "SG_Project_Resources");
    }

    static String SG_Root_not_defined() {
        return NbBundle.getMessage(Bundle.class, "SG_Root_not_defined");
    }

    static String SG_ScalaSources() {
        return NbBundle.getMessage(Bundle.class, "SG_ScalaSources");
    }

    static String SG_Sources() {
        return NbBundle.getMessage(Bundle.class, "SG_Sources");
    }

    static String SG_Test_GroovySources() {
        return NbBundle.getMessage(Bundle.class, "SG_Test_GroovySources");
    }

    static String SG_Test_ScalaSources() {
        return NbBundle.getMessage(Bundle.class, "SG_Test_ScalaSources");
    }

    static String SG_Test_Sources() {
        return NbBundle.getMessage(Bundle.class, "SG_Test_Sources");
    }

    private void Bundle() {
    }
}
