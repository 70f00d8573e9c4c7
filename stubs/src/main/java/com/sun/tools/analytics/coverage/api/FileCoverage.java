// Stand-in for the analytics coverage API's FileCoverage: only the members this project calls.
package com.sun.tools.analytics.coverage.api;

import java.util.Collection;
import java.util.List;
import org.netbeans.modules.dlight.util.Range;

/** The coverage of a source file: its routines, each with its blocks of lines. */
public interface FileCoverage {

    String getFileName();

    Collection<? extends RoutineCoverage> getRoutines();

    /** A routine and its share of the code that did not run (in percent). */
    interface RoutineCoverage {

        String getRoutineName();

        List<CoverageBlock> getCoverageBlocks();

        double getPotentialCoverage();
    }

    /** Lines that ran the same number of times. */
    interface CoverageBlock {

        Range getCoverageBlock();

        int getExecutionTimes();
    }
}
