/*
 * Builds the rate query and reads the two four-byte rates from its reply.
 */
package icecube.daq.domhub.messaging;

import java.nio.ByteBuffer;

/**
 * Asks for the SPE and MPE rates (two unsigned ints). Type 2, subtype 42.
 */
public class DscGetRateMetersMsg
    extends DOMMsg
{
    public DscGetRateMetersMsg()
    {
        super(2, 42);
    }

    public DscGetRateMetersMsg(ByteBuffer buffer)
    {
        super(buffer);
    }

    public long getSpeRate()
        throws NotDOMMsgResponseException, UnexpectedMsgStructureException
    {
        // Both getters require all 8 bytes, so a reply cut short fails for either rate; the mask
        // turns an int of -1 into 4294967295.
        return Reply.data(this, 8).getInt(0) & 0xFFFFFFFFL;
    }

    public long getMpeRate()
        throws NotDOMMsgResponseException, UnexpectedMsgStructureException
    {
        return Reply.data(this, 8).getInt(4) & 0xFFFFFFFFL;
    }
}
