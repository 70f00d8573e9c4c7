/*
 * Runs the deploy and execute actions of a web service client end to end against a loopback SOAP
 * endpoint from stockEndpoint. The JAX-RPC test first points the client's WSDL copy at that
 * endpoint and generates the client. It deploys the client to a LocalAppServer in a temporary
 * folder and compiles the deployed pages with Jasper. It then executes the client and fetches its
 * pages over HTTP. The kSOAP test registers an emulator, runs Execute with System.out captured,
 * then loads the compiled proxy and calls the endpoint itself. Actions work on the node made
 * active in a TopComponent, and perform waits on the status line. Each test undoes its global
 * settings in finally.
 */
package com.sun.forte4j.webdesigner.client.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.forte4j.j2ee.wsdl.StockQuoteWsdl;
import com.sun.forte4j.webdesigner.client.StockClientFiles;
import com.sun.forte4j.webdesigner.client.WebServiceClientDataNode;

import devtools.appserver.LocalAppServer;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.apache.jasper.JspC;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.netbeans.modules.j2ee.server.ServerRegistry;
import org.netbeans.modules.j2me.emulator.SDKRegistry;
import org.netbeans.modules.j2me.emulator.SDKRegistryTest;
import org.netbeans.modules.j2me.emulator.uei.UEIEmulator;
import org.netbeans.modules.web.tomcat.TomcatModuleInstall;
import org.openide.awt.StatusDisplayer;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileSystem;
import org.openide.filesystems.FileUtil;
import org.openide.filesystems.Repository;
import org.openide.loaders.DataObject;
import org.openide.nodes.Node;
import org.openide.util.actions.CallableSystemAction;
import org.openide.util.actions.SystemAction;
import org.openide.windows.TopComponent;

public class ClientDeployActionTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Deploy and Execute on a generated JAX-RPC client node hand the client (an application of its
     * pages, tags, stubs, web.xml and libraries) to the default application server, whose pages
     * compile with Jasper; Execute shows its welcome page, and an operation's page there answers
     * through the endpoint; on a kSOAP client Deploy is disabled.
     */
    @Test
    public void deploysAndRunsTheClientInTheApplicationServer() throws Exception {
        // The endpoint listens on a free loopback port chosen when it is created.
        HttpServer endpoint = stockEndpoint();
        File deployDir = tmp.newFolder("deployed");
        // The server registered here receives the deployment; it is reset to null in finally.
        ServerRegistry.getServerRegistry().setDefaultAppInstance(new LocalAppServer(deployDir));
        FileObject wsc = StockClientFiles.write(tmp.newFolder("src"));
        // The WSDL copy is rewritten from localhost:8000 to the endpoint's real port before
        // generation, so the generated client calls this test's endpoint.
        File wsdx = new File(FileUtil.toFile(wsc.getParent()), "StockClient.wsdx");
        Files.writeString(wsdx.toPath(), Files.readString(wsdx.toPath()).replace("localhost:8000",
                "127.0.0.1:" + endpoint.getAddress().getPort()));
        TopComponent explorer = new TopComponent();
        try {
            WebServiceClientDataNode node = (WebServiceClientDataNode) DataObject.find(wsc).getNodeDelegate();
            explorer.setActivatedNodes(new Node[] {node});
            explorer.open();
            explorer.requestActive();
            // Generation must finish before Deploy, which packages the generated pages and stubs.
            assertEquals("The client StockClient is generated.", perform(AssembleSoapClientAction.class, "The client.*"));

            assertEquals("StockClient is deployed to Local Application Server.", perform(ClientDeployAction.class, "StockClient is.*"));
            // The deployment leaves both StockClient.ear and an unpacked StockClient folder, which
            // Jasper treats as the web application root.
            File app = new File(deployDir, "StockClient");
            assertTrue(new File(deployDir, "StockClient.ear").exists());
            File servlets = tmp.newFolder("servlets");
            // JspC translates each JSP of the unpacked application into a servlet source in the
            // servlets folder.
            new JspC(new String[] {"-d", servlets.getPath(), "-uriroot", app.getPath(), "-webapp", app.getPath()}, System.out)
                    .parseFiles(System.out);
            List<File> pages = Arrays.asList(servlets.listFiles((d, n) -> n.endsWith(".java")));
            // Six pages are expected; the file list is the failure message.
            assertEquals(pages.toString(), 6, pages.size());
            // The servlets compile with the application's WEB-INF/classes on the class path, where
            // the tag handlers and stubs are.
            assertTrue(StockQuoteWsdl.compiles(pages, tmp.newFolder("classes"),
                    new File(app, "WEB-INF/classes").getPath()));

            String shown = perform(WebServiceClientExecuteAction.class, "URL.*");
            // Execute reports the welcome page's URL on the loopback address, with any port.
            assertTrue(shown, shown.matches("URL: http://127\\.0\\.0\\.1:\\d+/StockClient/StockClient_SOAP\\.html"));
            URL welcome = new URL(shown.substring("URL: ".length()));
            try (InputStream in = welcome.openStream()) {
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("action=\"getCompany_TAGLIB.jsp\""));
            }
            // The operation page is called with symbol ACME and year 1999; the endpoint echoes
            // them, so the page must show "ACME since 1999".
            try (InputStream in = new URL(welcome, "getCompany_TAGLIB.jsp?symbol=ACME&year=1999").openStream()) {
                String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                assertTrue(page, page.contains("<pre>ACME since 1999</pre>"));
            }

            // Switching the client from JAX-RPC to kSOAP must disable Deploy.
            node.getWebServiceClient().getRuntimeType().setJaxrpc(false);
            node.getWebServiceClient().getRuntimeType().setKsoap(true);
            assertFalse(SystemAction.get(ClientDeployAction.class).isEnabled());
        } finally {
            explorer.close();
            StockQuoteWsdl.unmount(wsc);
            ServerRegistry.getServerRegistry().setDefaultAppInstance(null);
            // The Tomcat held by TomcatModuleInstall is stopped, and the endpoint is stopped
            // without delay.
            TomcatModuleInstall.getTomcat().stop();
            endpoint.stop(0);
        }
    }

    /**
     * Execute on a kSOAP client writes its MIDlet and the kSOAP proxy it calls, compiles them and
     * runs the MIDlet with the emulator executor in the installed emulator; the proxy calls the
     * endpoint.
     */
    @Test
    public void executesAKsoapClientsMidletInTheEmulator() throws Exception {
        // The emulator is added to the registry for Execute to find, and removed in finally.
        UEIEmulator emulator = SDKRegistryTest.standIn();
        SDKRegistry.getDefault().addEmulator(emulator);
        FileObject wsc = StockClientFiles.write(tmp.newFolder("src"));
        HttpServer endpoint = stockEndpoint();
        File stock = FileUtil.toFile(wsc.getParent());
        // A snapshot of the mounted filesystems, so that any Execute adds can be removed
        // afterwards.
        List<FileSystem> mounted = Arrays.asList(Repository.getDefault().toArray());
        TopComponent explorer = new TopComponent();
        PrintStream out = System.out;
        ByteArrayOutputStream seen = new ByteArrayOutputStream();
        try {
            WebServiceClientDataNode node = (WebServiceClientDataNode) DataObject.find(wsc).getNodeDelegate();
            node.getWebServiceClient().getRuntimeType().setJaxrpc(false);
            node.getWebServiceClient().getRuntimeType().setKsoap(true);
            explorer.setActivatedNodes(new Node[] {node});
            explorer.open();
            explorer.requestActive();
            // System.out is replaced with an autoflushing stream so the emulator's command line
            // lands in seen while the wait polls it.
            System.setOut(new PrintStream(seen, true));
            SystemAction.get(WebServiceClientExecuteAction.class).performAction();
            // Waits up to 300 times 100 ms, about half a minute, for a line ending in
            // StockClientMIDlet.
            for (int i = 0; i < 300 && !seen.toString().contains("StockClientMIDlet\n"); i++) {
                Thread.sleep(100);
            }
        } finally {
            // The original System.out is restored first, before any other cleanup step can fail.
            System.setOut(out);
            explorer.close();
            StockQuoteWsdl.unmount(wsc);
            SDKRegistry.getDefault().removeEmulator(emulator);
            for (FileSystem fs : Repository.getDefault().toArray()) {
                if (!mounted.contains(fs)) {
                    Repository.getDefault().removeFileSystem(fs); // the libraries Execute mounted
                }
            }
        }
        // (?s) lets the dots cross line breaks, so the command line may sit anywhere in the
        // captured output.
        assertTrue(seen.toString(), seen.toString().matches("(?s).*emulator -classpath .* stock\\.StockClientMIDlet\n.*"));
        assertTrue(new File(stock, "StockClientMIDlet.class").exists());
        // The loader is rooted at the parent of the stock folder because the classes are in
        // package stock.
        try (URLClassLoader compiled = new URLClassLoader(new URL[] {stock.getParentFile().toURI().toURL()})) {
            Object proxy = compiled.loadClass("stock.StockClientKProxy").getConstructor().newInstance();
            // The proxy is aimed at this endpoint's /stock/quote path.
            proxy.getClass().getMethod("setEndPoint", String.class).invoke(proxy,
                    "http://127.0.0.1:" + endpoint.getAddress().getPort() + "/stock/quote");
            assertEquals("ACME since 1999", proxy.getClass().getMethod("getCompany", String.class, int.class).invoke(proxy, "ACME", 1999));
        } finally {
            endpoint.stop(0);
        }
    }

    /**
     * A loopback SOAP endpoint of the test WSDL at /stock/quote: getCompany answers "SYMBOL since
     * YEAR", as an RPC/encoded response.
     */
    private static HttpServer stockEndpoint() throws java.io.IOException {
        // Binds to the loopback address with port 0, so the system picks the port; backlog 0 takes
        // the default.
        HttpServer endpoint = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        endpoint.createContext("/stock/quote", exchange -> {
            // The result is built from the request by capturing the text of the symbol and year
            // elements: a request with symbol ACME and year 1999 gives "ACME since 1999". If the
            // pattern fails to match, replaceAll leaves the whole request as the result.
            String call = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] reply = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><env:Envelope"
                    + " xmlns:env=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\""
                    + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:ns0=\"urn:StockQuote\""
                    + " env:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><env:Body><ns0:getCompanyResponse>"
                    + "<result xsi:type=\"xsd:string\">" + call.replaceAll("(?s).*<symbol[^>]*>(.*)</symbol>.*<year[^>]*>(.*)</year>.*", "$1 since $2")
                    + "</result></ns0:getCompanyResponse></env:Body></env:Envelope>").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            // The content length is the exact byte count of the UTF-8 reply.
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        endpoint.start();
        return endpoint;
    }

    /** Performs the action on the selected node; the status it ends with (the first that matches until). */
    private static String perform(Class<? extends CallableSystemAction> c, String until) throws InterruptedException {
        // Checks that the action is enabled on the current selection and clears the status so only
        // this run's messages count. It then polls up to 600 times at 100 ms until the whole
        // status matches until (String.matches, not a search). It returns the status as it stands
        // even on timeout, so the caller's assertEquals shows the last message.
        CallableSystemAction action = SystemAction.get(c);
        assertTrue(action.isEnabled());
        StatusDisplayer.getDefault().setStatusText("");
        action.performAction();
        for (int i = 0; i < 600 && !StatusDisplayer.getDefault().getStatusText().matches(until); i++) {
            Thread.sleep(100);
        }
        return StatusDisplayer.getDefault().getStatusText();
    }
}
