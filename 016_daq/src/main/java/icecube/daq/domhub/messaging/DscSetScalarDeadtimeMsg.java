/*
 * Builds the request that sends the scaler deadtime in four data bytes.
 */
package icecube.daq.domhub.messaging;

import java.nio.ByteBuffer;

/**
 * Sets the scaler deadtime (an unsigned int). Type 2, subtype 43.
 */
public class DscSetScalarDeadtimeMsg
    extends DOMMsg
{
    public DscSetScalarDeadtimeMsg(long deadtime)
    {
        super(2, 43, createDataArray(deadtime));
    }

    public DscSetScalarDeadtimeMsg(ByteBuffer buffer)
    {
        super(buffer);
    }

    private static byte[] createDataArray(long deadtime)
    {
        ByteBuffer bb = ByteBuffer.allocate(4);
        // The cast keeps the low 32 bits: 4294967295 fits as all ones, while 4294967296 is sent as
        // 0.
        bb.putInt(0, (int) deadtime);
        return bb.array();
    }
}
