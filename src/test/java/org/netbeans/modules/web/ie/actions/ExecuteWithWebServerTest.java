/*
 * Tests the Execute in Web Server action on a temporary web module. Before each test the module
 * gets web.xml, a static page and a JSP, and its root is mounted. The tests run the action on
 * nodes, read the URL it shows from the status line and fetch that URL. After each test the module
 * is unmounted and the shared Tomcat is stopped, so no server keeps running between tests.
 */
package org.netbeans.modules.web.ie.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.netbeans.modules.web.ie.JspDataObjectIE;
import org.netbeans.modules.web.tomcat.TomcatModuleInstall;
import org.openide.actions.ExecuteAction;
import org.openide.awt.StatusDisplayer;
import org.openide.cookies.ExecCookie;
import org.openide.filesystems.LocalFileSystem;
import org.openide.filesystems.Repository;
import org.openide.loaders.DataObject;
import org.openide.nodes.Node;
import org.openide.util.actions.SystemAction;

public class ExecuteWithWebServerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private LocalFileSystem fs;

    @Before
    public void mountWebModule() throws Exception {
        // web.xml under WEB-INF makes the root a web application. The JSP expression 6 * 7 should
        // render as 42, which gives the page "42 orders".
        write("WEB-INF/web.xml", "<web-app/>");
        write("welcome.html", "<html><body>Welcome</body></html>");
        write("orders/list.jsp", "<html><body><%= 6 * 7 %> orders</body></html>");
        fs = new LocalFileSystem();
        fs.setRootDirectory(tmp.getRoot());
        Repository.getDefault().addFileSystem(fs);
    }

    @After
    public void unmount() {
        Repository.getDefault().removeFileSystem(fs);
        // Stops the server the action started, through the module's shared Tomcat accessor.
        TomcatModuleInstall.getTomcat().stop();
    }

    /**
     * Creates any missing parent folders, such as orders/ for orders/list.jsp, and then writes the
     * text as UTF-8.
     */
    private void write(String path, String text) throws Exception {
        File f = new File(tmp.getRoot(), path);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Wraps the data object's node delegate in the one-element array that the action methods take.
     */
    private Node[] node(String path) throws Exception {
        return new Node[] {DataObject.find(fs.findResource(path)).getNodeDelegate()};
    }

    /**
     * The status text must start with "URL: ", and the assertion message is the text itself, so a
     * failure shows what was displayed. Everything after those five characters is parsed as the
     * URL.
     */
    private static URL shownUrl() throws Exception {
        String status = StatusDisplayer.getDefault().getStatusText();
        assertTrue(status, status.startsWith("URL: "));
        return new URL(status.substring("URL: ".length()));
    }

    private static String fetch(URL url) throws Exception {
        try (InputStream in = url.openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Execute in Web Server serves the web module on this machine and shows the file's URL, which answers with
     * the file; a JSP page (the IE's own JSP object) runs through its node's Execute in the same server, which
     * answers with the rendered page.
     */
    @Test
    public void runsAFileOfAWebModuleInTheServerAndShowsItsUrl() throws Exception {
        ExecuteWithWebServer action = SystemAction.get(ExecuteWithWebServer.class);
        Node[] page = node("welcome.html");
        assertTrue(action.enable(page));
        action.performAction(page);
        URL url = shownUrl();
        // The host must be the loopback address as a string, so the server is reached only on this
        // machine.
        assertEquals(InetAddress.getLoopbackAddress().getHostAddress(), url.getHost());
        assertEquals("/welcome.html", url.getPath());
        assertEquals("<html><body>Welcome</body></html>", fetch(url));

        DataObject jsp = DataObject.find(fs.findResource("orders/list.jsp"));
        assertTrue(jsp instanceof JspDataObjectIE);
        assertTrue(Arrays.asList(jsp.getNodeDelegate().getActions()).contains(SystemAction.get(ExecuteAction.class)));
        // The JSP runs through its ExecCookie and not through this action, which is disabled for
        // JSP objects, as the next test shows.
        jsp.getCookie(ExecCookie.class).start();
        url = shownUrl();
        assertEquals("/orders/list.jsp", url.getPath());
        assertEquals("<html><body>42 orders</body></html>", fetch(url));

        // After the restart action runs on the same page, the URL it shows must serve the same
        // content again.
        SystemAction.get(ExecuteWithWebServerRestart.class).performAction(page);
        assertEquals("<html><body>Welcome</body></html>", fetch(shownUrl()));
    }

    /** Only the files of a web application outside WEB-INF run, and not the IE's JSP objects, which have their own Execute. */
    @Test
    public void runsOnlyFilesOutsideWebInf() throws Exception {
        ExecuteWithWebServer action = SystemAction.get(ExecuteWithWebServer.class);
        // web.xml lies inside WEB-INF, and list.jsp is a JspDataObjectIE, so the action is
        // disabled for both.
        assertFalse(action.enable(node("WEB-INF/web.xml")));
        assertFalse(action.enable(node("orders/list.jsp")));
        File other = tmp.newFolder("other");
        Files.write(new File(other, "note.html").toPath(), "<p/>".getBytes(StandardCharsets.UTF_8));
        // plain is never added to the repository and has no WEB-INF, so note.html does not belong
        // to a web application.
        LocalFileSystem plain = new LocalFileSystem();
        plain.setRootDirectory(other);
        assertFalse(action.enable(new Node[] {DataObject.find(plain.findResource("note.html")).getNodeDelegate()}));
    }
}
