package icecube.daq.domhub.messaging;

import java.nio.ByteBuffer;

/**
 * Reply with one ADC value.
 */
public class DscReadOneAdcMsg
    extends DOMMsg
{
    public DscReadOneAdcMsg(ByteBuffer buffer)
    {
        super(buffer);
    }
}
