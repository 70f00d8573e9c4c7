package icecube.daq.domhub.messaging;

import java.nio.ByteBuffer;

/**
 * Switches the PMT high voltage off. Type 2, subtype 18.
 */
public class DscDisablePmtHvMsg
    extends DOMMsg
{
    public DscDisablePmtHvMsg()
    {
        super(2, 18);
    }

    public DscDisablePmtHvMsg(ByteBuffer buffer)
    {
        super(buffer);
    }
}
