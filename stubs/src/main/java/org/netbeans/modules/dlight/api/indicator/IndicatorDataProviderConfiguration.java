// Stand-in for the DLight API's IndicatorDataProviderConfiguration: only the members this project calls.
package org.netbeans.modules.dlight.api.indicator;

/** Names the indicator data provider (by its factory's id) that a tool uses. */
public interface IndicatorDataProviderConfiguration {

    String getID();
}
