package icecube.daq.domhub.messaging;

import icecube.daq.domhub.util.Unsigned;

import java.nio.ByteBuffer;

/**
 * This is the ExpEndRun class, which can be used to create requests for
 * ending a run at the highest level.
 */
public class ExpEndRunMsg
        extends DOMMsg
{
    /**
     * Constructor called to create a new DOM message for ending a run.
     */
    public ExpEndRunMsg()
    {
        // Type 4 with subtype 13 and no data, which gives an 8-byte message. This is the same pair
        // the decoder maps back to this class.
        super(4, 13);
    }

    /**
     * Constructor called to create a ExpEndRun Request message
     * from a byte buffer.
     */
    public ExpEndRunMsg(ByteBuffer buffer)
    {
        // The buffer is shared, not copied, and its limit must be at least 8.
        super(buffer);
    }

    /**
     * Prints out the details regarding this DOM message.
     *
     * @return String representation of the DOM message.
     */

    public String toString()
    {
        // Only header fields are printed. Message Length is the buffer limit, which includes the 8
        // header bytes, while the data portion length is read from bytes 2-3.
        return "Message Type: " + Unsigned.getUnsignedByte(msgBuffer, 0)
                + '\n' + "Message Subtype: " + Unsigned.getUnsignedByte
                (msgBuffer, 1)
                + '\n' + "Message Status: " + getMsgStatus() + '\n'
                + "Message Logging: " + getMsgLogging() + '\n'
                + "Message Error Severity: " + getMsgErrorSeverity() + '\n'
                + "Message Length:  " + msgBuffer.limit() + '\n'
                + "Message Data Portion Length: "
                + Unsigned.getUnsignedShort(msgBuffer, 2);
    }
}//========eof
