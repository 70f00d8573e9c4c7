package icecube.daq.domhub.messaging;

import java.nio.ByteBuffer;

/**
 * Sets the local coincidence windows: up pre, up post, down pre, down post (unsigned ints). Type 2, subtype 47.
 */
public class DscSetLocalCoinWindowMsg
    extends DOMMsg
{
    public DscSetLocalCoinWindowMsg(long upPre, long upPost, long downPre, long downPost)
    {
        super(2, 47, createDataArray(upPre, upPost, downPre, downPost));
    }

    public DscSetLocalCoinWindowMsg(ByteBuffer buffer)
    {
        super(buffer);
    }

    private static byte[] createDataArray(long upPre, long upPost, long downPre, long downPost)
    {
        ByteBuffer bb = ByteBuffer.allocate(16);
        bb.putInt(0, (int) upPre);
        bb.putInt(4, (int) upPost);
        bb.putInt(8, (int) downPre);
        bb.putInt(12, (int) downPost);
        return bb.array();
    }
}
