package icecube.daq.db.domprodtest;

/**
 * A technician of the DOM production-test database.
 */
public class Technician
    implements DBObject
{
    private int id;

    public Technician(int id)
    {
        this.id = id;
    }

    public int getId()
    {
        return id;
    }
}
