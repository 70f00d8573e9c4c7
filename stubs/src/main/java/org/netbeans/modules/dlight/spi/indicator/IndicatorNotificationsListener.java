// Stand-in for the DLight SPI's IndicatorNotificationsListener: only the members this project calls.
package org.netbeans.modules.dlight.spi.indicator;

import java.util.List;
import org.netbeans.modules.dlight.api.storage.DataRow;

/** An indicator: given the rows its provider publishes. */
public interface IndicatorNotificationsListener {

    void updated(List<DataRow> data);
}
