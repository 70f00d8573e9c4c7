package icecube.daq.domhub.messaging;

import java.nio.ByteBuffer;

/**
 * Asks for the local coincidence mode (one byte). Type 2, subtype 46.
 */
public class DscGetLocalCoinModeMsg
    extends DOMMsg
{
    public DscGetLocalCoinModeMsg()
    {
        super(2, 46);
    }

    public DscGetLocalCoinModeMsg(ByteBuffer buffer)
    {
        super(buffer);
    }

    public int getLocalCoinMode()
        throws NotDOMMsgResponseException, UnexpectedMsgStructureException
    {
        return Reply.data(this, 1).get(0) & 0xFF;
    }
}
