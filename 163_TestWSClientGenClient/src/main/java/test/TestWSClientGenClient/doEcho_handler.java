/*
 * JSP body tag that calls the doEcho web service and exposes the int result as a page attribute.
 * The attribute setters store int_1 as an XML fragment. doAfterBody then wraps that fragment and
 * the tag body in <RequestWrapper>, converts it into a request bean with TagCompilerTools, and
 * calls doEcho through the generated stub while logging the HTTP exchange in memory. The result
 * goes to page scope under the var name, and the HTTP log text goes to session scope. doCatch
 * unwraps JspException root causes, and doFinally prints and clears the log.
 */
package test.TestWSClientGenClient;

import com.sun.forte4j.webdesigner.taglib.common.TagCompilerTools;
import com.sun.xml.rpc.client.http.HttpClientTransportFactory;

import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.TryCatchFinally;
import javax.xml.rpc.JAXRPCException;

public class doEcho_handler extends BodyTagSupport implements TryCatchFinally {

    /**
     * When true, the XML block, the HTTP log and any caught throwable are printed to the console.
     */
    boolean printDebug = false;
    /**
     * Holds the HTTP traffic of the stub call: doAfterBody creates it, and doFinally resets it.
     */
    ByteArrayOutputStream httpLog = null;
    String httpLogString = null;

    private String _att_int_1 = null;
    private int _req_int_1 = 0;
    private String _var = null;
    private Map _reqMap = null;

    /**
     * Drops the cached request parameter map before the body is evaluated.
     */
    public int doStartTag() {
        _reqMap = null;
        return EVAL_BODY_TAG;
    }

    public int doAfterBody() throws JspException {

        // Deserialize the request struct from attributes and body, invoke the operation
        // and store the result in the page scope
        BodyContent body = getBodyContent();
        String errMesg = "Error in custom tag (doEcho) in doEcho_handler: ";
        // Example: int_1="5" with an empty body gives
        // <RequestWrapper><int_1>5</int_1></RequestWrapper>.
        String messageBlock = "<RequestWrapper>" + attsAsElems() + body.getString() + "</RequestWrapper>";
        if (printDebug) {
            System.out.println("====== Begin messageBlock for deserialization =======");
            System.out.println(messageBlock);
            System.out.println("====== End messageBlock for deserialization =========");
        }
        try {
            URL mappingURL = null;
            Object myTestWSRPC_doEcho_RequestStructObj = (TestWSRPC_doEcho_RequestStruct) TagCompilerTools.toObject(
                    Class.forName("test.TestWSClientGenClient.TestWSRPC_doEcho_RequestStruct"), messageBlock, mappingURL);

            // If the conversion yields null, _req_int_1 keeps its previous value, which starts at
            // 0.
            if (myTestWSRPC_doEcho_RequestStructObj != null) {
                _req_int_1 = ((TestWSRPC_doEcho_RequestStruct) myTestWSRPC_doEcho_RequestStructObj).getInt_1();
            }
        } catch (Exception e) {
            String errDetails = "Error deserializing parameters [doEcho]: " + e.getMessage();
            throw new JspException(errMesg + errDetails, e);
        }
        try {
            TestWSRPC_Stub stub = null;
            TestWSRPC _port = new test.TestWSClientGenClient.TestWS_Impl().getTestWSRPCPort();
            // If the port is not a TestWSRPC_Stub, the ClassCastException is reported as an error
            // calling the service operation.
            stub = (TestWSRPC_Stub) _port;
            httpLog = new ByteArrayOutputStream();
            // Sends the HTTP exchange through a factory that copies it into httpLog.
            stub._setTransportFactory(new HttpClientTransportFactory(httpLog));

            String endPointAddress = (String) stub._getProperty("javax.xml.rpc.service.endpoint.address");
            // The endpoint address is published before the call, so it is set even when doEcho
            // fails.
            pageContext.getRequest().setAttribute("ENDPOINT_ADDRESS_PROPERTY", endPointAddress);
            Integer result = new Integer(stub.doEcho(_req_int_1));

            if (result != null) {
                pageContext.setAttribute(_var, result, PageContext.PAGE_SCOPE);
            }
            if (httpLog != null) {
                httpLogString = httpLog.toString("UTF-8");
                pageContext.setAttribute("_soapHttpLogString", httpLogString, PageContext.SESSION_SCOPE);
            }
        } catch (JAXRPCException e) {
            String errDetails = "Exception instantiating " + "service stub [doEcho]: " + e.getMessage();
            throw new JspException(errMesg + errDetails, e);
        } catch (Exception e) {
            String errDetails = "Exception calling " + "service operation [doEcho]: " + e.getMessage();
            throw new JspException(errMesg + errDetails, e);
        }
        // The body is evaluated only once.
        return SKIP_BODY;
    }

    public void setInt_1(String int_1) throws Exception {

        // deserialize attribute
        if (int_1.equals(":?")) {
            // The value ":?" means int_1 is taken from the request parameters; any other value is
            // wrapped literally, so 5 becomes <int_1>5</int_1>.
            _att_int_1 = TagCompilerTools.getAutoBindString(getRequestMap(), "int_1");
        } else {
            _att_int_1 = "<int_1>" + int_1 + "</int_1>";
        }

    }

    public void setVar(String var) {
        this._var = var;
    }

    private String attsAsElems() {
        String elems = "";
        String int_1Elem = _att_int_1;
        elems = int_1Elem;
        return elems;

    }

    private Map getRequestMap() throws Exception {
        // The map is fetched once and cached in _reqMap until doStartTag clears it.
        if (_reqMap == null) {
            _reqMap = TagCompilerTools.getRequestParameterMap(pageContext);
        }
        return _reqMap;
    }

    public void doCatch(Throwable t) throws Throwable {

        if (printDebug) {
            t.printStackTrace();
        }

        // The match is on the exact class name, so subclasses of JspException are rethrown
        // unchanged; a JspException with a root cause has the cause rethrown instead.
        if (t.getClass().getName().equals("javax.servlet.jsp.JspException")) {
            Throwable tt = ((JspException) t).getRootCause();
            if (tt != null) {
                throw tt;
            } else {
                throw t;
            }
        } else {
            throw t;
        }
    }

    public void doFinally() {

        if (printDebug) {
            System.out.println("====== Begin http log string for SOAP request and response =======");
            System.out.println(httpLogString);
            System.out.println("====== End http log string for SOAP request and response =======");
        }

        // Empties the buffer so the next call starts with a fresh log; httpLogString still holds
        // the last text.
        if (httpLog != null) {
            httpLog.reset();
        }

    }

}
