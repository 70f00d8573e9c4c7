package com.sun.forte4j.webdesigner.taglib.jaxrpc;

import com.sun.forte4j.webdesigner.jaxrpc.JAXRPCUtil;
import com.sun.xml.rpc.processor.generator.Names;
import com.sun.xml.rpc.processor.model.AbstractType;
import com.sun.xml.rpc.processor.model.Block;
import com.sun.xml.rpc.processor.model.Model;
import com.sun.xml.rpc.processor.model.Operation;
import com.sun.xml.rpc.processor.model.Parameter;
import com.sun.xml.rpc.processor.model.Port;
import com.sun.xml.rpc.processor.model.Service;
import com.sun.xml.rpc.processor.model.java.JavaMethod;
import com.sun.xml.rpc.processor.model.java.JavaParameter;
import com.sun.xml.rpc.processor.model.java.JavaStructureMember;
import com.sun.xml.rpc.processor.model.java.JavaStructureType;
import com.sun.xml.rpc.processor.model.java.JavaType;
import com.sun.xml.rpc.processor.util.IndentingWriter;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.openide.filesystems.FileObject;

/**
 * The tags of a client's operations, which its test pages use: an operation's tag takes its
 * request as an XML message block, one element per parameter, calls the operation through the
 * client's stub and keeps the result in a page attribute. For the first port of each service (the
 * port the pages call) it writes a handler class per operation (&lt;method&gt;_handler, beside the
 * stubs) and the tag library (WEB-INF/&lt;Port&gt;.tld in the pages' folder).
 */
public class TaglibGenerator {

    private static final String PARAM_MODE = "ide.webdesigner.taglib.parammode"; // NOI18N
    private static final String SCRIPT_VAR = "ide.webdesigner.taglib.scriptvar"; // NOI18N

    private TaglibGenerator() {
    }

    /** The type of the operation's request body (for an RPC operation the structure of its parameters). */
    public static AbstractType getRequestBodyType(Operation operation) {
        return ((Block) operation.getRequest().getBodyBlocks().next()).getType();
    }

    /** The element of the message block for a parameter or member name: the name itself. */
    public static String getXMLTag(String name) {
        return name;
    }

    /**
     * Writes the handlers into packageDir (the stubs' package folder) and the tag libraries into
     * docFolder/WEB-INF; the handlers' files, to be compiled with the stubs.
     */
    public static List generate(Model model, FileObject packageDir, FileObject docFolder) throws IOException {
        List handlers = new ArrayList();
        for (Iterator services = model.getServices(); services.hasNext(); ) {
            Service service = (Service) services.next();
            Iterator ports = service.getPorts();
            if (!ports.hasNext()) {
                continue;
            }
            Port port = (Port) ports.next();
            String pkg = packageDir.getPackageName('.');
            FileObject webInf = docFolder.getFileObject("WEB-INF"); // NOI18N
            if (webInf == null) {
                webInf = docFolder.createFolder("WEB-INF"); // NOI18N
            }
            StringWriter tldText = new StringWriter();
            IndentingWriter tld = new IndentingWriter(tldText);
            tld.pln("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"); // NOI18N
            tld.pln("<!DOCTYPE taglib PUBLIC \"-//Sun Microsystems, Inc.//DTD JSP Tag Library 1.2//EN\" \"http://java.sun.com/dtd/web-jsptaglibrary_1_2.dtd\">"); // NOI18N
            tld.plnI("<taglib>"); // NOI18N
            tld.pln("<tlib-version>1.0</tlib-version>"); // NOI18N
            tld.pln("<jsp-version>1.2</jsp-version>"); // NOI18N
            tld.pln("<short-name>ws</short-name>"); // NOI18N
            tld.pln("<description>The operations of " + service.getName().getLocalPart() + " at " + port.getAddress() + "</description>"); // NOI18N
            for (Iterator ops = port.getOperations(); ops.hasNext(); ) {
                Operation op = (Operation) ops.next();
                String handler = op.getJavaMethod().getName() + "_handler"; // NOI18N
                StringWriter text = new StringWriter();
                IndentingWriter out = new IndentingWriter(text);
                writeHandler(out, pkg, handler, service, port, op);
                out.close();
                handlers.add(JAXRPCUtil.writeFile(packageDir, handler, "java", text.toString())); // NOI18N
                writeTag(tld, pkg + "." + handler, op); // NOI18N
            }
            tld.pOln("</taglib>"); // NOI18N
            tld.close();
            JAXRPCUtil.writeFile(webInf, port.getName().getLocalPart(), "tld", tldText.toString()); // NOI18N
        }
        return handlers;
    }

    /** The mode of the parameter in the page: "String Attribute" (default), "Object Attribute" or in the tag's body. */
    private static String paramMode(Parameter p) {
        String mode = (String) p.getProperty(PARAM_MODE);
        return mode == null ? "String Attribute" : mode; // NOI18N
    }

    private static boolean isAttribute(Parameter p) {
        return paramMode(p).endsWith("Attribute"); // NOI18N
    }

    /** The names of the parameters the tag takes as attributes. */
    private static List attributeNames(Operation op) {
        List names = new ArrayList();
        for (Iterator params = op.getRequest().getParameters(); params.hasNext(); ) {
            Parameter p = (Parameter) params.next();
            if (isAttribute(p)) {
                names.add(p.getJavaParameter().getName());
            }
        }
        return names;
    }

    /** The attribute that names the page attribute of the result; null for an operation without one. */
    private static String resultVar(Operation op) {
        JavaType rt = op.getJavaMethod().getReturnType();
        if (rt == null || "void".equals(rt.getRealName())) { // NOI18N
            return null;
        }
        String var = (String) op.getProperty(SCRIPT_VAR);
        return var == null ? "var" : var; // NOI18N
    }

    private static void writeTag(IndentingWriter tld, String handlerClass, Operation op) throws IOException {
        tld.plnI("<tag>"); // NOI18N
        tld.pln("<name>" + op.getJavaMethod().getName() + "</name>"); // NOI18N
        tld.pln("<tag-class>" + handlerClass + "</tag-class>"); // NOI18N
        tld.pln("<body-content>JSP</body-content>"); // NOI18N
        List attributes = attributeNames(op);
        if (resultVar(op) != null) {
            attributes.add(resultVar(op));
        }
        for (Iterator i = attributes.iterator(); i.hasNext(); ) {
            tld.pln("<attribute><name>" + i.next() + "</name><required>false</required><rtexprvalue>true</rtexprvalue></attribute>"); // NOI18N
        }
        tld.pOln("</tag>"); // NOI18N
    }

    private static String capitalize(String s) {
        return Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    /** The request structure's member of the parameter. */
    private static JavaStructureMember member(JavaType request, String name) {
        if (request instanceof JavaStructureType) {
            for (Iterator i = ((JavaStructureType) request).getMembers(); i.hasNext(); ) {
                JavaStructureMember m = (JavaStructureMember) i.next();
                if (m.getName().equals(name)) {
                    return m;
                }
            }
        }
        return null;
    }

    /**
     * The handler: its attributes and body make the message block of the request structure, from
     * which the operation's arguments are read; it calls the operation through a new stub (its SOAP
     * exchange kept in the session's _soapHttpLogString) and puts the result into the page
     * attribute its result attribute names.
     */
    private static void writeHandler(IndentingWriter out, String pkg, String name, Service service, Port port, Operation op)
            throws IOException {
        JavaMethod method = op.getJavaMethod();
        String opName = method.getName();
        JavaType request = getRequestBodyType(op).getJavaType();
        String var = resultVar(op);
        String portIntf = port.getJavaInterface().getName();
        out.pln("// This class was generated as the tag of the operation " + opName + "; do not edit."); // NOI18N
        out.pln("package " + pkg + ";"); // NOI18N
        out.pln();
        out.pln("import com.sun.forte4j.webdesigner.taglib.common.TagCompilerTools;"); // NOI18N
        out.pln("import com.sun.xml.rpc.client.http.HttpClientTransportFactory;"); // NOI18N
        out.pln();
        out.pln("import java.io.ByteArrayOutputStream;"); // NOI18N
        out.pln("import java.util.Map;"); // NOI18N
        out.pln();
        out.pln("import javax.servlet.jsp.JspException;"); // NOI18N
        out.pln("import javax.servlet.jsp.PageContext;"); // NOI18N
        out.pln("import javax.servlet.jsp.tagext.BodyContent;"); // NOI18N
        out.pln("import javax.servlet.jsp.tagext.BodyTagSupport;"); // NOI18N
        out.pln("import javax.servlet.jsp.tagext.TryCatchFinally;"); // NOI18N
        out.pln("import javax.xml.rpc.JAXRPCException;"); // NOI18N
        out.pln();
        out.plnI("public class " + name + " extends BodyTagSupport implements TryCatchFinally {"); // NOI18N
        out.pln();
        out.pln("ByteArrayOutputStream httpLog = null;"); // NOI18N
        out.pln("String httpLogString = null;"); // NOI18N
        out.pln("private String _var = null;"); // NOI18N
        out.pln("private Map _reqMap = null;"); // NOI18N
        List atts = attributeNames(op);
        for (Iterator i = atts.iterator(); i.hasNext(); ) {
            out.pln("private String _att_" + i.next() + " = \"\";"); // NOI18N
        }
        out.pln();
        out.plnI("public int doStartTag() {"); // NOI18N
        out.pln("_reqMap = null;"); // NOI18N
        out.pln("return EVAL_BODY_BUFFERED;"); // NOI18N
        out.pOln("}"); // NOI18N
        out.pln();
        out.plnI("public int doEndTag() throws JspException {"); // NOI18N
        out.pln("BodyContent body = getBodyContent();"); // NOI18N
        out.pln("String errMesg = \"Error in custom tag (" + opName + ") in " + name + ": \";"); // NOI18N
        out.p("String messageBlock = \"<RequestWrapper>\""); // NOI18N
        for (Iterator i = atts.iterator(); i.hasNext(); ) {
            out.p(" + _att_" + i.next()); // NOI18N
        }
        out.pln(" + (body == null ? \"\" : body.getString()) + \"</RequestWrapper>\";"); // NOI18N
        out.plnI("if (TagCompilerTools.printDebug) {"); // NOI18N
        out.pln("System.out.println(\"====== Begin messageBlock for deserialization =======\");"); // NOI18N
        out.pln("System.out.println(messageBlock);"); // NOI18N
        out.pln("System.out.println(\"====== End messageBlock for deserialization =========\");"); // NOI18N
        out.pOln("}"); // NOI18N
        String requestClass = request.getRealName();
        out.pln(requestClass + " req;"); // NOI18N
        out.plnI("try {"); // NOI18N
        out.pln("req = (" + requestClass + ") TagCompilerTools.toObject(" + requestClass + ".class, messageBlock, null);"); // NOI18N
        out.pOlnI("} catch (Exception e) {"); // NOI18N
        out.pln("throw new JspException(errMesg + \"Error deserializing parameters [" + opName + "]: \" + e.getMessage(), e);"); // NOI18N
        out.pOln("}"); // NOI18N
        out.plnI("try {"); // NOI18N
        out.pln(portIntf + " _port = new " + service.getJavaInterface().getName() + "_Impl().get" + Names.getPortName(port) + "();"); // NOI18N
        out.pln(portIntf + "_Stub stub = (" + portIntf + "_Stub) _port;"); // NOI18N
        out.pln("httpLog = new ByteArrayOutputStream();"); // NOI18N
        out.pln("stub._setTransportFactory(new HttpClientTransportFactory(httpLog));"); // NOI18N
        out.pln("pageContext.getRequest().setAttribute(\"ENDPOINT_ADDRESS_PROPERTY\", stub._getProperty(\"javax.xml.rpc.service.endpoint.address\"));"); // NOI18N
        StringBuffer args = new StringBuffer();
        for (Iterator params = method.getParameters(); params.hasNext(); ) {
            JavaParameter jp = (JavaParameter) params.next();
            JavaStructureMember m = member(request, jp.getName());
            if (args.length() > 0) {
                args.append(", "); // NOI18N
            }
            args.append(m == null ? "null" : "req." + m.getReadMethod() + "()"); // NOI18N
        }
        String call = "stub." + opName + "(" + args + ")"; // NOI18N
        if (var != null) {
            out.pln("Object result = " + call + ";"); // NOI18N
            out.plnI("if (result != null && _var != null) {"); // NOI18N
            out.pln("pageContext.setAttribute(_var, result, PageContext.PAGE_SCOPE);"); // NOI18N
            out.pOln("}"); // NOI18N
        } else {
            out.pln(call + ";"); // NOI18N
        }
        out.pln("httpLogString = httpLog.toString(\"UTF-8\");"); // NOI18N
        out.pln("pageContext.setAttribute(\"_soapHttpLogString\", httpLogString, PageContext.SESSION_SCOPE);"); // NOI18N
        out.pOlnI("} catch (JAXRPCException e) {"); // NOI18N
        out.pln("throw new JspException(errMesg + \"Exception instantiating service stub [" + opName + "]: \" + e.getMessage(), e);"); // NOI18N
        out.pOlnI("} catch (Exception e) {"); // NOI18N
        out.pln("throw new JspException(errMesg + \"Exception calling service operation [" + opName + "]: \" + e.getMessage(), e);"); // NOI18N
        out.pOln("}"); // NOI18N
        out.pln("return EVAL_PAGE;"); // NOI18N
        out.pOln("}"); // NOI18N
        for (Iterator i = atts.iterator(); i.hasNext(); ) {
            String pName = (String) i.next();
            out.pln();
            out.pln("/** \":?\" takes the value from the request parameter " + pName + "; any other value is the element's text. */"); // NOI18N
            out.plnI("public void set" + capitalize(pName) + "(String " + pName + ") throws Exception {"); // NOI18N
            out.plnI("if (" + pName + ".equals(\":?\")) {"); // NOI18N
            out.pln("_att_" + pName + " = TagCompilerTools.getAutoBindString(getRequestMap(), \"" + pName + "\");"); // NOI18N
            out.pOlnI("} else {"); // NOI18N
            out.pln("_att_" + pName + " = \"<" + getXMLTag(pName) + ">\" + " + pName + " + \"</" + getXMLTag(pName) + ">\";"); // NOI18N
            out.pOln("}"); // NOI18N
            out.pOln("}"); // NOI18N
        }
        if (var != null) {
            out.pln();
            out.plnI("public void set" + capitalize(var) + "(String var) {"); // NOI18N
            out.pln("this._var = var;"); // NOI18N
            out.pOln("}"); // NOI18N
        }
        out.pln();
        out.plnI("private Map getRequestMap() {"); // NOI18N
        out.plnI("if (_reqMap == null) {"); // NOI18N
        out.pln("_reqMap = TagCompilerTools.getRequestParameterMap(pageContext);"); // NOI18N
        out.pOln("}"); // NOI18N
        out.pln("return _reqMap;"); // NOI18N
        out.pOln("}"); // NOI18N
        out.pln();
        out.plnI("public void doCatch(Throwable t) throws Throwable {"); // NOI18N
        out.plnI("if (TagCompilerTools.printDebug) {"); // NOI18N
        out.pln("t.printStackTrace();"); // NOI18N
        out.pOln("}"); // NOI18N
        out.plnI("if (t instanceof JspException && ((JspException) t).getRootCause() != null) {"); // NOI18N
        out.pln("throw ((JspException) t).getRootCause();"); // NOI18N
        out.pOln("}"); // NOI18N
        out.pln("throw t;"); // NOI18N
        out.pOln("}"); // NOI18N
        out.pln();
        out.plnI("public void doFinally() {"); // NOI18N
        out.plnI("if (TagCompilerTools.printDebug) {"); // NOI18N
        out.pln("System.out.println(\"====== Begin http log string for SOAP request and response =======\");"); // NOI18N
        out.pln("System.out.println(httpLogString);"); // NOI18N
        out.pln("System.out.println(\"====== End http log string for SOAP request and response =======\");"); // NOI18N
        out.pOln("}"); // NOI18N
        out.plnI("if (httpLog != null) {"); // NOI18N
        out.pln("httpLog.reset();"); // NOI18N
        out.pOln("}"); // NOI18N
        out.pOln("}"); // NOI18N
        out.pOln("}"); // NOI18N
    }
}
