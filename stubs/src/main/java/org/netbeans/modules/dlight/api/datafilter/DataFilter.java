// Stand-in for the DLight API's DataFilter: only the members this project calls.
package org.netbeans.modules.dlight.api.datafilter;

/** A filter on the collected data (a time range, a function). */
public interface DataFilter {
}
