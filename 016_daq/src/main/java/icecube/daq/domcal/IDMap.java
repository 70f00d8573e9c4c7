package icecube.daq.domcal;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;

/**
 * This class provides mappings from Strings to DB ID keys.
 *
 */
class IDMap
{
    /**
     * map from names to db_ID
     */
    private HashMap map;

    /**
     * Constructor for the ID map. Caches all of the data
     * from the given table. It is the caller's responsibility
     * to ensure that the cache is deleted when necessary.
     *
     * @param s SQL statement
     * @param tblName name of table from which to cache data
     * @param idCol name of "id" column in table
     * @param nameCol name of "name" column in table
     */
    IDMap(Statement s, String tblName, String idCol, String nameCol)
        throws SQLException
    {
        // The id column must come first and the name column second, because the loop reads them by
        // position with getInt(1) and getString(2).
        String qStr = "select " + idCol + "," + nameCol +
            " from " + tblName + " order by " + idCol;

        ResultSet rs = s.executeQuery(qStr);
        map = new HashMap();

        SQLException resultEx = null;
        try {
            // Rows arrive in id order, so if two rows share a name, the later (higher) id replaces
            // the earlier one in the map.
            while (resultEx == null && rs.next()) {
                int id = rs.getInt(1);
                String name = rs.getString(2);

                map.put(name, new Integer(id));
            }
        } catch (SQLException sex) {
            // A read failure is held back until the result set has been closed, and then rethrown.
            resultEx = sex;
        }

        try {
            // A failure to close is ignored so it cannot hide a read failure or undo a complete
            // load.
            rs.close();
        } catch (SQLException  sex) {
            // ignore close exceptions
        }

        if (resultEx != null) {
            throw resultEx;
        }
    }

    /**
     * Get the database ID for the given string name
     *
     * @param name name
     *
     * @return db ID
     */
    public int getId(String name)
    {
        Integer iObj = (Integer) map.get(name);
        if (iObj == null) {
            // Names not loaded from the table give -1 instead of throwing.
            return -1;
        } else {
            return iObj.intValue();
        }
    }

}
