package icecube.daq.db.domprodtest;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * SQL helpers of the DOM production-test database.
 */
public final class DOMProdTestUtil
{
    private DOMProdTestUtil()
    {
    }

    /**
     * Insert a row under the next free ID of the range <tt>minId</tt> to <tt>maxId</tt>.
     *
     * @param stmt SQL statement
     * @param tblName table name
     * @param idCol name of the ID column
     * @param cols the other columns
     * @param vals their values (strings are quoted, other values written as they print)
     * @param minId lowest ID of the range
     * @param maxId highest ID of the range
     * @param lockTable <tt>true</tt> to hold a write lock on the table meanwhile
     * @param testOnly <tt>true</tt> to print the changes instead of making them
     *
     * @return the new row's ID
     */
    public static int addId(Statement stmt, String tblName, String idCol,
                            String[] cols, Object[] vals, int minId,
                            int maxId, boolean lockTable, boolean testOnly)
        throws SQLException
    {
        if (lockTable) {
            update(stmt, "lock tables " + tblName + " write", testOnly);
        }
        try {
            ResultSet rs = stmt.executeQuery("select max(" + idCol + ") from " +
                                             tblName + " where " + idCol +
                                             ">=" + minId + " and " + idCol +
                                             "<=" + maxId);
            long newId = minId;
            if (rs.next()) {
                int max = rs.getInt(1);
                if (!rs.wasNull()) {
                    newId = (long) max + 1;
                }
            }
            rs.close();
            if (newId > maxId) {
                throw new SQLException("No free " + idCol + " left in " +
                                       tblName);
            }

            StringBuffer names = new StringBuffer(idCol);
            StringBuffer values = new StringBuffer().append(newId);
            for (int i = 0; i < cols.length; i++) {
                names.append(',').append(cols[i]);
                values.append(',');
                if (vals[i] instanceof String) {
                    values.append(quoteString((String) vals[i]));
                } else {
                    values.append(vals[i]);
                }
            }
            update(stmt, "insert into " + tblName + "(" + names + ")values(" +
                   values + ")", testOnly);
            return (int) newId;
        } finally {
            if (lockTable) {
                update(stmt, "unlock tables", testOnly);
            }
        }
    }

    private static void update(Statement stmt, String sql, boolean testOnly)
        throws SQLException
    {
        if (testOnly) {
            System.err.println("SQL: " + sql);
        } else if (stmt.executeUpdate(sql) != 1 && sql.startsWith("insert")) {
            throw new SQLException("Expected to insert 1 row: " + sql);
        }
    }

    /**
     * Quote a string for SQL, doubling the quotes within it.
     *
     * @param str string (<tt>null</tt> gives <tt>NULL</tt>)
     *
     * @return quoted string
     */
    public static String quoteString(String str)
    {
        if (str == null) {
            return "NULL";
        }
        return "'" + str.replace("'", "''") + "'";
    }
}
