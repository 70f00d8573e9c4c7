package icecube.daq.domhub.messaging;

import java.nio.ByteBuffer;

/**
 * Asks for the PMT high voltage DAC setting (an unsigned short). Type 2, subtype 22.
 */
public class DscQueryPmtHvMsg
    extends DOMMsg
{
    public DscQueryPmtHvMsg()
    {
        super(2, 22);
    }

    public DscQueryPmtHvMsg(ByteBuffer buffer)
    {
        super(buffer);
    }

    public int getPmtHvDAC()
        throws NotDOMMsgResponseException, UnexpectedMsgStructureException
    {
        return Reply.data(this, 2).getShort(0) & 0xFFFF;
    }
}
