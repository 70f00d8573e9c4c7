package icecube.daq.domhub.messaging;

import java.nio.ByteBuffer;

/**
 * Switches the front-end pulser off. Type 2, subtype 40.
 */
public class DscSetPulserOffMsg
    extends DOMMsg
{
    public DscSetPulserOffMsg()
    {
        super(2, 40);
    }

    public DscSetPulserOffMsg(ByteBuffer buffer)
    {
        super(buffer);
    }
}
