// Stand-in for the DLight API's DataCollectorConfiguration: only the members this project calls.
package org.netbeans.modules.dlight.api.collector;

/** Names the data collector (by its factory's id) that a tool uses. */
public interface DataCollectorConfiguration {

    String getID();
}
