// Stand-in for the DLight SPI's IndicatorDataProvider: only the members this project calls.
package org.netbeans.modules.dlight.spi.indicator;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.netbeans.modules.dlight.api.execution.DLightTarget;
import org.netbeans.modules.dlight.api.execution.ValidationStatus;
import org.netbeans.modules.dlight.api.indicator.IndicatorDataProviderConfiguration;
import org.netbeans.modules.dlight.api.storage.DataRow;
import org.netbeans.modules.dlight.spi.storage.ServiceInfoDataStorage;
import org.netbeans.modules.nativeexecution.api.util.ConnectionManager;

/**
 * Publishes rows to the indicators subscribed to it. The host gives it the session's service-info
 * storage and validates it before a run.
 */
public abstract class IndicatorDataProvider<T extends IndicatorDataProviderConfiguration> {

    private final String name;
    private final List<IndicatorNotificationsListener> indicators = new CopyOnWriteArrayList<IndicatorNotificationsListener>();
    private volatile ServiceInfoDataStorage serviceInfoDataStorage;

    protected IndicatorDataProvider(String name) {
        this.name = name;
    }

    public final void attachTo(ServiceInfoDataStorage serviceInfoStorage) {
        this.serviceInfoDataStorage = serviceInfoStorage;
    }

    protected final ServiceInfoDataStorage getServiceInfoDataStorage() {
        return serviceInfoDataStorage;
    }

    public final void subscribe(IndicatorNotificationsListener indicator) {
        indicators.add(indicator);
    }

    /** Gives each indicator a copy of the rows. */
    protected final void notifyIndicators(List<DataRow> data) {
        for (IndicatorNotificationsListener l : indicators) {
            l.updated(new ArrayList<DataRow>(data));
        }
    }

    public final ValidationStatus validate(DLightTarget target) {
        return doValidation(target);
    }

    /** Valid when the target's host is connected. */
    protected ValidationStatus doValidation(DLightTarget target) {
        return ConnectionManager.getInstance().isConnectedTo(target.getExecEnv()) ? ValidationStatus.validStatus()
                : ValidationStatus.unknownStatus("Not connected to " + target.getExecEnv().getDisplayName(), null); // NOI18N
    }

    /** Called when the target starts running. */
    protected void targetStarted(DLightTarget target) {
    }

    /** Called when the target has ended. */
    protected void targetFinished(DLightTarget target) {
    }
}
