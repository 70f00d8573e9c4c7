/*
 * Builds the request that sends a trigger mode as its single data byte.
 */
package icecube.daq.domhub.messaging;

import java.nio.ByteBuffer;

/**
 * Sets the trigger mode (one byte). Type 2, subtype 31.
 */
public class DscSetTrigModeMsg
    extends DOMMsg
{
    public DscSetTrigModeMsg(byte mode)
    {
        super(2, 31, createDataArray(mode));
    }

    public DscSetTrigModeMsg(ByteBuffer buffer)
    {
        super(buffer);
    }

    /**
     * Puts mode at index 0 of a one-byte buffer; DscGetTrigModeMsg reads such a byte back as
     * unsigned.
     */
    private static byte[] createDataArray(byte mode)
    {
        ByteBuffer bb = ByteBuffer.allocate(1);
        bb.put(0, mode);
        return bb.array();
    }
}
