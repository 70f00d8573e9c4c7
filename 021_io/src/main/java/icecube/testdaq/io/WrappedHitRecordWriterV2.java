/*
 * Serializes an array of wrapped hit records into a binary file named after baseName with a ".hit"
 * suffix, appending after any existing contents. write takes the records in order and writes, for
 * each one, a 32-byte big-endian wrapper (total length, format id 1, hex-decoded DOM id, eight
 * zero bytes, timestamp) and then the payload returned by getBytes. getBytes computes the payload
 * size and two ATWD format bytes from the FADC depth and each used channel's depth and resolution,
 * then fills a 16-byte header, the FADC samples and the reversed ATWD samples. Per-hit values are
 * kept in fields that each call overwrites. write ends by calling close, so an instance handles a
 * single batch.
 */
package icecube.testdaq.io;

import icecube.testdaq.io.dataTypes.hit.ATWDChannel;
import icecube.testdaq.io.dataTypes.hit.FADC;
import icecube.testdaq.io.dataTypes.hit.HitRecord;
import icecube.testdaq.io.dataTypes.hit.WrappedHitRecord;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Writes event hit records that are wrapped.
 *
 */
class WrappedHitRecordWriterV2 {

    /**
     * The event data records to be written to a file.
     */
    private WrappedHitRecord[] dataRecords;
    /**
     * The file in which the event data is to be stored.
     */
    private FileOutputStream destination;
    /**
     * The event length.
     */
    private int eventLength;
    /**
     * The format ID of the event record.
     */
    private int formatId = 1;
    /**
     * Zeros.
     */
    private long zeros = 0;
    /**
     * DOM clock time stamp of the hit.
     */
    private long timestamp;
    /**
     * HitRecord data bytes.
     */
    private byte[] payload;
    /**
     * ATWD channels (0-3) in a hit.
     */
    private ATWDChannel[] atwd;
    /**
     * FADC data in a hit.
     */
    private FADC flash;
    /**
     * Miscellaneous DOM information.
     */
    private byte miscellaneous;
    /**
     * ATWD0/1 Format Bytes.
     */
    private byte formatByteAtwd0_1 = 0;
    /**
     * ATWD2/3 Format Bytes.
     */
    private byte formatByteAtwd2_3 = (byte) 0;
    /**
     * Trigger Mode.
     */
    private byte triggerFlag;
    /**
     * Spare byte, always zero.
     */
    private byte spare = 0;

    /**
     * Constructs the file to be written to.
     */
    protected WrappedHitRecordWriterV2(WrappedHitRecord[] records, String baseName) throws IOException {
        dataRecords = records;
        // Because of append mode, existing records in the file stay in place; createNewFile only
        // matters when the file is absent.
        File destinationFile = new File(new StringBuffer().append(baseName).append(".hit").toString());
        destinationFile.createNewFile();
        destination = new FileOutputStream(destinationFile, true);
    }

    /**
     * Closes the output stream; write calls this from its finally block, so the stream is closed
     * after every write, even a failed one.
     */
    protected void close() throws IOException {
        destination.close();

    }

    /**
     * Writes the hit records to the storage medium and closes it.
     *
     * @throws IOException when a problem occurs while writing records to disk
     */
    protected void write() throws IOException {

        try {
        for (int index = 0; index < dataRecords.length; index++) {

            WrappedHitRecord next = dataRecords[index];
            String id = next.getDomID();
            // Long.decode treats the "#" prefix as a hexadecimal marker, so DOM id "ff" becomes
            // 255; an id that is not valid hex throws NumberFormatException.
            long Id = Long.decode(new StringBuffer().append("#").append(id).toString()).longValue();
            timestamp = next.getTimestamp();
            payload = getBytes(next.getRecord());
            // The 32 bytes are length 4, format id 4, DOM id 8, zeros 8 and timestamp 8; the
            // length includes itself, so a 60-byte payload gives 92.
            eventLength = 4 + 4 + 8 + 8 + 8 + payload.length;

            // int and long arguments select the 4- and 8-byte overloads.
            byte[] length = convert(eventLength);
            byte[] format = convert(formatId);
            byte[] idBytes = convert(Id);
            byte[] zero = convert(zeros);
            byte[] time = convert(timestamp);

            destination.write(length);
            destination.write(format);
            destination.write(idBytes);
            destination.write(zero);
            destination.write(time);
            destination.write(payload);
        }
        } finally {
        close();
        }
    }

    /**
     * Gets payload data in a single event hit record.
     */
    private byte[] getBytes(HitRecord data) {

        // This local short shadows the int field; it sizes the result array and is written into
        // the payload's first two bytes, so totals of 32768 or more would wrap negative.
        short eventLength = 0;

        atwd = data.getATWD();
        flash = data.getFADC();

        String trigger = data.getTrigger();
        byte[] timestamp = data.getTimeStamp();
        miscellaneous = data.getMiscellaneous();

        // Ten fixed bytes plus the timestamp make these 16 bytes, which assumes getTimeStamp
        // returns six bytes.
        eventLength = (short) (eventLength + 16); // Header

        eventLength = (short) (eventLength + (2 * (flash.getDepth())));  // FADC Data

        int[] flashData = flash.getData();
        int depth = flash.getDepth();
        byte flashDepth = 0;
        // These eight additions together equal depth & 0xFF, the low byte of the FADC depth.
        flashDepth = (byte) (flashDepth + (depth & 0x00000001));
        flashDepth = (byte) (flashDepth + (depth & 0x00000002));
        flashDepth = (byte) (flashDepth + (depth & 0x00000004));
        flashDepth = (byte) (flashDepth + (depth & 0x00000008));
        flashDepth = (byte) (flashDepth + (depth & 0x00000010));
        flashDepth = (byte) (flashDepth + (depth & 0x00000020));
        flashDepth = (byte) (flashDepth + (depth & 0x00000040));
        flashDepth = (byte) (flashDepth + (depth & 0x00000080));

        // This reset is needed per hit because the channel codes below are accumulated by
        // addition.
        formatByteAtwd0_1 = 0;
        formatByteAtwd2_3 = (byte) 0;

        // Resolution code 01 (8-bit) or 11 (anything else) plus bin code 01, 10 or 11 for 64, 16
        // or 128 bins go into the low nibble for channels 0 and 2, and the high nibble for 1 and
        // 3. For example, channel 2 at 8 bits with 16 bins adds 1+8 = 0x09, and channel 3 at 16
        // bits with 128 bins adds 48+192 = 0xF0, so the byte is 0xF9.
        for (int index = 0; index < 4; index++) {

            if (index == 0) {

                int atwdDepth = atwd[index].getDepth();
                int resolution = atwd[index].getResolution();

                // A channel that is not used adds no length and leaves its nibble zero.
                if (atwd[index].isUsed()) {
                    if (resolution == 8) {
                        eventLength = (short) (eventLength + atwdDepth);

                        //Resolution 8
                        formatByteAtwd0_1 = (byte) (formatByteAtwd0_1 + 1);
                        //Number of Bins 64
                        if (atwdDepth == 64) {
                            formatByteAtwd0_1 = (byte) (formatByteAtwd0_1 + 4);
                        }
                        //Number of Bins 16
                        if (atwdDepth == 16) {
                            formatByteAtwd0_1 = (byte) (formatByteAtwd0_1 + 8);
                        }
                        //Number of Bins 128
                        if (atwdDepth == 128) {
                            formatByteAtwd0_1 = (byte) (formatByteAtwd0_1 + 12);
                        }

                    } else {
                        // Non-8-bit samples take two bytes each, so a 128-bin channel adds 256
                        // bytes.
                        eventLength = (short) (eventLength + (atwdDepth * 2));
                        //Resolution 16
                        formatByteAtwd0_1 = (byte) (formatByteAtwd0_1 + 3);
                        //Number of Bins 64
                        if (atwdDepth == 64) {
                            formatByteAtwd0_1 = (byte) (formatByteAtwd0_1 + 4);
                        }

                        //Number of Bins 16
                        if (atwdDepth == 16) {
                            formatByteAtwd0_1 = (byte) (formatByteAtwd0_1 + 8);
                        }

                        //Number of Bins 128
                        if (atwdDepth == 128) {
                            formatByteAtwd0_1 = (byte) (formatByteAtwd0_1 + 12);
                        }
                    }
                }
            }

            if (index == 1) {

                int atwdDepth = atwd[index].getDepth();
                int resolution = atwd[index].getResolution();

                if (atwd[index].isUsed()) {

                    if (resolution == 8) {

                        eventLength = (short) (eventLength + atwdDepth);

                        //Resolution 8
                        formatByteAtwd0_1 = (byte) (formatByteAtwd0_1 + 16);
                        //Number of Bins 64
                        if (atwdDepth == 64) {
                            formatByteAtwd0_1 = (byte) (formatByteAtwd0_1 + 64);
                        }
                        //Number of Bins 16
                        if (atwdDepth == 16) {
                            formatByteAtwd0_1 = (byte) (formatByteAtwd0_1 + 128);
                        }
                        //Number of Bins 128
                        if (atwdDepth == 128) {
                            // The sums never exceed 255, so the byte cast preserves all eight bits
                            // even when the Java value turns negative.
                            formatByteAtwd0_1 = (byte) (formatByteAtwd0_1 + 192);
                        }

                    } else {
                        eventLength = (short) (eventLength + (atwdDepth * 2));

                        //Resolution 16
                        formatByteAtwd0_1 = (byte) (formatByteAtwd0_1 + 48);
                        //Number of Bins 64
                        if (atwdDepth == 64) {
                            formatByteAtwd0_1 = (byte) (formatByteAtwd0_1 + 64);
                        }

                        //Number of Bins 16
                        if (atwdDepth == 16) {
                            formatByteAtwd0_1 = (byte) (formatByteAtwd0_1 + 128);
                        }

                        //Number of Bins 128
                        if (atwdDepth == 128) {
                            formatByteAtwd0_1 = (byte) (formatByteAtwd0_1 + 192);
                        }
                    }
                }
            }

            if (index == 2) {

                int atwdDepth = atwd[index].getDepth();
                int resolution = atwd[index].getResolution();

                if (atwd[index].isUsed()) {

                    if (resolution == 8) {
                        eventLength = (short) (eventLength + atwdDepth);


                        //Resolution 8
                        formatByteAtwd2_3 = (byte) (formatByteAtwd2_3 + 1);
                        //Number of Bins 64
                        if (atwdDepth == 64) {
                            formatByteAtwd2_3 = (byte) (formatByteAtwd2_3 + 4);
                        }
                        //Number of Bins 16
                        if (atwdDepth == 16) {
                            formatByteAtwd2_3 = (byte) (formatByteAtwd2_3 + 8);
                        }
                        //Number of Bins 128
                        if (atwdDepth == 128) {
                            formatByteAtwd2_3 = (byte) (formatByteAtwd2_3 + 12);
                        }

                    } else {
                        eventLength = (short) (eventLength + (atwdDepth * 2));
                        //Resolution 16
                        formatByteAtwd2_3 = (byte) (formatByteAtwd2_3 + 3);
                        //Number of Bins 64
                        if (atwdDepth == 64) {
                            formatByteAtwd2_3 = (byte) (formatByteAtwd2_3 + 4);
                        }
                        //Number of Bins 16
                        if (atwdDepth == 16) {
                            formatByteAtwd2_3 = (byte) (formatByteAtwd2_3 + 8);
                        }
                        //Number of Bins 128
                        if (atwdDepth == 128) {
                            formatByteAtwd2_3 = (byte) (formatByteAtwd2_3 + 12);
                        }
                    }
                }
            }

            if (index == 3) {

                int atwdDepth = atwd[index].getDepth();
                int resolution = atwd[index].getResolution();

                if (atwd[index].isUsed()) {

                    if (resolution == 8) {
                        eventLength = (short) (eventLength + atwdDepth);

                        //Resolution 8
                        formatByteAtwd2_3 = (byte) (formatByteAtwd2_3 + 16);
                        //Number of Bins 64
                        if (atwdDepth == 64) {
                            formatByteAtwd2_3 = (byte) (formatByteAtwd2_3 + 64);
                        }
                        //Number of Bins 16
                        if (atwdDepth == 16) {
                            formatByteAtwd2_3 = (byte) (formatByteAtwd2_3 + 128);
                        }
                        //Number of Bins 128
                        if (atwdDepth == 128) {
                            formatByteAtwd2_3 = (byte) (formatByteAtwd2_3 + 192);
                        }

                    } else {
                        eventLength = (short) (eventLength + (atwdDepth * 2));

                        //Resolution 16
                        formatByteAtwd2_3 = (byte) (formatByteAtwd2_3 + 48);
                        //Number of Bins 64
                        if (atwdDepth == 64) {
                            formatByteAtwd2_3 = (byte) (formatByteAtwd2_3 + 64);
                        }
                        //Number of Bins 16
                        if (atwdDepth == 16) {
                            formatByteAtwd2_3 = (byte) (formatByteAtwd2_3 + 128);
                        }
                        //Number of Bins 128
                        if (atwdDepth == 128) {
                            formatByteAtwd2_3 = (byte) (formatByteAtwd2_3 + 192);
                        }
                    }
                }
            }
        }

        // Matching ignores case; only cpu gives 0x01 and spe 0x02, while test and every other
        // trigger give 0x00, and the final else sets the flag on every hit.
        if (trigger.equalsIgnoreCase(HitRecord.cpu)) {
            triggerFlag = (byte) 0x01;
        } else if (trigger.equalsIgnoreCase(HitRecord.spe)) {
            triggerFlag = (byte) 0x02;
        } else if (trigger.equalsIgnoreCase(HitRecord.test)) {
            triggerFlag = (byte) 0x00;
        } else {
            triggerFlag = (byte) 0x00;
        }

        // The array is sized to the counted length, so the sample arrays must match the counted
        // depths exactly: a shortfall leaves trailing zeros, and any excess overruns the array.
        byte[] result = new byte[eventLength];

        int index = 0;

        // Since eventLength is a short, this selects the 2-byte overload.
        byte[] tempArray = convert(eventLength);
        result[index] = tempArray[0];
        index++;
        result[index] = tempArray[1];
        index++;

        // The format id is narrowed to two bytes inside the payload, whereas the wrapper writes it
        // as four.
        tempArray = convert((short) formatId);
        result[index] = tempArray[0];
        index++;
        result[index] = tempArray[1];
        index++;

        result[index] = miscellaneous;
        index++;

        result[index] = flashDepth;
        index++;

        result[index] = formatByteAtwd0_1;
        index++;

        result[index] = formatByteAtwd2_3;
        index++;

        result[index] = triggerFlag;
        index++;

        result[index] = spare;
        index++;


        // The timestamp bytes are copied unchanged after the ten fixed header bytes.
        for (int index1 = 0; index1 < timestamp.length; index1++) {

            result[index] = timestamp[index1];
            index++;
        }


        // FADC samples are written in the order they were taken; only the ATWD samples are stored
        // in reverse, as the reader expects.
        for (int index2 = 0; index2 < flashData.length; index2++) {

            // Each FADC sample is narrowed to its low 16 bits and written big-endian.
            tempArray = convert((short) flashData[index2]);
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
        }

        // Used channels follow in order 0 to 3, matching the order in which their lengths and
        // format bits were counted.
        for (int index3 = 0; index3 < 4; index3++) {

            if (atwd[index3].isUsed() && atwd[index3].getResolution() != 8) {
                try {
                    // A DataTypeException here is swallowed, so that channel writes nothing, the
                    // following channels shift forward and the channel's counted bytes remain
                    // zeros at the end.
                    int[] shorts = atwd[index3].getShortData();

                    // The loop runs from the last sample down to the first.
                    for (int index4 = shorts.length - 1; index4 >= 0; index4--) {

                        tempArray = convert((short) shorts[index4]);
                        result[index] = tempArray[0];
                        index++;
                        result[index] = tempArray[1];
                        index++;
                    }
                } catch (DataTypeException exc) {
                }
            } else if (atwd[index3].isUsed()) {
                try {
                    short[] bytes = atwd[index3].getByteData();

                    // 8-bit samples take one byte each, as counted in the length.
                    for (int index4 = bytes.length - 1; index4 >= 0; index4--) {

                        // Only the low 8 bits of each short are kept, so 300 would be stored as
                        // 0x2C.
                        result[index] = (byte) bytes[index4];
                        index++;
                    }
                } catch (DataTypeException exc) {
                }
            }
        }

        return result;
    }

    // convert a 16 bit number into a big-endian byte array
    private byte[] convert(short value) {

        ByteBuffer buffer = ByteBuffer.allocate(2).order(ByteOrder.BIG_ENDIAN);
        buffer.putShort(value);

        buffer.position(0);
        byte[] number = new byte[2];
        buffer.get(number);
        return number;
    }

    // convert a 32 bit number into a big-endian byte array
    private byte[] convert(int value) {

        ByteBuffer buffer = ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN);
        buffer.putInt(value);

        // The buffer is rewound because put left the position at the end, and get must read from
        // the start.
        buffer.position(0);
        byte[] number = new byte[4];
        buffer.get(number);
        return number;
    }

    // convert a 64 bit number into a big-endian byte array
    private byte[] convert(long value) {

        ByteBuffer buffer = ByteBuffer.allocate(8).order(ByteOrder.BIG_ENDIAN);
        buffer.putLong(value);

        buffer.position(0);
        byte[] number = new byte[8];
        buffer.get(number);
        return number;
    }
}
