package icecube.daq.domhub.messaging;

import java.nio.ByteBuffer;

/**
 * Reply naming the last error of an FPGA service.
 */
public class GetLastErrorIdMsg
    extends DOMMsg
{
    public GetLastErrorIdMsg(ByteBuffer buffer)
    {
        super(buffer);
    }
}
