package icecube.daq.domhub.messaging;

import java.nio.ByteBuffer;

/**
 * Asks which analog multiplexer input is selected (one byte). Type 2, subtype 36.
 */
public class DscWhichMuxMsg
    extends DOMMsg
{
    public DscWhichMuxMsg()
    {
        super(2, 36);
    }

    public DscWhichMuxMsg(ByteBuffer buffer)
    {
        super(buffer);
    }

    public int getMuxSelected()
        throws NotDOMMsgResponseException, UnexpectedMsgStructureException
    {
        return Reply.data(this, 1).get(0) & 0xFF;
    }
}
