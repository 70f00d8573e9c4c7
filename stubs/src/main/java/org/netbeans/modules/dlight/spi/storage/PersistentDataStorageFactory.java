// Stand-in for the DLight SPI's PersistentDataStorageFactory: only the members this project calls.
package org.netbeans.modules.dlight.spi.storage;

import java.util.Collection;

/** Makes storages of the types it names; registered in the default Lookup. */
public interface PersistentDataStorageFactory<T extends DataStorage> {

    enum Mode {
        READ_ONLY, READ_WRITE
    }

    Collection<DataStorageType> getStorageTypes();

    T createStorage();

    T createStorage(String uniqueKey);

    T openStorage(String uniqueKey);

    T openStorage(String uniqueKey, Mode mode);

    String getUniqueKey(T storage);
}
