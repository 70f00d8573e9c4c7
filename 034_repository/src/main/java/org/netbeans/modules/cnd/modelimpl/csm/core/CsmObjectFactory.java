package org.netbeans.modules.cnd.modelimpl.csm.core;

import org.netbeans.modules.cnd.repository.spi.PersistentFactory;

/**
 * Factory that reads and writes the code model's objects; one instance serves the repository.
 */
public final class CsmObjectFactory implements PersistentFactory {

    private static final CsmObjectFactory INSTANCE = new CsmObjectFactory();

    private CsmObjectFactory() {
    }

    public static CsmObjectFactory instance() {
        return INSTANCE;
    }
}
