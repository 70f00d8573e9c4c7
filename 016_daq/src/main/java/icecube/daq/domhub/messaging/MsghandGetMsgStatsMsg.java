package icecube.daq.domhub.messaging;

import java.nio.ByteBuffer;

/**
 * Reply with the DOM's message statistics.
 */
public class MsghandGetMsgStatsMsg
    extends DOMMsg
{
    public MsghandGetMsgStatsMsg(ByteBuffer buffer)
    {
        super(buffer);
    }
}
