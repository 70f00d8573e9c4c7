// Stand-in for the analytics tools' AnalyticsOutputData: only the members this project calls.
package com.sun.tools.analytics.oss.support.api;

import java.util.Collections;
import java.util.List;
import org.netbeans.modules.dlight.api.storage.DataRow;

/** What a parser makes of a record: an issue row and the rows of the tool's raw tables. */
public final class AnalyticsOutputData {

    private final DataRow issue;
    private final List<DataTable> rawData;

    /** @param rawData the raw rows, or null */
    public AnalyticsOutputData(DataRow issue, List<DataTable> rawData) {
        this.issue = issue;
        this.rawData = rawData == null ? Collections.<DataTable>emptyList() : rawData;
    }

    public DataRow getIssue() {
        return issue;
    }

    public List<DataTable> getRawData() {
        return rawData;
    }
}
