package icecube.daq.domhub.messaging;

import java.nio.ByteBuffer;

/**
 * Reply with the DOM's name.
 */
public class MsghandGetDomNameMsg
    extends DOMMsg
{
    public MsghandGetDomNameMsg(ByteBuffer buffer)
    {
        super(buffer);
    }
}
