package icecube.daq.domhub.messaging;

import java.nio.ByteBuffer;

/**
 * Sets one DAC: the DAC number, a spare byte and the value as an unsigned short. Type 2, subtype 13.
 */
public class DscWriteOneDacMsg
    extends DOMMsg
{
    public DscWriteOneDacMsg(byte dac, long value)
    {
        super(2, 13, createDataArray(dac, value));
    }

    public DscWriteOneDacMsg(ByteBuffer buffer)
    {
        super(buffer);
    }

    private static byte[] createDataArray(byte dac, long value)
    {
        ByteBuffer bb = ByteBuffer.allocate(4);
        bb.put(0, dac);
        bb.putShort(2, (short) value);
        return bb.array();
    }
}
