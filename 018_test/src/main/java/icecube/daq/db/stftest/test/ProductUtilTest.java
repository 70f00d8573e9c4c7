package icecube.daq.db.stftest.test;

import icecube.daq.db.domprodtest.DOMProdTestException;
import icecube.daq.db.domprodtest.DOMProdTestUtil;
import icecube.daq.db.domprodtest.Laboratory;
import icecube.daq.db.domprodtest.Technician;
import icecube.daq.db.domprodtest.test.MockSQLUtil;
import icecube.daq.db.domprodtest.test.MockStatement;
import icecube.daq.db.stftest.ProductUtil;

import java.io.IOException;
import java.sql.SQLException;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * Test IceCube Detector Tests database productUtil object.
 */
public class ProductUtilTest
    extends TestCase
{
    private static final String MB_HARD_SERIAL = "12345678";
    private static final String MB_TAG_SERIAL  = "54321";
    private static final String DOM_TAG_SERIAL = "XX401P0001";
    private static final int MB_PROD_ID = 666;
    private static final int LAB_ID = 654;
    /**
     * 678. Each insert test makes the max(prod_id) lookup return NEW_PROD_ID - 1 (677), and the
     * expected insert then uses 678, the next id after that maximum.
     */
    private static final int NEW_PROD_ID = MB_PROD_ID + 12;

    // query strings for mainBoard row
    //
    private static final String MB_QUERY =
        "select prod_id,lab_id,tag_serial" +
        " from Product" +
        " where prodtype_id=" + 5 +
        " and hardware_serial='" + MB_HARD_SERIAL + "'";
    /**
     * The values follow the select order of MB_QUERY: prod_id, lab_id, tag_serial.
     */
    private static final Object MAINBD_RESULT[] = {
        new Integer(MB_PROD_ID), new Integer(LAB_ID), MB_TAG_SERIAL,
    };

    // query strings for DOM row
    //
    private static final String DOM_QUERY =
        "select p.prod_id,p.lab_id,p.tag_serial" +
        " from Assembly a,AssemblyProduct ap,Product p" +
        " where ap.prod_id=" + MB_PROD_ID +
        " and ap.assem_id=a.assem_id" +
        " and p.prod_id=a.prod_id" +
        " and p.prodtype_id=" + 2;
    /**
     * The values follow the select order of DOM_QUERY. The DOM's product id reuses NEW_PROD_ID
     * (678).
     */
    private static final Object DOM_RESULT[] = {
        new Integer(NEW_PROD_ID), new Integer(LAB_ID), DOM_TAG_SERIAL,
    };

    /**
     * Construct this test case.
     *
     * @param name test case name.
     */
    public ProductUtilTest(String name)
    {
        super(name);
    }

    /**
     * MockRun keeps static state shared by all tests, so it is reset before each test.
     */
    protected void setUp()
    {
        MockRun.initStatic();
    }

    /**
     * Construct TestSuite.
     *
     * @return TestSuite.
     */
    public static Test suite()
    {
        // The Class object is looked up once and cached in productUtilTestClass for later calls.
        return (new TestSuite
                (productUtilTestClass == null ?
                 (productUtilTestClass =
                  classForName("icecube.daq.db.stftest." +
                               "test.ProductUtilTest")) :
                 productUtilTestClass));
    }

    /**
     * Checks the static MockRun state after every test, including tests that passed their
     * assertions.
     */
    protected void tearDown()
    {
        MockRun.verifyStatic();
    }

    /**
     * Test verifyMainboardId (no MB entry).
     *
     * @throws DOMProdTestException if method fails unexpectedly.
     * @throws IOException if IO error occurs.
     * @throws SQLException if unexpected SQL error occurs.
     */
    public void testVerifyMBFalse()
        throws DOMProdTestException, IOException, SQLException
    {
        // Prepares the static MockRun state before the run is constructed and handed to
        // ProductUtil.
        MockRun.prepare();
        MockRun run = new MockRun();
        ProductUtil productUtil = new ProductUtil(run);

        MockStatement stmt = new MockStatement();
        // All expected queries and updates below are queued on this one statement.
        MockRun.addActualStatement(stmt);
        // Queues the product type lookups with ids 2 and 5. The literal 5 reappears as the main
        // board prodtype_id in MB_QUERY and its insert, and 2 as the DOM prodtype_id in DOM_QUERY
        // and its insert. The ids here and those literals must change together.
        MockSQLUtil.addProductTypeQueries
            (stmt, 2,
             5);

        // A null result stands for a query that returns no row.
        stmt.addExpectedQuery(MB_QUERY, "MainBd Query", null);

        assertFalse("Didn't expect verifyMainboardId to succeed",
                    productUtil.verifyMainboardId(MB_HARD_SERIAL));
    }

    /**
     * Test verifyMainboardId (entry exists).
     *
     * @throws DOMProdTestException if method fails unexpectedly.
     * @throws IOException if IO error occurs.
     * @throws SQLException if unexpected SQL error occurs.
     */
    public void testVerifyMBTrue()
        throws DOMProdTestException, IOException, SQLException
    {
        MockRun.prepare();
        MockRun run = new MockRun();
        ProductUtil productUtil = new ProductUtil(run);

        MockStatement stmt = new MockStatement();
        MockRun.addActualStatement(stmt);
        MockSQLUtil.addProductTypeQueries
            (stmt, 2,
             5);

        stmt.addExpectedQuery(MB_QUERY, "MainBd Query", MAINBD_RESULT);

        assertTrue("Didn't expect verifyMainboardId to fail",
                   productUtil.verifyMainboardId(MB_HARD_SERIAL));
    }

    /**
     * Test verifyDOMId with no DOM entry and no main board entry.
     *
     * @throws DOMProdTestException if method fails unexpectedly.
     * @throws IOException if IO error occurs.
     * @throws SQLException if unexpected SQL error occurs.
     */
    public void testVerifyDOMNoMB()
        throws DOMProdTestException, IOException, SQLException
    {
        MockRun.prepare();
        MockRun run = new MockRun();
        ProductUtil productUtil = new ProductUtil(run);

        MockStatement stmt = new MockStatement();
        MockRun.addActualStatement(stmt);
        MockSQLUtil.addProductTypeQueries
            (stmt, 2,
             5);

        // Only the main board lookup is queued. With no main board row, verifyDOMId is expected to
        // stop before issuing DOM_QUERY.
        stmt.addExpectedQuery(MB_QUERY, "MainBd Query", null);

        assertFalse("Didn't expect verifyDOMId to succeed",
                    productUtil.verifyDOMId(MB_HARD_SERIAL));
    }

    /**
     * Test verifyDOMId with no DOM entry and an existing main board entry.
     *
     * @throws DOMProdTestException if method fails unexpectedly.
     * @throws IOException if IO error occurs.
     * @throws SQLException if unexpected SQL error occurs.
     */
    public void testVerifyDOMNoDOM()
        throws DOMProdTestException, IOException, SQLException
    {
        MockRun.prepare();
        MockRun run = new MockRun();
        ProductUtil productUtil = new ProductUtil(run);

        MockStatement stmt = new MockStatement();
        MockRun.addActualStatement(stmt);
        MockSQLUtil.addProductTypeQueries
            (stmt, 2,
             5);

        stmt.addExpectedQuery(MB_QUERY, "MainBd Query", MAINBD_RESULT);
        stmt.addExpectedQuery(DOM_QUERY, "DOM Query", null);

        assertFalse("Didn't expect verifyDOMId to succeed",
                    productUtil.verifyDOMId(MB_HARD_SERIAL));
    }

    /**
     * Test verifyDOMId with a DOM entry.
     *
     * @throws DOMProdTestException if method fails unexpectedly.
     * @throws IOException if IO error occurs.
     * @throws SQLException if unexpected SQL error occurs.
     */
    public void testVerifyDOMTrue()
        throws DOMProdTestException, IOException, SQLException
    {
        MockRun.prepare();
        MockRun run = new MockRun();
        ProductUtil productUtil = new ProductUtil(run);

        MockStatement stmt = new MockStatement();
        MockRun.addActualStatement(stmt);
        MockSQLUtil.addProductTypeQueries
            (stmt, 2,
             5);

        stmt.addExpectedQuery(MB_QUERY, "MainBd Query", MAINBD_RESULT);
        stmt.addExpectedQuery(DOM_QUERY, "DOM Query", DOM_RESULT);

        assertTrue("Didn't expect verifyDOMId to fail",
                   productUtil.verifyDOMId(MB_HARD_SERIAL));
    }

    /**
     * Test getMainboardTagSerial with no main board entry.
     *
     * @throws DOMProdTestException if method fails unexpectedly.
     * @throws IOException if IO error occurs.
     * @throws SQLException if unexpected SQL error occurs.
     */
    public void testGetMBTagBad()
        throws DOMProdTestException, IOException, SQLException
    {
        MockRun.prepare();
        MockRun run = new MockRun();
        ProductUtil productUtil = new ProductUtil(run);

        MockStatement stmt = new MockStatement();
        MockRun.addActualStatement(stmt);
        MockSQLUtil.addProductTypeQueries
            (stmt, 2,
             5);

        stmt.addExpectedQuery(MB_QUERY, "MainBd Query", null);

        // With no main board row, the hardware serial passed in is expected back in place of a tag
        // serial.
        assertEquals("Didn't expect getMainboardTagSerial to succeed",
                     MB_HARD_SERIAL,
                     productUtil.getMainboardTagSerial(MB_HARD_SERIAL));
    }

    /**
     * Test getMainboardTagSerial with a main board and a tag number.
     *
     * @throws DOMProdTestException if method fails unexpectedly.
     * @throws IOException if IO error occurs.
     * @throws SQLException if unexpected SQL error occurs.
     */
    public void testGetMBTagGood()
        throws DOMProdTestException, IOException, SQLException
    {
        MockRun.prepare();
        MockRun run = new MockRun();
        ProductUtil productUtil = new ProductUtil(run);

        MockStatement stmt = new MockStatement();
        MockRun.addActualStatement(stmt);
        MockSQLUtil.addProductTypeQueries
            (stmt, 2,
             5);

        stmt.addExpectedQuery(MB_QUERY, "MainBd Query", MAINBD_RESULT);

        assertEquals("Didn't expect getMainboardTagSerial to fail",
                     MB_TAG_SERIAL,
                     productUtil.getMainboardTagSerial(MB_HARD_SERIAL));
    }

    /**
     * Test getDOMTagSerial (no DOM entry and an existing main board entry).
     *
     * @throws DOMProdTestException if method fails unexpectedly.
     * @throws IOException if IO error occurs.
     * @throws SQLException if unexpected SQL error occurs.
     */
    public void testGetDOMTagNoDOM()
        throws DOMProdTestException, IOException, SQLException
    {
        MockRun.prepare();
        MockRun run = new MockRun();
        ProductUtil productUtil = new ProductUtil(run);

        MockStatement stmt = new MockStatement();
        MockRun.addActualStatement(stmt);
        MockSQLUtil.addProductTypeQueries
            (stmt, 2,
             5);

        stmt.addExpectedQuery(MB_QUERY, "MainBd Query", MAINBD_RESULT);
        stmt.addExpectedQuery(DOM_QUERY, "DOM Query", null);

        // With the main board found but no DOM row, the hardware serial passed in is expected
        // back.
        assertEquals("Didn't expect getDOMTagSerial to succeed",
                     MB_HARD_SERIAL,
                     productUtil.getDOMTagSerial(MB_HARD_SERIAL));
    }

    /**
     * Test getDOMTagSerial (no DOM entry and no main board entry).
     *
     * @throws DOMProdTestException if method fails unexpectedly.
     * @throws IOException if IO error occurs.
     * @throws SQLException if unexpected SQL error occurs.
     */
    public void testGetDOMTagNoMB()
        throws DOMProdTestException, IOException, SQLException
    {
        MockRun.prepare();
        MockRun run = new MockRun();
        ProductUtil productUtil = new ProductUtil(run);

        MockStatement stmt = new MockStatement();
        MockRun.addActualStatement(stmt);
        MockSQLUtil.addProductTypeQueries
            (stmt, 2,
             5);

        stmt.addExpectedQuery(MB_QUERY, "MainBd Query", null);

        // With no main board row, DOM_QUERY is not queued, and the hardware serial passed in is
        // expected back.
        assertEquals("Didn't expect getDOMTagSerial to succeed",
                     MB_HARD_SERIAL,
                     productUtil.getDOMTagSerial(MB_HARD_SERIAL));
    }

    /**
     * Test getDOMTagSerial with a DOM entry and main board entry.
     *
     * @throws DOMProdTestException if method fails unexpectedly.
     * @throws IOException if IO error occurs.
     * @throws SQLException if unexpected SQL error occurs.
     */
    public void testGetDOMTagGood()
        throws DOMProdTestException, IOException, SQLException
    {
        MockRun.prepare();
        MockRun run = new MockRun();
        ProductUtil productUtil = new ProductUtil(run);

        MockStatement stmt = new MockStatement();
        MockRun.addActualStatement(stmt);
        MockSQLUtil.addProductTypeQueries
            (stmt, 2,
             5);

        stmt.addExpectedQuery(MB_QUERY, "MainBd Query", MAINBD_RESULT);
        stmt.addExpectedQuery(DOM_QUERY, "DOM Query", DOM_RESULT);

        assertEquals("Didn't expect getDOMTagSerial to fail",
                     DOM_TAG_SERIAL,
                     productUtil.getDOMTagSerial(MB_HARD_SERIAL));
    }

    /**
     * Test addMainboard with entry that already exists.
     *
     * @throws DOMProdTestException if unexpected error occurs.
     * @throws IOException if IO error occurs.
     * @throws SQLException if unexpected SQL error occurs.
     */
    public void testAddMainbdExisting()
        throws DOMProdTestException, IOException, SQLException
    {
        MockRun.prepare();
        MockRun run = new MockRun();
        ProductUtil productUtil = new ProductUtil(run);

        MockStatement stmt = new MockStatement();
        MockRun.addActualStatement(stmt);
        MockSQLUtil.addProductTypeQueries
            (stmt, 2,
             5);

        // With the row present, only the lookup is queued, so no lock or insert is expected. Any
        // exception must carry exactly this message.
        stmt.addExpectedQuery(MB_QUERY, "MainBd Query", MAINBD_RESULT);

        try {
            productUtil.addMainboard(MB_HARD_SERIAL, MB_TAG_SERIAL);

            fail("Shouldn't succeed if mainbd entry already exists");
        } catch (DOMProdTestException dpte) {
            final String errMsg = "Mainboard " + MB_HARD_SERIAL +
                " already exists in database";
            assertTrue("Unrecognized exception: " + dpte.getMessage(),
                       dpte.getMessage().equals(errMsg));
        }
    }

    /**
     * Test addMainboard with a new main board entry.
     *
     * @throws DOMProdTestException if unexpected error occurs.
     * @throws IOException if IO error occurs.
     * @throws SQLException if unexpected SQL error occurs.
     */
    public void testAddMainbdSuccess()
        throws DOMProdTestException, IOException, SQLException
    {
        MockRun.prepare();
        MockRun run = new MockRun();
        ProductUtil productUtil = new ProductUtil(run);

        MockStatement stmt = new MockStatement();
        MockRun.addActualStatement(stmt);
        MockSQLUtil.addProductTypeQueries
            (stmt, 2,
             5);

        // A missing main board row lets addMainboard continue to lock, look up the maximum id,
        // insert and unlock, in that order.
        stmt.addExpectedQuery(MB_QUERY, "MainBd Query", null);

        // Each expected update reports one affected row.
        stmt.addExpectedUpdate("lock tables Product write", 1);

        Laboratory lab = run.getLaboratory();

        // The id range comes from the run's laboratory. The same minimum and maximum also bound
        // the Assembly id lookup in testAddDOMSuccess.
        String maxProdIdQry =
            "select max(prod_id) from Product" +
            " where prod_id>=" + lab.getMinimumId() +
            " and prod_id<=" + lab.getMaximumId();
        stmt.addExpectedQuery(maxProdIdQry, "Max Prod ID Query",
                              new Object[] {
                                  new Integer(NEW_PROD_ID - 1),
        });

        String insertProd;
        // The lab_id value is the literal 3, not LAB_ID (654). The expected text must match
        // ProductUtil's insert exactly, including the missing space before "values".
        insertProd = "insert into Product" +
            "(prod_id,prodtype_id,lab_id,hardware_serial,tag_serial)" +
            "values(" + NEW_PROD_ID +
            "," + 5 +
            ",3" +
            "," + DOMProdTestUtil.quoteString(MB_HARD_SERIAL) +
            "," + DOMProdTestUtil.quoteString(MB_TAG_SERIAL) + ")";
        stmt.addExpectedUpdate(insertProd, 1);

        stmt.addExpectedUpdate("unlock tables", 1);

        try {
            productUtil.addMainboard(MB_HARD_SERIAL, MB_TAG_SERIAL);
        } catch (DOMProdTestException dpte) {
            final String errMsg = "Mainboard " + MB_HARD_SERIAL +
                " already exists in database";
            assertTrue("Unrecognized exception: " + dpte.getMessage(),
                       dpte.getMessage().equals(errMsg));
            fail("Unexpected exception: " + dpte.getMessage());
        }
    }

    /**
     * Test addDOM with no DOM entry and no main board entry.
     *
     * @throws DOMProdTestException if unexpected error occurs.
     * @throws IOException if IO error occurs.
     * @throws SQLException if unexpected SQL error occurs.
     */
    public void testAddDOMNoMainBd()
        throws DOMProdTestException, IOException, SQLException
    {
        MockRun.prepare();
        MockRun run = new MockRun();
        ProductUtil productUtil = new ProductUtil(run);

        MockStatement stmt = new MockStatement();
        MockRun.addActualStatement(stmt);
        MockSQLUtil.addProductTypeQueries
            (stmt, 2,
             5);

        // addDOM needs the main board's product id for the AssemblyProduct link, so a missing main
        // board row must end in this exception.
        stmt.addExpectedQuery(MB_QUERY, "MainBd Query", null);

        try {
            productUtil.addDOM(MB_HARD_SERIAL, DOM_TAG_SERIAL);

            fail("Shouldn't succeed if mainbd entry does not exist");
        } catch (DOMProdTestException dpte) {
            final String errMsg = "Couldn't find main board entry for serial #"
                + MB_HARD_SERIAL;
            assertTrue("Unrecognized exception: " + dpte.getMessage(),
                       dpte.getMessage().equals(errMsg));
        }
    }

    /**
     * Test addDOM with an existing DOM serial number.
     *
     * @throws DOMProdTestException if unexpected error occurs.
     * @throws IOException if IO error occurs.
     * @throws SQLException if unexpected SQL error occurs.
     */
    public void testAddDOMExisting()
        throws DOMProdTestException, IOException, SQLException
    {
        MockRun.prepare();
        MockRun run = new MockRun();
        ProductUtil productUtil = new ProductUtil(run);

        MockStatement stmt = new MockStatement();
        MockRun.addActualStatement(stmt);
        MockSQLUtil.addProductTypeQueries
            (stmt, 2,
             5);

        stmt.addExpectedQuery(MB_QUERY, "MainBd Query", MAINBD_RESULT);
        // Both lookups are queued: the DOM is found only through the main board's assembly.
        stmt.addExpectedQuery(DOM_QUERY, "DOM Query", DOM_RESULT);

        try {
            productUtil.addDOM(MB_HARD_SERIAL, DOM_TAG_SERIAL);

            fail("Shouldn't succeed if DOM already exists");
        } catch (DOMProdTestException dpte) {
            final String errMsg = "DOM " + DOM_TAG_SERIAL +
                " already exists in database";
            assertTrue("Unrecognized exception: " + dpte.getMessage(),
                       dpte.getMessage().equals(errMsg));
        }
    }

    /**
     * Test addDOM with a bad DOM serial number.
     *
     * @throws DOMProdTestException if unexpected error occurs.
     * @throws IOException if IO error occurs.
     * @throws SQLException if unexpected SQL error occurs.
     */
    public void testAddDOMBadTag()
        throws DOMProdTestException, IOException, SQLException
    {
        // This tag does not have the form of DOM_TAG_SERIAL. The rejection is expected after both
        // lookups and before any table lock, since no update is queued.
        final String domBadTag = "99999";

        MockRun.prepare();
        MockRun run = new MockRun();
        ProductUtil productUtil = new ProductUtil(run);

        MockStatement stmt = new MockStatement();
        MockRun.addActualStatement(stmt);
        MockSQLUtil.addProductTypeQueries
            (stmt, 2,
             5);

        stmt.addExpectedQuery(MB_QUERY, "MainBd Query", MAINBD_RESULT);
        stmt.addExpectedQuery(DOM_QUERY, "DOM Query", null);

        try {
            productUtil.addDOM(MB_HARD_SERIAL, domBadTag);

            fail("Shouldn't succeed if bad tag is specified");
        } catch (DOMProdTestException dpte) {
            final String errMsg = "Bad DOM serial number " + domBadTag;
            assertTrue("Unrecognized exception: " + dpte.getMessage(),
                       dpte.getMessage().equals(errMsg));
        }
    }

    /**
     * Test addDOM.
     *
     * @throws DOMProdTestException if unexpected error occurs.
     * @throws IOException if IO error occurs.
     * @throws SQLException if unexpected SQL error occurs.
     */
    public void testAddDOMSuccess()
        throws DOMProdTestException, IOException, SQLException
    {
        MockRun.prepare();
        MockRun run = new MockRun();
        ProductUtil productUtil = new ProductUtil(run);

        MockStatement stmt = new MockStatement();
        MockRun.addActualStatement(stmt);
        MockSQLUtil.addProductTypeQueries
            (stmt, 2,
             5);

        stmt.addExpectedQuery(MB_QUERY, "MainBd Query", MAINBD_RESULT);
        // No existing DOM row is the only case in which the Product and Assembly rows are written.
        stmt.addExpectedQuery(DOM_QUERY, "DOM Query", null);

        stmt.addExpectedUpdate("lock tables Product write", 1);

        Laboratory lab = run.getLaboratory();

        String maxProdIdQry =
            "select max(prod_id) from Product" +
            " where prod_id>=" + lab.getMinimumId() +
            " and prod_id<=" + lab.getMaximumId();
        stmt.addExpectedQuery(maxProdIdQry, "Max Prod ID Query",
                              new Object[] {
                                  new Integer(NEW_PROD_ID - 1),
        });

        String insertProd;
        // Unlike the main board insert, the DOM row has no hardware_serial column. lab_id is
        // written as the literal 3, so this text must match what ProductUtil builds, not LAB_ID.
        insertProd = "insert into Product" +
            "(prod_id,prodtype_id,lab_id,tag_serial)" +
            "values(" + NEW_PROD_ID +
            "," + 2 +
            ",3" +
            "," + DOMProdTestUtil.quoteString(DOM_TAG_SERIAL) + ")";
        stmt.addExpectedUpdate(insertProd, 1);

        stmt.addExpectedUpdate("unlock tables", 1);

        // The Product table is unlocked before the Assembly table is locked, so the two tables are
        // never held together. This order must match the sequence ProductUtil issues.
        stmt.addExpectedUpdate("lock tables Assembly write", 1);

        String maxAsmIdQry =
            "select max(assem_id) from Assembly" +
            " where assem_id>=" + lab.getMinimumId() +
            " and assem_id<=" + lab.getMaximumId();
        // This reuses LAB_ID (654) only as a convenient number. The max(assem_id) lookup returns
        // 653, so the expected Assembly insert uses 654, the next id after that maximum.
        final int NEW_ASM_ID = LAB_ID;
        stmt.addExpectedQuery(maxAsmIdQry, "Max Asm ID Query",
                              new Object[] {
                                  new Integer(NEW_ASM_ID - 1),
        });

        Technician tech = run.getTechnician();

        String insertAsm;
        insertAsm = "insert into Assembly" +
            "(assem_id,prod_id,tech_id,datetime)" +
            "values(" + NEW_ASM_ID +
            "," + NEW_PROD_ID +
            "," + tech.getId() +
            ",now())";
        stmt.addExpectedUpdate(insertAsm, 1);

        stmt.addExpectedUpdate("unlock tables", 1);

        String insertAP;
        // This links the new assembly to the main board's product id (666), not to the new DOM
        // product (678). That is the same link DOM_QUERY follows through AssemblyProduct to find
        // the DOM.
        insertAP = "insert into AssemblyProduct(assem_id,prod_id)" +
            "values(" + NEW_ASM_ID +
            "," + MB_PROD_ID + ")";
        stmt.addExpectedUpdate(insertAP, 1);

        productUtil.addDOM(MB_HARD_SERIAL, DOM_TAG_SERIAL);
    }

    /**
     * Run test suite.
     *
     * @param args command-line arguments.
     */
    public static final void main(String[] args)
    {
        // Runs the suite with the text runner outside a build tool.
        TestRunner.run(suite());
    }

    /**
     * ClassNotFoundException is rethrown as NoClassDefFoundError, which is unchecked, so suite()
     * needs no throws clause. The original message is kept.
     */
    static Class classForName(String name)
    {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // cached class object used by suite()
    //
    static Class productUtilTestClass;
}
