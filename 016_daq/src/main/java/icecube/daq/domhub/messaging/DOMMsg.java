package icecube.daq.domhub.messaging;

import icecube.daq.domhub.util.Unsigned;

import java.nio.ByteBuffer;

/**
 * <p/>
 * The class is designed in this manner to ease in producing messages to be
 * used by any socket type (regardless of operation, e.g reply/request).
 */


public class DOMMsg {
    /**
     * The capacity includes the 8 header bytes, so a message holds at most 4088 data bytes.
     */
    protected int MSG_BUFFER_CAPACITY = 4096;
    protected boolean isResponse;
    protected ByteBuffer msgBuffer;
    protected ByteBuffer msgData;


    /**
     * This constructor invokes the DOMMsg constructor for starting with
     * no data with the given type/subtype.
     *
     * @param type    The type of the DOM Message to be created.
     * @param subtype The subtype of the DOM Message to be created.
     */

    protected DOMMsg(int type, int subtype) {

        //create msgBuffer
        this.msgBuffer = ByteBuffer.allocate(MSG_BUFFER_CAPACITY);

        // fill in message header
        Unsigned.putUnsignedByte(msgBuffer, 0, type);
        // Header layout: byte 0 is the type, byte 1 the subtype, bytes 2-3 the data length as an
        // unsigned short, byte 7 the status, and data starts at byte 8.
        Unsigned.putUnsignedByte(msgBuffer, 1, subtype);
        // There is no data, so the length is 0 and the limit stays at the 8-byte header.
        Unsigned.putUnsignedShort(msgBuffer, 2, 0);

        // fill up to the data segment
        msgBuffer.limit(8);
        msgData = ByteBuffer.allocate(0);

        // set status byte
        Unsigned.putUnsignedByte(msgBuffer, 7, 0);

        // Built messages are requests; only the ByteBuffer constructor can mark a message as a
        // response.
        isResponse = false;

    }

    /**
     * This method is the main constructor for the DOMMsg class.
     * This method starts the process of creating a DOMMsg
     * by taking in the type and subtype to be constructed along with
     * the passed in data that will fill up the body of the DOMMsg.
     *
     * @param type    The type of the DOM Message to be created.
     * @param subtype The subtype of the DOM Message to be created.
     * @param data    Message data.
     */

    protected DOMMsg(int type, int subtype, byte[] data) {

        //create msgBuffer
        this.msgBuffer = ByteBuffer.allocate(MSG_BUFFER_CAPACITY);

        // fill in message header
        Unsigned.putUnsignedByte(msgBuffer, 0, type);
        Unsigned.putUnsignedByte(msgBuffer, 1, subtype);
        // The data length is stored in two bytes, so it must fit an unsigned short and also the
        // 4088 free bytes.
        Unsigned.putUnsignedShort(msgBuffer, 2, data.length);

        // add data
        msgData = ByteBuffer.allocate(data.length);
        msgData.put(data);
        msgData.flip();

        // add data to other buffer
        msgBuffer.limit(8 + data.length);
        // The limit is raised before the put so the data fits. For example, 2 data bytes give a
        // limit of 10.
        msgBuffer.position(8);
        msgBuffer.put(data);
        // Position is reset so readers start at the type byte.
        msgBuffer.position(0);
    }

    /**
     * Constructor takes in a ByteBuffer and uses this to create a new
     * msgBuffer.
     *
     * @param msgBuffer The ByteBuffer to use for the new msgBuffer.
     */

    protected DOMMsg(ByteBuffer msgBuffer) {

        // The given buffer is kept as is, not copied, so changes the caller makes to it show in
        // this message.
        this.msgBuffer = msgBuffer;
        // The buffer limit must be at least 8. A shorter limit gives a negative size here and the
        // allocation throws.
        msgData = ByteBuffer.allocate(msgBuffer.limit() - 8);
        this.msgBuffer.position(8);
        // The data view covers bytes 8 to the limit and shares its content with msgBuffer.
        msgData = this.msgBuffer.slice();
        this.msgBuffer.position(0);

        // Any nonzero status byte marks the message as a response.
        if (msgBuffer.get(7) != 0)
            isResponse = true;

        else
            isResponse = false;

    }

    /**
     * This method will create a DOMMsg sublcass from a ByteBuffer.
     * <p/>
     * This is used to create a DOMMsg corresponding to a byte buffer that has
     * been recieved over a ROPE or stream. Since the only way to distinguish
     * between types of DOM Messages is by use of the type and subtype bytes
     * at the front of the msgBuffer, we use a switch statment to create the
     * correct class.
     *
     * @param buffer A ByteBuffer containing the raw bytes for a given DOMMsg.
     */
    public static DOMMsg getMsgFromByteBuffer(ByteBuffer buffer)
            throws UnknownMsgTypeException {
        // Relative reads move the buffer position forward by two. Each constructor resets it to 0
        // afterwards.
        byte type = buffer.get();
        byte subtype = buffer.get();

        // handle FB types
        switch (subtype) {
            //Start i3appFPGA messages
            case (1):
                return new GetServiceStateMsg(buffer);
            case (2):
                return new GetLastErrorIdMsg(buffer);
            case (3):
                return new GetServiceStateMsg(buffer);
            case (4):
                return new GetLastErrorIdMsg(buffer);
            case (5):
                return new GetServiceStateMsg(buffer);
            case (6):
                return new GetLastErrorIdMsg(buffer);
            case (8):
                return new GetLastErrorIdMsg(buffer);

            //End i3AppFPGA messages
        }


        // Handle other types.
        switch (type) {
            //Msghand messages
            case (1):
                switch (subtype) {
                    case (10):
                        return new MsghandGetDomIdMsg(buffer);
                    case (11):
                        return new MsghandGetDomNameMsg(buffer);
                    case (12):
                        return new MsghandGetDomVerMsg(buffer);
                    case (14):
                        return new MsghandGetMsgStatsMsg(buffer);
                    case (16):
                        return new MsghandClrMsgStatsMsg(buffer);
                    case (17):
                        return new MsghandGetAtwdIdMsg(buffer);
                    case (18):
                        return new MsghandEchoMsg(buffer);
                    case (23):
                        return new MsghandRebootCpuFlashMsg(buffer);
                    case (24):
                        return new MsghandGetDomappRelease(buffer);
                    default:
                        throw new UnknownMsgTypeException();

                }
            case (2): //DSC Hardware messages, that are service dependent
                switch (subtype) {
                    case (10):
                        return new DscReadAllAdcsMsg(buffer);
                    case (11):
                        return new DscReadOneAdcMsg(buffer);
                    case (12):
                        return new DscReadAllDacsMsg(buffer);
                    case (13):
                        return new DscWriteOneDacMsg(buffer);
                    case (14):
                        return new DscSetPmtHvMsg(buffer);
                    case (16):
                        return new DscEnablePmtHvMsg(buffer);
                    case (18):
                        return new DscDisablePmtHvMsg(buffer);
                    case (22):
                        return new DscQueryPmtHvMsg(buffer);
                    case (28):
                        return new DscGetPmtHvLimitMsg(buffer);
                    case (29):
                        return new DscSetPmtHvLimitMsg(buffer);
                    case (30):
                        return new DscReadOneDacMsg(buffer);
                    case (31):
                        return new DscSetTrigModeMsg(buffer);
                    case (32):
                        return new DscGetTrigModeMsg(buffer);
                    case (33):
                        return new DscSelectAtwdMsg(buffer);
                    case (34):
                        return new DscWhichAtwdMsg(buffer);
                    case (35):
                        return new DscMuxSelectMsg(buffer);
                    case (36):
                        return new DscWhichMuxMsg(buffer);
                    case (37):
                        return new DscSetPulserRateMsg(buffer);
                    case (38):
                        return new DscGetPulserRateMsg(buffer);
                    case (39):
                        return new DscSetPulserOnMsg(buffer);
                    case (40):
                        return new DscSetPulserOffMsg(buffer);
                    case (41):
                        return new DscPulserRunningMsg(buffer);

                    case (42):
                        return new DscGetRateMetersMsg(buffer);
                    case (43):
                        return new DscSetScalarDeadtimeMsg(buffer);
                    case (44):
                        return new DscGetScalarDeadtimeMsg(buffer);
                    case (45):
                        return new DscSetLocalCoinModeMsg(buffer);
                    case (46):
                        return new DscGetLocalCoinModeMsg(buffer);
                    case (47):
                        return new DscSetLocalCoinWindowMsg(buffer);
                    case (48):
                        return new DscGetLocalCoinWindowMsg(buffer);

                    default:
                        throw new UnknownMsgTypeException();
                }
            //Data access messages
            case (3):
                switch (subtype) {
                    case (10):
                        return new DataAccDataAvailMsg(buffer);
                    case (11):
                        return new DataAccGetDataMsg(buffer);
                    case (12):
                        return new DataAccGetMonitorMsg(buffer);
                    case (13):
                        return new DataAccSetMoniIntervalsMsg(buffer);
                    case (14):
                        return new DataAccSetEngFmtMsg(buffer);
                    case (22):
                        return new DataAccResetLbmMsg(buffer);
                    case (23):
                        return new DataAccGetFBSerialNumMsg(buffer);
                    default:
                        throw new UnknownMsgTypeException();

                }
            //Exp Messages
            case (4):
                switch (subtype) {
                    case (12):
                        return new ExpBeginRunMsg(buffer);
                    case (13):
                        return new ExpEndRunMsg(buffer);
                    case (27):
                        return new ExpBeginFBRunMsg(buffer);

                    case (28):
                        return new ExpEndFBRunMsg(buffer);

                    default:
                        throw new UnknownMsgTypeException();

                }
            // Types other than 1-4 are rejected.
            default:
                throw new UnknownMsgTypeException();
        }

    }

    /**
     * Getter for DOMMsg's msgBuffer.
     *
     * @return ByteBuffer - the msgBuffer for this message.
     */

    public ByteBuffer getMsgBuffer() {
        // Returns the shared buffer itself, rewound to the header.
        msgBuffer.position(0);
        return msgBuffer;
    }

    /**
     * Getter for DOMMsg's msgData.
     *
     * @return ByteBuffer - the data buffer for this message.
     */

    public ByteBuffer getMsgData() {
        // Rewinds the shared data view so that reads start at the first data byte.
        msgData.position(0);
        return msgData;
    }

    /**
     * Prints out the details regarding this DOM message.
     *
     * @return String representation of the DOM message.
     */

    public String toString() {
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

    /**
     * To be used with unit tests, but incidentally provides access to data
     * length of a DOM message created from the DOMMsg constructor that creates
     * an empty data segment.
     */

    public int getMsgDataLength() {
        return Unsigned.getUnsignedShort(msgBuffer, 2);
    }

    /**
     * To be used with unit tests, but incidentally provides access to status
     * of a DOM message.
     */

    public int getMsgStatus() {
        // Status is the low 5 bits of byte 7. For example, 0xA3 gives a status of 3.
        return (int) msgBuffer.get(7) & 0x1F;
    }

    /**
     * To be used with unit tests, but incidentally provides access to logging
     * information for a DOM message.
     */

    public int getMsgLogging() {
        // Logging is the top bit, left in place, so the result is 0 or 128. For example, 0xA3
        // gives 128.
        return (int) msgBuffer.get(7) & 0x80;
    }

    /**
     * To be used with unit tests, but incidentally provides access to error
     * severity of a DOM message.
     */

    public int getMsgErrorSeverity() {
        // Severity is bits 5-6, not shifted, so the result is 0, 32, 64 or 96. For example, 0xA3
        // gives 32.
        return (int) msgBuffer.get(7) & 0x60;
    }

    /**
     * This method is used to test the identity of two DOM messages.
     * <p/>
     * This identity test is done at the byte level and is therefore independent of the
     * particular subclass involved in the equality test.
     */
    public boolean equals(Object other) {
        // ByteBuffer equality compares only the bytes between position and limit, so the result
        // depends on both current positions.
        if (other instanceof DOMMsg) {
            return msgBuffer.equals(((DOMMsg) other).msgBuffer);
        }
        // A message is also equal to a plain ByteBuffer whose remaining bytes match its own.
        return msgBuffer.equals(other);
    }
}//end of class DOMMsg
