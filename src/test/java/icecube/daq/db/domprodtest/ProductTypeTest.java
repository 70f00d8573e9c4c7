/*
 * Checks ProductType against a fresh in-memory H2 table of three product types: the listing, the
 * DOM and Main Board lookups, copying a type to a new id and changing its key name. Each test
 * works on the rows that setUp inserts, and tearDown closes the connection.
 */
package icecube.daq.db.domprodtest;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ProductTypeTest {

    private Connection conn;
    private Statement stmt;

    @Before
    public void setUp() throws Exception {
        ProductType.clearStatic();
        // A named in-memory H2 database lasts only while a connection to it is open. Closing the
        // connection in tearDown drops the table, so the next setUp can create it again.
        conn = DriverManager.getConnection("jdbc:h2:mem:domprodtest");
        stmt = conn.createStatement();
        stmt.execute("create table ProductType(prodtype_id int primary key,"
                + " name varchar(32), keyname varchar(32))");
        // Ids 5, 2 and 9 are inserted out of name order, so the listing test shows that list sorts
        // by name and not by id.
        stmt.execute("insert into ProductType values(5,'Main Board','MB'),"
                + "(2,'DOM','DOM'),(9,'Flasher Board','FB')");
    }

    @After
    public void tearDown() throws Exception {
        conn.close();
    }

    private static String[] names(ProductType[] types) {
        String[] names = new String[types.length];
        for (int i = 0; i < types.length; i++) {
            names[i] = types[i].getName();
        }
        return names;
    }

    @Test
    public void listsTypesInNameOrderAndFindsDOMAndMainBoard() throws Exception {
        assertArrayEquals(new String[] {"DOM", "Flasher Board", "Main Board"},
                names(ProductType.list(stmt)));
        assertEquals(2, ProductType.getDOMType(stmt));
        assertEquals(5, ProductType.getMainBoardType(stmt));
        assertTrue(ProductType.list(stmt)[0].isDOM());
    }

    @Test
    public void copyTakesTheNextFreeIdAndUpdateChangesTheKey() throws Exception {
        ProductType fb = ProductType.list(stmt)[1];
        ProductType copy = fb.copy(stmt, true);
        // Flasher Board has id 9, the largest, so the copy's 10 is one past the highest id. Lower
        // ids that no row uses, such as 1, are not chosen.
        assertEquals(10, copy.getId());
        assertEquals("FB", copy.getKeyName());

        fb.update(stmt, "FLASH");
        ResultSet rs = stmt.executeQuery("select keyname from ProductType where prodtype_id=9");
        rs.next();
        assertEquals("FLASH", rs.getString(1));
        try {
            // A blank key is refused with DOMProdTestException, and the key set just before stays
            // on the object.
            fb.update(stmt, " ");
            fail("blank key accepted");
        } catch (DOMProdTestException e) {
            assertEquals("FLASH", fb.getKeyName());
        }
    }
}
