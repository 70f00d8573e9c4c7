package icecube.daq.domhub.common;

/**
 * A request that the DOM's run state does not allow.
 */
public class InvalidRunStateException
    extends Exception
{
    public InvalidRunStateException(String msg)
    {
        super(msg);
    }
}
