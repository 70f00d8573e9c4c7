// Stand-in for the analytics tools' AnalyticsOutputDataCollectorConfiguration: only the members this project calls.
package com.sun.tools.analytics.oss.support.api;

/** Names a collector of an analysis tool's output. */
public final class AnalyticsOutputDataCollectorConfiguration {

    private final String name;

    public AnalyticsOutputDataCollectorConfiguration(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
