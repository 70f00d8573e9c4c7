package icecube.daq.db.domprodtest.test;

import icecube.daq.db.domprodtest.ProductType;

/**
 * Queues the queries that most database objects issue first.
 */
public final class MockSQLUtil
{
    private MockSQLUtil()
    {
    }

    /**
     * Queue the product type list, with the DOM and main board types under the given IDs.
     */
    public static void addProductTypeQueries(MockStatement stmt, int domTypeId,
                                             int mainBdTypeId)
    {
        stmt.addExpectedRows("select prodtype_id,name,keyname from ProductType" +
                             " order by name", "ProductType Query",
                             new Object[][] {
                                 { new Integer(domTypeId), ProductType.DOM_NAME,
                                   "DOM" },
                                 { new Integer(mainBdTypeId),
                                   ProductType.MAINBOARD_NAME, "MB" },
                             });
    }
}
