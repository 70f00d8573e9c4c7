package icecube.daq.domhub.common;

/**
 * A bad or conflicting DOM reservation.
 */
public class ReservedDOMException
    extends Exception
{
    public ReservedDOMException(String msg)
    {
        super(msg);
    }
}
