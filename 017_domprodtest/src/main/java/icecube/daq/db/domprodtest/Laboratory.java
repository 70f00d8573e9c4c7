package icecube.daq.db.domprodtest;

/**
 * A laboratory of the DOM production-test database. Each laboratory gives out database IDs from
 * its own range.
 */
public class Laboratory
    implements DBObject
{
    private int id;
    private int minId;
    private int maxId;

    public Laboratory(int id, int minId, int maxId)
    {
        this.id = id;
        this.minId = minId;
        this.maxId = maxId;
    }

    public int getId()
    {
        return id;
    }

    public int getMinimumId()
    {
        return minId;
    }

    public int getMaximumId()
    {
        return maxId;
    }
}
