package icecube.daq.domhub.messaging;

import java.nio.ByteBuffer;

/**
 * Reply with one DAC value.
 */
public class DscReadOneDacMsg
    extends DOMMsg
{
    public DscReadOneDacMsg(ByteBuffer buffer)
    {
        super(buffer);
    }
}
