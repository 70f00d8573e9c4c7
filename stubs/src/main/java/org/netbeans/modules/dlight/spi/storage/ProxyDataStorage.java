// Stand-in for the DLight SPI's ProxyDataStorage: only the members this project calls.
package org.netbeans.modules.dlight.spi.storage;

import java.util.List;
import org.netbeans.modules.dlight.api.storage.DataTableMetadata;

/** A storage that keeps its data in another (backend) storage, attached to it by the host. */
public interface ProxyDataStorage extends DataStorage {

    DataStorageType getBackendDataStorageType();

    List<DataTableMetadata> getBackendTablesMetadata();

    void attachTo(DataStorage storage);
}
