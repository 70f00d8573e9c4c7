/*
 * Forwards the platform's module lifecycle callbacks to three delegate ModuleInstall objects,
 * which are built lazily on first use. The calls go to each delegate in list order: mapping,
 * generation, then enhancer. installed and restored then run the restoredInternal hook. restored
 * and uninstalled call the superclass after the delegates.
 */
package com.sun.forte4j.persistence.internal.ui.modules;

import com.sun.forte4j.persistence.internal.enhancer.EnhancerModule;
import com.sun.forte4j.persistence.internal.ui.modules.dbgen.GenerateModule;
import com.sun.forte4j.persistence.internal.ui.modules.mapping.MappingModule;

import java.util.ArrayList;
import java.util.Iterator;

import org.openide.modules.ModuleInstall;

public class PersistenceUiModule extends ModuleInstall {
   
    private transient ArrayList _delegateModules = null;
    /**
     * Synchronized so that concurrent callbacks build the delegate list only once. The field is
     * transient, so after deserialization the list is rebuilt on the next access.
     */
    private synchronized ArrayList getDelegateModules() {
        if(_delegateModules == null) {
            _delegateModules = new ArrayList();
            _delegateModules.add(new MappingModule());
            _delegateModules.add(new GenerateModule());            
            _delegateModules.add(new EnhancerModule());
        }
        return _delegateModules;
    }

    public PersistenceUiModule() {
    }

    /** Called when the module is installed. */
    @Override
    public void installed () {
        for(Iterator it = getDelegateModules().iterator(); it.hasNext(); ) {
            ModuleInstall mi = (ModuleInstall) it.next();
            mi.installed();
        }
        restoredInternal();
    }
    
    public void restoredInternal(){
    }    

    /** Called when the module is restored. */
    @Override
    public void restored() {
        for(Iterator it = getDelegateModules().iterator(); it.hasNext(); ) {
            ModuleInstall mi = (ModuleInstall) it.next();
            mi.restored();
        }
        restoredInternal();
        // The superclass runs only after every delegate and the hook have been restored.
        super.restored();        
    }

    @Override
    public void uninstalled ()  {
        for(Iterator it = getDelegateModules().iterator(); it.hasNext(); ) {
            ModuleInstall mi = (ModuleInstall) it.next();
            mi.uninstalled();
        }
        // Delegates are uninstalled before the superclass, matching the order used in restored.
        super.uninstalled ();
    }

}
