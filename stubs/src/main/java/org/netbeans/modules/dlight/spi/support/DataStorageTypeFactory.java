// Stand-in for the DLight SPI's DataStorageTypeFactory: only the members this project calls.
package org.netbeans.modules.dlight.spi.support;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.netbeans.modules.dlight.spi.storage.DataStorageType;

/** Gives the one DataStorageType of each id. */
public final class DataStorageTypeFactory {

    private static final DataStorageTypeFactory INSTANCE = new DataStorageTypeFactory();
    private final Map<String, DataStorageType> types = new ConcurrentHashMap<String, DataStorageType>();

    public static DataStorageTypeFactory getInstance() {
        return INSTANCE;
    }

    public DataStorageType getDataStorageType(String id) {
        return types.computeIfAbsent(id, DataStorageType::new);
    }
}
