package icecube.daq.domhub.messaging;

/**
 * A reply getter called on a message that is no reply.
 */
public class NotDOMMsgResponseException
    extends Exception
{
    public NotDOMMsgResponseException(String msg)
    {
        super(msg);
    }
}
