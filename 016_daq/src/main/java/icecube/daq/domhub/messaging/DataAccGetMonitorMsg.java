/*
 * Built only from a received buffer, which goes unchanged to DOMMsg.
 */
package icecube.daq.domhub.messaging;

import java.nio.ByteBuffer;

/**
 * Reply with monitor records.
 */
public class DataAccGetMonitorMsg
    extends DOMMsg
{
    public DataAccGetMonitorMsg(ByteBuffer buffer)
    {
        super(buffer);
    }
}
