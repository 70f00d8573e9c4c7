/*
 * Builds the DOM ID query and reads the reply's data bytes as text.
 */
package icecube.daq.domhub.messaging;

import java.nio.ByteBuffer;

/**
 * Asks the DOM for its ID. Type 1, subtype 10.
 */
public class MsghandGetDomIdMsg
    extends DOMMsg
{
    public MsghandGetDomIdMsg()
    {
        super(1, 10);
    }

    public MsghandGetDomIdMsg(ByteBuffer buffer)
    {
        super(buffer);
    }

    public String getDomId()
        throws NotDOMMsgResponseException, UnexpectedMsgStructureException
    {
        // Reply.text needs no minimum length; it decodes with the platform charset and trims
        // surrounding whitespace.
        return Reply.text(this);
    }
}
