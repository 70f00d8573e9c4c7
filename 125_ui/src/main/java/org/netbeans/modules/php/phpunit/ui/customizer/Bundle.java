/*
 * Supplies localized strings for the PHPUnit project customizer, with one static accessor per
 * message key. Each accessor looks up its key with NbBundle.getMessage in the resource bundle of
 * this class's package, so each string literal must match a key in that properties file.
 */
package org.netbeans.modules.php.phpunit.ui.customizer;

import org.openide.util.NbBundle;

class Bundle {

    /**
     * Private so the class only holds static accessors and is never instantiated.
     */
    private Bundle() {
    }

    /**
     * A key missing from the bundle makes NbBundle throw MissingResourceException when the
     * accessor is called, not when the code is compiled.
     */
    static String CustomizerPhpUnit_chooser_bootstrap() {
        return NbBundle.getMessage(Bundle.class, "CustomizerPhpUnit.chooser.bootstrap");
    }

    static String CustomizerPhpUnit_chooser_configuration() {
        return NbBundle.getMessage(Bundle.class, "CustomizerPhpUnit.chooser.configuration");
    }

    static String CustomizerPhpUnit_chooser_phpUnit() {
        return NbBundle.getMessage(Bundle.class, "CustomizerPhpUnit.chooser.phpUnit");
    }

    static String CustomizerPhpUnit_chooser_suite() {
        return NbBundle.getMessage(Bundle.class, "CustomizerPhpUnit.chooser.suite");
    }

    static String CustomizerPhpUnit_error_noTestDir() {
        return NbBundle.getMessage(Bundle.class, "CustomizerPhpUnit.error.noTestDir");
    }

    static String CustomizerPhpUnit_getting_phpUnit_version() {
        return NbBundle.getMessage(Bundle.class, "CustomizerPhpUnit.getting.phpUnit.version");
    }

    static String CustomizerPhpUnit_notFound_phpUnit_version() {
        return NbBundle.getMessage(Bundle.class, "CustomizerPhpUnit.notFound.phpUnit.version");
    }

    static String PhpUnitCustomizer_name() {
        return NbBundle.getMessage(Bundle.class, "PhpUnitCustomizer.name");
    }

}
