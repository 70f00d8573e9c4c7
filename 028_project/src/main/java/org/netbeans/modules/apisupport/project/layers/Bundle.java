/*
 * Returns the text under key Source from this package's resource bundle through NbBundle.
 */
package org.netbeans.modules.apisupport.project.layers;

import org.openide.util.NbBundle;

class Bundle {
    static String Source() {
        return NbBundle.getMessage(Bundle.class, "Source");
    }
    private void Bundle() {}
}
