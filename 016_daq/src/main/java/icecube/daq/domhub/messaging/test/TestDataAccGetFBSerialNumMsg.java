/*
 * Sends one serial-number request from the data-access message family to a DOM hub over TCP and
 * prints the decoded reply. main opens a blocking SocketChannel and keeps it in the static field
 * sc, which sendMsgBB and receiveMsgBB both use, so main must connect it before either is called.
 * Each exchange builds the request, writes all of its bytes, reads one length-prefixed reply,
 * flips it and decodes it through DOMMsg.getMsgFromByteBuffer.
 */
package icecube.daq.domhub.messaging.test;

import icecube.daq.domhub.messaging.DOMMsg;
import icecube.daq.domhub.messaging.DataAccGetFBSerialNumMsg;
import icecube.daq.domhub.messaging.UnknownMsgTypeException;
import icecube.daq.domhub.util.Unsigned;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;

/**
 *  Test for DataAccGetFBSerialNumMsg messages
 */
public class TestDataAccGetFBSerialNumMsg {
    private static String host = "localhost";
    private static int port = 4501;
    private static SocketChannel sc;

    public static void main (String[] args) {
        // Giving any argument means both are needed: args[0] replaces the host and args[1] is
        // parsed as the port, so a non-numeric port throws NumberFormatException. With no
        // arguments, localhost:4501 is used.
        if (args.length > 0) {
            host = args[0];
            port = new Integer(args[1]).intValue();
        }
        try {
            sc = SocketChannel.open();
            InetSocketAddress addr = new InetSocketAddress(host,  port );
            sc.configureBlocking(true);
            sc.connect(addr);

            while (sc.isConnected()) {
                System.out.println("\nData Access: DataAccGetFBSerialNumMsg ===>\n");
                DOMMsg msg = new DataAccGetFBSerialNumMsg();
                System.out.println( msg );
                ByteBuffer msgBB = msg.getMsgBuffer();
                int position = msgBB.position();
                int limit = msgBB.limit();
                System.out.println("send msgBuff.position(): " + position);
                System.out.println("send msgBuff.limit(): " + limit);
                // SEND
                sendMsgBB( msgBB );


                // The hex dump after sending still shows the whole message, because printBuffer
                // reads by absolute index up to the limit, and write does not change the limit.
                printBuffer(msgBB);

                // RECEIVE
                ByteBuffer rcvBB = receiveMsgBB();
                // Flip sets the limit to the number of bytes received and the position to 0, so
                // the decoder starts at the header.
                rcvBB.flip();

                position = rcvBB.position();
                limit = rcvBB.limit();
                System.out.println("rcv rcvBuffer.position(): " + position);
                System.out.println("rcv rcvBuffer.limit(): " + limit);

                try {
                    DataAccGetFBSerialNumMsg msgFromMB = (DataAccGetFBSerialNumMsg) DOMMsg.getMsgFromByteBuffer(rcvBB);
                    System.out.println(msgFromMB);
                } catch (UnknownMsgTypeException e) {
                    e.printStackTrace();
                }

                sc.close();
            }
            System.out.println("");

        } catch ( java.io.IOException e) {
            System.out.println(e);
        }

    }




    public static void sendMsgBB(ByteBuffer msgBB){
        try {
            int sent = 0;
            int reqSend = msgBB.limit();
            while ( sent < reqSend) {
                if (sc.isConnected()) {
                    sent += sc.write(msgBB);
                }
            }

        } catch ( java.io.IOException e) {
            System.out.println(e);
        }
    }

    public static ByteBuffer receiveMsgBB(){
        ByteBuffer rcvBuffer = ByteBuffer.allocate(4096);
        try {
            System.out.println( " about to start receiveMsgBB...");
            int bytesRead = 0;
            if (sc.isConnected()) {
                // One read may return fewer bytes than requested, so reading repeats until the
                // first 4 bytes, which hold the length field, have arrived.
                while ( bytesRead < 4) {
                    int byteRd = sc.read(rcvBuffer);
                    if (byteRd < 0) {
                        throw new java.io.EOFException();
                    }
                    System.out.println( "Just read " + byteRd + "bytes");
                    bytesRead += byteRd;
                }
                // message length field at offset 2 plus the 8-byte header
                int bytesReq = Unsigned.getUnsignedShort(rcvBuffer, 2) + 8;
                // Reading continues until the header and body are both in; for a length field of
                // 12 that is 20 bytes in total.
                while ( bytesRead < bytesReq) {
                     int n = sc.read(rcvBuffer);
                     if (n < 0) {
                         throw new java.io.EOFException();
                     }
                     bytesRead += n;
                }
            }
        } catch ( java.io.IOException e) {
            System.out.println(e);
        }
        return rcvBuffer;
    }


    private static void printBuffer(ByteBuffer bb) {
        int byteInt;
        System.out.println(" in hex >>");
        for (int i=0; i<bb.limit(); i++){
            // Masking with 0xFF turns a signed byte such as -1 into 255, and toHexString adds no
            // leading zero, so 0x05 prints as "5".
            byteInt = bb.get(i)  & 0xFF;
            System.out.print(Integer.toHexString(byteInt));
            System.out.print(" ");
        }
        System.out.println("<< end hex");
    }


}
