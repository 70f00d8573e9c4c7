/*
 * Fetches the text under key LBL_splash_window_title_prefix from this package's resource bundle
 * through NbBundle.
 */
package org.netbeans.modules.apisupport.project.spi;

import org.openide.util.NbBundle;

class Bundle {
    static String LBL_splash_window_title_prefix() {
        return NbBundle.getMessage(Bundle.class, "LBL_splash_window_title_prefix");
    }
    private void Bundle() {}
}
