package icecube.daq.db.domprodtest;

/**
 * Marks a class that wraps rows of one table of the DOM production-test database.
 */
public interface DBObject
{
}
