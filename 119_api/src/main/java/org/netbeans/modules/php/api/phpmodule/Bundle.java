/*
 * Static accessors return localized error texts for creation properties (charset, name, PHP
 * version, sources directory), each looked up by a fixed key through NbBundle in this package's
 * own resource bundle.
 */
package org.netbeans.modules.php.api.phpmodule;

import org.openide.util.NbBundle;

class Bundle {
    /**
     * Each call does its lookup anew, so the returned text follows the default locale at the
     * moment of the call.
     */
    static String CreatePropertiesValidator_error_charset() {
        return NbBundle.getMessage(Bundle.class, "CreatePropertiesValidator.error.charset");
    }
    static String CreatePropertiesValidator_error_name() {
        return NbBundle.getMessage(Bundle.class, "CreatePropertiesValidator.error.name");
    }
    static String CreatePropertiesValidator_error_phpVersion() {
        return NbBundle.getMessage(Bundle.class, "CreatePropertiesValidator.error.phpVersion");
    }
    static String CreatePropertiesValidator_error_sourcesDirectory() {
        return NbBundle.getMessage(Bundle.class, "CreatePropertiesValidator.error.sourcesDirectory");
    }
    private void Bundle() {
    }
}
