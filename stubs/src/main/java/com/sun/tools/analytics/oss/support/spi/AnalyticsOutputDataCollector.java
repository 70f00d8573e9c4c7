// Stand-in for the analytics tools' AnalyticsOutputDataCollector: only the members this project calls.
package com.sun.tools.analytics.oss.support.spi;

import com.sun.tools.analytics.management.AnalyticsBugStorage;
import com.sun.tools.analytics.oss.support.api.AnalyticsOutputData;
import com.sun.tools.analytics.oss.support.api.AnalyticsOutputDataCollectorConfiguration;
import com.sun.tools.analytics.oss.support.api.DataTable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import org.netbeans.modules.dlight.api.collector.DataCollectorConfiguration;
import org.netbeans.modules.dlight.api.execution.DLightTarget;
import org.netbeans.modules.dlight.api.indicator.IndicatorDataProviderConfiguration;
import org.netbeans.modules.dlight.core.stack.storage.StackDataStorage;
import org.netbeans.modules.dlight.spi.collector.DataCollector;
import org.netbeans.modules.dlight.spi.collector.DataCollectorListener;
import org.netbeans.modules.dlight.spi.collector.DataCollectorListenersSupport;
import org.netbeans.modules.dlight.spi.indicator.IndicatorDataProvider;
import org.netbeans.modules.dlight.spi.storage.DataStorage;
import org.netbeans.modules.dlight.spi.storage.DataStorageType;
import org.netbeans.modules.nativeexecution.api.ExecutionEnvironment;

/**
 * A collector of an analysis tool's output: a parser turns the lines into issues, which go to the
 * bug storage (with their raw rows) and to the indicators.
 */
public abstract class AnalyticsOutputDataCollector<C extends DataCollectorConfiguration, I extends IndicatorDataProviderConfiguration>
        extends IndicatorDataProvider<I> implements DataCollector<C> {

    private final DataCollectorListenersSupport listeners = new DataCollectorListenersSupport(this);
    private volatile AnalyticsBugStorage storage;
    private volatile StackDataStorage stackDataStorage;
    private volatile ExecutionEnvironment execEnv;
    private volatile DLightTarget target;

    protected AnalyticsOutputDataCollector(AnalyticsOutputDataCollectorConfiguration configuration) {
        super(configuration.getName());
    }

    @Override
    public Collection<DataStorageType> getRequiredDataStorageTypes() {
        return Arrays.asList(AnalyticsBugStorage.BUG_STORAGE_TYPE, StackDataStorage.STACK_DATA_STORAGE_TYPE);
    }

    /**
     * Takes the target's host, the bug and stack storages, and makes the collector's tables in the
     * bug storage.
     */
    @Override
    public void init(Map<DataStorageType, DataStorage> storages, DLightTarget target) {
        this.target = target;
        execEnv = target.getExecEnv();
        storage = (AnalyticsBugStorage) storages.get(AnalyticsBugStorage.BUG_STORAGE_TYPE);
        stackDataStorage = (StackDataStorage) storages.get(StackDataStorage.STACK_DATA_STORAGE_TYPE);
        if (storage != null) {
            storage.createTables(getDataTablesMetadata());
        }
    }

    @Override
    public void addDataCollectorListener(DataCollectorListener listener) {
        listeners.addListener(listener);
    }

    @Override
    public void removeDataCollectorListener(DataCollectorListener listener) {
        listeners.removeListener(listener);
    }

    protected final void notifyListeners(DataCollector.CollectorState state) {
        listeners.notifyListeners(state);
    }

    protected final AnalyticsBugStorage getStorage() {
        return storage;
    }

    protected final StackDataStorage getStackDataStorage() {
        return stackDataStorage;
    }

    protected final void setExecEnv(ExecutionEnvironment execEnv) {
        this.execEnv = execEnv;
    }

    protected final ExecutionEnvironment getExecEnv() {
        return execEnv;
    }

    protected final void setTarget(DLightTarget target) {
        this.target = target;
    }

    /** The binary the tool analyses (the session's "analytics_executable"). */
    protected final String getExecutable() {
        return getServiceInfoDataStorage().getValue("analytics_executable"); // NOI18N
    }

    /** One line of the tool's output, for collectors that read it themselves. */
    protected void processLine(String line) {
    }

    /**
     * Gives the line to the parser (none yet: nothing is done). A finished record is stored as an
     * issue, its raw rows linked to it, and handed to the indicators.
     */
    protected final void processLine(AnalyticsOutputParser parser, String line) {
        if (parser == null) {
            return;
        }
        AnalyticsOutputData data = parser.process(line);
        if (data == null || storage == null) {
            return;
        }
        int bugId = storage.addBug(data.getIssue());
        for (DataTable table : data.getRawData()) {
            storage.addRawData(bugId, table.getTable(), table.getRow());
        }
        notifyIndicators(Arrays.asList(data.getIssue()));
    }
}
