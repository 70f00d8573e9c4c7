/*
 * Registers main boards and DOMs as Product rows and reports whether, and under which tag serial,
 * they are present. Each public method asks the run for one statement and passes it to
 * findMainboard, findDOM and the ProductType lookups, so all SQL of one call goes through it. A
 * DOM is tied to its board by an Assembly row whose prod_id is the DOM, plus an AssemblyProduct
 * row linking that assembly to the board's prod_id. findDOM follows exactly this chain back from
 * the board. New IDs come from DOMProdTestUtil.addId, given the run laboratory's minimum and
 * maximum.
 */
package icecube.daq.db.stftest;

import icecube.daq.db.domprodtest.DOMProdTestException;
import icecube.daq.db.domprodtest.DOMProdTestUtil;
import icecube.daq.db.domprodtest.Laboratory;
import icecube.daq.db.domprodtest.ProductType;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.regex.Pattern;

/**
 * Looks up and adds the main boards and DOMs a test run works on.
 */
public class ProductUtil
{
    /** DOM serial numbers look like "XX401P0001". */
    private static final Pattern DOM_SERIAL =
        Pattern.compile("[A-Z]{2}\\d{3}P\\d{4}");

    /** The SQL function that gives the current time. */
    private static final Object NOW = new Object() {
            // Only this object's text counts: it names the SQL time function in place of a
            // concrete time taken in Java.
            public String toString()
            {
                return "now()";
            }
        };

    /**
     * Supplies the statement, laboratory and technician; each public method asks it for a
     * statement exactly once.
     */
    private Run run;

    public ProductUtil(Run run)
    {
        this.run = run;
    }

    /**
     * Add a DOM built on the main board with the given hardware serial number.
     */
    public void addDOM(String mbHardSerial, String domTagSerial)
        throws DOMProdTestException, SQLException
    {
        Statement stmt = run.getStatement();
        Object[] mainBd = findMainboard(stmt, mbHardSerial);
        // The board must already exist, since its prod_id is what the new DOM's assembly gets
        // linked to.
        if (mainBd == null) {
            throw new DOMProdTestException("Couldn't find main board entry" +
                                           " for serial #" + mbHardSerial);
        }
        int mbProdId = ((Integer) mainBd[0]).intValue();
        // One DOM per board: any DOM already reached through the board's assembly links stops the
        // insert.
        if (findDOM(stmt, mbProdId) != null) {
            throw new DOMProdTestException("DOM " + domTagSerial +
                                           " already exists in database");
        }
        // Checked after both lookups, so a missing board or an existing DOM is reported first. The
        // null test guards the matcher, and the whole string must match: XX401P0001 passes, while
        // XX401P001 or a lowercase prefix fails.
        if (domTagSerial == null ||
            !DOM_SERIAL.matcher(domTagSerial).matches()) {
            throw new DOMProdTestException("Bad DOM serial number " +
                                           domTagSerial);
        }

        Laboratory lab = run.getLaboratory();
        // Creates the DOM's Product row with only a tag serial, no hardware serial, and returns
        // its new prod_id.
        int domProdId =
            DOMProdTestUtil.addId(stmt, "Product", "prod_id",
                                  new String[] {
                                      "prodtype_id", "lab_id", "tag_serial",
                                  },
                                  new Object[] {
                                      new Integer(ProductType.getDOMType(stmt)),
                                      new Integer(lab.getId()), domTagSerial,
                                  },
                                  lab.getMinimumId(), lab.getMaximumId(),
                                  true, false);
        // Records the new DOM, the run's technician and the current time; the returned assem_id is
        // needed for the link below.
        int assemId =
            DOMProdTestUtil.addId(stmt, "Assembly", "assem_id",
                                  new String[] {
                                      "prod_id", "tech_id", "datetime",
                                  },
                                  new Object[] {
                                      new Integer(domProdId),
                                      new Integer(run.getTechnician().getId()),
                                      NOW,
                                  },
                                  lab.getMinimumId(), lab.getMaximumId(),
                                  true, false);
        // This link row is what findDOM joins on; without it the DOM could not be found from its
        // board, and a second addDOM would not be refused.
        stmt.executeUpdate("insert into AssemblyProduct(assem_id,prod_id)" +
                           "values(" + assemId + "," + mbProdId + ")");
    }

    /**
     * Add a main board.
     */
    public void addMainboard(String hardSerial, String tagSerial)
        throws DOMProdTestException, SQLException
    {
        Statement stmt = run.getStatement();
        // Duplicate hardware serials are refused; only products of the main board type are
        // searched.
        if (findMainboard(stmt, hardSerial) != null) {
            throw new DOMProdTestException("Mainboard " + hardSerial +
                                           " already exists in database");
        }

        Laboratory lab = run.getLaboratory();
        // The new ID is not kept; the row is found later by its type and hardware serial.
        DOMProdTestUtil.addId(stmt, "Product", "prod_id",
                              new String[] {
                                  "prodtype_id", "lab_id", "hardware_serial",
                                  "tag_serial",
                              },
                              new Object[] {
                                  new Integer(ProductType.getMainBoardType(stmt)),
                                  new Integer(lab.getId()), hardSerial,
                                  tagSerial,
                              },
                              lab.getMinimumId(), lab.getMaximumId(), true,
                              false);
    }

    /**
     * Get the tag serial number of the DOM built on the given main board.
     *
     * @return the tag serial, or the main board's hardware serial if there is none
     */
    public String getDOMTagSerial(String mbHardSerial)
        throws DOMProdTestException, SQLException
    {
        Statement stmt = run.getStatement();
        Object[] mainBd = findMainboard(stmt, mbHardSerial);
        // Falls back to the hardware serial when the board is unknown, has no DOM, or the DOM's
        // tag serial is null.
        if (mainBd != null) {
            Object[] dom = findDOM(stmt, ((Integer) mainBd[0]).intValue());
            if (dom != null && dom[1] != null) {
                return (String) dom[1];
            }
        }
        return mbHardSerial;
    }

    /**
     * Get the tag serial number of a main board.
     *
     * @return the tag serial, or the hardware serial if there is none
     */
    public String getMainboardTagSerial(String hardSerial)
        throws DOMProdTestException, SQLException
    {
        Object[] mainBd = findMainboard(run.getStatement(), hardSerial);
        if (mainBd != null && mainBd[1] != null) {
            return (String) mainBd[1];
        }
        return hardSerial;
    }

    /**
     * Is a DOM built on the given main board?
     */
    public boolean verifyDOMId(String mbHardSerial)
        throws DOMProdTestException, SQLException
    {
        Statement stmt = run.getStatement();
        Object[] mainBd = findMainboard(stmt, mbHardSerial);
        // Short-circuit: the DOM query runs only when the board was found, so no ID is read from a
        // null array.
        return mainBd != null &&
            findDOM(stmt, ((Integer) mainBd[0]).intValue()) != null;
    }

    /**
     * Is the main board in the database?
     */
    public boolean verifyMainboardId(String hardSerial)
        throws DOMProdTestException, SQLException
    {
        return findMainboard(run.getStatement(), hardSerial) != null;
    }

    private static Object[] findMainboard(Statement stmt, String hardSerial)
        throws DOMProdTestException, SQLException
    {
        // Returns prod_id and tag serial of the first main board row with this hardware serial,
        // which goes through quoteString before entering the SQL.
        return findProduct(stmt, "select prod_id,lab_id,tag_serial" +
                           " from Product" +
                           " where prodtype_id=" +
                           ProductType.getMainBoardType(stmt) +
                           " and hardware_serial=" +
                           DOMProdTestUtil.quoteString(hardSerial));
    }

    private static Object[] findDOM(Statement stmt, int mbProdId)
        throws DOMProdTestException, SQLException
    {
        // Joins from the board's prod_id in AssemblyProduct to its Assembly and then to the
        // Product that assembly records, keeping only DOM-type products.
        return findProduct(stmt, "select p.prod_id,p.lab_id,p.tag_serial" +
                           " from Assembly a,AssemblyProduct ap,Product p" +
                           " where ap.prod_id=" + mbProdId +
                           " and ap.assem_id=a.assem_id" +
                           " and p.prod_id=a.prod_id" +
                           " and p.prodtype_id=" +
                           ProductType.getDOMType(stmt));
    }

    /**
     * @return the product ID and tag serial of the first row, or <tt>null</tt>
     */
    private static Object[] findProduct(Statement stmt, String qStr)
        throws SQLException
    {
        ResultSet rs = stmt.executeQuery(qStr);
        try {
            // Only the first row counts; with no row the product is absent.
            if (!rs.next()) {
                return null;
            }
            // Reads columns 1 and 3, skipping lab_id, so callers get {prod_id, tag_serial}; an SQL
            // NULL tag serial comes back as null.
            return new Object[] { new Integer(rs.getInt(1)), rs.getString(3) };
        } finally {
            // Runs on every exit, including the empty-result return and a thrown SQLException.
            rs.close();
        }
    }
}
