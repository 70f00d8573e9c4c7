package icecube.daq.domhub.messaging;

import java.nio.ByteBuffer;

/**
 * Reply about the state of an FPGA service.
 */
public class GetServiceStateMsg
    extends DOMMsg
{
    public GetServiceStateMsg(ByteBuffer buffer)
    {
        super(buffer);
    }
}
