package icecube.daq.db.domprodtest;

/**
 * A request that the DOM production-test database cannot carry out.
 */
public class DOMProdTestException
    extends Exception
{
    public DOMProdTestException(String msg)
    {
        super(msg);
    }
}
