package icecube.daq.domhub.messaging;

import java.nio.ByteBuffer;

/**
 * Asks for the PMT high voltage limit (an unsigned short). Type 2, subtype 28.
 */
public class DscGetPmtHvLimitMsg
    extends DOMMsg
{
    public DscGetPmtHvLimitMsg()
    {
        super(2, 28);
    }

    public DscGetPmtHvLimitMsg(ByteBuffer buffer)
    {
        super(buffer);
    }

    public int getPmtHvLimit()
        throws NotDOMMsgResponseException, UnexpectedMsgStructureException
    {
        return Reply.data(this, 2).getShort(0) & 0xFFFF;
    }
}
