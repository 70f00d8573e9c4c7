package icecube.daq.domhub.messaging;

import java.nio.ByteBuffer;

/**
 * Reply to clearing the DOM's message statistics.
 */
public class MsghandClrMsgStatsMsg
    extends DOMMsg
{
    public MsghandClrMsgStatsMsg(ByteBuffer buffer)
    {
        super(buffer);
    }
}
