/*
 * Builds the request that sends a local coincidence mode as its single data byte.
 */
package icecube.daq.domhub.messaging;

import java.nio.ByteBuffer;

/**
 * Sets the local coincidence mode (one byte). Type 2, subtype 45.
 */
public class DscSetLocalCoinModeMsg
    extends DOMMsg
{
    public DscSetLocalCoinModeMsg(byte mode)
    {
        super(2, 45, createDataArray(mode));
    }

    public DscSetLocalCoinModeMsg(ByteBuffer buffer)
    {
        super(buffer);
    }

    /**
     * Packs mode at index 0; a mode above 127 must be cast to byte, which keeps its bits, so 200
     * travels as 0xC8.
     */
    private static byte[] createDataArray(byte mode)
    {
        ByteBuffer bb = ByteBuffer.allocate(1);
        bb.put(0, mode);
        return bb.array();
    }
}
