package icecube.icebucket.util;

import java.nio.ByteBuffer;

/**
 * Reads and writes unsigned values at the current position of a buffer, in the buffer's byte
 * order. Each value is returned in the next wider Java type, so no sign is lost.
 */
public final class Unsigned
{
  private Unsigned()
  {
  }

  public static short getUnsignedByte(ByteBuffer buffer)
  {
    return (short) (buffer.get() & 0xFF);
  }

  public static int getUnsignedShort(ByteBuffer buffer)
  {
    return buffer.getShort() & 0xFFFF;
  }

  public static long getUnsignedInt(ByteBuffer buffer)
  {
    return buffer.getInt() & 0xFFFFFFFFL;
  }

  public static void putUnsignedShort(ByteBuffer buffer, int value)
  {
    buffer.putShort((short) value);
  }

  public static void putUnsignedInt(ByteBuffer buffer, long value)
  {
    buffer.putInt((int) value);
  }
}
