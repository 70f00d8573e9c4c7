package icecube.daq.domhub.util;

import java.nio.ByteBuffer;

/**
 * Reads and writes unsigned bytes and shorts at absolute positions of a buffer.
 */
public final class Unsigned
{
    private Unsigned()
    {
    }

    public static int getUnsignedByte(ByteBuffer bb, int index)
    {
        return bb.get(index) & 0xFF;
    }

    public static void putUnsignedByte(ByteBuffer bb, int index, int value)
    {
        bb.put(index, (byte) value);
    }

    public static int getUnsignedShort(ByteBuffer bb, int index)
    {
        return bb.getShort(index) & 0xFFFF;
    }

    public static void putUnsignedShort(ByteBuffer bb, int index, int value)
    {
        bb.putShort(index, (short) value);
    }
}
