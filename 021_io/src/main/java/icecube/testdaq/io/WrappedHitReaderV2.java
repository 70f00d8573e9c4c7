package icecube.testdaq.io;

import icecube.icebucket.util.Unsigned;
import icecube.testdaq.io.dataTypes.hit.ATWDChannel;
import icecube.testdaq.io.dataTypes.hit.FADC;
import icecube.testdaq.io.dataTypes.hit.HitRecord;
import icecube.testdaq.io.dataTypes.hit.WrappedHitRecord;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Vector;

/**
 * This class reads WrappedHitRecords.  Users should not use
 * this class, but should read the Raw DOM file in a RawDOMFile object.
 * This is the reader for the second version of the Wrapped Hit format.
 * 
 * @see VersionedDataReader
 * @see RawDOMFile
 */
class WrappedHitReaderV2 extends VersionedDataReader 
{

	// Variable declarations
    private int ATWD0Depth;
    private int ATWD1Depth;
    private int ATWD2Depth;
    private int ATWD3Depth;
    private int ATWD0Res;
    private int ATWD1Res;
    private int ATWD2Res;
    private int ATWD3Res;
    private boolean atEndofFile = false;
    private boolean finished = false;	//if it is at the end of the file
    /**
     * These fields are rewritten by the format-flag methods for every hit and then read by the
     * ATWD blocks of the same hit. Depth and resolution are only consulted while the matching Used
     * flag is true.
     */
    private boolean ATWD0Used;
    private boolean ATWD1Used;
    private boolean ATWD2Used;
    private boolean ATWD3Used;

    /**
     * @param usedDoms an array of the DomIDs used in the configuration of the
     *                 ZipChannel
     * @param fileChannel the channel to the Raw DOM file being read.  this is
     *                    actually a ZipChanel, which is a modified 
     *                    FileChannel class
     */
    protected WrappedHitReaderV2(String[] usedDoms, ZipChannel fileChannel)
    {
        super(usedDoms, fileChannel);
    }
    
    /**
     * Returns the version of this HitRecord
     * 
     * @return the version of this HitRecord
     */
    public String getRecordVersion() {
    	return "V1";
    }
    

    /**
     * Returns the version of this WrappedHitReader
     * 
     * @return the version of this WrappedHitReader
     */
    protected String getWrappedVersion() {
    	return "V2";
    }
    
    /**
     * Determines if the Record reader has reached the end of the 
     * Wrapped Record File.
     * 
     * @return true, if the end of the Raw DOM file has been reached, false
     *         otherwise
     */
    protected boolean isEndofFile() {
        long position = zipChannel.position();
        long size     = zipChannel.size();
        // End is reported only when the channel has been read to its size and the buffer holds no
        // unconsumed bytes.
        if( position < size ) {
            return false;
        } else {
            //  true only if there is no remaining bytes in the buffer
            if( buffer.hasRemaining() ) {
                return false;
            } else return true;
        }
    }

    /**
     * Reads a specific number of the HitRecords into memory, starting from 
     * the current buffer position, checking those read against a
     * specific DOM ID
     * 
     * @param Id the ID of the DOM for which to extract records for
     * @param number the number of HitRecords to read
     *
     * @return an array of HitRecords
     * 
     * @throws IOException if one of the low-level file read operations fails
     */
    protected Object[] readRecord(String Id, int number) throws IOException, 
                                                           CorruptedDataException {
        
        //  we need to reasd in a proper record here. otherwise the rest of the 
        //  stuff is not going to work!

        //  Read in the DAQ record
        Vector records = new Vector();
        int remaining = buffer.remaining();
        // atEndofFile is a field that stays set between calls. Once the data is drained, a later
        // call returns an empty array without reading.
        finished = (atEndofFile && (remaining <= 0));
        for(int i=0; i<number && !finished; i++) 
        {
            boolean readLength    = false;
            int  length	    = 0;
            boolean readBuffer = false;
            // Fewer than four bytes cannot hold the length field, so it is left unread and a
            // refill is forced.
            if( remaining < 4 ) {
                readBuffer = true;
                readLength = true;

            }
            else {
                // remaining was measured before this getInt, so the comparison treats length as
                // covering its own four bytes too.
                length = buffer.getInt();
                if( remaining< length) readBuffer = true;
            }
            if( !atEndofFile && readBuffer){ 
                // The position equals the bytes already consumed, and compact frees exactly that
                // many at the front, so the read below tries to refill that much. If the length
                // was already taken with getInt, its four bytes count as consumed and are dropped
                // with the rest.
                int bytesToBeRead = buffer.position();
                buffer.compact();
                int bytesRead = zipChannel.read(buffer);
                // A short read that is not -1 means the channel has no more data. flip limits the
                // buffer to the bytes actually present, and atEndofFile blocks any further refill.
                if( (bytesRead<bytesToBeRead) && (bytesRead!= -1) ){
                    buffer.flip();
                    atEndofFile = true;
                }
                else {
                    // On -1 nothing new was read, so the records gathered so far are returned as
                    // they are. The buffered bytes left can never form a whole record, so they are
                    // dropped and atEndofFile is set.
                    if( bytesRead == -1) {
                        buffer.flip();
                        buffer.position(buffer.limit());
                        atEndofFile = true;
                        HitRecord[] result = new HitRecord[records.size()];
                        for(int j=0;j<result.length;j++)
                        {
                            result[j] = (HitRecord)records.get(j);
                        }
                        return result;
                    }
                }
                // After a refill the buffer is rewound to the current record. If fewer than four
                // bytes were left, it starts at the record's length field. Otherwise it starts
                // just past that field, because the field was read before the refill.
                buffer.position(0);
            }
            
            // Only needed when the length field was not read before the refill. Either way the
            // buffer now sits just after the four-byte length.
            if(readLength) buffer.position( buffer.position() + 4 ); //  skip the length bytes
            // Header as read here: length (4), four skipped bytes, DOM id (8), then 16 more bytes.
            // That makes 32 bytes before the hit data.
            buffer.position( buffer.position() + 4 );
            long idBytes = buffer.getLong();
            // Hex text of the raw id bits. Comparisons parse it back with Long.decode, so leading
            // zeros and letter case do not affect a match.
            String id  = Long.toHexString(idBytes);
            buffer.position( buffer.position()+ 16);
                
            //  Get the HitRecord Associated with this DAQRecord
            HitRecord record = readHitRecord(id);
            // The hit is parsed even when it is then discarded, because parsing is what moves the
            // buffer past it.
            String hitIdHex = "#"+id;
            String wantedIdHex = "#"+Id;
            // Both ids compare as hex numbers. A rejected record does not count toward number, so
            // the loop reads on until number matches are found or the data runs out.
            if( Long.decode(hitIdHex).longValue() == Long.decode(wantedIdHex).longValue() 
                && shouldRead(Id) ) 
            {
                records.add(record);            
            } else i--;
                
            //  update the number of bytes remaining in the buffer
            remaining = buffer.remaining();
            finished = ( atEndofFile && (remaining <= 0) );
        }

        //  Transfer these guys to the array we return.
        HitRecord[] result = new HitRecord[records.size()];
        for(int j=0;j<result.length;j++)
        {
            result[j] = (HitRecord)records.get(j);
        }

        return result;
    }

    /**
     * Reads a specific number of the HitRecords into memory, starting from 
     * the current buffer position
     * 
     * @param number the number of HitRecords to read
     *
     * @return an array of HitRecords
     * 
     * @throws IOException if one of the low-level file read operations fails
     */
    protected Object[] readRecord(int number)  throws IOException, CorruptedDataException
    {
        //  we need to read in a proper record here. otherwise the rest of the 
        //  stuff is not going to work!
        //  Read in the DAQ record
        Vector records = new Vector();
        int remaining = buffer.remaining();
        finished = (atEndofFile && (remaining <= 0));
        for(int i=0; i<number && !finished; i++) 
        {
            int length  = 0;
            boolean readLength    = false;
            boolean readBuffer = false;
            if( remaining < 4 ) 
            {
                readBuffer = true;
                readLength = true;
            } 
            else 
            { 
                // remaining was taken before this read, so the check below counts the length field
                // as part of the record.
                length = buffer.getInt(); // read in the total length of record
                if( remaining < length) 
                    readBuffer = true;
            }
            if( !atEndofFile && readBuffer)
            { 
                int bytesToBeRead = buffer.position();
                buffer.compact();
                int bytesRead = zipChannel.read(buffer);
                if( (bytesRead<bytesToBeRead) && (bytesRead!= -1) )
                {
                    buffer.flip();
                    atEndofFile = true;
                }
                else 
                {
                    if( bytesRead == -1) 
                    {
                        buffer.flip();
                        buffer.position(buffer.limit());
                        atEndofFile = true;
                        HitRecord[] result = new HitRecord[records.size()];
                        for(int j=0;j<result.length;j++)
                        {
                            result[j] = (HitRecord)records.get(j);
                        }
                        return result;
                    }
                }
                
                buffer.position(0);
            }
            if(readLength) buffer.position( buffer.position() + 4 ); //  skip the length bytes
            buffer.position( buffer.position() + 4 );
            long idBytes = buffer.getLong();
            String id  = Long.toHexString(idBytes);
            buffer.position( buffer.position()+ 16); // skip the rest of the header
            
            //  Get the HitRecord Associated with this DAQRecord
            HitRecord record = readHitRecord(id);
            // Unlike the overload that takes an Id, any configured DOM is accepted here. Rejected
            // hits are still parsed, and i-- keeps them from counting.
            if( shouldRead(id) ) 
            {
                records.add(record);
            } else i--;
            
            //  update the number of bytes remaining in the buffer
            remaining = buffer.remaining();
            finished = ( atEndofFile && (remaining <= 0) );
        }

        //  Transfer these guys to the array we return.
        HitRecord[] result = new HitRecord[records.size()];
        for(int j=0;j<result.length;j++)
        {
            result[j] = (HitRecord)records.get(j);
        }

        return result;
    }


    /**
     * Reads a specific number of the WrappedHitRecords into memory, starting from 
     * the current buffer position, checking those read against a
     * specific DOM ID
     * 
     * @param Id the ID of the DOM for which to extract records for
     * @param number the number of HitRecords to read
     *
     * @return an array of WrappedHitRecords
     * 
     * @throws IOException if one of the low-level file read operations fails
     * @throws CorruptedDataException if a Hit Record has an unknown format ID
     */
    protected Object[] readWrappedRecord(String Id, int number) throws IOException, 
                                                                    CorruptedDataException {
        
        //  we need to reasd in a proper record here. otherwise the rest of the 
        //  stuff is not going to work!

        //  Read in the DAQ record
        Vector records = new Vector();
        int remaining = buffer.remaining();
        finished = (atEndofFile && (remaining <= 0));
        for(int i=0; i<number && !finished; i++) 
        {
            boolean readLength    = false;
            int  length     = 0;
            boolean readBuffer = false;
            if( remaining < 4 ) 
            {
                readBuffer = true;
                readLength = true;
            }
         else 
             {
                length = buffer.getInt();
                if( remaining < length) readBuffer = true;
             }
            if( !atEndofFile && readBuffer)
            { 
                int bytesToBeRead = buffer.position();
                buffer.compact();
                int bytesRead = zipChannel.read(buffer);
                if( (bytesRead<bytesToBeRead) && (bytesRead!= -1) )
                {
                    buffer.flip();
                    atEndofFile = true;
                }
            else 
                {
                    if( bytesRead == -1) 
                    {
                        buffer.flip();
                        buffer.position(buffer.limit());
                        atEndofFile = true;
                        WrappedHitRecord[] result = new WrappedHitRecord[records.size()];
                        for(int j=0;j<result.length;j++)
                        {
                            result[j] = (WrappedHitRecord)records.get(j);
                        }

                        return result;
                    }
                }
                buffer.position(0);
            }
                
            // The length is kept here rather than skipped, because it is stored on the wrapped
            // record. On the other path it was read before the refill.
            if(readLength) length = buffer.getInt(); //  read the length bytes
            buffer.position( buffer.position() + 4 );
            long idBytes = buffer.getLong();
            String id  = Long.toHexString(idBytes);

            // Of the 16 header bytes after the id, the first 8 are skipped and the last 8 hold the
            // UTC time passed to WrappedHitRecord.
            buffer.position( buffer.position()+8);
            long UTCtime = buffer.getLong();
            HitRecord record = readHitRecord(id);
            String hitIdHex = "#"+id;
            String wantedIdHex = "#"+Id;
            // A record is kept only when its id equals Id numerically and Id is one of the
            // configured DOMs. Otherwise i-- keeps it from counting.
            if( Long.decode(hitIdHex).longValue() == Long.decode(wantedIdHex).longValue() && shouldRead(Id) ) 
            {
                WrappedHitRecord wrapped = new WrappedHitRecord(id,UTCtime, 
                                               record,10000000000L);
                wrapped.setEventLength(length);
                records.add(wrapped);            
            } 
            else 
            {
                i--;
            }
                
            //  update the number of bytes remaining in the buffer
            remaining = buffer.remaining();
            finished = ( atEndofFile && (remaining <= 0) );
        }

        //  Transfer these guys to the array we return.
        WrappedHitRecord[] result = new WrappedHitRecord[records.size()];
        for(int j=0;j<result.length;j++)
        {
            result[j] = (WrappedHitRecord)records.get(j);
        }

        return result;
    }


    /**
     * Reads a specific number of the WrappedHitRecords into memory, starting from 
     * the current buffer position
     * 
     * @param number the number of HitRecords to read
     *
     * @return an array of WrappedHitRecords
     * 
     * @throws IOException if one of the low-level file read operations fails
     */
    protected Object[] readWrappedRecord(int number)  throws IOException, CorruptedDataException {
        //  we need to read in a proper record here. otherwise the rest of the 
        //  stuff is not going to work!
        //  Read in the DAQ record
        Vector records = new Vector();

        int remaining = buffer.remaining();
        finished = (atEndofFile && (remaining <= 0));
        for(int i=0; i<number && !finished; i++) 
        {
            int  length	    = 0;
            boolean readLength    = false;
            boolean readBuffer = false;
            if( remaining < 4 ) 
            {
                readBuffer = true;
                readLength = true;
            }
        else 
            {
                length = buffer.getInt();
                if( remaining < length) readBuffer = true;
            }
            if( !atEndofFile && readBuffer)
            { 
                int bytesToBeRead = buffer.position();
                buffer.compact();
                int bytesRead = zipChannel.read(buffer);
                if( (bytesRead<bytesToBeRead) && (bytesRead!= -1) )
                {
                    buffer.flip();
                    atEndofFile = true;
                }
            else 
                {
                    if( bytesRead == -1) 
                    {
                        buffer.flip();
                        buffer.position(buffer.limit());
                        atEndofFile = true;
                        WrappedHitRecord[] result = new WrappedHitRecord[records.size()];
                        for(int j=0;j<result.length;j++)
                        {
                            result[j] = (WrappedHitRecord)records.get(j);
                        }

                        return result;
                    }
                }
                buffer.position(0);
            }
                
            if(readLength) length = buffer.getInt(); //  read the length bytes
            buffer.position( buffer.position() + 4 );
            long idBytes = buffer.getLong();
            String id  = Long.toHexString(idBytes);

            buffer.position( buffer.position()+8);
            long UTCtime = buffer.getLong();
            HitRecord record = readHitRecord(id);
            // In this overload the wrapper is built before the DOM check, so one is created even
            // for records that are then dropped.
            WrappedHitRecord wrapped = new WrappedHitRecord(id,UTCtime, 
                                               record,10000000000L);
            wrapped.setEventLength(length);
            if( shouldRead(id) ) 
            {
                records.add(wrapped);
            } else 
            {
                i--;
            }
                
            //  update the number of bytes remaining in the buffer
            remaining = buffer.remaining();
            finished = ( atEndofFile && (remaining <= 0) );
        }

        //  Transfer these guys to the array we return.
        WrappedHitRecord[] result = new WrappedHitRecord[records.size()];
        for(int j=0;j<result.length;j++)
        {
            result[j] = (WrappedHitRecord)records.get(j);
        }

        return result;
    }



    /**
     * Skips a given number of Raw DOM records
     * 
     * @param number the number of Raw Dom Records to skip
     * 
     * @throws IOException if one of the low-level file movement operations fails
     */
    protected void skipRecord(int number)  throws IOException, IncompleteSkipException
    {
        for(int i=0; i<number;i++) 
        {
            // compact moves the unread bytes to the front, and the read tries to fill the rest of
            // the buffer. Getting fewer bytes means the data has ended; if the bytes at the front
            // then hold no whole record, the exception carries how many skips were still left.
            buffer.compact();
            int bytesToBeRead = buffer.remaining();

            int bytesRead = zipChannel.read(buffer);
            if( bytesRead < bytesToBeRead
                && (buffer.position() < 4 || buffer.position() < buffer.getInt(0)) ) {
                buffer.flip();
                throw new IncompleteSkipException(number-i);
            } else {
                // flip ends the buffer where the data read ends and goes back to its start.
                buffer.flip();
                int length = buffer.getInt();
                // The length read at offset 0 is used as an absolute position, so it counts from
                // the start of the record including its own field. compact then drops the record
                // and keeps whatever follows it, and flip leaves that unread for the read methods.
                buffer.position(length);
                buffer.compact();
                buffer.flip();
            }
        }
    }

    /**
     * Process the first Format Flag and initialize appropriate variables
     * 
     * @param flag a byte which holds the first format flag info
     */
    private void processFirstFormatFlag(short flag)
    {
        // Each nibble describes one ATWD. Bit 0 means in use, bit 1 means 16-bit samples (else 8),
        // and bits 3 and 2 select the depth: 00 gives 32, 01 gives 64, 10 gives 16, 11 gives 128.
        // Example: 0x5F makes ATWD0 16-bit with 128 samples and ATWD1 8-bit with 64 samples.
        int depth = 0;
        int resolution = 0;

        //  process the format flags for ATWD's 0 and 1
        //  ATWD0
        if( (flag & 0x01) == 1 ) {
            // When the in-use bit is clear, only the Used flag changes. Depth and resolution keep
            // the values of an earlier hit.
            ATWD0Used = true;

            if( (flag&0x02) == 2 ) resolution = 16;
            else resolution = 8;

            if( (flag&0x08) == 8 ) {
                if( (flag&0x04) == 4 ) depth = 128;
                else depth = 16;
            } else {
                if( (flag&0x04) == 4 ) depth = 64;
                else depth = 32;
            }
            ATWD0Depth = depth;
            ATWD0Res = resolution;
        }
        else ATWD0Used = false;
                
        //  ATWD1
        if( (flag & 0x10) == 16 ) {
            depth = 0;
            ATWD1Used = true;
            if( (flag&0x20) == 32 ) resolution = 16;
            else resolution = 8;

            if( (flag&0x80) == 128 ) {
                if( (flag&0x40) == 64 ) depth = 128;
                else depth = 16;
            } else {
                if( (flag&0x40) == 64 ) depth = 64;
                else depth = 32;
            }
            ATWD1Depth = depth;
            ATWD1Res = resolution;
        }
        else ATWD1Used = false;
    }
    
    /**
     * Process the second Format Flag and initialize appropriate variables
     * 
     * @param flag a byte which holds the second format flag info
     */
    private void processSecondFormatFlag(short flag)
    {
        // Same bit layout as processFirstFormatFlag, with the low nibble for ATWD2 and the high
        // nibble for ATWD3.
        int depth = 0;
        int resolution = 0;

        //  process the format flags for ATWD's 2 and 3
        //  ATWD2
        if( (flag & 0x01) == 1 ) {
            ATWD2Used = true;

            if( (flag&0x02) == 2 ) resolution = 16;
            else resolution = 8;

            if( (flag&0x08) == 8 ) {
                if( (flag&0x04) == 4 ) depth = 128;
                else depth = 16;
            } else {
                if( (flag&0x04) == 4 ) depth = 64;
                else depth = 32;
            }
            ATWD2Depth = depth;
            ATWD2Res = resolution;
        }else ATWD2Used = false;
            
        //  ATWD3
        if( (flag & 0x10) == 16 ) {
            depth = 0;
            ATWD3Used = true;
            if( (flag&0x20) == 32 ) resolution = 16;
            else resolution = 8;

            if( (flag&0x80) == 128 ) {
                if( (flag&0x40) == 64 ) depth = 128;
                else depth = 16;
            } else {
                if( (flag&0x40) == 64 ) depth = 64;
                else depth = 32;
            }
            ATWD3Depth = depth;
            ATWD3Res = resolution;
        }else ATWD3Used = false;
    }
    
    /**
     * Get the trigger cause (ver.1) as a String
     * 
     * @param trigger a byte which holds the trigger cause (ver.1)
     */
    private String processTriggerFormat1(short trigger)
    {
        String triggerCause = "";
            
        // Bit 0 takes precedence over bit 1, so 0x03 yields CPU. A nonzero value with neither bit
        // set, such as 0x04, is reported as unrecognized.
        if( (trigger&0x01) == 1) triggerCause = HitRecord.cpu;
        else if( (trigger&0x02) == 2) triggerCause = HitRecord.spe;
        else if( trigger == 0) triggerCause = HitRecord.test;
        else triggerCause = HitRecord.defaultTrig;

        return triggerCause;
    }

    /**
     * Get the trigger cause (ver.2) as a String
     * 
     * @param trigger a byte which holds the trigger cause (ver.2)
     */
    private String processTriggerFormat2(short trigger, boolean unknownTriggerMode, 
                           boolean triggerModeLC_Upper, boolean triggerModeLC_Lower, 
                           boolean triggerModeFB_Run)
    {
        String triggerCause = "";
        unknownTriggerMode = (trigger&0x40) == 64;
        triggerModeLC_Upper = (trigger&0x20) == 32;
        triggerModeLC_Lower = (trigger&0x10) == 16;
        triggerModeFB_Run = (trigger&0x08) == 8;
            
        if( (trigger&0x03) == 0) triggerCause = HitRecord.test;
        else if( (trigger&0x01) == 1) triggerCause = HitRecord.cpu;
        else if( (trigger&0x02) == 2) triggerCause = HitRecord.spe;
        else triggerCause = HitRecord.defaultTrig;

        return triggerCause;
    }
    
    /**
     * Extracts the HitData Record (ver.1 or 2)
     * 
     * @param id the DOM MainBoard id
     * 
     * @return the HitRecord available at the current buffer position
     * 
     * @throws CorruptedDataException if the data doesn't contain a properly
     *                                formatted HitRecord (ver.1 or 2)
     */
    private HitRecord readHitRecord(String id) throws CorruptedDataException
    {

        //  lets double check that this is a hit data record
        buffer.position(buffer.position()+2);
        // Two bytes before the format id are skipped. The id is read as an unsigned 16-bit value.
        // Formats 1 and 2 parse the same table and differ only in how the trigger byte is decoded.
        int formatId = Unsigned.getUnsignedShort(buffer);

        switch(formatId)
        {
        case 1:
            return readHitRecordFormat1(id);

        case 2:
            return readHitRecordFormat2(id);
            
        default:
            //  try the format ID with its bytes swapped
            ByteBuffer tempBuffer = ByteBuffer.allocate(2).order(ByteOrder.BIG_ENDIAN);
            tempBuffer.putShort((short)formatId);
            tempBuffer.order(ByteOrder.LITTLE_ENDIAN);
            tempBuffer.position(0);
            int newFormatId = tempBuffer.getShort() & 0xFFFF;
            switch(newFormatId)
            {
            case 1:
                return readHitRecordFormat1(id);

            case 2:
                return readHitRecordFormat2(id);

            default:
                throw new CorruptedDataException("Format ID of the Hit Record doesn't match any known format.");
                
            }
        }
    }

    /**
     * Extracts the HitData Record (ver.2)
     * 
     * @param id the DOM MainBoard id
     * 
     * @return the HitRecord available at the current buffer position
     */
    private HitRecord readHitRecordFormat2(String id)
    {
        //  Read the DOM Hit Data table
        short miscellaneous = Unsigned.getUnsignedByte(buffer);
        short flashDepth = Unsigned.getUnsignedByte(buffer);
        short formatFlagAtwd0_1 = Unsigned.getUnsignedByte(buffer);
        short formatFlagAtwd2_3 = Unsigned.getUnsignedByte(buffer);
        short triggerFlag = Unsigned.getUnsignedByte(buffer);
        // One byte after the trigger flag is skipped. With the 6-byte timestamp, the fixed table
        // is 12 bytes, and the FADC samples follow it.
        buffer.position(buffer.position()+1);
        byte[] timestamp = new byte[6];
        buffer.get(timestamp);

        //  Process the format flags for the ATWD's
        processFirstFormatFlag(formatFlagAtwd0_1);
        // Both flag bytes must be processed before the ATWD blocks below, because those blocks
        // take their depth and resolution from the fields set here.
        processSecondFormatFlag(formatFlagAtwd2_3);

        //  Get the FADC Frequencies
        int[] flash = new int[flashDepth];
        // flashDepth counts 16-bit FADC samples and ranges from 0 to 255, since it is an unsigned
        // byte. A depth of 0 leaves an empty FADC marked unused.
        for(int i=0;i<flashDepth;i++) 
        { 
            flash[i] = Unsigned.getUnsignedShort(buffer);
        }
        boolean isUsed = true;
        if( flashDepth == 0 ) isUsed = false;
        FADC fadc = new FADC(isUsed, flashDepth);
        fadc.setData(flash);

        //  Now read in the ATWD Data
        ATWDChannel[] atwd = new ATWDChannel[4];

        //  ATWD0
        if( ATWD0Used ) 
        {
            // Only resolution 8 reads single bytes. Any other value, which the flag decoding
            // limits to 16, reads unsigned shorts, so the channel's byte count doubles.
            if( ATWD0Res == 8 ) 
            {
                short[] atwd0 = new short[ATWD0Depth];
                // Samples are stored in reverse order, so the first value read goes to the last
                // index. With depth 32, the first byte lands in atwd0[31].
                for(int i=1;i<=ATWD0Depth;i++) 
                {
                    atwd0[ATWD0Depth-i] = Unsigned.getUnsignedByte(buffer);
                }   
                atwd[0] = new ATWDChannel(ATWD0Used,ATWD0Depth,ATWD0Res,0,miscellaneous);
                atwd[0].setByteData(atwd0);
            } 
            else 
            {
                int[] atwd0 = new int[ATWD0Depth];
                for(int i=1;i<=ATWD0Depth;i++) 
                {
                    atwd0[ATWD0Depth-i] = Unsigned.getUnsignedShort(buffer);
                }   
                atwd[0] = new ATWDChannel(ATWD0Used,ATWD0Depth,ATWD0Res,0,miscellaneous);
                atwd[0].setShortData(atwd0);
            }
        } 
        else 
        {
            // An unused channel still gets a default ATWDChannel, so all four slots of the array
            // are always filled.
            atwd[0] = new ATWDChannel();
        }
        
        //  ATWD1
        if( ATWD1Used ) 
        {
            if( ATWD1Res == 8 ) 
            {
                short[] atwd1 = new short[ATWD1Depth];
                for(int i=1;i<=ATWD1Depth;i++) 
                {
                    atwd1[ATWD1Depth-i] = Unsigned.getUnsignedByte(buffer);
                }   
                atwd[1] = new ATWDChannel(ATWD1Used,ATWD1Depth,ATWD1Res,1,miscellaneous);
                atwd[1].setByteData(atwd1);
            } 
            else 
            {
                int[] atwd1 = new int[ATWD1Depth];
                for(int i=1;i<=ATWD1Depth;i++) 
                { 
                    atwd1[ATWD1Depth-i] = Unsigned.getUnsignedShort(buffer);
                }   
                atwd[1] = new ATWDChannel(ATWD1Used,ATWD1Depth,ATWD1Res,1,miscellaneous);
                atwd[1].setShortData(atwd1);
            }
        } 
        else 
        {
            atwd[1] = new ATWDChannel();
        }

        //  ATWD2
        if( ATWD2Used ) 
        {
            if( ATWD2Res == 8 ) 
            {
                short[] atwd2 = new short[ATWD2Depth];
                for(int i=1;i<=ATWD2Depth;i++) 
                {
                    atwd2[ATWD2Depth-i] = Unsigned.getUnsignedByte(buffer);
                }   
                atwd[2] = new ATWDChannel(ATWD2Used,ATWD2Depth,ATWD2Res,2,miscellaneous);
                atwd[2].setByteData(atwd2);
            } 
            else 
            {
                int[] atwd2 = new int[ATWD2Depth];
                for(int i=1;i<=ATWD2Depth;i++) 
                {
                    atwd2[ATWD2Depth-i] = Unsigned.getUnsignedShort(buffer);
                }   
                atwd[2] = new ATWDChannel(ATWD2Used,ATWD2Depth,ATWD2Res,2,miscellaneous);
                atwd[2].setShortData(atwd2);
            }
        } 
        else 
        {
            atwd[2] = new ATWDChannel();
        }

        //  ATWD3
        if( ATWD3Used ) 
        {
            if( ATWD3Res == 8 ) 
            {
                short[] atwd3 = new short[ATWD3Depth];
                for(int i=1;i<=ATWD3Depth;i++) 
                {
                    atwd3[ATWD3Depth-i] = Unsigned.getUnsignedByte(buffer);
                }   
                atwd[3] = new ATWDChannel(ATWD3Used,ATWD3Depth,ATWD3Res,3,miscellaneous);
                atwd[3].setByteData(atwd3);
            } 
            else 
            {
                int[] atwd3 = new int[ATWD3Depth];
                for(int i=1;i<=ATWD3Depth;i++) 
                {
                    atwd3[ATWD3Depth-i] = Unsigned.getUnsignedShort(buffer);
                }   
                atwd[3] = new ATWDChannel(ATWD3Used,ATWD3Depth,ATWD3Res,3,miscellaneous);
                atwd[3].setShortData(atwd3);
            }
        } else atwd[3] = new ATWDChannel();

        //  Variables used for the 'trigger record' format
        boolean unknownTriggerMode = (triggerFlag&0x40) == 64;
        // These mode bits (0x40 above, then 0x20, 0x10 and 0x08) are decoded here and passed
        // straight into the HitRecord. For example, 0x28 sets LC upper and FB run.
        boolean triggerModeLC_Upper = (triggerFlag&0x20) == 32;
        boolean triggerModeLC_Lower = (triggerFlag&0x10) == 16;
        boolean triggerModeFB_Run = (triggerFlag&0x08) == 8;

        //  Process the trigger cause flag
        String triggerCause = processTriggerFormat2(triggerFlag, unknownTriggerMode, 
                                 triggerModeLC_Upper, triggerModeLC_Lower, triggerModeFB_Run);
        
        HitRecord record = new HitRecord(atwd, fadc, timestamp, id,
                                                      miscellaneous, triggerCause,
                                                      unknownTriggerMode, 
                                                      triggerModeLC_Upper, 
                                                      triggerModeLC_Lower, 
                                                      triggerModeFB_Run);
        return record;
    }

    /**
     * Extracts the HitData Record (ver.1)
     * 
     * @param id the DOM MainBoard id
     * 
     * @return the HitRecord available at the current buffer position
     */
    private HitRecord readHitRecordFormat1(String id) 
    {
        //  Read the DOM Hit Data table
        short miscellaneous = Unsigned.getUnsignedByte(buffer);        
        short flashDepth = Unsigned.getUnsignedByte(buffer);        
        short formatFlagAtwd0_1 = Unsigned.getUnsignedByte(buffer);        
        short formatFlagAtwd2_3 = Unsigned.getUnsignedByte(buffer);        
        short triggerFlag = Unsigned.getUnsignedByte(buffer);
        // Same 12-byte table as format 2: five flag bytes, one skipped byte, then the 6-byte
        // timestamp.
        buffer.position(buffer.position()+1);
        byte[] timestamp = new byte[6];
        buffer.get(timestamp);

        //  Process the format flags for the ATWD's
        processFirstFormatFlag(formatFlagAtwd0_1);
        processSecondFormatFlag(formatFlagAtwd2_3);
        
        // Get the FADC Frequencies
        int[] flash = new int[flashDepth];
        for (int i = 0; i < flashDepth; i++) 
        { 
            flash[i] = Unsigned.getUnsignedShort(buffer);
        }
        boolean isUsed = true;
        if (flashDepth == 0) isUsed = false;
        FADC fadc = new FADC(isUsed, flashDepth);
        fadc.setData(flash);
        
        // Now read in the ATWD Data
        ATWDChannel[] atwd = new ATWDChannel[4];
                
        // ATWD0
        if (ATWD0Used) 
        {
            if (ATWD0Res == 8) 
            {
                short[] atwd0 = new short[ATWD0Depth];
                for (int i = 1; i <= ATWD0Depth; i++)
                {
                    atwd0[ATWD0Depth - i] = Unsigned.getUnsignedByte(buffer);
                }
                atwd[0] = new ATWDChannel(ATWD0Used, ATWD0Depth, ATWD0Res, 0, miscellaneous);
                atwd[0].setByteData(atwd0);
            } 
            else 
            {
                int[] atwd0 = new int[ATWD0Depth];
                for (int i = 1; i <= ATWD0Depth; i++) 
                {
                    atwd0[ATWD0Depth - i] = Unsigned.getUnsignedShort(buffer);
                }
                atwd[0] = new ATWDChannel(ATWD0Used, ATWD0Depth, ATWD0Res, 0, miscellaneous);
                atwd[0].setShortData(atwd0);
            }
        } 
        else 
        {
            atwd[0] = new ATWDChannel();
        }          
        
        // ATWD1
        if (ATWD1Used) 
        {
            if (ATWD1Res == 8) 
            {
                short[] atwd1 = new short[ATWD1Depth];
                for (int i = 1; i <= ATWD1Depth; i++) 
                {
                    atwd1[ATWD1Depth - i] = Unsigned.getUnsignedByte(buffer);
                }
                atwd[1] = new ATWDChannel(ATWD1Used, ATWD1Depth, ATWD1Res, 1, miscellaneous);
                atwd[1].setByteData(atwd1);
            } 
            else 
            {
                int[] atwd1 = new int[ATWD1Depth];
                for (int i = 1; i <= ATWD1Depth; i++) 
                {
                    atwd1[ATWD1Depth - i] = Unsigned.getUnsignedShort(buffer);
                }
                atwd[1] = new ATWDChannel(ATWD1Used, ATWD1Depth, ATWD1Res, 1, miscellaneous);
                atwd[1].setShortData(atwd1);
            }
        } 
        else 
        {
            atwd[1] = new ATWDChannel();
        }
        
        // ATWD2
        if (ATWD2Used) 
        {
            if (ATWD2Res == 8) 
            {
                short[] atwd2 = new short[ATWD2Depth];
                for (int i = 1; i <= ATWD2Depth; i++) 
                {
                    atwd2[ATWD2Depth - i] = Unsigned.getUnsignedByte(buffer);
                }
                atwd[2] = new ATWDChannel(ATWD2Used, ATWD2Depth, ATWD2Res, 2, miscellaneous);
                atwd[2].setByteData(atwd2);
            } 
            else 
            {
                int[] atwd2 = new int[ATWD2Depth];
                for (int i = 1; i <= ATWD2Depth; i++) 
                {
                    atwd2[ATWD2Depth - i] = Unsigned.getUnsignedShort(buffer);
                }
                atwd[2] = new ATWDChannel(ATWD2Used, ATWD2Depth, ATWD2Res, 2, miscellaneous);
                atwd[2].setShortData(atwd2);
            }
        } 
        else 
        {
            atwd[2] = new ATWDChannel();
        }
        
        // ATWD3
        if (ATWD3Used) 
        {
            if (ATWD3Res == 8) 
            {
                short[] atwd3 = new short[ATWD3Depth];
                for (int i = 1; i <= ATWD3Depth; i++) 
                {
                    atwd3[ATWD3Depth - i] = Unsigned.getUnsignedByte(buffer);
                }
                atwd[3] = new ATWDChannel(ATWD3Used, ATWD3Depth, ATWD3Res, 3, miscellaneous);
                atwd[3].setByteData(atwd3);
            } 
            else 
            {
                int[] atwd3 = new int[ATWD3Depth];
                for (int i = 1; i <= ATWD3Depth; i++) 
                {
                    atwd3[ATWD3Depth - i] = Unsigned.getUnsignedShort(buffer);
                }
                atwd[3] = new ATWDChannel(ATWD3Used, ATWD3Depth, ATWD3Res, 3, miscellaneous);
                atwd[3].setShortData(atwd3);
            }
        } 
        else
        {
            atwd[3] = new ATWDChannel();
        }
        
        // Format 1 yields only a cause string, with no trigger mode flags.
        HitRecord record = new HitRecord(atwd, fadc, timestamp, id, miscellaneous, 
                                         processTriggerFormat1(triggerFlag));
        return record;
    }

    /**
     * Check to see if the DOM id passed in matches the list of DOM id's
     * provided earlier.
     * 
     * @param id the DOM MainBoard id
     * 
     * @return true if the id matches one of the used DOM ids
     */
    private boolean shouldRead(String id) {
        boolean result = false;
        // Ids are compared numerically as hex, so they match regardless of leading zeros or letter
        // case. An empty usedDOMs gives false, and every entry is checked even after a match.
        long local = Long.decode("#"+id);
        for(int i=0; i<usedDOMs.length; i++) { 
            long stored = Long.decode("#"+usedDOMs[i]);
            if( local == stored ) result = true;
        }
        return result;
    }
}
