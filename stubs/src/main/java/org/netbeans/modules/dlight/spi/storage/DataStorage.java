// Stand-in for the DLight SPI's DataStorage: only the members this project calls.
package org.netbeans.modules.dlight.spi.storage;

import java.util.Collection;
import java.util.List;
import org.netbeans.modules.dlight.api.storage.DataRow;
import org.netbeans.modules.dlight.api.storage.DataTableMetadata;

/** Keeps the rows of the collected data in tables. */
public interface DataStorage {

    Collection<DataStorageType> getStorageTypes();

    boolean supportsType(DataStorageType storageType);

    void createTables(List<DataTableMetadata> tableMetadatas);

    boolean hasData(DataTableMetadata data);

    void addData(String tableName, List<DataRow> data);

    void syncAddData(String tableName, List<DataRow> data);

    void attachTo(ServiceInfoDataStorage serviceInfoStorage);

    void loadSchema();

    boolean shutdown();
}
