package icecube.daq.iniceTrig.exceptions;

/**
 * A trigger that cannot be configured or run.
 */
public class TriggerException
    extends Exception
{
    public TriggerException(String msg)
    {
        super(msg);
    }
}
