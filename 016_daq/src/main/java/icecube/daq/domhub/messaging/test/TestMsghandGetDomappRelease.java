/*
 * Asks a DOM hub for its domapp release over a blocking TCP channel and prints the decoded reply,
 * using one request and one response. The static field sc is opened in main and shared by
 * sendMsgBB and receiveMsgBB, and the channel is closed after the reply, which ends the loop.
 */
package icecube.daq.domhub.messaging.test;

import icecube.daq.domhub.messaging.DOMMsg;
import icecube.daq.domhub.messaging.MsghandGetDomappRelease;
import icecube.daq.domhub.messaging.UnknownMsgTypeException;
import icecube.daq.domhub.util.Unsigned;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;

/**
 *  Test for MsghandGetDomappRelease messages
 */
public class TestMsghandGetDomappRelease {
        private static String host = "localhost";
        private static int port = 4501;
        private static SocketChannel sc;

         public static void main (String[] args) {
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
				System.out.println("\nMsgHandler: MsghandGetDomappRelease ===>\n");
				DOMMsg msg 	= new MsghandGetDomappRelease();
				System.out.println( msg );

				// SEND
				sendMsgBB( msg.getMsgBuffer() );

				// RECEIVE
				ByteBuffer rcvBB = receiveMsgBB();
				// Flip limits the buffer to the bytes received and rewinds it for decoding.
				rcvBB.flip();

				try {
					MsghandGetDomappRelease msgFromMB = (MsghandGetDomappRelease) DOMMsg.getMsgFromByteBuffer(rcvBB);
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
			int limit = msgBB.limit(); 
			int bytesSent = 0;
			while ( bytesSent < limit) {
				if (sc.isConnected()) 
					bytesSent += sc.write(msgBB);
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
				while ( bytesRead < 4) {
					int byteRd = sc.read(rcvBuffer);
					// End of stream breaks out of the loop instead of throwing, so the method
					// carries on with what has arrived and prints no error.
					if (byteRd < 0) break;
					System.out.println( "Just read " + byteRd + "bytes"); 
					bytesRead += byteRd;
				}
				// message length field at offset 2 plus the 8-byte header
				int bytesReq = Unsigned.getUnsignedShort(rcvBuffer, 2) + 8;
				// For a length field of 4, the loop waits for 12 bytes: 8 of header and 4 of body.
				while ( bytesRead < bytesReq) {
					int n = sc.read(rcvBuffer);
					if (n < 0) break;
					bytesRead += n;
				}
			}
		} catch ( java.io.IOException e) {
			System.out.println(e);
		}
		// The returned buffer's position equals the number of bytes read, so callers must flip it
		// before decoding.
		return rcvBuffer;
	}
	 



        }
