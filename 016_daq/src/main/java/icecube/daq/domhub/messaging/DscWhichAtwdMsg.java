/*
 * Builds the query for the selected ATWD and reads the one-byte reply.
 */
package icecube.daq.domhub.messaging;

import java.nio.ByteBuffer;

/**
 * Asks which ATWD is selected (one byte). Type 2, subtype 34.
 */
public class DscWhichAtwdMsg
    extends DOMMsg
{
    public DscWhichAtwdMsg()
    {
        super(2, 34);
    }

    public DscWhichAtwdMsg(ByteBuffer buffer)
    {
        super(buffer);
    }

    public int getAtwdSelected()
        throws NotDOMMsgResponseException, UnexpectedMsgStructureException
    {
        // Needs at least one data byte; the mask turns a byte of -1 into 255.
        return Reply.data(this, 1).get(0) & 0xFF;
    }
}
