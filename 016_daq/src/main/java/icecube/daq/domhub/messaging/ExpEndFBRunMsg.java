package icecube.daq.domhub.messaging;

import icecube.daq.domhub.util.Unsigned;

import java.nio.ByteBuffer;

/**
 * This is the ExpEndFBRun class, which can be used to create requests for
 * ending a run at the highest level, when FB Messaging service is used.
 */
public class ExpEndFBRunMsg extends DOMMsg {
    /**
     * Constructor called to create a new DOM message for ending a run.
     */
    public ExpEndFBRunMsg() {
        // Type 4 with subtype 28 and no data. The message is just the 8-byte header with a data
        // length of 0.
        super(4, 28);
    }

    /**
     * Constructor called to create a ExpEndFBRun Request message
     * from a byte buffer.
     */
    public ExpEndFBRunMsg(ByteBuffer buffer) {
        // Used by the decoder for type 4 with subtype 28. The buffer is shared, not copied.
        super(buffer);
    }

    /**
     * Prints out the details regarding this DOM message.
     *
     * @return String representation of the DOM message.
     */

    public String toString() {
        // This message has no data fields, so only the header is printed. The length shown is the
        // buffer limit, header included.
        return "Message Type: " + Unsigned.getUnsignedByte(msgBuffer, 0) + '\n' + "Message Subtype: " + Unsigned.getUnsignedByte(msgBuffer, 1) + '\n' + "Message Status: " + getMsgStatus() + '\n' + "Message Logging: " + getMsgLogging() + '\n'
                + "Message Error Severity: " + getMsgErrorSeverity() + '\n' + "Message Length:  " + msgBuffer.limit() + '\n' + "Message Data Portion Length: " + Unsigned.getUnsignedShort(msgBuffer, 2);
    }
}//========eof
