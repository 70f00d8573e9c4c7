package icecube.testdaq.test;

/**
 * A record whose named setting differs from the one the DOM's earlier records carried.
 */
public class ConflictingRecordException
    extends Exception
{
    public ConflictingRecordException(String setting)
    {
        super("Conflicting " + setting);
    }
}
