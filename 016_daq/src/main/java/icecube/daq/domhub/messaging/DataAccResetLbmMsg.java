package icecube.daq.domhub.messaging;

import java.nio.ByteBuffer;

/**
 * Empties the DOM's hit buffer (the look-back memory). Type 3, subtype 22.
 */
public class DataAccResetLbmMsg
    extends DOMMsg
{
    public DataAccResetLbmMsg()
    {
        super(3, 22);
    }

    public DataAccResetLbmMsg(ByteBuffer buffer)
    {
        super(buffer);
    }
}
