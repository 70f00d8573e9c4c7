// Stand-in for the DOR card, its driver files and the DOM behind them: a driver whose channel leads over a loopback socket to a thread that answers the DOM application messages.
package icecube.daq.domhub.driver;

import icecube.daq.domhub.common.DHDriverException;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.util.HashMap;
import java.util.Map;

/**
 * The DOM keeps what the set messages give it (high voltage, DACs, trigger mode, pulser ...) and
 * answers each get message with it; every reply has the request's type and subtype and the status
 * 1 (success). It runs domapp; softboot starts iceboot, which, like stf, reads each packet as a
 * command line and echoes it; iceboot's "stf" and "domapp" start those programs. Start it alone
 * (args: port [domID [release]]) to serve the message test clients until it is stopped,
 * or with the argument "domserv" to stand in for the domserv program: it reads "open dom 17A" and
 * "close dom 17A" from its input and answers "open|close 0 port" with the port of that DOM.
 * Like the driver files, the driver channel does not block a read when nothing has come.
 */
public class LoopbackDOMDriver
    extends DOMDriver
{
    /** getter subtype for each DSC setter subtype */
    private static final int[][] SET_GET = {
        {14, 22}, {29, 28}, {31, 32}, {33, 34}, {35, 36}, {37, 38}, {43, 44}, {45, 46}, {47, 48},
    };
    /** data length of each DSC getter reply */
    private static final int[][] GET_LENGTH = {
        {10, 16}, {12, 32}, {22, 2}, {28, 2}, {32, 1}, {34, 1}, {36, 1}, {38, 2}, {41, 1},
        {42, 8}, {44, 4}, {46, 1}, {48, 16},
    };

    private final String domID;
    private final String release;
    private final Map settings = new HashMap();
    private String program;
    private ServerSocketChannel server;
    private SocketChannel driverChannel;

    public LoopbackDOMDriver(int card, int channel, char subchannel, String domID,
                             String release)
        throws IOException
    {
        this.card = card;
        this.channel = channel;
        this.subchannel = subchannel;
        this.domID = domID;
        this.release = release;
        softboot();
        program = "domapp";
        server = listen(0);
        driverChannel = SocketChannel.open(server.getLocalAddress());
        driverChannel.configureBlocking(false);
    }

    public static void main(String[] args)
        throws IOException, InterruptedException
    {
        if (args[0].equals("domserv")) {
            Map doms = new HashMap();
            byte[] buf = new byte[128];
            for (int n; (n = System.in.read(buf)) > 0; ) {
                String[] cmd = new String(buf, 0, n).trim().split(" ");
                LoopbackDOMDriver dom = (LoopbackDOMDriver) doms.get(cmd[2]);
                if (dom == null) {
                    dom = new LoopbackDOMDriver(0, 0, 'A', "0123456789ab", "loopback");
                    doms.put(cmd[2], dom);
                }
                System.out.print(cmd[0] + " 0 " + dom.server.socket().getLocalPort());
                System.out.flush();
            }
            return;
        }
        LoopbackDOMDriver dom = new LoopbackDOMDriver(0, 0, 'A',
            args.length > 1 ? args[1] : "0123456789ab", args.length > 2 ? args[2] : "loopback");
        System.out.println("DOM messages answered on port " +
                           dom.listen(Integer.parseInt(args[0])).socket().getLocalPort());
        Thread.currentThread().join();
    }

    private ServerSocketChannel listen(int port)
        throws IOException
    {
        final ServerSocketChannel ssc = ServerSocketChannel.open();
        ssc.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        Thread t = new Thread("loopback DOM " + domID) {
                public void run()
                {
                    try {
                        while (true) {
                            final SocketChannel sc = ssc.accept();
                            Thread conn = new Thread("loopback DOM connection") {
                                public void run()
                                {
                                    serve(sc);
                                }
                            };
                            conn.setDaemon(true);
                            conn.start();
                        }
                    } catch (IOException e) {
                        // closed
                    }
                }
            };
        t.setDaemon(true);
        t.start();
        return ssc;
    }

    private void serve(SocketChannel sc)
    {
        try {
            ByteBuffer in = ByteBuffer.allocate(8 + 0xFFFF);
            while (sc.read(in) >= 0) {
                in.flip();
                for (ByteBuffer reply; (reply = take(in)) != null; ) {
                    while (reply.hasRemaining()) {
                        sc.write(reply);
                    }
                }
                in.compact();
            }
            sc.close();
        } catch (IOException e) {
            // connection dropped
        }
    }

    /**
     * Takes the next command line (iceboot, stf) or whole message (domapp) from what was read and
     * returns the reply, or null when there is none yet.
     */
    private synchronized ByteBuffer take(ByteBuffer in)
    {
        if (!program.equals("domapp")) {
            if (!in.hasRemaining()) {
                return null;
            }
            byte[] line = new byte[in.remaining()];
            in.get(line);
            String cmd = new String(line).trim();
            if (program.equals("iceboot") && (cmd.equals("stf") || cmd.equals("domapp"))) {
                program = cmd;
            }
            return ByteBuffer.wrap(line);
        }
        if (in.remaining() < 8 || in.remaining() < 8 + (in.getShort(in.position() + 2) & 0xFFFF)) {
            return null;
        }
        int type = in.get();
        int subtype = in.get() & 0xFF;
        byte[] data = new byte[in.getShort() & 0xFFFF];
        in.position(in.position() + 4);
        in.get(data);
        return answer(type, subtype, data);
    }

    private static int lookup(int[][] table, int key)
    {
        for (int i = 0; i < table.length; i++) {
            if (table[i][0] == key) {
                return table[i][1];
            }
        }
        return -1;
    }

    private synchronized ByteBuffer answer(int type, int subtype, byte[] data)
    {
        byte[] out = new byte[0];
        if (type == 1 && subtype == 10) {
            out = domID.getBytes();
        } else if (type == 1 && subtype == 24) {
            out = release.getBytes();
        } else if (type == 2) {
            int getter = lookup(SET_GET, subtype);
            if (getter != -1) {
                settings.put(new Integer(getter), data);
            } else if (subtype == 39 || subtype == 40) {
                settings.put(new Integer(41), new byte[] {(byte) (subtype == 39 ? 1 : 0)});
            } else if (subtype == 13) {
                byte[] dacs = (byte[]) settings.get(new Integer(12));
                int dac = data[0] & 0xF;
                dacs[2 * dac] = data[2];
                dacs[2 * dac + 1] = data[3];
            } else if (lookup(GET_LENGTH, subtype) != -1) {
                out = (byte[]) settings.get(new Integer(subtype));
                if (out == null) {
                    out = new byte[lookup(GET_LENGTH, subtype)];
                }
            }
        }
        ByteBuffer reply = ByteBuffer.allocate(8 + out.length);
        reply.put(0, (byte) type).put(1, (byte) subtype).putShort(2, (short) out.length);
        reply.put(7, (byte) 1);
        reply.position(8);
        reply.put(out);
        reply.flip();
        return reply;
    }

    public SocketChannel getDriverChannel()
    {
        return driverChannel;
    }

    public ByteBuffer readDev(ByteBuffer bb)
        throws DHDriverException
    {
        try {
            driverChannel.read(bb);
        } catch (IOException e) {
            throw new DHDriverException("Got IO Exception, " + e.getMessage());
        }
        bb.flip();
        return bb;
    }

    public void writeDev(ByteBuffer buffer)
        throws DHDriverException
    {
        try {
            while (buffer.hasRemaining()) {
                driverChannel.write(buffer);
            }
        } catch (IOException e) {
            throw new DHDriverException("Got IO Exception, " + e.getMessage());
        }
    }

    /**
     * Forget all settings; the DACs are 0 and iceboot runs.
     */
    public synchronized void softboot()
    {
        program = "iceboot";
        settings.clear();
        settings.put(new Integer(12), new byte[32]);
    }

    public void cleanUp()
        throws DHDriverException
    {
        try {
            driverChannel.close();
            server.close();
        } catch (IOException e) {
            throw new DHDriverException("Problem closing driver socket", e);
        }
    }
}
