/*
 * Serves a fixed JSON location from a local HTTP server and checks that FreeGeoIp passes its
 * latitude and longitude to the callback. The system property set before the call holds the
 * server's address. The finally block clears the property and stops the server even when an
 * assertion fails.
 */
package org.netbeans.modules.htmlui;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class FreeGeoIpTest {

    @Test
    public void findLocationReadsTheServicesReply() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress; binding
        // to loopback keeps the server local.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/json/", exchange -> {
            byte[] reply = ("{\"ip\":\"127.0.0.1\",\"country_code\":\"CZ\",\"city\":\"Prague\","
                    + "\"latitude\":50.08,\"longitude\":14.42,\"metro_code\":0}").getBytes(StandardCharsets.UTF_8);
            // The length sent in the headers must equal the reply's byte count, since the body is
            // written in one piece.
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(reply);
            }
        });
        server.start();
        String key = "org.netbeans.modules.htmlui.freegeoip";
        System.setProperty(key, "http://127.0.0.1:" + server.getAddress().getPort() + "/json/");
        try {
            final double[] position = new double[2];
            // The assertions right after the call expect the callback to have run before
            // findLocation returns; the array lets the lambda write back both values.
            new FreeGeoIp().findLocation((latitude, longitude) -> {
                position[0] = latitude;
                position[1] = longitude;
            });
            assertEquals(50.08, position[0], 1e-9);
            assertEquals(14.42, position[1], 1e-9);
        } finally {
            System.clearProperty(key);
            server.stop(0);
        }
    }
}
