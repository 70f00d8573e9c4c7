/*
 * Only wraps a received buffer; it cannot build an outgoing message.
 */
package icecube.daq.domhub.messaging;

import java.nio.ByteBuffer;

/**
 * Echo of a message.
 */
public class MsghandEchoMsg
    extends DOMMsg
{
    public MsghandEchoMsg(ByteBuffer buffer)
    {
        super(buffer);
    }
}
