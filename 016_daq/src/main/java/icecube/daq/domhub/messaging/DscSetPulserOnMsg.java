package icecube.daq.domhub.messaging;

import java.nio.ByteBuffer;

/**
 * Switches the front-end pulser on. Type 2, subtype 39.
 */
public class DscSetPulserOnMsg
    extends DOMMsg
{
    public DscSetPulserOnMsg()
    {
        super(2, 39);
    }

    public DscSetPulserOnMsg(ByteBuffer buffer)
    {
        super(buffer);
    }
}
