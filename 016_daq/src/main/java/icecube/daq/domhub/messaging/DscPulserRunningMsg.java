package icecube.daq.domhub.messaging;

import java.nio.ByteBuffer;

/**
 * Asks whether the front-end pulser runs (one byte, 1 if it does). Type 2, subtype 41.
 */
public class DscPulserRunningMsg
    extends DOMMsg
{
    public DscPulserRunningMsg()
    {
        super(2, 41);
    }

    public DscPulserRunningMsg(ByteBuffer buffer)
    {
        super(buffer);
    }

    public int pulserRunning()
        throws NotDOMMsgResponseException, UnexpectedMsgStructureException
    {
        return Reply.data(this, 1).get(0) & 0xFF;
    }
}
