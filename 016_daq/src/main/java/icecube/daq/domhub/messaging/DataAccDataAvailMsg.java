package icecube.daq.domhub.messaging;

import java.nio.ByteBuffer;

/**
 * Reply telling whether waveform data are waiting.
 */
public class DataAccDataAvailMsg
    extends DOMMsg
{
    public DataAccDataAvailMsg(ByteBuffer buffer)
    {
        super(buffer);
    }
}
