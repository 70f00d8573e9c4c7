// Stand-in for the analytics coverage SPI's CoverageDataStorageFactory: only the members this project calls.
package com.sun.tools.analytics.coverage.spi;

import org.netbeans.modules.dlight.spi.storage.PersistentDataStorageFactory;

/** Makes coverage storages. */
public interface CoverageDataStorageFactory<T extends CoverageDataStorage> extends PersistentDataStorageFactory<T> {
}
