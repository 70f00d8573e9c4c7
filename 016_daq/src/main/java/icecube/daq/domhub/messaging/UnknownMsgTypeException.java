package icecube.daq.domhub.messaging;

/**
 * A message whose type and subtype name no known DOM message.
 */
public class UnknownMsgTypeException
    extends Exception
{
    public UnknownMsgTypeException()
    {
        super("Unknown DOM message type");
    }
}
