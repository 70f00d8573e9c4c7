package icecube.daq.domhub.messaging;

/**
 * A reply whose data do not have the layout of its message.
 */
public class UnexpectedMsgStructureException
    extends Exception
{
    public UnexpectedMsgStructureException(String msg)
    {
        super(msg);
    }
}
