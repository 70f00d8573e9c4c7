/*
 * Starts an HTTP endpoint on a free loopback port that parses a posted SOAP request and answers
 * with an RPC/encoded doEchoResponse. The response's result is the request's int_1 text. The
 * endpoint address goes into a system property before any test runs, and the tests expect the tag
 * to report that address. Each test drives a doEcho tag through its start, body and finally calls
 * with mocked PageContext, ServletRequest and BodyContent. It then verifies the attributes written
 * to page, request and session scope. Results travel as int_1 in and result out, for example "42"
 * in and Integer 42 out.
 */
package test.TestWSClientGenClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.contains;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.sun.net.httpserver.HttpServer;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import javax.servlet.ServletRequest;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.xml.parsers.DocumentBuilderFactory;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The doEcho tag against a SOAP echo endpoint on a loopback port. */
public class doEcho_handlerTest {

    /**
     * Shared by every test in the class: created once before them all and stopped after them all.
     */
    private static HttpServer server;
    private static String address;

    /** Answers a doEcho request with its int_1 as the result, as an RPC/encoded SOAP response. */
    @BeforeClass
    public static void startEchoEndpoint() throws Exception {
        // Port 0 picks a free port; a backlog of 0 leaves the queue length to the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/TestWS/TestWS", exchange -> {
            String int1;
            try (InputStream in = exchange.getRequestBody()) {
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                factory.setNamespaceAware(true);
                // Takes the first int_1 element anywhere in the request. A missing element, which
                // makes item(0) null, or a parse failure is rethrown as IOException, the checked
                // type the handler may throw.
                int1 = factory.newDocumentBuilder().parse(in).getElementsByTagName("int_1").item(0).getTextContent();
            } catch (Exception e) {
                throw new java.io.IOException(e);
            }
            // The result carries xsi:type xsd:int, matching the Integer value the tests expect in
            // page scope.
            byte[] reply = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                    + "<env:Envelope xmlns:env=\"http://schemas.xmlsoap.org/soap/envelope/\""
                    + " xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
                    + " xmlns:ns0=\"urn:TestWS/wsdl\" env:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">"
                    + "<env:Body><ns0:doEchoResponse><result xsi:type=\"xsd:int\">" + int1 + "</result>"
                    + "</ns0:doEchoResponse></env:Body></env:Envelope>").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            // The reply's length is known in advance, so it is sent with a fixed content length.
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        // Built from the port actually bound, which is only known after the server is created.
        address = "http://127.0.0.1:" + server.getAddress().getPort() + "/TestWS/TestWS";
        System.setProperty("TestWS.endpoint.address", address);
    }

    @AfterClass
    public static void stopEchoEndpoint() {
        server.stop(0);
        // Cleared so the endpoint address does not leak into other tests running in the same JVM.
        System.clearProperty("TestWS.endpoint.address");
    }

    private static doEcho_handler tag(PageContext page) {
        doEcho_handler tag = new doEcho_handler();
        tag.setPageContext(page);
        // "echoed" names the page attribute that receives the result.
        tag.setVar("echoed");
        return tag;
    }

    /**
     * Follows a JSP container's order: doStartTag must ask for the body, the body is set,
     * doAfterBody makes the call, and doFinally runs even when that throws.
     */
    private static int run(doEcho_handler tag) throws Exception {
        BodyContent body = mock(BodyContent.class);
        when(body.getString()).thenReturn("");
        assertEquals(BodyTagSupport.EVAL_BODY_TAG, tag.doStartTag());
        tag.setBodyContent(body);
        try {
            return tag.doAfterBody();
        } finally {
            tag.doFinally();
        }
    }

    @Test
    public void echoesTheAttributeIntoPageScope() throws Exception {
        PageContext page = mock(PageContext.class);
        ServletRequest request = mock(ServletRequest.class);
        when(page.getRequest()).thenReturn(request);
        doEcho_handler tag = tag(page);
        tag.setInt_1("42");

        assertEquals(BodyTagSupport.SKIP_BODY, run(tag));
        verify(page).setAttribute("echoed", Integer.valueOf(42), PageContext.PAGE_SCOPE);
        verify(request).setAttribute("ENDPOINT_ADDRESS_PROPERTY", address);
        // The SOAP exchange log goes to session scope, and it must include the response element's
        // name.
        verify(page).setAttribute(eq("_soapHttpLogString"), contains("doEchoResponse"), eq(PageContext.SESSION_SCOPE));
    }

    @Test
    public void takesTheRequestParameterForTheAutoBindValue() throws Exception {
        PageContext page = mock(PageContext.class);
        ServletRequest request = mock(ServletRequest.class);
        when(page.getRequest()).thenReturn(request);
        when(request.getParameterMap()).thenReturn(Collections.singletonMap("int_1", new String[] {"7"}));
        doEcho_handler tag = tag(page);
        // ":?" makes the tag take int_1 from the request parameters instead, so 7 from the
        // parameter map is echoed.
        tag.setInt_1(":?");

        run(tag);
        verify(page).setAttribute("echoed", Integer.valueOf(7), PageContext.PAGE_SCOPE);
    }

    @Test
    public void aRequestThatIsNoIntIsRefused() throws Exception {
        PageContext page = mock(PageContext.class);
        doEcho_handler tag = tag(page);
        // "many" is not an int, so the call must fail with a JspException about deserializing
        // doEcho's parameters; reaching the end without one fails the test.
        tag.setInt_1("many");
        try {
            run(tag);
        } catch (javax.servlet.jsp.JspException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("Error deserializing parameters [doEcho]"));
            return;
        }
        throw new AssertionError("a request of no int passed");
    }
}
