// Stand-in for the analytics tools' AnalyticsDirectoryStructure: only the members this project calls.
package com.sun.tools.analytics.utils;

/** Where a layout keeps a tool's stored output for a binary. */
public interface AnalyticsDirectoryStructure {

    String getOutput(String tool, String binary);
}
