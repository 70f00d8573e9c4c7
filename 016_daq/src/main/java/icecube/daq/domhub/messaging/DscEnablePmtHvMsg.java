package icecube.daq.domhub.messaging;

import java.nio.ByteBuffer;

/**
 * Switches the PMT high voltage on. Type 2, subtype 16.
 */
public class DscEnablePmtHvMsg
    extends DOMMsg
{
    public DscEnablePmtHvMsg()
    {
        super(2, 16);
    }

    public DscEnablePmtHvMsg(ByteBuffer buffer)
    {
        super(buffer);
    }
}
