package icecube.daq.db.stftest.test;

import icecube.daq.db.domprodtest.Laboratory;
import icecube.daq.db.domprodtest.ProductType;
import icecube.daq.db.domprodtest.Technician;
import icecube.daq.db.domprodtest.test.MockStatement;
import icecube.daq.db.stftest.Run;

import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

import junit.framework.Assert;

/**
 * Test double of a test run: it hands out the mock statements queued with addActualStatement, in
 * order, and is done by laboratory #3 and technician #7.
 */
public class MockRun
    implements Run
{
    private static LinkedList queued;
    private static ArrayList all;

    private Laboratory lab = new Laboratory(3, 100, 999);
    private Technician tech = new Technician(7);

    /**
     * Forget the statements of an earlier test.
     */
    public static void initStatic()
    {
        queued = new LinkedList();
        all = new ArrayList();
    }

    /**
     * Drop the cached product types, so that a run reads them from its own statement.
     */
    public static void prepare()
    {
        ProductType.clearStatic();
    }

    public static void addActualStatement(MockStatement stmt)
    {
        queued.add(stmt);
        all.add(stmt);
    }

    /**
     * Fail if a statement was not handed out or did not see all the SQL queued on it.
     */
    public static void verifyStatic()
    {
        Assert.assertTrue("Statement not used", queued.isEmpty());
        for (Iterator iter = all.iterator(); iter.hasNext(); ) {
            ((MockStatement) iter.next()).verify();
        }
    }

    public Statement getStatement()
        throws SQLException
    {
        if (queued.isEmpty()) {
            throw new SQLException("No statement queued");
        }
        return ((MockStatement) queued.removeFirst()).getStatement();
    }

    public Laboratory getLaboratory()
    {
        return lab;
    }

    public Technician getTechnician()
    {
        return tech;
    }
}
