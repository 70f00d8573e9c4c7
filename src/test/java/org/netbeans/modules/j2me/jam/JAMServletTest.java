/*
 * Calls JAMServlet's doGet, doPost and handleRepositoryRequest directly, with proxy request and
 * response objects and no servlet container. The temporary root mounted in the Repository holds
 * ota/Games.jad, ota/Games.jar, an empty ota/extras folder and a top-level status file. The
 * response proxy stores the last argument of each header call in headers, the written bytes in
 * body, and the writer text in page. Each test reads these fields to see what the servlet
 * produced.
 */
package org.netbeans.modules.j2me.jam;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.openide.filesystems.LocalFileSystem;
import org.openide.filesystems.Repository;

/** The JAM servlet serves the repository's files (suites for over-the-air download) and lists its folders. */
public class JAMServletTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private LocalFileSystem fs;
    /**
     * Maps a response method name to its last argument; a later call of the same method overwrites
     * the earlier value.
     */
    private final Map<String, Object> headers = new HashMap<>();
    /**
     * Collects every byte written to the output stream across calls until it is reset.
     */
    private final ByteArrayOutputStream body = new ByteArrayOutputStream();
    /**
     * Every getWriter call wraps this same StringWriter, so the page text accumulates in one
     * place.
     */
    private final StringWriter page = new StringWriter();

    @Before
    public void mountSuites() throws Exception {
        File root = tmp.getRoot();
        File ota = new File(root, "ota");
        // mkdirs also creates ota, which the files below need.
        new File(ota, "extras").mkdirs();
        Files.write(new File(ota, "Games.jad").toPath(), "MIDlet-Name: Games\n".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(ota, "Games.jar").toPath(), new byte[] {'P', 'K', 3, 4});
        // status lies outside ota and is used by theStatusPathIsLeftToTheServer.
        Files.write(new File(root, "status").toPath(), "busy".getBytes(StandardCharsets.UTF_8));
        fs = new LocalFileSystem();
        fs.setRootDirectory(root);
        Repository.getDefault().addFileSystem(fs);
    }

    @After
    public void unmount() {
        Repository.getDefault().removeFileSystem(fs);
    }

    private HttpServletRequest request(String pathInfo) {
        // Only getPathInfo returns a value, the given path; every other request method returns
        // null.
        return (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {HttpServletRequest.class},
                (proxy, m, args) -> "getPathInfo".equals(m.getName()) ? pathInfo : null);
    }

    private HttpServletResponse response() {
        // Each byte written to the stream goes into body.
        ServletOutputStream out = new ServletOutputStream() {
            @Override
            public void write(int b) {
                body.write(b);
            }
        };
        return (HttpServletResponse) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {HttpServletResponse.class},
                (proxy, m, args) -> {
                    switch (m.getName()) {
                        case "getOutputStream":
                            return out;
                        case "getWriter":
                            return new PrintWriter(page);
                        case "setContentType":
                        case "setContentLength":
                        case "setDateHeader":
                        case "sendError":
                            // Keeps the last argument, so setContentLength stores the length and
                            // sendError(code) stores the code.
                            headers.put(m.getName(), args[args.length - 1]);
                            return null;
                        default:
                            return null;
                    }
                });
    }

    @Test
    public void aDescriptorAndAnArchiveGoOutWithTheirTypes() throws Exception {
        new JAMServlet().doGet(request("/ota/Games.jad"), response());
        // The expected length is 19 bytes: "MIDlet-Name:" is 12 characters, the space makes 13,
        // "Games" brings it to 18, and the newline to 19.
        assertEquals("text/vnd.sun.j2me.app-descriptor", headers.get("setContentType"));
        assertEquals(19, headers.get("setContentLength"));
        assertEquals("MIDlet-Name: Games\n", body.toString("UTF-8"));

        // body is reset so the archive bytes are not appended to the descriptor bytes, while
        // headers are simply overwritten.
        body.reset();
        new JAMServlet().doGet(request("/ota/Games.jar"), response());
        assertEquals("application/java-archive", headers.get("setContentType"));
        assertArrayEquals(new byte[] {'P', 'K', 3, 4}, body.toByteArray());
    }

    @Test
    public void aFolderIsListedFoldersFirst() throws Exception {
        new JAMServlet().doPost(request("/ota"), response());
        assertEquals("text/html", headers.get("setContentType"));
        String html = page.toString();
        // The indexes require extras to come before Games.jad and Games.jad before Games.jar; the
        // folder link is expected with a newline inside its href.
        int extras = html.indexOf("<A HREF=\"extras/\n\"><B>extras</B></A>");
        int jad = html.indexOf("<A HREF=\"Games.jad\">Games.jad</A>");
        int jar = html.indexOf("<A HREF=\"Games.jar\">Games.jar</A>");
        assertTrue(html, extras >= 0 && extras < jad && jad < jar);
        // The listing also has a link to the parent folder.
        assertTrue(html, html.contains("<A HREF=\"../\">"));
    }

    @Test
    public void theStatusPathIsLeftToTheServer() throws Exception {
        // A false return means the servlet leaves /status to the server, and nothing is written.
        assertFalse(new JAMServlet().handleRepositoryRequest(request("/status"), response()));
        assertEquals(0, body.size());
    }

    @Test
    public void aMissingSuiteIsNotFound() throws Exception {
        new JAMServlet().doGet(request("/ota/Missing.jad"), response());
        // A missing file is answered with sendError, whose code the proxy records.
        assertEquals(404, headers.get("sendError"));
    }
}
