package icecube.daq.domhub.messaging;

import icecube.daq.domhub.util.Unsigned;

import java.nio.ByteBuffer;

/**
 * This class is used to set the HV value for the DOM in question.
 */

public class DscSetPmtHvMsg
        extends DOMMsg
{
    /**
     * Constructor for DSC messages that create a new DOM message from
     * scratch.
     *
     * @param value - the value to set the HV to
     */

    public DscSetPmtHvMsg(int value)
    {
        // Type 2 with subtype 14 is the same pair the decoder maps back to this class.
        super(2, 14, createDataArray(value));
    }

    /**
     * Constructor for DSC messages that create a new DOM message from
     * an existing DOM message.
     * @param buffer
     */
    public DscSetPmtHvMsg(ByteBuffer buffer)
    {
        // Used by the decoder for type 2 with subtype 14. The buffer is shared, not copied.
        super(buffer);
    }

    /**
     * Creates an array of bytes that will later be used as the passed body
     * for the DOM message.
     *
     * @param value - the value of the HV setting
     * @return byte[] array that corresponds that holds the byte
     *         value of the HV setting
     */
    private static byte[] createDataArray(int value)
    {
        // The HV value travels as a two-byte unsigned short, which becomes the whole data segment.
        ByteBuffer buffer = ByteBuffer.allocate(2);
        Unsigned.putUnsignedShort(buffer, 0, value);
        return buffer.array();
    }


    /**
     * Prints out the details regarding this DOM message.
     * This method is overridden from the DOMMsg class so
     * the user can see what voltage is being set.
     *
     * @return String
     *         representation of the DOM message.
     */

    public String toString()
    {
        String text = "Message Type: " + Unsigned.getUnsignedByte(msgBuffer, 0)
                + '\n'
                + "Message Subtype: " + Unsigned.getUnsignedByte(msgBuffer, 1)
                + '\n'
                + "Message Status: " + getMsgStatus()
                + '\n'
                + "Message Logging: " + getMsgLogging()
                + '\n'
                + "Message Error Severity: "
                + getMsgErrorSeverity() + '\n'
                + "Message Length:  " + msgBuffer.limit()
                + '\n'
                + "Message Data Portion Length: "
                + Unsigned.getUnsignedShort(msgBuffer, 2);
        // Response bodies are not read as an HV value, so only the header fields are shown.
        if (isResponse) {
            return text;
        }
        else {
            // The HV value is the first data item, at byte 8. A request built with 1000 shows a
            // length of 10, a data length of 2 and PMT HV 1000.
            return text + "\n" +
                    "PMT HV " + Unsigned.getUnsignedShort(msgBuffer, 8);
        }

    }

}//==eof
