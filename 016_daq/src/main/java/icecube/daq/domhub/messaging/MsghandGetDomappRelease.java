package icecube.daq.domhub.messaging;

import java.nio.ByteBuffer;

/**
 * Asks the DOM for the release of its DOM application. Type 1, subtype 24.
 */
public class MsghandGetDomappRelease
    extends DOMMsg
{
    public MsghandGetDomappRelease()
    {
        super(1, 24);
    }

    public MsghandGetDomappRelease(ByteBuffer buffer)
    {
        super(buffer);
    }

    public String getDomappRelease()
        throws NotDOMMsgResponseException, UnexpectedMsgStructureException
    {
        return Reply.text(this);
    }
}
