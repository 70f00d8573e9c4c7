/*
 * Serializes an array of wrapped hit records into a binary file named after baseName with a ".hit"
 * suffix, appending to whatever the file already holds. write takes the records in order and, for
 * each one, emits a 32-byte big-endian wrapper (total length, format id 1, hex-decoded DOM id,
 * eight zero bytes, timestamp) followed by the payload that getBytes builds. getBytes first sizes
 * the payload from the FADC depth and from the depth and resolution of each used ATWD channel, and
 * packs each channel's layout into two format bytes. It then fills a 16-byte header, the FADC
 * samples and the ATWD samples. The per-hit values (format bytes, trigger flag, atwd, flash) are
 * fields rewritten on each call, and the stream is closed when write ends, so one instance writes
 * one batch.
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
class WrappedHitRecordWriterV1 {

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
    protected WrappedHitRecordWriterV1(WrappedHitRecord[] records, String baseName) throws IOException {
        dataRecords = records;
        // createNewFile does nothing if the file already exists, and the stream below opens in
        // append mode, so earlier contents are kept and new records go after them.
        File destinationFile = new File(new StringBuffer().append(baseName).append(".hit").toString());
        destinationFile.createNewFile();
        destination = new FileOutputStream(destinationFile, true);
    }

    /**
     * Writes the hit records to the storage medium.
     *
     * @throws IOException when a problem occurs while writing records to disk
     */
    protected void write() throws IOException {

        // The finally block closes the stream whether the loop finishes or throws, so a later call
        // to write would be writing to a closed stream.
        try {
        for (int index = 0; index < dataRecords.length; index++) {

            WrappedHitRecord next = dataRecords[index];
            String id = next.getDomID();
            // The "#" prefix makes Long.decode read the DOM id as hexadecimal, so "1a2b" becomes
            // 6699; an id with non-hex characters throws NumberFormatException, which propagates
            // after the stream has been closed.
            long Id = Long.decode(new StringBuffer().append("#").append(id).toString()).longValue();
            timestamp = next.getTimestamp();
            payload = getBytes(next.getRecord());
            // The outer length counts its own 4 bytes, the format id 4, the DOM id 8, the zeros 8
            // and the timestamp 8, then the payload; a 100-byte payload gives 132.
            eventLength = 4 + 4 + 8 + 8 + 8 + payload.length;

            // These int and long values select the 4- and 8-byte convert overloads, so the wrapper
            // is 32 bytes, all big-endian, in the order written below.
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
            destination.close();
        }
    }

    /**
     * Gets payload data in a single event hit record.
     */
    private byte[] getBytes(HitRecord data) {

        // This local short shadows the int field and becomes both the size of the returned array
        // and its first two bytes, so the payload must stay below 32768 bytes or the casts wrap
        // negative.
        short eventLength = 0;

        atwd = data.getATWD();
        flash = data.getFADC();

        String trigger = data.getTrigger();
        byte[] timestamp = data.getTimeStamp();
        miscellaneous = data.getMiscellaneous();

        // The 16 header bytes are the ten fixed bytes written below plus the timestamp, so this
        // count holds only when getTimeStamp returns six bytes.
        eventLength = (short) (eventLength + 16); // Header

        eventLength = (short) (eventLength + (2 * (flash.getDepth())));  // FADC Data

        int[] flashData = flash.getData();
        int depth = flash.getDepth();
        byte flashDepth = 0;
        // Adding each of the eight low bits amounts to depth & 0xFF, so a depth of 255 stores 0xFF
        // and a depth of 256 stores 0.
        flashDepth = (byte) (flashDepth + (depth & 0x00000001));
        flashDepth = (byte) (flashDepth + (depth & 0x00000002));
        flashDepth = (byte) (flashDepth + (depth & 0x00000004));
        flashDepth = (byte) (flashDepth + (depth & 0x00000008));
        flashDepth = (byte) (flashDepth + (depth & 0x00000010));
        flashDepth = (byte) (flashDepth + (depth & 0x00000020));
        flashDepth = (byte) (flashDepth + (depth & 0x00000040));
        flashDepth = (byte) (flashDepth + (depth & 0x00000080));

        // These must be reset for each hit, because they are fields and the channel bits below are
        // added to them, not assigned.
        formatByteAtwd0_1 = 0;
        formatByteAtwd2_3 = (byte) 0;

        // Each used channel adds a two-bit resolution code (8-bit 01, otherwise 11) and a two-bit
        // bin code (64 gives 01, 16 gives 10, 128 gives 11, any other depth 00). Channels 0 and 2
        // fill the low nibble of their byte, 1 and 3 the high nibble. For example, channel 0 at 16
        // bits with 128 bins adds 3+12 = 0x0F, and channel 1 at 8 bits with 64 bins adds 16+64 =
        // 0x50, giving 0x5F.
        for (int index = 0; index < 4; index++) {

            if (index == 0) {

                int atwdDepth = atwd[index].getDepth();
                int resolution = atwd[index].getResolution();

                // Unused channels add neither length nor format bits.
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
                        // Any resolution other than 8 is treated as 16-bit, at two bytes per
                        // sample.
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
                            // The largest possible sum per byte is 15+240 = 255, so the byte cast
                            // keeps the bit pattern; values above 127 simply read back as negative
                            // in Java.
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

        // Matching ignores case. When no constant matches, triggerFlag keeps the value it had for
        // the previous hit, or 0 before the first.
        if (trigger.equalsIgnoreCase(HitRecord.spe)) {
            triggerFlag = (byte) 0x01;
        } else if (trigger.equalsIgnoreCase(HitRecord.mpe)) {
            triggerFlag = (byte) 0x02;
        } else if (trigger.equalsIgnoreCase(HitRecord.upper)) {
            triggerFlag = (byte) 0x04;
        } else if (trigger.equalsIgnoreCase(HitRecord.lower)) {
            triggerFlag = (byte) 0x08;
        } else if (trigger.equalsIgnoreCase(HitRecord.cpu)) {
            triggerFlag = (byte) 0x10;
        } else if (trigger.equalsIgnoreCase(HitRecord.flasher)) {
            triggerFlag = (byte) 0x00;
        }

        // The array is preallocated to the counted length, so the sample arrays must hold exactly
        // the counted number of samples: fewer leaves zeros at the end, and more overruns the
        // array.
        byte[] result = new byte[eventLength];

        int index = 0;

        // eventLength is a short here, so this call selects the 2-byte overload.
        byte[] tempArray = convert(eventLength);
        result[index] = tempArray[0];
        index++;
        result[index] = tempArray[1];
        index++;

        // The cast to short makes the format id take two bytes, 0x00 0x01, instead of four.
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


        // The timestamp bytes are copied as given and complete the 16-byte header.
        for (int index1 = 0; index1 < timestamp.length; index1++) {

            result[index] = timestamp[index1];
            index++;
        }


        // FADC samples are written in the order they were taken; only the ATWD samples are stored
        // in reverse, as the reader expects.
        for (int index2 = 0; index2 < flashData.length; index2++) {

            // The cast keeps the low 16 bits of each FADC sample.
            tempArray = convert((short) flashData[index2]);
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
        }

        // Channels are emitted in order 0 to 3, each only if used, matching the lengths and format
        // bits computed above.
        for (int index3 = 0; index3 < 4; index3++) {

            if (atwd[index3].isUsed() && atwd[index3].getResolution() != 8) {
                try {
                    // If a data getter throws DataTypeException, that channel contributes nothing
                    // and the later channels move up, leaving its counted bytes as zeros at the
                    // end of the array.
                    int[] shorts = atwd[index3].getShortData();

                    // Samples are written from the last index down to 0.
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

                        // The byte cast keeps the low 8 bits, so a sample of 200 is stored as
                        // 0xC8.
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

        // After put the position sits at the end of the buffer, so it is rewound before get copies
        // the bytes out.
        buffer.position(0);
        byte[] number = new byte[2];
        buffer.get(number);
        return number;
    }

    // convert a 32 bit number into a big-endian byte array
    private byte[] convert(int value) {

        ByteBuffer buffer = ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN);
        buffer.putInt(value);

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
