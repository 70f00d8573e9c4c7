/*
 * Parses one captured OBEX packet into a packet type and an ordered list of display headers for
 * the network monitor view. readObexPacket drains a stream into a byte array and hands it to the
 * private constructor. The constructor checks the opcode and the 16-bit length, adds
 * pseudo-headers for CONNECT or SETPATH fields, then walks the header area, sending each
 * identifier byte to parseHeader and its helpers for time, authentication and application
 * parameters. Body and End-of-Body chunks are merged into one header placed last. Any parse
 * failure turns the packet into INVALID_PACKET, whose only header, if data exists, is the raw
 * bytes as a Body.
 */
package org.netbeans.modules.javame.netmon.view.bluetooth;

import com.sun.jme.toolkit.netmon.channel.ObexNetmonChannel;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.TimeZone;

import org.openide.util.NbBundle;

public class ObexPacket {

    /**
     * Shared zone for ISO 8601 times that end in 'Z' and for 4-byte epoch times.
     */
    private static final TimeZone utcTimeZone = TimeZone.getTimeZone("UTC"); //NOI18N
    /**
     * Set from the opcode byte in the constructor, and replaced by INVALID_PACKET whenever
     * validation or parsing fails.
     */
    private ObexNetmonChannel.PacketType packetType;
    /**
     * Display headers in the order they are met. CONNECT or SETPATH pseudo-headers come first and
     * the merged body comes last; getHeaders returns this list itself.
     */
    private LinkedList<AbstractHeader> headers = new LinkedList<AbstractHeader>();

    /**
     * Reads until end of stream, so the caller must pass a stream holding exactly one packet.
     * isConnect makes the parser expect the CONNECT field layout after the length even when the
     * opcode is not CONNECT, as in a reply to a connect request.
     */
    public static synchronized ObexPacket readObexPacket(InputStream in, boolean isConnect) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        BufferedInputStream bin = new BufferedInputStream(in);
        BufferedOutputStream bout = new BufferedOutputStream(out);

        try {
            int b;
            // Copies byte by byte; the buffered wrappers keep the per-byte calls cheap.
            while((b = bin.read()) != -1) {
                bout.write(b);
            }
            bout.flush();
        } catch (IOException ex){
            // Null data makes the constructor mark the packet invalid and add no headers at all.
            return new ObexPacket(null, false, isConnect);
        }
        
        // Passing true only starts the checks; the constructor can still reject the bytes.
        return new ObexPacket(out.toByteArray(), true, isConnect);
    }

    public ObexNetmonChannel.PacketType getPacketType() {
        return packetType;
    }

    public LinkedList<AbstractHeader> getHeaders() {
        return headers;
    }
    
    private ObexPacket(byte[] data, boolean valid, boolean isConnect) {
        // Every packet needs the 1-byte opcode and the 2-byte length, so anything shorter is
        // rejected before any parsing.
        if(data == null || data.length < 3) {
            valid = false;
        } else {
            try {
                // An unknown opcode gives a null type, which is treated as invalid.
                packetType = ObexNetmonChannel.PacketType.getPacketType(parseByte(0, data));
                if(packetType == null) {
                    valid = false;
                } else {
                    // The big-endian length at bytes 1-2 covers the whole packet, prefix included,
                    // so the bytes XX 00 07 pass only when exactly 7 bytes were read.
                    int length = parseWord(1, data);
                    if(length != data.length) {
                        valid = false;
                    }
                }
            } catch (Throwable t) {
                 valid = false;
            }
        }

        if(valid) {
            // Headers start right after the 3-byte opcode and length prefix.
            int offset = 3;
            if(packetType == ObexNetmonChannel.PacketType.OPCODE_CONNECT) {
                isConnect = true;
            }

            try {
                // CONNECT layout is a version byte, a flags byte and a 2-byte maximum packet size,
                // 4 bytes in all. A version byte of 0x10 is shown as "1.0": the high nibble is
                // major, the low nibble minor.
                if(isConnect) {
                    int pVer = parseByte(offset, data);
                    int flags = parseByte(offset + 1, data);
                    int wSize = parseWord(offset + 2, data);
                    offset += 4;
                    headers.add(new SimpleHeader(NbBundle.getMessage (ObexPacket.class, "header.protocolVersion"), (pVer >> 4) + "." +(pVer & 0x0F))); //NOI18N
                    headers.add(new SimpleHeader(NbBundle.getMessage (ObexPacket.class, "header.connectFlags"), "" + flags)); //NOI18N
                    headers.add(new SimpleHeader(NbBundle.getMessage (ObexPacket.class, "header.windowSize"), "" + wSize)); //NOI18N
                } else if(packetType == ObexNetmonChannel.PacketType.OPCODE_SETPATH) {
                    int flags = parseByte(offset, data);
                    offset += 2;
                    headers.add(new SimpleHeader(NbBundle.getMessage (ObexPacket.class, "header.setPath.backup"), "" + Boolean.valueOf((flags & 0x01) == 0x01).toString())); //NOI18N
                    headers.add(new SimpleHeader(NbBundle.getMessage (ObexPacket.class, "header.setPath.create"), "" + Boolean.valueOf((flags & 0x02) == 0).toString())); //NOI18N
                }
                
                // Collects every Body and End-of-Body chunk so the packet shows one combined data
                // header.
                Header dataHeader = null;
                while(offset < data.length) {
                    //TODO do we need to validate packet?
                    int headerTypeValue = parseByte(offset, data);
                    offset++;

                    //Application Parameters header is handled separately
                    if(headerTypeValue == HeaderType.HEADER_APPLICATION_PARAMETER) {
                        int len = parseWord(offset, data) - 3;
                        offset += 2;
                        parseApplicationHeader(data, offset, len);
                        offset += len;
                        continue;
                    }

                    // A byte with no mapping throws, and the outer catch then makes the whole
                    // packet invalid.
                    HeaderType type = HeaderType.getHeaderType(headerTypeValue);
                    if(type == null) {
                        throw new IOException("Invalid OBEX header"); //NOI18N
                    }

                    Header header = new Header(type);

                    // Keeps the exact identifier so the title can show which id in the user range
                    // was used, for example 0x35.
                    if(type.isUserDefined()) {
                        header.setUserDefinedID(headerTypeValue);
                    }

                    try {
                        // parseHeader returns the offset just past this header, and the loop runs
                        // until that offset reaches the end of the data.
                        offset = parseHeader(offset, data, header);
                    } catch (IOException ex) {
                        throw ex;
                    }

                    // Chunks "ab" then "cd" become one header holding "abcd". The merged header
                    // keeps the type of the first chunk.
                    if(type.isData()){
                        //there might be more than one 'Body' headers. Join them into one
                        if(dataHeader == null) {
                            dataHeader = header;
                        } else {
                            byte[] data1 = (byte[])dataHeader.getValue();
                            byte[] data2 = (byte[])header.getValue();
                            byte[] merged = new byte[data1.length + data2.length];
                            System.arraycopy(data1, 0, merged, 0, data1.length);
                            System.arraycopy(data2, 0, merged, data1.length, data2.length);
                            dataHeader.setValue(merged);
                        }
                    } else {
                        headers.add(header);
                    }
                }

                // The body goes after all other headers wherever its chunks appeared in the
                // packet.
                if(dataHeader != null) {
                    //put 'Body' header to the bottom
                    headers.add(dataHeader);
                }
            } catch (Throwable t) {
                 valid = false;
            }
        }

        // Partly parsed headers are dropped so an invalid packet shows only its raw bytes.
        if(!valid) {
            //create 'invalid packet' Packet Type
            packetType = ObexNetmonChannel.PacketType.INVALID_PACKET;
            headers.clear();
            // Empty data leaves an invalid packet with no headers.
            if(data != null && data.length > 0) {
                //set whole packet data as 'Body' header
                Header dataHeader = new Header(HeaderType.HEADER_BODY);
                dataHeader.setValue(data);
                headers.add(dataHeader);
            }
        }
    }
    
    /**
     * Big-endian 32-bit read; a set top bit makes the int negative. FF FF FF FF gives (0xFFFF <<
     * 16) + 0xFFFF = -65536 + 65535 = -1, so callers mask with 0xFFFFFFFFL to get an unsigned
     * value.
     */
    private int parseLong(int offset, byte[] data) throws IOException {
        return (parseWord(offset, data) << 16) + parseWord(offset + 2, data);
    }

    /**
     * Big-endian 16-bit read in the range 0..65535; 01 2C gives 256 + 44 = 300.
     */
    private int parseWord(int offset, byte[] data) throws IOException {
        return (parseByte(offset, data) << 8) + parseByte(offset + 1, data);
    }

    /**
     * The bounds check turns a read past the buffer into an IOException. The mask makes bytes
     * unsigned, 0..255.
     */
    private int parseByte(int offset, byte[] data) throws IOException {
        if(offset < 0 || offset >= data.length) {
            throw new IOException("Invalid OBEX packet"); //NOI18N
        }
        return data[offset] & 0xFF;
    }

    /**
     * Time text is YYYYMMDD, then 'T', then HHMMSS, and optionally a 'Z'. The length word counts
     * the 3-byte prefix, so the text must be 15 or 16 characters.
     */
    private int parseTime8601(int offset, byte[] data, Header header) throws IOException {
        int len = parseWord(offset, data) - 3;
        offset += 2;
        //date length and 'T' character validation
        if(len < 15 || len > 16 || data[offset + 8] != (byte)'T' || (len == 16 && data[offset + 15] != (byte)'Z')) {
            offset += len;
            throw new IOException("Corrupted time header"); //NOI18N
        }

        //date time digit validation
        for (int i = 0; i < 15; i++) {
            if(i == 8) {
                continue;
            }
            int chr = data[offset + i] - 48; //0
            if(chr < 0 || chr > 9) {
                offset += len;
                throw new IOException("Corrupted time header"); //NOI18N
            }
        }

        // Each field is built from digit characters minus '0' (48), most significant digit first.
        int year = (data[offset + 0]  - 48) * 1000;
        year += (data[offset + 1]  - 48) * 100;
        year += (data[offset + 2]  - 48) * 10;
        year += (data[offset + 3]  - 48);

        int month = (data[offset + 4]  - 48) * 10;
        month += (data[offset + 5]  - 48);

        int date = (data[offset + 6]  - 48) * 10;
        date += (data[offset + 7]  - 48);

        int hour = (data[offset + 9]  - 48) * 10;
        hour += (data[offset + 10]  - 48);

        int minute = (data[offset + 11]  - 48) * 10;
        minute += (data[offset + 12]  - 48);

        int second = (data[offset + 13]  - 48) * 10;
        second += (data[offset + 14]  - 48);

        Calendar cal;
        // A trailing 'Z' means UTC; otherwise the time is read in the default local zone.
        if(len == 16) {
            cal = Calendar.getInstance(utcTimeZone);
        } else {
            cal = Calendar.getInstance();
        }

        cal.set(Calendar.YEAR, year);
        // Calendar months are zero-based, so a month field of 01 is stored as 0.
        cal.set(Calendar.MONTH, month - 1);
        cal.set(Calendar.DATE, date);
        cal.set(Calendar.HOUR_OF_DAY, hour);
        cal.set(Calendar.MINUTE, minute);
        cal.set(Calendar.SECOND, second);
        cal.set(Calendar.MILLISECOND, 0);

        offset += len;
        // Stored as a locale-formatted string in the default zone, so UTC times are shown as local
        // time.
        header.setValue(DateFormat.getDateTimeInstance().format(cal.getTime()));
        return offset;
    }

    /**
     * Decimal followed by uppercase hex, for example 255 gives "255 (0xFF)".
     */
    private String longToString(long val) {
        return val + " (0x" + Long.toHexString(val).toUpperCase() + ")"; //NOI18N
    }

    private String intToString(int val) {
        return val + " (0x" + Integer.toHexString(val).toUpperCase() + ")"; //NOI18N
    }

    /**
     * Each triplet is a tag byte, a length byte and that many value bytes. The final check catches
     * a last triplet that runs past the declared end.
     */
    private void parseApplicationHeader(byte[] data, int offset, int length) throws IOException {
        int lastOffset = offset + length;
        while(offset < lastOffset) {
            int tag = parseByte(offset, data);
            int len = parseByte(offset + 1, data);
            offset += 2;
            byte[] value = new byte[len];
            // A value running past the array throws, and the constructor's catch turns that into
            // an invalid packet.
            System.arraycopy(data, offset, value, 0, len);
            offset += len;
            headers.add(new ApplicationParametersHeader(tag, value));
        }

        if(offset != lastOffset) {
            throw new IOException("OBEX protocol error"); //NOI18N
        }
    }

    /**
     * Tag 0x00 is a 16-byte nonce allowed once, 0x01 is a 1-byte options field, and 0x02 is a
     * realm whose first byte picks the charset. Unknown tags are skipped by their length.
     */
    private String parseAuthChallenge(byte[] data, int offset, int length) throws IOException {
        boolean readonly = false;
        boolean needUserid = false;
        byte[] nonce = null;
        String realm = null;
        int lastOffset = offset + length;
        while(offset < lastOffset) {
            int tag = parseByte(offset, data);
            int len = parseByte(offset + 1, data);
            offset += 2;
            switch (tag) {
                case 0x00:
                {
                    if(len != 16 || nonce != null) {
                        throw new IOException("OBEX protocol error"); //NOI18N
                    }
                    nonce = new byte[16];
                    System.arraycopy(data, offset, nonce, 0, 16);
                    break;
                }
                case 0x01:
                {
                    if(len != 1) {
                        throw new IOException("OBEX protocol error"); //NOI18N
                    }
                    int options = data[offset];
                    // Bit 1 of the options byte is read-only and bit 0 is user id required.
                    readonly = (options & 0x02) != 0;
                    needUserid = (options & 0x01) != 0;
                    break;
                }
                case 0x02:
                {
                    try {
                        String encoding = null;
                        int encodingID = parseByte(offset, data);
                        // Charset byte 0xFF is UTF-16BE, 0 is US-ASCII, and 1 to 9 is ISO-8859-n,
                        // so 5 gives "ISO-8859-5". Any other value leaves realm null, and the
                        // realm is then left out of the result.
                        if(encodingID == 0x0FF) {
                            encoding = "UTF-16BE"; //NOI18N
                        } else if(encodingID == 0x00) {
                            encoding = "US-ASCII"; //NOI18N
                        } else if(encodingID < 0x0a) {
                            encoding = "ISO-8859-" + encodingID; //NOI18N
                        } else {
                            throw new UnsupportedEncodingException();
                        }
                        realm = new String(data, offset + 1, len - 1, encoding);
                    } catch (UnsupportedEncodingException unsupportedEncodingException) {
                    }
                    break;
                }
                default:
                    break;
            }
            offset += len;
        }

        if(offset != lastOffset) {
            throw new IOException("OBEX protocol error"); //NOI18N
        }

        // User-id and read-only entries are always present; realm and nonce are added only when
        // they were found.
        StringBuilder result = new StringBuilder (MessageFormat.format (NbBundle.getMessage(ObexPacket.class, "header." + HeaderType.HEADER_AUTH_CHALLENGE.name() + ".UserIdRequired"), Boolean.valueOf(needUserid))); //NOI18N
        result.append(", "); //NOI18N
        result.append(MessageFormat.format (NbBundle.getMessage(ObexPacket.class, "header." + HeaderType.HEADER_AUTH_CHALLENGE.name() + ".ReadOnly"), Boolean.valueOf(readonly))); //NOI18N

        if(realm != null) {
            result.append(", "); //NOI18N
            result.append(MessageFormat.format (NbBundle.getMessage(ObexPacket.class, "header." + HeaderType.HEADER_AUTH_CHALLENGE.name() + ".Realm"), realm)); //NOI18N
        }
        if(nonce != null) {
            result.append(", "); //NOI18N
            result.append(MessageFormat.format (NbBundle.getMessage(ObexPacket.class, "header." + HeaderType.HEADER_AUTH_CHALLENGE.name() + ".Nonce"), toHexString(nonce))); //NOI18N
        }

        return result.toString();
    }

    /**
     * Tag 0x00 is a 16-byte digest, 0x01 a user name of 1 to 20 bytes, and 0x02 a 16-byte nonce.
     * Each may appear at most once, and unknown tags are skipped.
     */
    private String parseAuthResponse(byte[] data, int offset, int length) throws IOException {
        int lastOffset = offset + length;
        byte[] digest = null;
        byte[] username = null;
        byte[] nonce = null;

        while(offset < lastOffset) {
            int tag = parseByte(offset, data);
            int len = parseByte(offset + 1, data);
            offset += 2;
            switch (tag) {
                case 0x00:
                {
                    if(len != 16 || digest != null) {
                        throw new IOException("OBEX protocol error"); //NOI18N
                    }
                    digest = new byte[16];
                    System.arraycopy(data, offset, digest, 0, 16);
                    break;
                }
                case 0x01:
                {
                    if(len > 20 || len == 0 || username != null) {
                        throw new IOException("OBEX protocol error"); //NOI18N
                    }
                    username = new byte[len];
                    System.arraycopy(data, offset, username, 0, len);
                    break;
                }
                case 0x02:
                {
                    if(len != 16 || nonce != null) {
                        throw new IOException("OBEX protocol error"); //NOI18N
                    }
                    nonce = new byte[16];
                    System.arraycopy(data, offset, nonce, 0, 16);
                    break;
                }
                default:
                    break;
            }
            offset += len;
        }

        if(offset != lastOffset) {
            throw new IOException("OBEX protocol error"); //NOI18N
        }

        // Comma separators are added only after an entry exists, so the result is empty when no
        // known tag was present.
        StringBuilder result = new StringBuilder();

        if(username != null) {
            // User name bytes are decoded as ISO-8859-1.
            result.append(MessageFormat.format (NbBundle.getMessage(ObexPacket.class, "header." + HeaderType.HEADER_AUTH_RESPONSE.name() + ".UserName"), new String(username, "ISO-8859-1"))); //NOI18N
        }

        if(digest != null) {
            if(result.length() > 0) {
                result.append(", "); //NOI18N
            }
            result.append(MessageFormat.format (NbBundle.getMessage(ObexPacket.class, "header." + HeaderType.HEADER_AUTH_RESPONSE.name() + ".Digest"), toHexString(digest))); //NOI18N
        }

        if(nonce != null) {
            if(result.length() > 0) {
                result.append(", "); //NOI18N
            }
            result.append(MessageFormat.format (NbBundle.getMessage(ObexPacket.class, "header." + HeaderType.HEADER_AUTH_RESPONSE.name() + ".Nonce"), toHexString(nonce))); //NOI18N
        }

        return result.toString();
    }

    /**
     * Hex digits are not zero-padded, so {0x0A, 0xFF} gives "[0xA, 0xFF]".
     */
    private String toHexString(byte[] bytes) {
        StringBuilder result = new StringBuilder("[");
        for (int i = 0; i < bytes.length; i++) {
            if(i != 0) {
                result.append(", "); //NOI18N
            }
            result.append("0x");

            result.append(Integer.toHexString(bytes[i] & 0xFF).toUpperCase());
        }
        result.append("]");
        return result.toString();
    }

    /**
     * offset points just past the identifier byte, and the method returns the offset just past the
     * header. Text and byte-sequence types carry a 2-byte length that counts the identifier and
     * itself; 1-byte and 4-byte types have no length field.
     */
    private int parseHeader(int offset, byte[] data, Header header) throws IOException {
        int len;

        //TODO validation?
        switch(header.getType()) {
            case HEADER_TIME_ISO_8601: {
                return parseTime8601(offset, data, header);
            } case HEADER_TYPE: {
                len = parseWord(offset, data) - 3;
                offset += 2;

                // The type string must end with a NUL byte, which is left out of the stored text.
                if(data[offset + len - 1] != 0) {
                    throw new IOException("OBEX protocol error, type field is not null terminated"); //NOI18N
                }
                
                header.setValue(new String(data, offset, len - 1, "ISO-8859-1")); //NOI18N
                return offset + len;
            } case HEADER_TIME_4_BYTE: {
                // Unsigned seconds since 1970 UTC, multiplied by 1000 to get the milliseconds Date
                // expects.
                long date = parseLong(offset, data) & 0xFFFFFFFFL;
                Calendar cal = Calendar.getInstance(utcTimeZone);
                cal.setTime(new Date(date * 1000));
                header.setValue(DateFormat.getDateTimeInstance().format(cal.getTime()));

                return offset + 4;
            } case HEADER_COUNT:
            case HEADER_LENGTH:
            case HEADER_CONNECTION_ID:
            case HEADER_USER_LONG: {
                // Masked to unsigned before formatting, so 0xFFFFFFFF shows as 4294967295 and not
                // -1.
                header.setValue(longToString(parseLong(offset, data) & 0xFFFFFFFFL));
                return offset + 4;
            } case HEADER_USER_BYTE: {
                header.setValue(intToString(parseByte(offset, data)));
                return offset + 1;
            } case HEADER_NAME:
            case HEADER_DESCRIPTION:
            case HEADER_USER_STRING: {
                len = parseWord(offset, data) - 3;
                offset += 2;
                // Unicode text is UTF-16BE ending in a two-byte NUL. "A" is sent as 00 41 00 00,
                // so len is 4 and two bytes are decoded.
                if(len < 2 || data[offset + len - 1] != 0 || data[offset + len - 2] != 0){
                    throw new IOException("OBEX protocol error, unicode string is not null terminated"); //NOI18N
                }

                header.setValue(new String(data, offset, len - 2, "UTF-16BE")); //NOI18N
                return offset + len;
            } case HEADER_TARGET:
            case HEADER_HTTP:
            case HEADER_WHO:
            case HEADER_OBJECT_CLASS:
            case HEADER_USER_BYTE_ARRAY:
            case HEADER_BODY:
            case HEADER_EOFBODY: {
                len = parseWord(offset, data) - 3;
                offset += 2;

                // The raw bytes are copied as they are; Body chunks copied here are later merged
                // by the constructor.
                byte[] arrayValue = new byte[len];
                System.arraycopy(data, offset, arrayValue, 0, len);
                header.setValue(arrayValue);
                return offset + len;
            } case HEADER_AUTH_CHALLENGE: {
                len = parseWord(offset, data) - 3;
                offset += 2;
                // The value becomes a readable summary string, not the raw bytes.
                header.setValue(parseAuthChallenge(data, offset, len));
                return offset + len;
            } case HEADER_AUTH_RESPONSE: {
                len = parseWord(offset, data) - 3;
                offset += 2;
                header.setValue(parseAuthResponse(data, offset, len));
                return offset + len;
            } default: {
                throw new IOException("Invalid OBEX header"); //NOI18N
            }
        }
    }

    /**
     * Operation types get a localized name from the bundle; other types show their enum name.
     */
    public static String packetTypeToString(ObexNetmonChannel.PacketType packetType) {
        return packetType.isOperation() ?
            NbBundle.getMessage (ObexPacket.class, "packetType." + packetType.name()) : //NOI18N
            packetType.name();
    }
    
    /**
     * Each id is the header identifier byte. The four user constants stand for whole 16-id ranges
     * through getHeaderType.
     */
    public enum HeaderType {
        HEADER_COUNT(0xc0),
        HEADER_NAME(0x01),
        HEADER_TYPE(0x42),
        HEADER_LENGTH(0xc3),
        HEADER_TIME_ISO_8601(0x44),
        HEADER_TIME_4_BYTE(0xc4),
        HEADER_DESCRIPTION(0x05),
        HEADER_TARGET(0x46),
        HEADER_HTTP(0x47),
        HEADER_WHO(0x4a),
        HEADER_OBJECT_CLASS(0x4f),
        HEADER_BODY(0x48),
        HEADER_EOFBODY(0x49),
        HEADER_CONNECTION_ID(0xcb),
        HEADER_AUTH_CHALLENGE(0x4d),
        HEADER_AUTH_RESPONSE(0x4e),
        HEADER_USER_STRING(0x30),
        HEADER_USER_BYTE(0xb0),
        HEADER_USER_LONG(0xf0),
        HEADER_USER_BYTE_ARRAY(0x70);
        
        /**
         * Reverse lookup from identifier byte to constant, filled once in the static block.
         */
        private static final Map<Integer, HeaderType> codeToValue = new HashMap<Integer, HeaderType>();
        
        /**
         * Application Parameters has no enum constant; the constructor handles this id before any
         * lookup.
         */
        public static final int HEADER_APPLICATION_PARAMETER = 0x4c;
        
        private int id;
        
        static {
            for(HeaderType headerType : HeaderType.values()) {
                codeToValue.put(headerType.id, headerType);
            }
        }
        
        HeaderType(int id) {
            this.id = id;
        }

        public boolean isData(){
            return this == HEADER_BODY || this == HEADER_EOFBODY;
        }
        
        public boolean isUserDefined(){
            return this == HEADER_USER_BYTE || this == HEADER_USER_BYTE_ARRAY || this == HEADER_USER_LONG || this == HEADER_USER_STRING;
        }
        
        static HeaderType getHeaderType(int id){
            // Ranges are checked before the map, so 0x35 gives HEADER_USER_STRING. Ids with no
            // mapping give null.
            if(id >= 0x30 && id <= 0x3F) {
                return HEADER_USER_STRING;
            }
            if(id >= 0xb0 && id <= 0xbF) {
                return HEADER_USER_BYTE;
            }
            if(id >= 0xf0 && id <= 0xfF) {
                return HEADER_USER_LONG;
            }
            if(id >= 0x70 && id <= 0x7F) {
                return HEADER_USER_BYTE_ARRAY;
            }
            return codeToValue.get(id);
        }

        @Override
        public String toString() {
            // The localized title also serves as a MessageFormat pattern in Header.getHeaderTitle,
            // where {0} is the hex id.
            return NbBundle.getMessage(HeaderType.class, "header." + name()); //NOI18N
        }
    }
    
    /**
     * Inner non-static class, so each header needs an enclosing ObexPacket. The value is a String
     * or a byte[] depending on the header kind.
     */
    public abstract class AbstractHeader {

        private Object value;

        public Object getValue() {
            return value;
        }

        public void setValue(Object value) {
            this.value = value;
        }

        public abstract String getHeaderTitle();
        
        /**
         * Only Header overrides this, returning true for Body and End-of-Body types.
         */
        public boolean isData(){
            return false;
        }
    }
    
    /**
     * Holds a fixed, already localized title for CONNECT and SETPATH fields.
     */
    private class SimpleHeader extends AbstractHeader {
        private String headerName;

        private SimpleHeader(String headerName, String value) {
            this.headerName = headerName;
            setValue(value);
        }

        @Override
        public String getHeaderTitle() {
            return headerName;
        }
    }

    /**
     * The title shows the tag in uppercase hex.
     */
    private class ApplicationParametersHeader extends AbstractHeader {
        private int applicationTag;

        private ApplicationParametersHeader(int applicationTag, byte[] value) {
            this.applicationTag = applicationTag;
            setValue(value);
        }

        @Override
        public String getHeaderTitle() {
            return MessageFormat.format (NbBundle.getMessage (Header.class, "header.applicationProperty"), "0x" + Integer.toHexString(applicationTag).toUpperCase()); //NOI18N
        }
    }
    
    /**
     * The value is a String for text, time, number and authentication types, and a byte[] for
     * byte-sequence and body types.
     */
    public class Header extends AbstractHeader {
        private HeaderType type;
        /**
         * Stays 0 unless the type is user-defined.
         */
        private int userDefinedID;

        private Header(HeaderType type) {
            this.type = type;
        }

        public HeaderType getType() {
            return type;
        }
        
        public void setUserDefinedID(int userDefinedID) {
            this.userDefinedID = userDefinedID;
        }

        @Override
        public String getHeaderTitle() {
            //TODO process headers with the same name
            return MessageFormat.format (type.toString(), "0x" + Integer.toHexString(userDefinedID).toUpperCase()); //NOI18N
        }
        
        @Override
        public boolean isData(){
            return type.isData();
        }
        
    }

    //Resources generator
    public static void main(String[] args) {
        // Prints one properties line per header type with its own name as value, for example
        // "header.HEADER_NAME=HEADER_NAME".
        for (HeaderType headerType : HeaderType.values()) {
            System.out.println("header." + headerType.name() + "=" + headerType.name()); //NOI18N
        }
    }
}
