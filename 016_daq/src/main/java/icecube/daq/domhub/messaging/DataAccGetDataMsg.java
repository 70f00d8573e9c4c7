/*
 * Built only from a received buffer, which goes unchanged to DOMMsg.
 */
package icecube.daq.domhub.messaging;

import java.nio.ByteBuffer;

/**
 * Reply with waveform data.
 */
public class DataAccGetDataMsg
    extends DOMMsg
{
    public DataAccGetDataMsg(ByteBuffer buffer)
    {
        super(buffer);
    }
}
