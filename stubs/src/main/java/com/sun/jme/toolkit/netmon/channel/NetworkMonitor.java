// Stand-in for a device's network monitor (the emulator side): only the members this project calls.
package com.sun.jme.toolkit.netmon.channel;

import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.URI;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The connections a device opens. Each one (open, socket://host:port) is a real socket whose traffic goes
 * through two channels: what the device sends (direction 0) and what it receives (direction 1). The
 * listeners get a channel when the connection opens, when data goes through it and when it closes.
 */
public class NetworkMonitor {

    private final int deviceId;
    private final List<NetmonListener> listeners = new CopyOnWriteArrayList<NetmonListener>();
    private final AtomicInteger connections = new AtomicInteger();

    public NetworkMonitor(int deviceId) {
        this.deviceId = deviceId;
    }

    public void addNetmonListener(NetmonListener l) {
        listeners.add(l);
    }

    public void removeNetmonListener(NetmonListener l) {
        listeners.remove(l);
    }

    /** The device connects to the host and port of the URL, as its Connector.open("socket://...") does. */
    public Socket open(String url) throws IOException {
        URI uri = URI.create(url);
        if (!"socket".equals(uri.getScheme()) || uri.getHost() == null || uri.getPort() < 0) {
            throw new IOException("Not a socket URL: " + url);
        }
        int n = connections.incrementAndGet();
        return new MonitoredSocket(uri.getHost(), uri.getPort(), new NetmonChannel("socket", deviceId, 0, n, 0, n, url, new byte[0]),
                new NetmonChannel("socket", deviceId, 1, n, 0, n, url, new byte[0]));
    }

    private void fire(NetmonChannel channel) {
        for (NetmonListener l : listeners) {
            l.channelUpdated(channel);
        }
    }

    private void fire(NetmonChannel channel, byte[] b, int off, int len) {
        if (len > 0) {
            channel.write(Arrays.copyOfRange(b, off, off + len));
            fire(channel);
        }
    }

    private final class MonitoredSocket extends Socket {

        private final NetmonChannel sent;
        private final NetmonChannel received;

        MonitoredSocket(String host, int port, NetmonChannel sent, NetmonChannel received) throws IOException {
            super(host, port);
            this.sent = sent;
            this.received = received;
            fire(sent);
            fire(received);
        }

        @Override
        public OutputStream getOutputStream() throws IOException {
            return new FilterOutputStream(super.getOutputStream()) {
                @Override
                public void write(int b) throws IOException {
                    write(new byte[]{(byte) b}, 0, 1);
                }

                @Override
                public void write(byte[] b, int off, int len) throws IOException {
                    out.write(b, off, len);
                    fire(sent, b, off, len);
                }
            };
        }

        @Override
        public InputStream getInputStream() throws IOException {
            return new FilterInputStream(super.getInputStream()) {
                @Override
                public int read() throws IOException {
                    byte[] b = new byte[1];
                    return read(b, 0, 1) < 0 ? -1 : b[0] & 0xff;
                }

                @Override
                public int read(byte[] b, int off, int len) throws IOException {
                    int n = in.read(b, off, len);
                    fire(received, b, off, n);
                    return n;
                }
            };
        }

        @Override
        public synchronized void close() throws IOException {
            boolean open = !isClosed();
            super.close();
            if (open) {
                sent.close();
                received.close();
                fire(sent);
                fire(received);
            }
        }
    }
}
