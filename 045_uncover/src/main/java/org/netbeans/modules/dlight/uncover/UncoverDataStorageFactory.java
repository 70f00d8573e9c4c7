/*
 * Registered in the global Lookup as a PersistentDataStorageFactory, it hands out new
 * UncoverDataStorage instances keyed by a caller-supplied string, or by null from createStorage().
 * It never reopens stored data: openStorage(String) returns null and the mode variant throws
 * UnsupportedOperationException.
 */
package org.netbeans.modules.dlight.uncover;

import com.sun.tools.analytics.coverage.spi.CoverageDataStorage;
import com.sun.tools.analytics.coverage.spi.CoverageDataStorageFactory;

import java.util.Arrays;
import java.util.Collection;

import org.netbeans.modules.dlight.spi.storage.DataStorageType;
import org.netbeans.modules.dlight.spi.storage.PersistentDataStorageFactory;
import org.openide.util.lookup.ServiceProvider;

@ServiceProvider(service = PersistentDataStorageFactory.class)
public class UncoverDataStorageFactory implements CoverageDataStorageFactory<UncoverDataStorage> {

    @Override
    public UncoverDataStorage openStorage(String uniqueKey) {
        return null;
    }

    @Override
    public UncoverDataStorage createStorage(String uniqueKey) {
        return new UncoverDataStorage(uniqueKey);
    }

    @Override
    public UncoverDataStorage openStorage(String uniqueKey, PersistentDataStorageFactory.Mode mode) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public String getUniqueKey(UncoverDataStorage storage) {
        return storage.getUniqueKey();
    }

    /**
     * Matches UncoverDataStorage.getStorageTypes, so the factory and its storages advertise the
     * same two types.
     */
    public Collection<DataStorageType> getStorageTypes() {
        return Arrays.asList(UncoverDataStorage.UNCOVER_STORAGE_TYPE, CoverageDataStorage.storageType);
    }

    @Override
    public UncoverDataStorage createStorage() {
        return new UncoverDataStorage(null);
    }
}
