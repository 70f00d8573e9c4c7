package icecube.daq.db.stftest;

import icecube.daq.db.domprodtest.Laboratory;
import icecube.daq.db.domprodtest.Technician;

import java.sql.SQLException;
import java.sql.Statement;

/**
 * A test run: the database it writes to, and the laboratory and technician it is done by.
 */
public interface Run
{
    Statement getStatement()
        throws SQLException;

    Laboratory getLaboratory();

    Technician getTechnician();
}
