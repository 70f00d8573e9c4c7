// Stand-in for the analytics coverage SPI's CoverageDataStorage: only the members this project calls.
package com.sun.tools.analytics.coverage.spi;

import com.sun.tools.analytics.coverage.api.FileCoverage;
import java.util.Collection;
import org.netbeans.modules.dlight.spi.storage.DataStorage;
import org.netbeans.modules.dlight.spi.storage.DataStorageType;
import org.netbeans.modules.dlight.spi.support.DataStorageTypeFactory;

/** A storage of code coverage by file. */
public interface CoverageDataStorage extends DataStorage {

    DataStorageType storageType = DataStorageTypeFactory.getInstance().getDataStorageType("analytics:coverage"); // NOI18N

    void add(FileCoverage data);

    void add(Collection<FileCoverage> data);

    FileCoverage coverageFor(String fileName);

    Collection<? extends FileCoverage> allCoverage();
}
