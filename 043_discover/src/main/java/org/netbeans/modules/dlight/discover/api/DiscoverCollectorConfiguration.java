/*
 * Collector and indicator-provider configuration for discover, identified by the constant
 * "Discover", exposing one String column named "path" for data tables.
 */
package org.netbeans.modules.dlight.discover.api;

import org.netbeans.modules.dlight.api.collector.DataCollectorConfiguration;
import org.netbeans.modules.dlight.api.indicator.IndicatorDataProviderConfiguration;
import org.netbeans.modules.dlight.api.storage.DataTableMetadata;

public final class DiscoverCollectorConfiguration implements DataCollectorConfiguration,IndicatorDataProviderConfiguration {

    public static final String ID = "Discover";//NOI18N
    public static final DataTableMetadata.Column path = new DataTableMetadata.Column("path", String.class);//NOI18N

    public DiscoverCollectorConfiguration() {
        super();
    }

    @Override
    public String getID() {
        return ID;
    }
}
