package icecube.daq.domhub.messaging;

import java.nio.ByteBuffer;

/**
 * Sets the PMT high voltage limit (an unsigned short). Type 2, subtype 29.
 */
public class DscSetPmtHvLimitMsg
    extends DOMMsg
{
    public DscSetPmtHvLimitMsg(long limit)
    {
        super(2, 29, createDataArray(limit));
    }

    public DscSetPmtHvLimitMsg(ByteBuffer buffer)
    {
        super(buffer);
    }

    private static byte[] createDataArray(long limit)
    {
        ByteBuffer bb = ByteBuffer.allocate(2);
        bb.putShort(0, (short) limit);
        return bb.array();
    }
}
