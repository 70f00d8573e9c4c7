/*
 * Builds the request that carries the chosen multiplexer input as its single data byte.
 */
package icecube.daq.domhub.messaging;

import java.nio.ByteBuffer;

/**
 * Selects the analog multiplexer input (one byte). Type 2, subtype 35.
 */
public class DscMuxSelectMsg
    extends DOMMsg
{
    public DscMuxSelectMsg(byte mux)
    {
        super(2, 35, createDataArray(mux));
    }

    public DscMuxSelectMsg(ByteBuffer buffer)
    {
        super(buffer);
    }

    /**
     * Returns a one-byte array holding mux; an input above 127 must be cast, as (byte) 200 is -56
     * but keeps the bits.
     */
    private static byte[] createDataArray(byte mux)
    {
        ByteBuffer bb = ByteBuffer.allocate(1);
        bb.put(0, mux);
        return bb.array();
    }
}
