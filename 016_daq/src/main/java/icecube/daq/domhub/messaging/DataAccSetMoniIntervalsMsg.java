package icecube.daq.domhub.messaging;

import java.nio.ByteBuffer;

/**
 * Sets the intervals of the DOM's hardware and configuration monitor records (two unsigned ints).
 * Type 3, subtype 13.
 */
public class DataAccSetMoniIntervalsMsg
    extends DOMMsg
{
    private DataAccSetMoniIntervalsMsg(byte[] data)
    {
        super(3, 13, data);
    }

    public DataAccSetMoniIntervalsMsg(ByteBuffer buffer)
    {
        super(buffer);
    }

    public static DataAccSetMoniIntervalsMsg
        getDataAccSetMoniIntervalsMsg(long hwInterval, long confInterval)
    {
        ByteBuffer bb = ByteBuffer.allocate(8);
        bb.putInt(0, (int) hwInterval);
        bb.putInt(4, (int) confInterval);
        return new DataAccSetMoniIntervalsMsg(bb.array());
    }
}
