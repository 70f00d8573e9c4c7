/*
 * Static accessors return localized PHP version labels, each fetching one fixed key through
 * NbBundle from the resource bundle of this package, so callers never spell the key strings
 * themselves.
 */
package org.netbeans.modules.php.api;

import org.openide.util.NbBundle;

class Bundle {
    /**
     * The key must exist in this package's bundle, or NbBundle throws MissingResourceException at
     * call time.
     */
    static String PhpVersion_PHP_53() {
        return NbBundle.getMessage(Bundle.class, "PhpVersion.PHP_53");
    }
    static String PhpVersion_PHP_54() {
        return NbBundle.getMessage(Bundle.class, "PhpVersion.PHP_54");
    }
    static String PhpVersion_PHP_55() {
        return NbBundle.getMessage(Bundle.class, "PhpVersion.PHP_55");
    }
    static String PhpVersion_PHP_56() {
        return NbBundle.getMessage(Bundle.class, "PhpVersion.PHP_56");
    }
    static String PhpVersion_PHP_5() {
        return NbBundle.getMessage(Bundle.class, "PhpVersion.PHP_5");
    }
    private void Bundle() {
    }
}
