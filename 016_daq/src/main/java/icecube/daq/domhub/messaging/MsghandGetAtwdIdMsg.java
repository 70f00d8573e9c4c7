package icecube.daq.domhub.messaging;

import java.nio.ByteBuffer;

/**
 * Reply with the IDs of the DOM's ATWDs.
 */
public class MsghandGetAtwdIdMsg
    extends DOMMsg
{
    public MsghandGetAtwdIdMsg(ByteBuffer buffer)
    {
        super(buffer);
    }
}
