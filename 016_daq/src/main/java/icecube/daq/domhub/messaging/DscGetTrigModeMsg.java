/*
 * Builds the trigger mode query and reads the one-byte reply.
 */
package icecube.daq.domhub.messaging;

import java.nio.ByteBuffer;

/**
 * Asks for the trigger mode (one byte). Type 2, subtype 32.
 */
public class DscGetTrigModeMsg
    extends DOMMsg
{
    public DscGetTrigModeMsg()
    {
        super(2, 32);
    }

    public DscGetTrigModeMsg(ByteBuffer buffer)
    {
        super(buffer);
    }

    public int getTrigMode()
        throws NotDOMMsgResponseException, UnexpectedMsgStructureException
    {
        // The mask makes the byte unsigned, so a byte of -1 reads as 255.
        return Reply.data(this, 1).get(0) & 0xFF;
    }
}
