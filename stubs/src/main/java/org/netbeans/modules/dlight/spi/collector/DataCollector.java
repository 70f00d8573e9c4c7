// Stand-in for the DLight SPI's DataCollector: only the members this project calls.
package org.netbeans.modules.dlight.spi.collector;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import org.netbeans.modules.dlight.api.collector.DataCollectorConfiguration;
import org.netbeans.modules.dlight.api.execution.DLightTarget;
import org.netbeans.modules.dlight.api.execution.DLightTargetListener;
import org.netbeans.modules.dlight.api.storage.DataTableMetadata;
import org.netbeans.modules.dlight.spi.storage.DataStorage;
import org.netbeans.modules.dlight.spi.storage.DataStorageType;

/**
 * Collects data of a target into storages. The host gives it the storages of the types it
 * requires (init), then the target's state changes (targetStateChanged).
 */
public interface DataCollector<C extends DataCollectorConfiguration> extends DLightTargetListener {

    enum CollectorState {
        INIT, STARTING, RUNNING, DONE, STOPPED, FAILED, TERMINATED
    }

    Collection<DataStorageType> getRequiredDataStorageTypes();

    void init(Map<DataStorageType, DataStorage> storages, DLightTarget target);

    List<DataTableMetadata> getDataTablesMetadata();

    boolean isAttachable();

    String getCmd();

    String[] getArgs();

    void addDataCollectorListener(DataCollectorListener listener);

    void removeDataCollectorListener(DataCollectorListener listener);
}
