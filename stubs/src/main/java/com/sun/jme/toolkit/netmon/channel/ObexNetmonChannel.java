// Stand-in for the emulator SDK's ObexNetmonChannel: only the members this project calls.
package com.sun.jme.toolkit.netmon.channel;

/** A monitored OBEX connection (tcpobex, irdaobex, btgoep); PacketType names the OBEX opcodes and response codes. */
public class ObexNetmonChannel extends NetmonChannel {

    public ObexNetmonChannel(String protocol, int instanceId, int direction, long groupId, long specialId, int md, String url, byte[] staticData) {
        super(protocol, instanceId, direction, groupId, specialId, md, url, staticData);
    }

    /** The first byte of an OBEX packet (the final bit included). */
    public enum PacketType {
        OPCODE_CONNECT(0x80, true), OPCODE_DISCONNECT(0x81, true), OPCODE_PUT(0x02, true), OPCODE_PUT_FINAL(0x82, true),
        OPCODE_GET(0x03, true), OPCODE_GET_FINAL(0x83, true), OPCODE_SETPATH(0x85, true), OPCODE_ABORT(0xFF, true),
        RESPONSE_CONTINUE(0x90, false), RESPONSE_OK(0xA0, false), RESPONSE_CREATED(0xA1, false), RESPONSE_ACCEPTED(0xA2, false),
        RESPONSE_NO_CONTENT(0xA4, false), RESPONSE_BAD_REQUEST(0xC0, false), RESPONSE_UNAUTHORIZED(0xC1, false),
        RESPONSE_FORBIDDEN(0xC3, false), RESPONSE_NOT_FOUND(0xC4, false), RESPONSE_NOT_ACCEPTABLE(0xC6, false),
        RESPONSE_CONFLICT(0xC9, false), RESPONSE_INTERNAL_ERROR(0xD0, false), RESPONSE_NOT_IMPLEMENTED(0xD1, false),
        RESPONSE_UNAVAILABLE(0xD3, false), INVALID_PACKET(-1, false);

        private final int code;
        private final boolean operation;

        PacketType(int code, boolean operation) {
            this.code = code;
            this.operation = operation;
        }

        /** The type of the code, or null. */
        public static PacketType getPacketType(int code) {
            for (PacketType t : values()) {
                if (t.code == code) {
                    return t;
                }
            }
            return null;
        }

        public boolean isOperation() {
            return operation;
        }

        public boolean isValid() {
            return this != INVALID_PACKET;
        }
    }
}
