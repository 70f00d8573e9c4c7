/*
 * Builds the window query and reads its reply; each getter takes one four-byte field at offset 0,
 * 4, 8 or 12 and widens it to an unsigned long.
 */
package icecube.daq.domhub.messaging;

import java.nio.ByteBuffer;

/**
 * Asks for the local coincidence windows: up pre, up post, down pre, down post (unsigned ints). Type 2, subtype 48.
 */
public class DscGetLocalCoinWindowMsg
    extends DOMMsg
{
    public DscGetLocalCoinWindowMsg()
    {
        super(2, 48);
    }

    public DscGetLocalCoinWindowMsg(ByteBuffer buffer)
    {
        super(buffer);
    }

    public long getCoinWindowUpPre()
        throws NotDOMMsgResponseException, UnexpectedMsgStructureException
    {
        // Reply.data demands all 16 bytes even for this first field, so a 12-byte reply fails
        // every getter; the mask turns a field whose getInt is -2 into 4294967294.
        return Reply.data(this, 16).getInt(0) & 0xFFFFFFFFL;
    }

    public long getCoinWindowUpPost()
        throws NotDOMMsgResponseException, UnexpectedMsgStructureException
    {
        return Reply.data(this, 16).getInt(4) & 0xFFFFFFFFL;
    }

    public long getCoinWindowDownPre()
        throws NotDOMMsgResponseException, UnexpectedMsgStructureException
    {
        return Reply.data(this, 16).getInt(8) & 0xFFFFFFFFL;
    }

    public long getCoinWindowDownPost()
        throws NotDOMMsgResponseException, UnexpectedMsgStructureException
    {
        return Reply.data(this, 16).getInt(12) & 0xFFFFFFFFL;
    }
}
