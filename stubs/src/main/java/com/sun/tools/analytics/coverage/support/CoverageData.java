// Stand-in for the analytics coverage support's CoverageData: only the members this project calls.
package com.sun.tools.analytics.coverage.support;

import org.netbeans.modules.dlight.api.storage.DataTableMetadata.Column;

/** The columns of coverage rows given to indicators. */
public final class CoverageData {

    public static final Column FILE = new Column("file", String.class); // NOI18N
    public static final Column ROUTINE = new Column("routine", String.class); // NOI18N
    public static final Column UNCOVERAGE_WEIGHT = new Column("uncoverage_weight", Double.class); // NOI18N

    private CoverageData() {
    }
}
