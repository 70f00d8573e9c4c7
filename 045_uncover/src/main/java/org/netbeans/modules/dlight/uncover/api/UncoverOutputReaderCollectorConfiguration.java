/*
 * Configuration for a data collector and indicator provider whose identity is the ID "Uncover". It
 * also exposes a shared string column named path.
 */
package org.netbeans.modules.dlight.uncover.api;

import org.netbeans.modules.dlight.api.collector.DataCollectorConfiguration;
import org.netbeans.modules.dlight.api.indicator.IndicatorDataProviderConfiguration;
import org.netbeans.modules.dlight.api.storage.DataTableMetadata;

public final class UncoverOutputReaderCollectorConfiguration implements DataCollectorConfiguration, IndicatorDataProviderConfiguration {

    public static final String ID = "Uncover"; // NOI18N
    public static final DataTableMetadata.Column path = new DataTableMetadata.Column("path", String.class); // NOI18N
    
    public String getID() {
        return ID;
    }
}
