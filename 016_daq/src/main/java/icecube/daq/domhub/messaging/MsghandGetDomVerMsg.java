package icecube.daq.domhub.messaging;

import java.nio.ByteBuffer;

/**
 * Reply with the DOM's version.
 */
public class MsghandGetDomVerMsg
    extends DOMMsg
{
    public MsghandGetDomVerMsg(ByteBuffer buffer)
    {
        super(buffer);
    }
}
