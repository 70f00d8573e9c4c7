/*
 * Supplies the JAX-RPC specific body of each generated JSP. The body creates the generated service
 * implementation, obtains the port, casts it to its _Stub class and installs an HTTP transport
 * that copies the exchanged messages into a byte buffer. It then reads the form parameters through
 * the inherited generateJSP and calls the operation. Finally it decodes the buffer into
 * httpLogString, which the base class prints as the page's result.
 */
package com.sun.forte4j.jaxrpc;

import com.sun.xml.rpc.processor.model.Model;
import com.sun.xml.rpc.processor.model.Operation;
import com.sun.xml.rpc.processor.model.Port;
import com.sun.xml.rpc.processor.model.java.JavaInterface;
import com.sun.xml.rpc.processor.model.java.JavaMethod;
import com.sun.xml.rpc.processor.model.java.JavaParameter;
import com.sun.xml.rpc.processor.model.java.JavaType;
import com.sun.xml.rpc.processor.util.ProcessorEnvironment;

import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;

import org.openide.filesystems.FileObject;

public class GenJAXRPCPresentation extends GenHTMLJSP {
    public GenJAXRPCPresentation(FileObject docFolder, Model model, ProcessorEnvironment env, String clientName) {
        super(docFolder, model, env, clientName);
    }

    /**
     * Must name the String variable declared at the end of generateJSP, because the base class's
     * display loop refers to it by this name.
     */
    protected String resultString() {
        return "httpLogString";
    }

    protected void generateJSP(Operation operation, Port port, JavaInterface serviceInterface, JavaInterface portInterface, Writer output) throws IOException {
        env.getNames().serializerRegistryClassName(serviceInterface);
        String serviceClassName = env.getNames().interfaceImplClassName(serviceInterface);
        String serviceInterfaceName = env.getNames().customJavaTypeClassName(serviceInterface);
        String portClassName = env.getNames().customJavaTypeClassName(portInterface);
        String portName = env.getNames().getPortName(port);
        // The port accessor on the generated service is get plus the port name with its first
        // letter upper-cased, so port myPort gives service.getMyPort().
        portName = portName.substring(0, 1).toUpperCase() + portName.substring(1, portName.length());

        output.write("<%\n");
        output.write("  boolean useProxy = false;\n");
        output.write("  if (useProxy) {\n");
        // The host and port written into the page come from this generator's own system properties
        // when set, and otherwise from fixed defaults. The page applies them only inside its
        // useProxy block, which it declares as false.
        String defaultProxyHost = "proxyHost";
        if (System.getProperty("http.proxyHost") != null) {
            defaultProxyHost = System.getProperty("http.proxyHost");
        }
        String defaultProxyPort = "8080";
        if (System.getProperty("http.proxyPort") != null) {
            defaultProxyPort = System.getProperty("http.proxyPort");
        }

        output.write("    System.setProperty(\"http.proxyHost\", \"" + defaultProxyHost + "\");\n");
        output.write("    System.setProperty(\"http.proxyPort\", \"" + defaultProxyPort + "\");\n");

        output.write("  }\n");

        output.write("  // Get our port interface\n");
        output.write("  " + serviceInterfaceName + " service = new " + serviceClassName + "();\n");
        output.write("  " + portClassName + " port = service.get" + portName + "();\n");
        output.write("\n");
        output.write("  // Get the stub and set it to save the HTTP log.\n");
        output.write("  " + portClassName + "_Stub stub = (" + portClassName + "_Stub) port;\n");
        output.write("  java.io.ByteArrayOutputStream httpLog = new java.io.ByteArrayOutputStream();\n");
        output.write("  stub._setTransportFactory(new com.sun.xml.rpc.client.http.HttpClientTransportFactory(httpLog));\n");
        output.write("  // Get the end point address and save it for the error page.\n");
        output.write("  String endPointAddress = (String) stub._getProperty(stub.ENDPOINT_ADDRESS_PROPERTY);\n");
        output.write("  request.setAttribute(\"ENDPOINT_ADDRESS_PROPERTY\", endPointAddress);\n");
        output.write("%>\n");

        JavaMethod method = operation.getJavaMethod();
        JavaType returnType = method.getReturnType();
        output.write("<%\n");
        output.write("  // Make it so that multibyte characters can be used\n");
        // request.setCharacterEncoding takes effect only before the first request.getParameter
        // call, which is why this scriptlet comes before the parameter code.
        output.write("  request.setCharacterEncoding(\"UTF-8\");\n");
        output.write("\n");

        output.write("  // Get parameters\n");
        for (Iterator parameters = method.getParameters(); 
             parameters.hasNext();) {
            JavaParameter parameter = (JavaParameter)parameters.next();
            // Each top-level parameter is declared as p_ plus its name, which is exactly the
            // argument the call below passes.
            generateJSP(parameter.getName(), parameter.getType(), port, 
                        output);
        }

        output.write("\n  // Call the web service\n");
        output.write("  ");
        // A result variable is declared only for non-void methods; the page shows the HTTP log,
        // not this value.
        if (returnType != null && !"void".equals(returnType.getRealName())) {
            output.write(returnType.getRealName());
            output.write(" result = ");
        }
        output.write("port.");
        output.write(method.getName());
        output.write("(");

        boolean first = true;
        for (Iterator parameters = method.getParameters(); 
             parameters.hasNext();) {
            JavaParameter parameter = (JavaParameter)parameters.next();
            if (first) {
                first = false;
            } else {
                output.write(", ");
            }
            output.write("p_");
            output.write(parameter.getName());
        }

        output.write(");\n");
        output.write("\n");
        // The buffer is decoded as UTF-8 so that multibyte characters in the exchanged messages
        // display correctly on the UTF-8 page.
        output.write("  String httpLogString = httpLog.toString(\"UTF-8\");\n");
        output.write("%>\n");
    }
}
