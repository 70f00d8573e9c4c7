// Stand-in for the bundled Tomcat web server (an outside program): only the members this project calls.
package org.netbeans.modules.web.tomcat;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.util.Map;
import java.util.TreeMap;

/**
 * The bundled web server: its home folder, with the work folder where the pages of each web module are
 * compiled, and the web modules deployed to it, whose folders it serves over HTTP on a port of this machine's
 * loopback address (files as they are; WEB-INF is not served).
 */
public class TomcatWebServer {

    private final File home;
    /** The document bases by context path ("" for the root context). */
    private final Map contexts = new TreeMap();
    private HttpServer server;

    public TomcatWebServer(File home) {
        this.home = home;
    }

    public File getWorkDir() {
        return new File(home, "work"); // NOI18N
    }

    /** Serves the folder under the context path ("/shop", or "/" for the root), starting the server if needed; the context's URL. */
    public synchronized URL deploy(String contextPath, File documentBase) throws IOException {
        String path = contextPath.replaceAll("/+$", ""); // NOI18N
        contexts.put(path, documentBase);
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", this::serve); // NOI18N
            server.start();
        }
        return new URL("http", server.getAddress().getHostString(), server.getAddress().getPort(), path + "/"); // NOI18N
    }

    /** Stops serving; the deployed modules stay deployed for the next start. */
    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String uri = exchange.getRequestURI().getPath();
        File file = null;
        synchronized (this) {
            for (Object o : contexts.entrySet()) {
                Map.Entry e = (Map.Entry) o;
                String ctx = (String) e.getKey();
                if (uri.equals(ctx) || uri.startsWith(ctx + "/")) { // NOI18N
                    File base = (File) e.getValue();
                    File f = new File(base, uri.substring(ctx.length()));
                    String rel = base.toPath().normalize().relativize(f.toPath().normalize()).toString();
                    if (!rel.startsWith("..") && !rel.startsWith("WEB-INF")) { // NOI18N
                        file = f.isDirectory() ? new File(f, "index.html") : f; // NOI18N
                    }
                }
            }
        }
        try (OutputStream out = exchange.getResponseBody()) {
            if (file == null || !file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            String type = Files.probeContentType(file.toPath());
            exchange.getResponseHeaders().set("Content-Type", type != null ? type : "text/plain"); // NOI18N
            exchange.sendResponseHeaders(200, file.length());
            Files.copy(file.toPath(), out);
        }
    }
}
