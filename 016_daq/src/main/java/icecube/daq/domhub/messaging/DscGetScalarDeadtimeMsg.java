package icecube.daq.domhub.messaging;

import java.nio.ByteBuffer;

/**
 * Asks for the scaler deadtime (an unsigned int). Type 2, subtype 44.
 */
public class DscGetScalarDeadtimeMsg
    extends DOMMsg
{
    public DscGetScalarDeadtimeMsg()
    {
        super(2, 44);
    }

    public DscGetScalarDeadtimeMsg(ByteBuffer buffer)
    {
        super(buffer);
    }

    public long getScalarDeadtime()
        throws NotDOMMsgResponseException, UnexpectedMsgStructureException
    {
        return Reply.data(this, 4).getInt(0) & 0xFFFFFFFFL;
    }
}
