package icecube.daq.domhub.messaging;

import java.nio.ByteBuffer;

/**
 * Asks for the serial number of the flasher board. Type 3, subtype 23.
 */
public class DataAccGetFBSerialNumMsg
    extends DOMMsg
{
    public DataAccGetFBSerialNumMsg()
    {
        super(3, 23);
    }

    public DataAccGetFBSerialNumMsg(ByteBuffer buffer)
    {
        super(buffer);
    }
}
