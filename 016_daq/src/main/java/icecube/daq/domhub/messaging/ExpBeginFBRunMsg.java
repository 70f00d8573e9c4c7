package icecube.daq.domhub.messaging;

import java.nio.ByteBuffer;

/**
 * Begins a flasher board run: brightness, width, delay, LED mask and rate (unsigned shorts). Type 4, subtype 27.
 */
public class ExpBeginFBRunMsg
    extends DOMMsg
{
    public ExpBeginFBRunMsg(short brightness, short width, short delay, short ledMask, short rate)
    {
        super(4, 27, createDataArray(brightness, width, delay, ledMask, rate));
    }

    public ExpBeginFBRunMsg(ByteBuffer buffer)
    {
        super(buffer);
    }

    private static byte[] createDataArray(short brightness, short width, short delay, short ledMask, short rate)
    {
        ByteBuffer bb = ByteBuffer.allocate(10);
        bb.putShort(0, brightness);
        bb.putShort(2, width);
        bb.putShort(4, delay);
        bb.putShort(6, ledMask);
        bb.putShort(8, rate);
        return bb.array();
    }
}
