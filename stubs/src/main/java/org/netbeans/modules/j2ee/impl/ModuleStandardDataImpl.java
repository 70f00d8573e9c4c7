// Stand-in for the j2ee module's ModuleStandardDataImpl: only the members this project calls.
package org.netbeans.modules.j2ee.impl;

import java.beans.PropertyChangeListener;
import org.netbeans.modules.j2ee.server.datamodel.EjbModuleStandardData;
import org.netbeans.modules.j2ee.server.datamodel.ModuleStandardData;

/** The standard data of an EJB module deployed by itself. */
public class ModuleStandardDataImpl implements ModuleStandardData {

    private final EjbModuleStandardData.Module module;

    private ModuleStandardDataImpl(EjbModuleStandardData.Module module) {
        this.module = module;
    }

    public static ModuleStandardDataImpl get(EjbModuleStandardData.Module module) {
        return new ModuleStandardDataImpl(module);
    }

    public EjbModuleStandardData.Module getEjbModule() {
        return module;
    }

    @Override
    public void addPropertyChangeListener(PropertyChangeListener l) {
        module.addPropertyChangeListener(l);
    }

    @Override
    public void removePropertyChangeListener(PropertyChangeListener l) {
        module.removePropertyChangeListener(l);
    }
}
