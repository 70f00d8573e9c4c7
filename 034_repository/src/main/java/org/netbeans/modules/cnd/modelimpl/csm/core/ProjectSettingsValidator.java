package org.netbeans.modules.cnd.modelimpl.csm.core;

import org.netbeans.modules.cnd.repository.spi.PersistentFactory;

/**
 * Keeps the project settings that the code model was built with; its factory reads and writes them
 * to the repository.
 */
public final class ProjectSettingsValidator {

    private static final PersistentFactory FACTORY = new PersistentFactory() {
    };

    private ProjectSettingsValidator() {
    }

    public static PersistentFactory getPersistentFactory() {
        return FACTORY;
    }
}
