package icecube.daq.domhub.messaging;

import java.nio.ByteBuffer;

/**
 * Asks for the front-end pulser rate (an unsigned short). Type 2, subtype 38.
 */
public class DscGetPulserRateMsg
    extends DOMMsg
{
    public DscGetPulserRateMsg()
    {
        super(2, 38);
    }

    public DscGetPulserRateMsg(ByteBuffer buffer)
    {
        super(buffer);
    }

    public int getPulserRate()
        throws NotDOMMsgResponseException, UnexpectedMsgStructureException
    {
        return Reply.data(this, 2).getShort(0) & 0xFFFF;
    }
}
