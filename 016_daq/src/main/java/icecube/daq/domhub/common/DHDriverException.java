package icecube.daq.domhub.common;

/**
 * A failure of the DOM driver or of the DOM behind it.
 */
public class DHDriverException
    extends Exception
{
    public DHDriverException(String msg)
    {
        super(msg);
    }

    public DHDriverException(String msg, Throwable cause)
    {
        super(msg, cause);
    }
}
