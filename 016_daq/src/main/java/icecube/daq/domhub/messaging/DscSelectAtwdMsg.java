/*
 * Builds the request that names the ATWD to select in one data byte.
 */
package icecube.daq.domhub.messaging;

import java.nio.ByteBuffer;

/**
 * Selects the ATWD (one byte). Type 2, subtype 33.
 */
public class DscSelectAtwdMsg
    extends DOMMsg
{
    public DscSelectAtwdMsg(byte atwd)
    {
        super(2, 33, createDataArray(atwd));
    }

    public DscSelectAtwdMsg(ByteBuffer buffer)
    {
        super(buffer);
    }

    /**
     * Puts the byte alone into a one-byte buffer and returns that buffer's backing array.
     */
    private static byte[] createDataArray(byte atwd)
    {
        ByteBuffer bb = ByteBuffer.allocate(1);
        bb.put(0, atwd);
        return bb.array();
    }
}
