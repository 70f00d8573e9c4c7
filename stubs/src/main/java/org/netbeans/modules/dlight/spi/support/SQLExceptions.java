// Stand-in for the DLight SPI's SQLExceptions: only the members this project calls.
package org.netbeans.modules.dlight.spi.support;

import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

/** Logs SQL failures of a storage. */
public final class SQLExceptions {

    private SQLExceptions() {
    }

    public static void printStackTrace(Level level, SQLDataStorage storage, SQLException ex) {
        Logger.getLogger(SQLDataStorage.class.getName()).log(level, storage + ": " + ex.getMessage(), ex); // NOI18N
    }
}
