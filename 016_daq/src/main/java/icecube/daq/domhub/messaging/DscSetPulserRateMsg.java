/*
 * Builds the request that sends a pulser rate in two data bytes.
 */
package icecube.daq.domhub.messaging;

import java.nio.ByteBuffer;

/**
 * Sets the front-end pulser rate (an unsigned short). Type 2, subtype 37.
 */
public class DscSetPulserRateMsg
    extends DOMMsg
{
    public DscSetPulserRateMsg(long rate)
    {
        super(2, 37, createDataArray(rate));
    }

    public DscSetPulserRateMsg(ByteBuffer buffer)
    {
        super(buffer);
    }

    private static byte[] createDataArray(long rate)
    {
        ByteBuffer bb = ByteBuffer.allocate(2);
        // The cast keeps the low 16 bits, so 70000 is sent as 4464; the default big-endian buffer
        // stores 300 as 01 2C.
        bb.putShort(0, (short) rate);
        return bb.array();
    }
}
