/*
 * Generates a browser test client for a JAX-RPC service from its processor model. The client is
 * one HTML page with a form per operation of the service's first port, a JSP per operation that
 * calls it through a "ws" tag library and renders the result with JSTL, and a JSP per operation
 * showing the SOAP log kept in session. It also writes setup pages for proxies, an optional SSL
 * trust store and optional basic authentication, plus a mime.types file. generate(Service) sets
 * the destination folder and the current service and port, then sets the shared _operation field
 * for each operation before the form, call and result writers read it. Three recursive walks over
 * the Java type model (generateInput, generateBody, generateGetter) turn nested structures, arrays
 * and collections into dotted field paths and JSTL expressions.
 */
package com.sun.forte4j.webdesigner.taglib.jaxrpc;

import com.sun.forte4j.jaxrpc.GenPresentation;
import com.sun.forte4j.webdesigner.client.WebServiceClientDataNode;
import com.sun.forte4j.webdesigner.client.dd.client.WebServiceClient;
import com.sun.forte4j.webdesigner.globaloptions.UDDIRegistriesSystemOption;
import com.sun.forte4j.webdesigner.taglib.common.TagCompilerConstants;
import com.sun.forte4j.webdesigner.taglib.common.TagCompilerUtil;
import com.sun.forte4j.webdesigner.taglib.dd.tagcompiler.ClassMap;
import com.sun.forte4j.webdesigner.taglib.dd.tagcompiler.CollectionMap;
import com.sun.forte4j.webdesigner.taglib.dd.tagcompiler.FieldMap;
import com.sun.forte4j.webdesigner.taglib.dd.tagcompiler.TagCompiler;
import com.sun.forte4j.webdesigner.xmlcomponent.Util;
import com.sun.xml.rpc.processor.model.AbstractType;
import com.sun.xml.rpc.processor.model.Model;
import com.sun.xml.rpc.processor.model.Operation;
import com.sun.xml.rpc.processor.model.Parameter;
import com.sun.xml.rpc.processor.model.Port;
import com.sun.xml.rpc.processor.model.Service;
import com.sun.xml.rpc.processor.model.java.JavaArrayType;
import com.sun.xml.rpc.processor.model.java.JavaEnumerationType;
import com.sun.xml.rpc.processor.model.java.JavaMethod;
import com.sun.xml.rpc.processor.model.java.JavaParameter;
import com.sun.xml.rpc.processor.model.java.JavaStructureMember;
import com.sun.xml.rpc.processor.model.java.JavaStructureType;
import com.sun.xml.rpc.processor.model.java.JavaType;
import com.sun.xml.rpc.processor.util.IndentingWriter;
import com.sun.xml.rpc.processor.util.ProcessorEnvironment;

import java.beans.Introspector;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;
import org.openide.options.SystemOption;
import org.openide.util.NbBundle;

/**
 * Generates the HTML and JSP test client pages for a taglib based web service client.
 */
public class GenTaglibPresentation extends GenPresentation implements TagCompilerConstants
{
    /**
     * Localized labels for every generated page; a key missing from the bundle makes getString
     * throw MissingResourceException while generating.
     */
    ResourceBundle bundle = NbBundle.getBundle(GenTaglibPresentation.class);

    /**
     * Output folder for all pages; generate turns it into a disk path and refreshes it at the end.
     */
    protected FileObject docFolder;
    /**
     * Prefix for the setup page names and the suffix of the session keys read by the
     * authentication page.
     */
    protected String clientName;
    protected WebServiceClientDataNode dataNode;
    /**
     * Its isEncrypted and isBasicAuthentication flags decide which setup pages, links and setup
     * scriptlet lines are produced.
     */
    protected WebServiceClient wsc;

    /**
     * When set, each generated operation JSP switches on runtime debug printing in the tag support
     * code.
     */
    private static boolean _debugRun = TagCompilerUtil.genDebug();
    /**
     * When set, the generator prints progress and type-walk tracing to standard output; both flags
     * are read once at class load.
     */
    private static boolean _debugGen = TagCompilerUtil.debug();

    /*
     * number of element inputs rendered for array and collection types
     */
    protected int JSP_ARRAY_SIZE = 5;

    /**
     * Lazily loaded cache of collection element mappings; it stays null after a failed load, so
     * the next lookup tries to load it again.
     */
    CollectionMap collMap = null;

    private static final String squote = "'";
    private static final String dquote = "\"";
    /**
     * Name of the page variable holding an operation's result; generateCall passes it to the tag
     * and generateGetter roots every JSTL expression at it, so both must use the same name.
     */
    public final String RESULTVAR = "resp";

    /** 
     * Creates GenTaglibPresentation.
     * @param docFolder Folder into which the pages are generated
     * @param model Java model for which text is to be generated
     * @param env Processor environment
     * @param clientName Name used as prefix of the generated setup pages
     * @param dataNode Web service client node
     */
    public GenTaglibPresentation(FileObject docFolder, Model model,
                                 ProcessorEnvironment env,
                                 String clientName,
                                 WebServiceClientDataNode dataNode) {
        // The model handed to the superclass is later searched by lookupExtraType for collection
        // element types.
        super(model, env);
        this.docFolder = docFolder;
        this.clientName = clientName;
        this.dataNode = dataNode;
        // dataNode must be non-null, since the client description is fetched from it right away.
        this.wsc=dataNode.getWebServiceClient();
    }

    /**
     * Sets how many element inputs arrays, byte arrays and collections get in the form and in the
     * tag body. It must be set before generate, and zero or a negative value gives no element rows
     * at all.
     */
    public void setJspArraySize(int number) {
        JSP_ARRAY_SIZE = number;
    }

    public int getJspArraySize() {
        return JSP_ARRAY_SIZE;
    }

    /**
     * For a client named "Foo" this gives "Foo_SETUP.jsp"; the three input pages all post to it.
     */
    private String getServiceSetupJSPName() {
        return clientName + "_SETUP" + ".jsp";
    }

    private String getServiceProxyInputJSPName() {
        return clientName + "_PROXY_INPUT" + ".jsp";
    }

    private String getServiceAuthInputJSPName() {
        return clientName + "_AUTH_INPUT" + ".jsp";
    }

    private String getServiceSSLInputJSPName() {
        return clientName + "_SSL_INPUT" + ".jsp";
    }

    private String getServiceInputHTMLName() {
        return clientName + "_SOAP" + ".html";
    }

    /**
     * Operation pages use only the operation name, so operation "add" gives "add_TAGLIB.jsp" and
     * "add_SOAPXML.jsp".
     */
    private String getOperationJSPName(String opName) {
        return opName + "_TAGLIB" + ".jsp";
    }

    private String getOperationSOAPName(String opName) {
        return opName + "_SOAPXML" + ".jsp";
    }
/*****page generation methods********************************************/
//print mime.types into the destination folder
    private void generateMimeTypes() 
        throws IOException {
        // Needs _destDir, so setDestDir must run first; FileWriter writes in the platform default
        // encoding, while the other pages are written as UTF-8.
        String mimeFile = _destDir + "mime.types";
        IndentingWriter out = new IndentingWriter(new FileWriter(mimeFile));
        out.pln("#");
        out.pln("# A simple, old format, mime.types file");
        out.pln("# generated by s1studio for datahandler input attachments");
        out.pln("#");
        out.pln("image/gif         gif GIF");
        out.pln("image/jpeg        jpeg jpg jpe JPG");
        out.pln("text/xml          xml wsdl");
        out.flush();
        out.close();
    }

//print <client>_SETUP.jsp-----------------------
    private void generateSetupJSP(IndentingWriter output) 
        throws IOException {
        // The page directive goes first so the setup page answers with the UTF-8 HTML content
        // type.
        writeJSPPageContentType(output);
        // This local shadows the field, so the session keys written here end in the client's
        // simple name.
        String clientName = wsc.getSimpleName();
        output.pln("<%");
        // The generated scriptlet copies posted proxy values into JVM-wide system properties of
        // the server; a parameter that is absent leaves the current property alone.
        output.pln("String host = (String)request.getParameter(\"_useHTTPProxyHost\");");
        output.pln("String port = (String)request.getParameter(\"_useHTTPProxyPort\");");
        output.pln("if (host!=null) System.setProperty(\"http.proxyHost\", host);");
        output.pln("if (port!=null) System.setProperty(\"http.proxyPort\", port);");
        output.pln();

        output.pln("String httpsHost = (String)request.getParameter(\"_useHTTPSProxyHost\");");
        output.pln("String httpsPort = (String)request.getParameter(\"_useHTTPSProxyPort\");");
        output.pln("if (httpsHost!=null) System.setProperty(\"https.proxyHost\", httpsHost);");
        output.pln("if (httpsPort!=null) System.setProperty(\"https.proxyPort\", httpsPort);");
        output.pln();

        // Trust store lines are emitted only for encrypted clients, the same condition under which
        // the SSL input page exists.
        if(wsc.isEncrypted()) {
            output.pln("String tstore = (String)request.getParameter(\"_useHTTPSTrustStore\");");
            output.pln("String tpswd = (String)request.getParameter(\"_useHTTPSTrustStorePassword\");");
            output.pln("if (tstore!=null) System.setProperty(\"javax.net.ssl.trustStore\", tstore);");
            output.pln("if (tpswd!=null) System.setProperty(\"javax.net.ssl.trustStorePassword\", tpswd);");
            output.pln();
        }
    
        // Credentials go into the HTTP session under keys suffixed with "/" and the client name,
        // so each client keeps its own login.
        if(wsc.isBasicAuthentication()) {
            output.pln("String user = (String)request.getParameter(\"_AuthenticationloginUSERNAME\");");
            output.pln("String pswd = (String)request.getParameter(\"_AuthenticationloginPASSWORD\");");
            output.pln("if (user!=null) session.setAttribute(\"_AuthenticationloginUSERNAME/" + clientName + "\", user);");
            output.pln("if (pswd!=null) session.setAttribute(\"_AuthenticationloginPASSWORD/" + clientName + "\", pswd);");
            output.pln();
        }
        output.pln("%>");
        output.pln();
        String urlEncodedInputHTMLFile=URLEncoder.encode(getServiceInputHTMLName());
        // After applying the settings, the setup page includes the main test page, so the user
        // lands back on the operation forms.
        output.pln("<%@ include file=\"" + urlEncodedInputHTMLFile + "\" %>");
        output.flush();
        // Closing the writer closes the underlying file stream opened by generate.
        output.close();
    }

    private void writePropertyChangeNotes(IndentingWriter output)
        throws IOException {
        // Two localized notes about property changes, shown above the proxy and SSL forms.
        output.pln("<ul>");
        output.pln("<li>" + bundle.getString("MSG_PROP_UPDATE_NOTE1"));
        output.pln("<li>" + bundle.getString("MSG_PROP_UPDATE_NOTE2"));
        output.pln("</ul>");
        output.pln("<hr>");
    }

//print <client>_PROXY_INPUT.jsp-----------------------
    private void generateProxyInputJSP(IndentingWriter output) 
        throws IOException {
        // The form posts to the setup JSP, whose scriptlet applies the entered values.
        String setupJSPFile=getServiceSetupJSPName();
        String urlEncodedSetupJSPFile=URLEncoder.encode(setupJSPFile);
        int inputsize = 40;
        writeJSPPageContentType(output);
        writeJSPEscapeDeclaration(output);
        writeHTMLBegin(output);
        String defaultProxyHost = "";
        String defaultProxyPort = "";

        // The IDE JVM's HTTP proxy at generation time is baked into the page as the prefill for a
        // server that has no proxy set; for example, an IDE proxy "cache" and no server proxy give
        // an input prefilled with "cache" and an empty current-value column.
        if(System.getProperty("http.proxyHost")!=null) {
            defaultProxyHost = System.getProperty("http.proxyHost");
        }

        if(System.getProperty("http.proxyPort")!=null) {
            defaultProxyPort = System.getProperty("http.proxyPort");
        }

        output.pln("<%");
        // These lines run on the server at request time and show the proxy that is actually in
        // effect there.
        output.pln("String host=(String)System.getProperty(\"http.proxyHost\");");
        output.pln("String port=(String)System.getProperty(\"http.proxyPort\");");
        output.pln("String hostDefault=host;");
        output.pln("String portDefault=port;");
        // An empty or missing server value is shown as "" and replaced in the input by the
        // generation-time default.
        output.pln("if((host==null)||(host.length()==0)) {");
            output.pI();
            output.pln("host=\"\";");
            output.pln("hostDefault=\"" + defaultProxyHost + "\";");
            output.pO();
        output.pln("}");
        output.pln("if((port==null)||(port.length()==0)) {");
            output.pI();
            output.pln("port=\"\";");
            output.pln("portDefault=\"" + defaultProxyPort + "\";");
            output.pO();
        output.pln("}");
        output.pln("%>");
        
        // HTTPS proxy defaults come from the option object; the true argument asks for the option
        // instance to be created if none exists yet.
        UDDIRegistriesSystemOption gOpt = SystemOption.findObject(UDDIRegistriesSystemOption.class, true);
        String defaultHTTPSProxyHost = gOpt.getHttpsProxyHost();
        String defaultHTTPSProxyPort = gOpt.getHttpsProxyPort();
        // Null, empty and the literal text "null" all count as no default, so none of them is
        // written into the page.
        if (defaultHTTPSProxyHost == null
            || defaultHTTPSProxyHost.length() == 0
            || defaultHTTPSProxyHost.equals("null")) {
            defaultHTTPSProxyHost = "";
        }
        if (defaultHTTPSProxyPort == null
            || defaultHTTPSProxyPort.length() == 0
            || defaultHTTPSProxyPort.equals("null")) {
            defaultHTTPSProxyPort = "";
        }
        output.pln("<%");
        output.pln("String httpsHost=(String)System.getProperty(\"https.proxyHost\");");
        output.pln("String httpsPort=(String)System.getProperty(\"https.proxyPort\");");
        output.pln("String httpsHostDefault=httpsHost;");
        output.pln("String httpsPortDefault=httpsPort;");
        output.pln("if((httpsHost==null)||(httpsHost.length()==0)) {");
        {
            output.pI();
            output.pln("httpsHost=\"\";");
            output.pln("httpsHostDefault=\"" + defaultHTTPSProxyHost + "\";");
            output.pO();
        }
        output.pln("}");
        output.pln("if((httpsPort==null)||(httpsPort.length()==0)) {");
        {
            output.pI();
            output.pln("httpsPort=\"\";");
            output.pln("httpsPortDefault=\"" + defaultHTTPSProxyPort + "\";");
            output.pO();
        }
        output.pln("}");
        output.pln("%>");
        writePropertyChangeNotes(output);
        // The HTTPS rows submit to the same setup page, which handles both proxy kinds.
        output.pln("<form method=\"post\" action=\"" + urlEncodedSetupJSPFile + "\"" + ">");
        writeHTMLTableBegin(output,75,false);
        output.pln("<tr>");
        output.pln("<th></th><th></th><th>" + bundle.getString("LBL_CURR_PROXY") + "</th>");
        output.pln("</tr><tr>");
        output.pln("<th>" + bundle.getString("LBL_HTTP_PROXY_HOST") + "</th>");
        // escapeHtml is the declaration written by writeJSPEscapeDeclaration earlier on this page,
        // so every echoed value is HTML-escaped.
        output.pln("<td><input name=\"_useHTTPProxyHost\" type=\"text\" value=\"<%= escapeHtml(hostDefault) %>\" size=\"" + inputsize + "\"></td>");
        output.pln("<td><%= escapeHtml(host) %></td>");
        output.pln("</tr><tr>");
        output.pln("<th>" + bundle.getString("LBL_HTTP_PROXY_PORT") + "</th>");
        output.pln("<td><input name=\"_useHTTPProxyPort\" type=\"text\" value=\"<%= escapeHtml(portDefault) %>\" size=\"" + inputsize + "\"></td>");
        output.pln("<td><%= escapeHtml(port) %></td>");
        output.pln("</tr>");
        output.pln("<th>" + bundle.getString("LBL_HTTPS_PROXY_HOST") + "</th>");
        output.pln("<td><input name=\"_useHTTPSProxyHost\" type=\"text\" value=\"<%= escapeHtml(httpsHostDefault) %>\" size=\"" + inputsize + "\"></td>");
        output.pln("<td><%= escapeHtml(httpsHost) %></td>");
        output.pln("</tr><tr>");
        output.pln("<th>" + bundle.getString("LBL_HTTPS_PROXY_PORT") + "</th>");
        output.pln("<td><input name=\"_useHTTPSProxyPort\" type=\"text\" value=\"<%= escapeHtml(httpsPortDefault) %>\" size=\"" + inputsize + "\"></td>");
        output.pln("<td><%= escapeHtml(httpsPort) %></td>");
        output.pln("</tr>");
        writeHTMLTableEnd(output);
        output.pln("<br>");
        writeHTMLInput(output, "submit", null, bundle.getString("LBL_BUTTON_SUBMIT"), true);
        writeHTMLInput(output, "reset", null, bundle.getString("LBL_BUTTON_RESET"), true);
        output.pln("</form>");
        writeHTMLEnd(output);
        output.flush();
        output.close();
    }

//print <client>_SSL_INPUT.jsp-----------------------
    private void generateSSLInputJSP(IndentingWriter output) throws IOException {
        String setupJSPFile=getServiceSetupJSPName();
        String urlEncodedSetupJSPFile=URLEncoder.encode(setupJSPFile);
        int inputsize = 40;
        writeJSPPageContentType(output);
        writeJSPEscapeDeclaration(output);
        writeHTMLBegin(output);
        // The trust store default comes from the same option object as the HTTPS proxy settings.
        UDDIRegistriesSystemOption gOpt = SystemOption.findObject(UDDIRegistriesSystemOption.class, true);
        // The password default is always empty, so the IDE never puts a trust store password into
        // the page.
        String defaultTrustStorePassword = "";
        String defaultTrustStorePath = "";
        File defaultTrustStore = gOpt.getTrustStore();
        if (defaultTrustStore != null){
            // Backslashes are doubled because the path is placed inside a Java string literal in
            // the scriptlet; for example, C:\keys\ts becomes C:\\keys\\ts.
            defaultTrustStorePath = TagCompilerUtil.doubleBackSlash(defaultTrustStore.getAbsolutePath());
        }
    
        output.pln("<%");
        output.pln("String tstore=(String)System.getProperty(\"javax.net.ssl.trustStore\");");
        output.pln("String tpswd=(String)System.getProperty(\"javax.net.ssl.trustStorePassword\");");
        output.pln("String tstoreDefault=tstore;");
        output.pln("String tpswdDefault=tpswd;");
        // When the server has no trust store property, the input is prefilled with the IDE's trust
        // store path.
        output.pln("if((tstore==null)||(tstore.length()==0)) {");
        {
            output.pI();
            output.pln("tstore=\"\";");
            output.pln("tstoreDefault=\"" + defaultTrustStorePath + "\";");
            output.pO();
        }
        output.pln("}");
        output.pln("if((tpswd==null)||(tpswd.length()==0)) {");
        {
            output.pI();
            output.pln("tpswd=\"\";");
            output.pln("tpswdDefault=\"" + defaultTrustStorePassword + "\";");
            output.pO();
        }
        output.pln("}");
        output.pln("%>");
        
        writePropertyChangeNotes(output); 
        output.pln("<form method=\"post\" action=\"" + urlEncodedSetupJSPFile + "\"" + ">");
        writeHTMLTableBegin(output,75,false);
        output.pln("<tr>");
        output.pln("<th></th><th></th><th>" + bundle.getString("LBL_CURR_TRUSTSTORE") + "</th>");
        output.pln("</tr><tr>");
        output.pln("<tr>");
        output.pln("<th>" + bundle.getString("LBL_HTTPS_TRUSTSTORE") + "</th>");
        output.pln("<td><input name=\"_useHTTPSTrustStore\" type=\"text\" value=\"<%= escapeHtml(tstoreDefault) %>\" size=\"" + inputsize + "\"></td>");
        output.pln("<td><%= escapeHtml(tstore) %></td>");
        output.pln("</tr><tr>");
        output.pln("<th>" + bundle.getString("LBL_HTTPS_TRUSTSTORE_PASSWORD") + "</th>");
        // The password input is prefilled with the server's current trust store password when one
        // is set, masked by the input type; the current-value cell stays empty.
        output.pln("<td><input name=\"_useHTTPSTrustStorePassword\" type=\"password\" value=\"<%= escapeHtml(tpswdDefault) %>\" size=\"" + inputsize + "\"></td>");
        output.pln("<td></td>");
        output.pln("</tr>");
        writeHTMLTableEnd(output);
        output.pln("<br>");
        writeHTMLInput(output, "submit", null, bundle.getString("LBL_BUTTON_SUBMIT"), true);
        writeHTMLInput(output, "reset", null, bundle.getString("LBL_BUTTON_RESET"), true);
        output.pln("</form>");
        writeHTMLEnd(output);
        output.flush();
        output.close();
    }

    //print <client>_AUTH_INPUT.jsp-----------------------
    private void generateAuthInputJSP(IndentingWriter output) 
        throws IOException {
        String setupJSPFile=getServiceSetupJSPName();
        String urlEncodedSetupJSPFile=URLEncoder.encode(setupJSPFile);
        writeJSPPageContentType(output);
        writeJSPEscapeDeclaration(output);
        output.pln("<%");
        // Reads the session values stored by the setup JSP; the key suffix here comes from the
        // constructor's clientName.
        output.pln("String user=(String)session.getAttribute(\"_AuthenticationloginUSERNAME/" + clientName + "\");");
        output.pln("String pswd=(String)session.getAttribute(\"_AuthenticationloginPASSWORD/" + clientName + "\");");
        // Null becomes "" so the page shows empty fields before the first login.
        output.pln("if(user==null) user=\"\";");
        output.pln("if(pswd==null) pswd=\"\";");
        output.pln("%>");
        writeHTMLBegin(output);
        output.pln("<form method=\"post\" action=\"" + urlEncodedSetupJSPFile + "\""+ ">");
        writeHTMLTableBegin(output,50,false);
        output.pln("<tr>");
        output.pln("<th></th><th></th><th>" + bundle.getString("LBL_CURR_USER") + "</th>");
        output.pln("</tr><tr>");
        output.pln("<tr>");
        output.pln("<th>" + bundle.getString("LBL_LOGIN_USERNAME") + "</th>");
        output.pln("<td><input name=\"_AuthenticationloginUSERNAME\" type=\"text\" value=\"<%= escapeHtml(user) %>\"></td>");
        output.pln("<td><%= escapeHtml(user) %></td>");
        output.pln("</tr>");
        output.pln("<tr>");
        output.pln("<th>" + bundle.getString("LBL_LOGIN_PASSWORD") + "</th>");
        // The password field is prefilled with the session value, and its current-value cell is
        // left blank.
        output.pln("<td><input name=\"_AuthenticationloginPASSWORD\" type=\"password\" value=\"<%= escapeHtml(pswd) %>\"></td>");
        output.pln("<td></td>");
        output.pln("</tr>");
        writeHTMLTableEnd(output);
        output.pln("<br>");
        writeHTMLInput(output, "submit", null, bundle.getString("LBL_BUTTON_SUBMIT"), true);
        writeHTMLInput(output, "reset", null, bundle.getString("LBL_BUTTON_RESET"), true);
        output.pln("</form>");
        writeHTMLEnd(output);
        output.flush();
        output.close();
    }

// print HTML and JSP pages
   protected void generate(Service service) 
        throws IOException{
        // setDestDir and setOperations must run first, because every page writer uses _destDir,
        // _service and _port.
        setDestDir();
        setOperations(service);
        String proxyInputFile = _destDir + getServiceProxyInputJSPName();
        if (_debugGen) System.out.println("generating " + proxyInputFile + "...");
        // Every page is written as UTF-8 to match its contentType directive; each generator method
        // closes the writer it is given.
        IndentingWriter proxyInputOut = new IndentingWriter(new OutputStreamWriter(new FileOutputStream(proxyInputFile),"UTF-8"));
        generateProxyInputJSP(proxyInputOut);
        // The SSL page exists only for encrypted clients, and the authentication page only with
        // basic authentication; writeSetupLinks uses the same flags.
        if(wsc.isEncrypted()) {
            String sslInputFile = _destDir + getServiceSSLInputJSPName();
            if (_debugGen) System.out.println("generating " + sslInputFile + "...");
            IndentingWriter sslInputOut = new IndentingWriter(new OutputStreamWriter(new FileOutputStream(sslInputFile),"UTF-8"));
            generateSSLInputJSP(sslInputOut);
        }
        if(wsc.isBasicAuthentication()) {
            String authInputFile = _destDir + getServiceAuthInputJSPName();
            if (_debugGen) System.out.println("generating " + authInputFile + "...");
            IndentingWriter authInputOut = new IndentingWriter(new OutputStreamWriter(new FileOutputStream(authInputFile),"UTF-8"));
            generateAuthInputJSP(authInputOut);
        }
        String setupFile = _destDir + getServiceSetupJSPName();
        if (_debugGen) System.out.println("generating " + setupFile + "...");
        IndentingWriter setupOut = new IndentingWriter(new OutputStreamWriter(new FileOutputStream(setupFile),"UTF-8"));
        generateSetupJSP(setupOut);
        // mime.types is rewritten on every run next to the pages.
        generateMimeTypes();
        String inputHTMLFile = _destDir + getServiceInputHTMLName();
        if (_debugGen) System.out.println("generating " + inputHTMLFile + "...");
        // The main page stays open across the loop, and each operation appends a form section to
        // it while its own JSP and SOAP log page are written separately.
        IndentingWriter htmlOut = new IndentingWriter(new OutputStreamWriter(new FileOutputStream(inputHTMLFile),"UTF-8"));
        writeHTMLBegin(htmlOut);
        writeSetupLinks(htmlOut);
        for (Iterator ops = _port.getOperations(); ops.hasNext(); ) {
            // _operation is shared state read by generateHTMLForm, generateJSP, generateSOAP and
            // their helpers, so it must be set before any of them run.
            _operation = (Operation)ops.next();
            String opname = _operation.getName().getLocalPart();
            String jspFile = _destDir + getOperationJSPName(opname);
            String soapFile = _destDir + getOperationSOAPName(opname);
            writeOperationBegin(htmlOut);
            generateHTMLForm(htmlOut);
            writeOperationEnd(htmlOut);
            if (_debugGen) System.out.println("generating " + jspFile + "...");
            generateJSP(jspFile);
            if (_debugGen) System.out.println("generating " + soapFile + "...");
            generateSOAP(soapFile);
        }
        writeHTMLEnd(htmlOut);
        htmlOut.flush();
        htmlOut.close();
        // The files were written through java.io, so the folder is refreshed to make the IDE's
        // filesystem see them.
        docFolder.refresh();
    }

    /**
     * Absolute output path ending with a separator, so page names can be appended directly; it is
     * empty until setDestDir runs.
     */
    private String _destDir = "";
    private void setDestDir() { 
        // docFolder must be backed by a local disk folder, since FileUtil.toFile returns null
        // otherwise.
        _destDir = FileUtil.toFile(docFolder).getAbsolutePath() + File.separator;
        if (_debugGen) System.out.println("GenTaglibPresentation:destDir=" + _destDir);
    }
    private String _serviceName = "";
    private String _portName = "";
    private Operation _operation = null;
    private Port _port = null;
    private Service _service = null;
    /**
     * Records the service and only its first port; later pages need at least one port, because
     * _port is dereferenced by writeHTMLBegin.
     */
    private void setOperations(Service service) {
        _service = service;
        _serviceName = _service.getName().getLocalPart();
        for (Iterator ports = service.getPorts(); ports.hasNext(); ) {
            Port port = (Port)ports.next();
            _port = port;
            _portName = _port.getName().getLocalPart();
            break;
        }
    }

    /**
     * Opens html, writes a head with UTF-8 meta, and shows the service name and the port's
     * endpoint address; the center element it opens is closed by writeHTMLEnd, so the two calls
     * come in pairs.
     */
    private void writeHTMLBegin(IndentingWriter out) 
        throws IOException {
        String sname = _service.getName().getLocalPart();
        out.pln("<html>");
        out.pln("<head>");
        out.pln("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\"/>");
        out.pln("<title>");
        out.pln(sname);
        out.pln("</title>");
        out.pln("</head>");
        out.pln("<center>");
        out.pln("<h2>" + sname + "</h2>");
        out.pln("<h4>" + _port.getAddress() + "</h4>");
        out.pln("<hr> </hr>");
    }
    
    /**
     * Authentication and SSL links appear only when those features are enabled; the proxy link is
     * always written.
     */
    private void writeSetupLinks(IndentingWriter out)
        throws IOException {
        if(wsc.isBasicAuthentication()) {
            out.pln("<h4><a href=\"" + getServiceAuthInputJSPName() + "\">" + bundle.getString("MSG_AUTH_SETUP_1") + "</a> " + bundle.getString("MSG_AUTH_SETUP_2") + "</h4>");
        }

        if(wsc.isEncrypted()) {
            out.pln("<h4><a href=\"" + getServiceSSLInputJSPName() + "\">" + bundle.getString("MSG_SSL_SETUP_1") + "</a> " + bundle.getString("MSG_SSL_SETUP_2") + "</h4>");
        }

        out.pln("<h4><a href=\"" + getServiceProxyInputJSPName() + "\">" + bundle.getString("MSG_PROXY_SETUP_1") + "</a> " + bundle.getString("MSG_PROXY_SETUP_2") + "</h4>");
        out.pln("<hr> </hr>");
    }

    private void writeLinkToSOAP(IndentingWriter out)
        throws IOException {
        // Links to this operation's SOAP log page, which shows the traffic of the last call stored
        // in the session.
        String opname = _operation.getName().getLocalPart();
        out.pln("<a href=\"" + getOperationSOAPName(opname) + "\"><h4>" + bundle.getString("LBL_VIEW_SOAP") + "</h4></a>");
    }

    private String getLinkToSOAPForType(String typ) 
        throws IOException {
        // Inline variant used inside a result cell for values such as a SOAPElement that are not
        // rendered as text.
        String opname = _operation.getName().getLocalPart();
        return "<a href=\"" + getOperationSOAPName(opname) + "\">" + bundle.getString("LBL_VIEW_SOAP") + "</a> " + bundle.getString("LBL_FOR_TYPE") + " [" + typ + "]";
    }
    
    private void writeOperationBegin(IndentingWriter out) 
        throws IOException {
        // The operation heading is its Java-style signature from getOperationSignature.
        String opsig = getOperationSignature(_operation);
        out.pln("<h3>" + opsig + "</h3>");
    }
    private void writeOperationEnd(IndentingWriter out) 
        throws IOException {
        out.pln("<hr> </hr>");
    }
    private void writeHTMLEnd(IndentingWriter out) 
        throws IOException {
        out.pln("</center>\n");
        out.pln("</html>");
    }
    private void writeHTMLTableBegin(IndentingWriter out)
        throws IOException {
        // Default table: full width with a border; the setup forms use a narrower borderless table
        // instead.
        writeHTMLTableBegin(out, 100, true);
    }
    private void writeHTMLTableBegin(IndentingWriter out, int width)
        throws IOException {
        writeHTMLTableBegin(out, width, true);
    }
    private void writeHTMLTableBegin(IndentingWriter out, int width, boolean border)
        throws IOException {
        if (border) {
            out.pln("<table width=\"" + width + "%\" border=\"1\">");
        }
        else {
            out.pln("<table width=\"" + width + "%\">");
        }
    }
    private void writeHTMLTableEnd(IndentingWriter out)
        throws IOException {
        out.pln("</table>");
    }
    /**
     * Builds a Java-like signature from the model, shortening names with getSimpleType. For a
     * return type java.lang.String, operation "echo" and parameters (java.lang.String msg, int n)
     * it gives "String echo(String msg, int n)"; with a null return type the prefix is omitted.
     */
    private String getOperationSignature(Operation op) {
        // operation
        String operationSignature = "";
        JavaMethod method = op.getJavaMethod();
        JavaType rt = method.getReturnType();
        if(rt != null) {
            operationSignature = getSimpleType(rt.getRealName()) + " ";
        }

        operationSignature = operationSignature + op.getName().getLocalPart() + "(";
        boolean first = true;
        Iterator params = op.getRequest().getParameters();
        while(params.hasNext()) {
            Parameter p = (Parameter)params.next();
            JavaParameter jp = p.getJavaParameter();
            String pName = jp.getName();
            JavaType jt = jp.getType();
            if(first) {
                first = false;
            } else {
                operationSignature = operationSignature + ", ";
            }
            String simpleTypeName = getSimpleType(jt.getRealName());
            operationSignature = operationSignature + simpleTypeName + " " + pName;
        }
        operationSignature = operationSignature + ")";
        return operationSignature;
    }

    /**
     * Keeps the text after the last dot: "java.util.Calendar" gives "Calendar",
     * "java.lang.String[]" gives "String[]", and "byte[]" has no dot and is returned unchanged.
     */
    private String getSimpleType(String typ) {
        int dotPos = typ.lastIndexOf('.');
        if (dotPos >= 0) {
            return typ.substring(dotPos+1);
        }
        return typ;
    }

private void writeJSPPageContentType(IndentingWriter out)
    throws IOException {
    // Uses write with an explicit newline; the directive must precede any output the JSP produces.
    out.write("<%@ page contentType=\"text/html; charset=UTF-8\" %>\n");
}

/**
 * Emits a JSP declaration, so escapeHtml becomes a static method of the generated servlet class;
 * it maps null to "" and replaces &, <, >, the double quote and the apostrophe with entities.
 */
private void writeJSPEscapeDeclaration(IndentingWriter out)
    throws IOException {
    out.pln("<%!");
    out.pln("private static String escapeHtml(String s) {");
    out.pln("    if (s == null) return \"\";");
    out.pln("    StringBuffer sb = new StringBuffer(s.length());");
    out.pln("    for (int i = 0; i < s.length(); ++i) {");
    out.pln("        char c = s.charAt(i);");
    out.pln("        if (c == '&') sb.append(\"&amp;\");");
    out.pln("        else if (c == '<') sb.append(\"&lt;\");");
    out.pln("        else if (c == '>') sb.append(\"&gt;\");");
    out.pln("        else if (c == '\"') sb.append(\"&quot;\");");
    out.pln("        else if (c == '\\'') sb.append(\"&#39;\");");
    out.pln("        else sb.append(c);");
    out.pln("    }");
    out.pln("    return sb.toString();");
    out.pln("}");
    out.pln("%>");
}

private void writeTaglib(IndentingWriter out, String taglib, String prefix)
    throws IOException {
    // Example: ("/WEB-INF/P.tld", "ws") gives <%@ taglib uri="/WEB-INF/P.tld" prefix="ws"%>.
    out.pln("<%@ taglib uri=\"" + taglib + "\"" +
        " prefix=" + "\"" + prefix + "\"" + "%>");
}
private void writeImport(IndentingWriter out, String pkg) 
    throws IOException {
    out.pln("<%@ page import=\"" + pkg + "\" %>");
}

    /**
     * True as soon as any request parameter's Java type is recognized by
     * TagCompilerUtil.isAttachment; it decides whether the form needs multipart encoding.
     */
    private boolean hasInputAttachment(Operation op) {
        for (Iterator params = op.getRequest().getParameters(); params.hasNext(); ) {
            Parameter param = (Parameter)params.next();
            String typ = param.getType().getJavaType().getName();
            if (TagCompilerUtil.isAttachment(typ) != null)
                return true;
        }
        return false;
    }

// To generate HTML form for a operation, on the same page
    private void generateHTMLForm(IndentingWriter output)
        throws IOException {

        String opname = _operation.getName().getLocalPart();
        String jspFile = getOperationJSPName(opname);
        String urlEncodedTargetJspFile = URLEncoder.encode(jspFile);
        String encType = "";
        // File inputs for attachments are uploaded only when the form uses multipart/form-data
        // encoding.
        if (hasInputAttachment(_operation)) {
            encType = " enctype=\"multipart/form-data\"";
        }
        output.pln("<form method=\"post\" action=\"" + urlEncodedTargetJspFile + "\"" + encType +  ">");
        // An operation without parameters gets only the Invoke button, with no input table and no
        // Reset button.
        boolean hasParams = _operation.getRequest().getParametersList().size() > 0;
        if (hasParams) {
            // The whole request body type is walked from the root with no parent and no path, so
            // its top-level member names become the form field names.
            AbstractType reqBodyType = TaglibGenerator.getRequestBodyType(_operation);
            JavaType rt = reqBodyType.getJavaType();
            writeHTMLTableBegin(output,75,false);
            output.pln("<tr>");
            generateInput(output, /*pt*/ null, rt, null);
            output.pln("</tr>");
            writeHTMLTableEnd(output);
        }
        output.pln("<br>");
        writeHTMLInput(output, "submit", null, bundle.getString("LBL_BUTTON_INVOKE"), true);
        if (hasParams) {
            writeHTMLInput(output, "reset", null, bundle.getString("LBL_BUTTON_RESET"), true);
        }
        output.pln("</form>");
    }

    /**
     * Writes one input element; with end set it self-closes. Example: ("text", "a.0", null, true)
     * gives <input type="text" name="a.0"/>. File inputs get a size of 40, and the name and value
     * are not escaped, so callers pass generated names and bundle labels.
     */
    private void writeHTMLInput(IndentingWriter output, String typ, String nam, String val, boolean end) 
        throws IOException {
        String etag = null;
        String npart = "";
        String vpart = "";
        String spart = "";
        if (end) {
            etag = "/>";
        } else {
            etag = ">";
        }
        if (nam != null) {
            npart = " " + "name=\"" + nam + "\"";
        }
        if (val != null) {
            vpart = " " + "value=\"" + val + "\"";
        }
        if (typ.equalsIgnoreCase("file")) {
            spart = " " + "size=\"" + 40 + "\"";
        }
        output.pln("<input" + 
            " type=\"" + typ + "\"" + npart + vpart + spart + etag);
    }

    private void writeHTMLInputEnd(IndentingWriter output) 
        throws IOException {
        output.pln("</input>");
    }

    /**
     * Finds the element type declared for a collection-typed field in the collection map and
     * returns the matching model extra type, or null when nothing is mapped.
     */
    private JavaType getTypeInCollection(Operation op, String parentCls, String pCat, String pName) {
        String p = "";
        // Only the last path segment names the field; for example, "order.items" is looked up as
        // "items".
        int idx = pName.lastIndexOf('.');
        if (idx == -1) {
            p = pName;
        }
        else {
            p = pName.substring(idx+1);
        }
        if (_debugGen) System.out.println("getTypeInCollection, pName = " + pName + " p = " + p);
        // The map is loaded on first need and kept in collMap for later lookups.
        if (collMap == null) {
            collMap = loadCollectionMap();
        }
        JavaType jt = null;
        if (collMap != null) {
            ClassMap[] cm = collMap.getClassMap();
            for (int i = 0; i < cm.length; ++i) {
                ClassMap c = cm[i];
                // With no parent class every class map is a candidate, so only the first one is
                // searched; otherwise non-matching class names are skipped.
                if (parentCls != null) {
                    if (!c.getClassName().equals(parentCls)) continue;
                }
                FieldMap[] fm = c.getFieldMap();
                for (int j = 0; j < fm.length; ++j) {
                    FieldMap f = fm[j];
                    if (f.getFieldName().equals(p)) {
                        String t = f.getTypeInCollection();
                        if (t != null) {
                            if (_debugGen) System.out.println("Got TypeInCollection = " + t);
                            // The mapped name is a Java type name resolved against the model's
                            // extra types; an unknown name leaves jt null.
                            jt = lookupExtraType(t);
                        }
                        break;
                    }
                }
                // The search stops after the first class map examined, whether or not a field
                // matched in it.
                break;
            }
        }
        if (jt == null) {
            if (_debugGen) System.out.println("no collection mapping is specified!");
        }
        return jt;
    }

    private CollectionMap loadCollectionMap() {
        try {
            CollectionMap map = null;
            // The collection map comes from the tag compiler description loaded for this client
            // node; with no description the result is null.
            TagCompiler tc = TagCompilerUtil.loadTagCompiler(dataNode);
            if (tc != null) {
                map = tc.getCollectionMap();
            }
            return map;
        }
        catch (Exception e) {
            //IGNORE Failed to load it
            System.out.println("loadCollectionMap exception:" + e);
            if (_debugGen) e.printStackTrace();
        }
        return null;
    }              

    /**
     * Linear scan of the model's extra types; the first type whose Java real name equals tName
     * wins, else null.
     */
    private JavaType lookupExtraType(String tName) {
        for (Iterator i = model.getExtraTypes(); i.hasNext(); ) {
            AbstractType t = (AbstractType) i.next();
            if (t.getJavaType().getRealName().equals(tName)) {
                return t.getJavaType();
            }
        }
        return null;
    }

    /**
     * Writes the not-supported note only when inTable is set; generateBody passes false, so
     * unsupported types add nothing to a tag body.
     */
    private void writeNotSupport(IndentingWriter output, JavaType rt, boolean inTable) 
        throws IOException {
        String typ = rt.getRealName();
        if (inTable) {
            output.pln("<td><pre>[" + typ + "] " + bundle.getString("LBL_NOT_SUPPORT_IN_TEST_CLIENT") + "</pre></td>");
        }
    }

    /**
     * Renders form inputs for type rt at field path pName, recursing into elements and members; pt
     * is the enclosing type used for collection lookups. The order of the checks matters:
     * collections are simple types by model class, and byte[] would otherwise reach the array
     * branch, so both are tested before the general cases.
     */
    private void generateInput(IndentingWriter output, JavaType pt, JavaType rt, String pName)
        throws IOException {
        if (_debugGen) System.out.println("generateInput: TYPE=" + getSimpleType(rt.getClass().getName()) + " realType=" + rt.getRealName() + " pName=" + pName);
        if (isCollectionType(rt)) {
            String parentType = null;
            if (pt != null) {
                parentType = pt.getRealName();
            }
            // The element type comes from the collection map; without a mapping the collection
            // cannot be entered in the form.
            JavaType jt = getTypeInCollection(_operation, parentType, "Request", pName);
            if (jt == null) {
                writeNotSupport(output, rt, true);
            }
            else {
                output.pln("<td>");
                writeHTMLTableBegin(output);
                output.pI();
                // With JSP_ARRAY_SIZE 5 and pName "items", rows elem[0] to elem[4] are written
                // with fields named items.0 to items.4 for simple elements; the collection becomes
                // the parent for deeper lookups.
                for(int i = 0; i < JSP_ARRAY_SIZE; i++) {
                    output.pln("<tr>");
                    output.pln("<th>" + "elem[" + i + "]" + ":" + "</th>");
                    generateInput(output, rt, jt, pName + "." + i);
                    output.pln("</tr>");
                }
                output.pO();
                writeHTMLTableEnd(output);
                output.pln("</td>");
            }
        } else if (isByteArray(rt)) {
            output.pln("<td>");
            writeHTMLTableBegin(output);
            output.pI();
            // Byte arrays get one text field per element, named with the index, rather than a
            // recursive walk.
            for(int i = 0; i < JSP_ARRAY_SIZE; i++) {
                output.pln("<tr>");
                output.pln("<th>" + "elem[" + i + "]" + ":" + "</th>");
                output.pln("<td>");
                writeHTMLInput(output, "text", pName + "." + i, null, true);
                output.pln("</td>");
                output.pln("</tr>");
            }
            output.pO();
            writeHTMLTableEnd(output);
            output.pln("</td>");
        } else if(isSimpleType(rt)) {
            output.pln("<td>");
            // A non-null result names the attachment's MIME type and switches the field to a file
            // upload.
            String attType = TagCompilerUtil.isAttachment(rt.getRealName());
            if (attType == null) {
                // A SOAPElement cannot be typed into a text field, so only the note is shown.
                if(isSOAPElement(rt) == true) {
                    writeNotSupport(output, rt, true);
                } else {
                    writeHTMLInput(output, "text", pName, null, true);
                }
            } else {
                // A file upload is offered only for a top-level parameter, one whose path has no
                // dot; nested attachments and multipart types get the note instead.
                if (pName != null && pName.indexOf('.') != -1) {
                    writeNotSupport(output, rt, true);         
                } 
                else if (TagCompilerUtil.isMultiPart(attType)) {
                    writeNotSupport(output, rt, true);         
                }
                else {
                    writeHTMLInput(output, "file", pName, null, true);
                }
            }
            output.pln("</td>");
        } else if(isArrayType(rt)) {
            output.pln("<td>");
            writeHTMLTableBegin(output);
            // The element type is read from the array model type; arrays of arrays only get the
            // note.
            JavaType et = ((JavaArrayType)rt).getElementType();
            output.pI();
            if (! isArrayType(et)) {
              for(int i = 0; i < JSP_ARRAY_SIZE; i++) {
                output.pln("<tr>");
                output.pln("<th>" + "elem[" + i + "]" + ":" + "</th>");
                generateInput(output, rt, et, pName +"." + i);
                output.pln("</tr>");
              }
            }
            else {
                // nested arrays are not supported
                writeNotSupport(output, rt, true);
            }
            output.pO();
            writeHTMLTableEnd(output);
            output.pln("</td>");
        } else if(isStructureType(rt)) {
            // Structure members get one labelled row each, with paths extended by the member name;
            // member "addr" under "cust" gives "cust.addr", and then "cust.addr.city".
            List ml = ((JavaStructureType)rt).getMembersList();
            output.pln("<td>");
            writeHTMLTableBegin(output);
            output.pI();
            for (Iterator i = ml.iterator(); i.hasNext(); ) {
                JavaStructureMember m = (JavaStructureMember)i.next();
                JavaType mt = m.getType();
                String mName = m.getName();
                String req = null;
                // At the root the path is just the member name, which keeps top-level field names
                // free of a leading dot.
                if (pName == null) {
                    req = mName;
                }  else {
                    req = pName +"." + mName;
                }
                output.pln("<tr>");
                output.pln("<th>" + mName + ":" + "</th>");
                generateInput(output, rt, mt, req);
                output.pln("</tr>");
            }
            output.pO();
            writeHTMLTableEnd(output);
            output.pln("</td>");
        } else if(isEnumerationType(rt)) {
            writeNotSupport(output, rt, true);
        } else {
            writeNotSupport(output, rt, true);
        }
    }

 // To generate JSP (server) page
    public void generateJSP(String jspFile) 
        throws IOException {
    
        // Writes the operation's result page; it is UTF-8 to match the content type directive.
        IndentingWriter output = new IndentingWriter(new OutputStreamWriter(new FileOutputStream(jspFile), "UTF-8"));
        // The "ws" prefix must match the tag names built in generateCall, and the tag library
        // descriptor is named after the port.
        writeTaglib(output, "/WEB-INF/" + _portName + ".tld", "ws");
        // JSTL core under prefix "c" serves the c:out and c:forEach tags written by the body and
        // result helpers.
        writeTaglib(output, "http://java.sun.com/jstl/core", "c");
        output.pln();
        writeJSPPageContentType(output);
        output.pln();
        // Inserts a scriptlet that switches on runtime debug printing in the tag support class.
        if (_debugRun)
        {
          output.pln("<% com.sun.forte4j.webdesigner.taglib.common.TagCompilerTools.printDebug=true; %>");
          output.pln();
        }
        writeHTMLBegin(output);
        writeOperationBegin(output);
        writeLinkToSOAP(output);
        // The call tag must come before the result, because the result expressions read the
        // variable that the tag sets.
        generateCall(output);
        generateResult(output);
        writeOperationEnd(output);
        writeHTMLEnd(output);
        output.flush();
        output.close();
    }

    /**
     * Emits one <ws:method attrs>body</ws:method> invocation. Each parameter's mode property
     * chooses how it is passed: "String Attribute", also the default, writes the literal ":?" as
     * the attribute value; "Object Attribute" writes a request-time expression reading the posted
     * parameter; any other mode puts the parameter into the tag body through generateBody.
     */
    private void generateCall(IndentingWriter output) 
        throws IOException {

        JavaMethod method = _operation.getJavaMethod();
        String optag = method.getName();
        JavaType rt = method.getReturnType();
        StringBuffer attrString = new StringBuffer("");
        StringBuffer callString = new StringBuffer("");
        String bodyString = null;
        output.pln();
        StringWriter sw =  new StringWriter();
        // The body is captured in a StringWriter so it can be placed between the start and end
        // tags after all attributes are known.
        IndentingWriter bw = new IndentingWriter(sw);
        for (Iterator params = _operation.getRequest().getParameters(); params.hasNext(); ) {
        Parameter p = (Parameter)params.next();
        JavaParameter jp = p.getJavaParameter();
        String pName = jp.getName();
        JavaType jt = jp.getType();
            String paramMode = (String) p.getProperty("ide.webdesigner.taglib.parammode");
        if(paramMode==null)
            paramMode="String Attribute";
            if(paramMode.equals("String Attribute")) {
              attrString.append(" " + pName + "=" + "\"" + ":?"  + "\"");                           
        } else if(paramMode.equals("Object Attribute")) {
          // Single quotes surround the value because the request-time expression itself contains
          // double quotes.
          attrString.append(" " + pName + "=" + "\'" + getRequestParamStr(pName) + "\'");                           
            } else {
               generateBody(bw, /*pt*/ null, jt, pName, pName);
            }
        }
        bw.flush();
    bodyString = sw.toString();
    sw.close();
    bw.close();
    if (_debugGen) {
        System.out.println("bodyString ===> ");
        System.out.println(bodyString);
    }
    // Only non-void operations get a result variable attribute, named by the operation's scriptvar
    // property, default "var", with value RESULTVAR; for example, method getQuote with parameter
    // symbol gives <ws:getQuote symbol=":?" var="resp">.
    if (rt != null && !rt.getRealName().equals("void")) {
        String scriptID = (String)_operation.getProperty("ide.webdesigner.taglib.scriptvar");
            if(scriptID==null)
                scriptID="var";
            attrString.append(" "+scriptID+"="+"\"" + RESULTVAR + "\"");                           
        }
        callString.append(beg_tagStr("ws:" + optag, attrString.toString()) + "\n");
        callString.append(bodyString);
        callString.append(end_tagStr("ws:" + optag) + "\n");
        output.pln(callString);
    }

/**
 * Writes XML elements into the tag body that pull values from posted request parameters. eName is
 * the element name and pName is the parameter path, following the same dotted and indexed naming
 * the form uses, so a change to one scheme needs the same change in the other.
 */
private void generateBody(IndentingWriter out, JavaType pt, JavaType jt, String eName, String pName) 
    throws IOException {
        if (isCollectionType(jt)) {
            String parentType = null;
            if (pt != null) {
                parentType = pt.getRealName();
            }
            // Without a mapped element type the collection adds nothing to the body.
            JavaType et = getTypeInCollection( _operation, parentType, "Request", pName);
            if (et == null) {
                return;
            }
            // Elements repeat under the same element name, one per index; parameter "vals" of type
            // int[] with size 5 gives five elements reading vals.0 to vals.4.
            for(int i = 0; i < JSP_ARRAY_SIZE; i++) {
              generateBody(out, pt, et, eName, pName + "." + i);
            }
        } else if (isByteArray(jt)) {
            for(int i = 0; i < JSP_ARRAY_SIZE; i++) {
              out.pln(beg_tagStr(getXMLTag(eName)) + getRequestParamStrJSTL(pName + "." + i) + end_tagStr(getXMLTag(eName))); 
        }
    } else if(isSimpleType(jt)) {
        out.pln(beg_tagStr(getXMLTag(eName)) + getRequestParamStrJSTL(pName) + end_tagStr(getXMLTag(eName))); 
    } else if(isArrayType(jt)) {
            JavaType et = ((JavaArrayType)jt).getElementType();
            for(int i = 0; i < JSP_ARRAY_SIZE; i++) {
              generateBody(out, pt, et, eName, pName + "." + i);
        }
    } else if(isStructureType(jt)) {
        // A structure becomes a wrapping element whose children are named by member names, with
        // parameter paths extended by each member name.
        List ml = ((JavaStructureType)jt).getMembersList();
        out.pln(beg_tagStr(getXMLTag(eName)));
        out.pI();
        for (Iterator i = ml.iterator(); i.hasNext(); ) {
            JavaStructureMember m = (JavaStructureMember)i.next();
            JavaType mt = m.getType();
            String mName = m.getName();
                generateBody(out, jt, mt, mName, pName + "." + mName);
        }
        out.pO();
        out.pln(end_tagStr(getXMLTag(eName)));
    } else if(isEnumerationType(jt)) {
        writeNotSupport(out, jt, false);
    } else {
        writeNotSupport(out, jt, false);
    }
}

/**
 * Example: ("ws:add", " a=\"1\"") gives <ws:add  a="1">; the double space comes from the attribute
 * string's leading blank.
 */
private String beg_tagStr(String t, String attr) {
    String bpart = "<" + t + " " + attr;
    String epart = ">";
    return bpart + epart;
}
private String beg_tagStr(String t) {
    String bpart = "<" + t;
    String epart = ">";
    return bpart + epart;
}
private String end_tagStr(String t) {
    String bpart = "</" + t;
    String epart = ">";
    return bpart + epart;
}
/**
 * Builds a request-time expression; for "n" it gives <%=  request.getParameter("n")%>.
 */
private String getRequestParamStr(String param) {
    String bpart = "<" + "%=  " + "request.getParameter(" + "\"" +param + "\"" + ")";
    String epart = "%" + ">";
    return bpart + epart;
}
/**
 * The bracket form ${param['a.0']} is needed because a dot in the name would otherwise be read as
 * EL property navigation; c:out also XML-escapes the value.
 */
private String getRequestParamStrJSTL(String param) {
    return "<c:out value=\"${param['" + param + "'" + "]}" + "\"" + "/>";
}
 // To generate the JSP page showing the SOAP request/response log
 
    private void generateSOAP(String soapFile) 
        throws IOException {
        // Writes the SOAP log page for the current operation in UTF-8.
        IndentingWriter output = new IndentingWriter(new OutputStreamWriter(new FileOutputStream(soapFile), "UTF-8"));
        writeTaglib(output, "http://java.sun.com/jstl/core", "c");
        output.pln();
        writeJSPPageContentType(output);
        output.pln();
        writeHTMLBegin(output);
        writeOperationBegin(output);
        output.pln("<h4>SOAP Request/Response</h4>");
        // useBean finds the session attribute _soapHttpLogString, or creates an empty String when
        // it is absent, so the page renders before any call.
        output.pln("<jsp:useBean id=\"_soapHttpLogString\" scope=\"session\" class=\"java.lang.String\"/>");
        output.pln("<code>");
        output.pln("<%");
        output.pI();
        // The log is escaped character by character so the XML shows as text, with each newline
        // turned into a line break.
        output.pln("for (int ii = 0; ii < _soapHttpLogString.length(); ++ii) {");
        output.pI();
        output.pln("char c = _soapHttpLogString.charAt(ii);");
        output.pln("if (c == '&') out.write(\"&amp;\");");
        output.pln("else if (c == '<') out.write(\"&lt;\");");
        output.pln("else if (c == '>') out.write(\"&gt;\");");
        output.pln("else if (c == '\\n') out.write(\"<br>\\n\");");
        output.pln("else out.write(c);");
        output.pO();
        output.pln("}");
        output.pO();
        output.pln("%>");
        output.pln("</code>\n");

        writeOperationEnd(output);
        writeHTMLEnd(output);
        output.flush();
        output.close();
    }

    /**
     * Writes a result table only for operations with a non-void return, rooted at the RESULTVAR
     * variable with the label "Result".
     */
    private void generateResult(IndentingWriter output) 
        throws IOException {
        JavaMethod method = _operation.getJavaMethod();
        JavaType rt = method.getReturnType();       
        if (rt != null && !rt.getRealName().equals("void")) {
            writeHTMLTableBegin(output,75);
            output.pln("<tr>");
            output.pln("<th>" + "Return Value" + "</th>");
            output.pln("<td>");
            generateGetter(output, null, rt, RESULTVAR, "Result");
            output.pln("</td>");
            output.pln("</tr>");
            writeHTMLTableEnd(output);
        }
    }

    /**
     * Iteration variable names come from the last path segment plus "I": "resp" gives "respI", and
     * "resp.items" gives "itemsI".
     */
    private String getIteratorVar(String rv) {
        String iv = rv;
        int pos = rv.lastIndexOf('.');
        if (pos != -1) {
            iv = rv.substring(pos + 1) + "I";
        }
        else {
            iv = rv + "I";
        }
        return iv;
    }

    /**
     * Drops everything up to the first dot: "resp.order.items" gives "order.items", and a path
     * with no dot gives "".
     */
    private String getResponseProperty(String rv) {
        int i = rv.indexOf(".");
        if (i == -1) {
            return "";
        }
        return rv.substring(i+1);
    }

    /**
     * Turns a read-method name into its bean property name: "getFirstName" gives "firstName",
     * "isActive" gives "active", and "getURL" gives "URL", since decapitalize keeps a leading pair
     * of capitals; other names, and null, are returned unchanged.
     */
    private String getJstlExpressionMemberName(String nam) {
        if(nam != null && nam.startsWith("get")) {
            String att = nam.substring(3);
            return Introspector.decapitalize(att);
        }
        else if(nam != null && nam.startsWith("is")) {
            String att = nam.substring(2);
            return Introspector.decapitalize(att);
        }
        return nam;
    }

    /**
     * Renders the result value at JSTL path rv as table cells, recursing through the same type
     * checks as generateInput; pt is the enclosing type for collection lookups and ele is the
     * label passed down.
     */
    private void generateGetter(IndentingWriter output, JavaType pt, JavaType rt, String rv, String ele)
        throws IOException {
        if (_debugGen) System.out.println("generateGetter: TYPE=" + getSimpleType(rt.getClass().getName()) + " realType=" + rt.getRealName() + " rv=" + rv + " ele=" + ele);
        if (isCollectionType(rt)) {
            String parentType = null;
            if (pt != null) {
                parentType = pt.getRealName();
            }
            // Only the property path after the result variable is used, and getTypeInCollection
            // then keeps just its last segment.
            JavaType jt = getTypeInCollection(_operation, parentType, "Response", getResponseProperty(rv));
            if (jt != null) {
                String iv = getIteratorVar(rv);
                output.pln("<td>");
                writeHTMLTableBegin(output);
                // Each collection item is bound to the iteration variable and rendered with the
                // mapped element type.
                output.pln("<c:forEach var=\"" + iv+ "\"" + " items=" + "\"" + "${" + rv + "}" + "\"" + ">");
                output.pI();
                output.pln("<tr>");
                generateGetter(output, rt, jt, iv, ele);
                output.pln("</tr>");
                output.pO();
                output.pln("</c:forEach>");
                writeHTMLTableEnd(output);
                output.pln("</td>");
            } else {
                // if no java object type info, simply print it out
                String iv = getIteratorVar(rv);
                output.pln("<td>");
                writeHTMLTableBegin(output);
                output.pln("<c:forEach var=\"" + iv+ "\"" + " items=" + "\"" + "${" + rv + "}" + "\"" + ">");
                output.pI();
                // Without an element type, useBean exposes the current item as a scripting
                // variable so the scriptlet can print it with the tool's toString.
                output.pln("<jsp:useBean id=\"" + iv + "\"" + " type=" + "\"" + "java.lang.Object" + "\"" + "/>");
                output.pln("<tr>");
                output.pln("<td><pre><%= com.sun.forte4j.webdesigner.taglib.common.TagCompilerTools.toString(" + iv + ") %></pre></td>");
                output.pln("</tr>");
                output.pO();
                output.pln("</c:forEach>");
                writeHTMLTableEnd(output);
                output.pln("</td>");
            }
        } else if(isByteArray(rt)) {
            // rv is turned into a Java getter expression by TagCompilerUtil.getJavaBeanGetMethod,
            // because byte arrays are printed through a scriptlet rather than EL.
            output.pln("<td>" + "<%= com.sun.forte4j.webdesigner.taglib.common.TagCompilerTools.bytesToString((byte[]) " + TagCompilerUtil.getJavaBeanGetMethod(rv) + ") %>" + "</td>");
        } else if(isSimpleType(rt)) {
            String attType = TagCompilerUtil.isAttachment(rt.getRealName());
            if (attType == null) {
                // Calendars are shown through their time property, so EL prints the Date from
                // getTime.
                if (isCalendarType(rt)) {
                    output.pln("<td><pre><c:out value=\"${" + rv + ".time" + "}" + "\"" + "/></pre></td>");
                }
                else if(isSOAPElement(rt) == true) {
                    // A SOAPElement is not printed; the cell links to the SOAP log page instead.
                    output.pln("<td>" + getLinkToSOAPForType("javax.xml.soap.SOAPElement") + "</td>");
                } else {
                    output.pln("<td><pre><c:out value=\"${" + rv + "}" + "\"" + "/></pre></td>");
                }
            } else {
                // Attachments are saved by the tool class with their MIME type and a file prefix
                // built from the operation name and rv, and the cell shows the link it returns.
                output.pln("<td>" + 
                    "<%= com.sun.forte4j.webdesigner.taglib.common.TagCompilerTools.saveReturnAttachment(pageContext, "
                    + TagCompilerUtil.getJavaBeanGetMethod(rv)
                    + ",\"" + attType + "\",\"" 
                    + TagCompilerUtil.getAttachmentFilePrefix(_operation.getName().getLocalPart(), rv) 
                    + "\",\""
                    + bundle.getString("LBL_VIEW_ATTACHMENT")
                    + "\")" 
                    + " %>" + "</td>");
            }
        } else if(isArrayType(rt)) {
            JavaType et = ((JavaArrayType)rt).getElementType();
            String iv = getIteratorVar(rv);
            output.pln("<td>");
            writeHTMLTableBegin(output);
            // Arrays iterate with c:forEach, and each element is rendered as the element type
            // under the iteration variable.
            output.pln("<c:forEach var=\"" + iv+ "\"" + " items=" + "\"" + "${" + rv + "}" + "\"" + ">");
            output.pI();
            output.pln("<tr>");
            generateGetter(output, rt, et, iv, ele);
            output.pln("</tr>");
            output.pO();
            output.pln("</c:forEach>");
            writeHTMLTableEnd(output);
            output.pln("</td>");
        } else if(isStructureType(rt)) {
            // Each member path comes from its read method, not its name; member city with getter
            // getCity under "resp.address" gives "resp.address.city".
            List ml = ((JavaStructureType)rt).getMembersList();
            output.pln("<td>");
            writeHTMLTableBegin(output);
            for (Iterator i = ml.iterator(); i.hasNext(); ) {
                JavaStructureMember m = (JavaStructureMember)i.next();
                JavaType mt = m.getType();
                String mName = m.getName();
                String mGetter = m.getReadMethod();
                output.pln("<tr>");
                output.pln("<th>" + mName + "</th>");    
                generateGetter(output, rt, mt, rv + "." + getJstlExpressionMemberName(mGetter), mName);
                output.pln("</tr>");
            }
            writeHTMLTableEnd(output);
            output.pln("</td>");
        } else if(isEnumerationType(rt)) {
            // An enumeration is shown as its base type, at the same path.
            JavaType bt = ((JavaEnumerationType)rt).getBaseType();
            generateGetter(output, rt, bt, rv, ele);
        } else {
            // Any other type is printed as text through c:out.
            output.pln("<td><pre><c:out value=\"${" + rv + "}" + "\"" + "/></pre></td>");
        }
    }
    /**
     * Compares the model's real type name exactly, so only javax.xml.soap.SOAPElement itself
     * matches.
     */
    private boolean isSOAPElement(JavaType jt) {
        String clsName = jt.getRealName();
        if(clsName != null && clsName.equals("javax.xml.soap.SOAPElement"))
        {
            return true;
        }
        return false;
    }
    /**
     * Matches exactly java.util.Calendar or java.util.GregorianCalendar by name.
     */
    private boolean isCalendarType(JavaType jt) {
        String clsName = jt.getRealName();
        if(clsName != null && (clsName.equals("java.util.Calendar") || clsName.equals("java.util.GregorianCalendar")))
            return true;
        return false;
    }
    private boolean isByteArray(JavaType jt) {
        String clsName = jt.getRealName();
        if(clsName != null && clsName.equals("byte[]")) {
            return true;
        }
        return false;
    }
    /**
     * A collection must be a simple model type whose class name Util.isCollection accepts; arrays
     * and structures never count.
     */
    private boolean isCollectionType(JavaType jt) {
        if (isSimpleType(jt)) {
            String clsName = jt.getRealName();
            if(clsName != null && Util.isCollection(clsName)) {
                if (_debugGen) System.out.println(clsName + " is a collection type!");
                return true;
            }
        }
        return false;
    }
    /**
     * This and the following checks compare the model object's exact class name, so subclasses of
     * these model classes match none of them.
     */
    private boolean isSimpleType(JavaType jt) {
        String t = jt.getClass().getName();
        if(t.equals("com.sun.xml.rpc.processor.model.java.JavaSimpleType")) {
            return true;
        }
        return false;
    }
    private boolean isArrayType(JavaType jt) {
        String t = jt.getClass().getName();
        if(t.equals("com.sun.xml.rpc.processor.model.java.JavaArrayType")) {
            return true;
        }
        return false;
    }
    private boolean isEnumerationType(JavaType jt) {
        String t = jt.getClass().getName();
        if(t.equals("com.sun.xml.rpc.processor.model.java.JavaEnumerationType")) {
            return true;
        }
        return false;
    }
    private boolean isStructureType(JavaType jt) {
        String t = jt.getClass().getName();
        if(t.equals("com.sun.xml.rpc.processor.model.java.JavaStructureType")) {
            return true;
        }
        return false;
    }
    /**
     * Element names in tag bodies come from the shared TaglibGenerator rule, so they follow the
     * same naming as the rest of the generated tag library.
     */
    private String getXMLTag(String tname) {
        return TaglibGenerator.getXMLTag(tname);
    }
}
