/*
 * Names the previse data collector and indicator data provider by one ID string, which getID
 * returns for both roles.
 */
package org.netbeans.modules.dlight.previse.api;

import org.netbeans.modules.dlight.api.collector.DataCollectorConfiguration;
import org.netbeans.modules.dlight.api.indicator.IndicatorDataProviderConfiguration;

public final class PreviseDataCollectorConfiguration implements IndicatorDataProviderConfiguration, DataCollectorConfiguration {

    public static final String ID = "previse"; // NOI18N

    @Override
    public String getID() {
        return ID;
    }
}
