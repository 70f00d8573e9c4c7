package icecube.daq.common.channels;

/**
 * A far end that no channel leads to.
 */
public class NoSuchFarEndException
    extends Exception
{
    public NoSuchFarEndException(String msg)
    {
        super(msg);
    }
}
