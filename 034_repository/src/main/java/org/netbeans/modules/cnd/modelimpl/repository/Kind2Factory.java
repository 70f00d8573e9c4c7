package org.netbeans.modules.cnd.modelimpl.repository;

import org.netbeans.modules.cnd.modelimpl.csm.core.CsmObjectFactory;
import org.netbeans.modules.cnd.modelimpl.csm.core.ProjectSettingsValidator;
import org.netbeans.modules.cnd.repository.spi.PersistentFactory;

/**
 * based on given kind returns factory to read/write object
 */
public final class Kind2Factory {
    private Kind2Factory() {
    }

    public static PersistentFactory getFactory(short persistentKind) {
        // kind handled by the project settings factory
        if (persistentKind == 15) {
            return ProjectSettingsValidator.getPersistentFactory();
        } else {
            // Every other kind, including unknown or negative values, falls through to the object
            // factory, so no kind is rejected here.
            return CsmObjectFactory.instance();
        }
    }
}
