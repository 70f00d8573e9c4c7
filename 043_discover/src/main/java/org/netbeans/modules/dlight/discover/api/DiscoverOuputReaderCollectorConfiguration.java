/*
 * Marker configuration usable both as a data collector and as an indicator data provider
 * configuration, told apart only by the fixed ID returned from getID.
 */
package org.netbeans.modules.dlight.discover.api;

import org.netbeans.modules.dlight.api.collector.DataCollectorConfiguration;
import org.netbeans.modules.dlight.api.indicator.IndicatorDataProviderConfiguration;

public final class DiscoverOuputReaderCollectorConfiguration implements DataCollectorConfiguration, IndicatorDataProviderConfiguration{
    public static final String ID = "DiscoverReader";//NOI18N
    @Override
    public String getID() {
        return ID;
    }
}
