package icecube.daq.db.domprodtest;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

public final class ProductType
    implements DBObject
{
    public static final String MAINBOARD_NAME = "Main Board";
    public static final String DOM_NAME = "DOM";

    private static String cachedDB;
    private static int domType = -1;
    private static int mainBdType = -1;
    private static ProductType[] array;

    private int id;
    private String name;
    private String keyName;

    private ProductType(int id, String name, String keyName)
    {
        this.id = id;
        this.name = name;
        this.keyName = keyName;
    }

    /**
     * Reset cached data.
     */
    public static final void clearStatic()
    {
        // Resetting the catalog and the IDs makes the next lookup or list() call reload from the
        // database.
        cachedDB = null;
        array = null;
        domType = -1;
        mainBdType = -1;
    }

    public ProductType copy(Statement stmt)
        throws SQLException
    {
        return copy(stmt, false);
    }

    public ProductType copy(Statement stmt, boolean testOnly)
        throws SQLException
    {
        final String[] cols = new String[] {
            "name",
            "keyname",
        };

        final Object[] vals = new Object[] {
            name,
            keyName,
        };

        int newId =
            DOMProdTestUtil.addId(stmt, "ProductType", "prodtype_id", cols,
                                  vals, id, Integer.MAX_VALUE, true,
                                  testOnly);
        // The copy keeps this object's name and key name but takes whatever ID addId returns.
        return new ProductType(newId, name, keyName);
    }

    /**
     * Get the product ID for the DOM product type.
     *
     * @param stmt SQL statement query object
     *
     * @return ID ID for the product type
     */
    public static final int getDOMType(Statement stmt)
        throws DOMProdTestException, SQLException
    {
        // The cached ID is reused only while the statement's connection points at the same catalog
        // that was last loaded. A null statement skips that check, so it can only read a value
        // that is already cached.
        if (domType == -1 ||
            (stmt != null && !stmt.getConnection().getCatalog().equals(cachedDB))) {
            initialize(stmt);

            if (domType == -1) {
                throw new SQLException("Couldn't find product type ID" +
                                       " for \"" + DOM_NAME + "\"");
            }
        }

        return domType;
    }

    /**
     * Get the product type database ID
     *
     * @return database ID
     */
    public int getId()
    {
        return id;
    }

    /**
     * Get the product type key name.
     *
     * @return key name
     */
    public String getKeyName()
    {
        return keyName;
    }

    /**
     * Get the product type name.
     *
     * @return product type name
     */
    public String getName()
    {
        return name;
    }

    /**
     * Get the product ID for the mainboard product type.
     *
     * @param stmt SQL statement query object
     *
     * @return ID ID for the product type
     */
    public static final int getMainBoardType(Statement stmt)
        throws DOMProdTestException, SQLException
    {
        if (mainBdType == -1 ||
            (stmt != null && !stmt.getConnection().getCatalog().equals(cachedDB))) {
            initialize(stmt);

            if (mainBdType == -1) {
                throw new SQLException("Couldn't find product type ID" +
                                       " for \"" + MAINBOARD_NAME + "\"");
            }
        }

        return mainBdType;
    }

    /**
     * Set up the list of product types.
     *
     * @param stmt SQL statement query object
     */
    private static final void initialize(Statement stmt)
        throws SQLException
    {
        // Sorting by name means list() returns the types in name order.
        final String qStr =
            "select prodtype_id,name,keyname from ProductType order by name";
        // These indexes must follow the column order in the select above.
        final int idIndex = 1;
        final int nameIndex = 2;
        final int keyIndex = 3;

        ResultSet rs = stmt.executeQuery(qStr);

        domType = -1;
        mainBdType = -1;

        ArrayList list = new ArrayList();
        while (rs.next()) {
            int id = rs.getInt(idIndex);
            String name = rs.getString(nameIndex);
            String keyName = rs.getString(keyIndex);

            list.add(new ProductType(id, name, keyName));

            // Names are matched here ignoring case, while isDOM() and isMainBoard() compare names
            // with exact case.
            if (DOM_NAME.equalsIgnoreCase(name)) {
                domType = id;
            } else if (MAINBOARD_NAME.equalsIgnoreCase(name)) {
                mainBdType = id;
            }
        }
        // All rows have been read by this point, so a failure while closing is ignored rather than
        // losing the loaded list.
        try {
            rs.close();
        } catch (SQLException se2) {
            // ignored
        }

        // The array is replaced as a whole, so isInitialized() becomes true only after a load
        // finishes.
        array = new ProductType[list.size()];
        list.toArray(array);
        // The catalog is recorded only after every row has been read. If the query throws, the old
        // catalog stays cached.
        cachedDB = stmt.getConnection().getCatalog();
    }

    /**
     * Is this product type a DOM?
     *
     * @return <tt>true</tt> if the two types match
     */
    public final boolean isDOM()
    {
        return DOM_NAME.equals(name);
    }

    /**
     * Return <tt>true</tt> if the list of prod types has been initialized.
     *
     * @return <tt>true</tt> if product types have been read from the database
     */
    public static final boolean isInitialized()
    {
        return array != null;
    }

    /**
     * Is this product type a mainboard?
     *
     * @return <tt>true</tt> if the two types match
     */
    public final boolean isMainBoard()
    {
        return MAINBOARD_NAME.equals(name);
    }

    /**
     * List the product types.
     *
     * @param stmt SQL statement query object
     *
     * @return product type array
     */
    public static final ProductType[] list(Statement stmt)
        throws SQLException
    {
        if (array == null ||
            (stmt != null && !stmt.getConnection().getCatalog().equals(cachedDB))) {
            initialize(stmt);
        }

        return array;
    }

    public void update(Statement stmt, String newKey)
        throws DOMProdTestException, SQLException
    {
        update(stmt, newKey, false);
    }

    public void update(Statement stmt, String newKey, boolean testOnly)
        throws DOMProdTestException, SQLException
    {
        // Blank keys are rejected, including ones that contain only whitespace.
        if (newKey == null || newKey.trim().length() == 0) {
            throw new DOMProdTestException("ProductType key cannot be null");
        }

        String uStr = "update ProductType set keyname=" +
            DOMProdTestUtil.quoteString(newKey) +
            " where prodtype_id=" + id;

        if (testOnly) {
            System.err.println("SQL: " + uStr);
        } else {
            int rows = stmt.executeUpdate(uStr);
            if (rows != 1) {
                throw new SQLException("Expected to insert 1 row, not " + rows);
            }
        }

        // The key changes here only after the update succeeds, or straight away in test-only mode.
        // A thrown error leaves the old key in place.
        this.keyName = newKey;
    }

    /**
     * Return a string describing this object.
     *
     * @return description
     */
    public String toString()
    {
        return "ProductType[#" + id + ",\"" + name + "\",\"" + keyName + "\"]";
    }
}
