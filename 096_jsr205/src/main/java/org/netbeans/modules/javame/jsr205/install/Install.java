/*
 * On module shutdown, finds the WmaToolProvider in the default Lookup and asks it to close the WMA
 * tool.
 */
package org.netbeans.modules.javame.jsr205.install;

import org.netbeans.modules.javame.jsr205.wmaTool.WmaToolProvider;
import org.openide.modules.ModuleInstall;
import org.openide.util.Lookup;

public class Install extends ModuleInstall {

    @Override
    public void close() {
        Lookup lookup = Lookup.getDefault();
        WmaToolProvider provider = lookup.lookup(WmaToolProvider.class);
        provider.closeWmaTool();
    }

}
