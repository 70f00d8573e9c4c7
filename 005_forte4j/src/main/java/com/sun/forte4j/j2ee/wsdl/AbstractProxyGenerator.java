package com.sun.forte4j.j2ee.wsdl;

import com.sun.xml.rpc.processor.model.AbstractType;
import com.sun.xml.rpc.processor.model.Block;
import com.sun.xml.rpc.processor.model.Operation;
import com.sun.xml.rpc.processor.model.java.JavaStructureMember;
import com.sun.xml.rpc.processor.model.soap.SOAPStructureMember;
import com.sun.xml.rpc.processor.model.soap.SOAPStructureType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.Iterator;
import java.util.Map;

import org.netbeans.modules.schema2beans.gen.JavaUtil;
import org.netbeans.modules.schema2beans.gen.JavaWriter;
import org.w3c.dom.Element;

/**
 * A shared superclass for generators that produce Java code from
 * the information in a WSDL document.
 */

public abstract class AbstractProxyGenerator {
    /**
     * The document being used to generate proxy code. Set by the
     * init method. 
     */
    protected WSDLInfo wsdlInfo = null;

    protected String pkgName = null;

    // For native2ascii conversion

    private Writer originalOut = null;
    private ByteArrayOutputStream javaCodeBuf = null;

    // The output stream

    private Writer out = null;

    // java code buffer
    protected JavaWriter jw;
    /** Should we run native2ascii on the generated output before
        writing it to the output stream? */
    private boolean useNative2ascii = true;

    /* The default SOAP address to use for the web service when the
       <service> node in the WSDL document does not provide one. */
    protected String defaultSoapAddress = "http://localhost:8000/defaultContext";
    /* Holds the SOAP address once it is either obtained from the
       passed-in WSDL file or set explicitly. */
    protected String soapAddress= null;

    // methods implemented for subclasses

    /** Initializes this Generator with the passed-in WSDL information. */
    protected void init(WSDLInfo wsdl) {
        // getServiceURN dereferences wsdlInfo, as does getSoapAddress when no address is set, so
        // this must run before either.
        wsdlInfo = wsdl;
    }

    /** Sets the package name for the generated code. */ 
    public void setPackageName(String pkgName) {this.pkgName = pkgName;}

    /** Sets the SOAP address to be used by this proxy. */
    public void setSoapAddress(String url) { soapAddress = url; }

    /**
     * Set the output for this object. If the implementation
     * overrides this method, it must call super.setOutput().  */
    public void setOutput(Writer output) {
        jw = new JavaWriter();

        // The flag is read here and again in finishedGeneration, so set it before setOutput and
        // leave it unchanged until generation finishes. Otherwise buffered text never reaches the
        // caller's writer, or is written twice.
        if (useNative2ascii) {
            originalOut = output;
            javaCodeBuf = new ByteArrayOutputStream();
            try {
                // This encoding must match the reader in finishedGeneration, or non-ASCII
                // characters are corrupted before native2ascii runs.
                out = new OutputStreamWriter(javaCodeBuf, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // Every Java platform is required to support UTF-8, so this branch is not expected
                // to run.
                throw new RuntimeException(e.getMessage());
            }
        } else {
            out = output;
        }
    }

    /** Sets whether the generated output is run through native2ascii
        conversion before being written to the output stream. */
    public void setUseNative2ascii(boolean value) {
        useNative2ascii = value;
    }

    // Some common methods used in generating the proxy

    // Start a "blue region"
    protected void startBlueRegion() throws IOException {
        // This marker and the one in endBlueRegion must be written in pairs around the generated
        // code.
        write( "// GEN-BEGIN: proxy\n");
    }

    // End a "blue region"
    protected void endBlueRegion() throws IOException {
        write( "// GEN-END: proxy\n");
    }

    // Write the message to the output as is
    protected void write( String msg) throws IOException {
        out.write( msg);
    }

    /** All generation logic for this bean should invoke this method
       after all write() calls have been issued. The output is not
       guaranteed to be written until this method has been invoked. */
    protected void finishedGeneration() throws IOException {
        // Flushing pushes characters still held by the OutputStreamWriter into javaCodeBuf.
        // Without it, toByteArray below would miss the tail of the output.
        out.flush();
        if (useNative2ascii) {
            // The JavaWriter content goes to the caller's writer unconverted, ahead of all text
            // passed to write().
            jw.writeTo(originalOut);
            JavaUtil.native2ascii(originalOut,
                                  new InputStreamReader(new ByteArrayInputStream(javaCodeBuf.toByteArray()), "UTF-8"));
            originalOut.flush();
            javaCodeBuf = null;
        } else {
            jw.writeTo(out);
            out.flush();
        }
        // Any later write() throws NullPointerException until setOutput is called again.
        out = null;
    }

    /** Returns the SOAP address. If not set explicitly, attempts to
        obtain it from the WSDL via the value of the
        <code>&lt;service&gt;/ &lt;port&gt;/ &lt;soap:address&gt;</code>
        node. If unable to obtain the SOAP address by these means,
        defaults to the value of the <code>defaultSoapAddress</code>
        field. */
    public String getSoapAddress() {
        // Only an address found in the WSDL is cached. When the default is returned, the lookup is
        // repeated on every call.
        if (soapAddress == null) {

            // Try to get it from the <service> node of the WSDL doc
            try {
                Element serviceNode = wsdlInfo.getService();
                Element soapAddressElement = Util.findFirstNodeByNames(serviceNode,
                                                                       new String[] {"port", "soap:address"});
                if (soapAddressElement != null && !soapAddressElement.getAttribute("location").equals("")) {
                    soapAddress = soapAddressElement.getAttribute("location");
                } else {
                    // Default SOAP address
                    return defaultSoapAddress;
                }
            } catch (NotFoundException e) {
                // Could not find the soap address; use the default one
                return defaultSoapAddress;
            }
        }
        return soapAddress;
    }

    /** Obtains the Web Service URN (internally, this is the namespace
        of the soap:body binding) from the WSDL. Returns null if none
        can be found. */
    public String getServiceURN() {
        try {
            Element binding = wsdlInfo.getBinding();
            Element body = Util.findFirstNodeByNames(binding, new String[] {
                "operation", "input", "soap:body" });
            String bodyNamespace = body.getAttribute("namespace");
            // An empty namespace is treated the same as a missing one.
            if (bodyNamespace != null && !bodyNamespace.equals("")) {
                return bodyNamespace;
            }
        } catch (NotFoundException e) {
            // No URN available; fall through and return null
        }
        return null;
    }

    /** Walks the request body blocks of the operation and fills the
        map with entries whose keys are Java parameter names and whose
        values are WSDL parameter names. */

    protected void fillInJavaToWsdlParamNameMap(Map javaToWsdlParamNameMap, Operation operation) {
        // Only blocks with a SOAPStructureType contribute entries; all other body blocks are
        // skipped. If two members share a Java name, the later one replaces the earlier.
        Iterator iter = operation.getRequest().getBodyBlocks();
        while (iter.hasNext()) {
            Block block = (Block) iter.next();
            AbstractType type = block.getType();
            if (type instanceof SOAPStructureType) {
                Iterator i = ((SOAPStructureType)type).getMembers();
                while (i.hasNext()) {
                    SOAPStructureMember m = (SOAPStructureMember) i.next();
                    JavaStructureMember jsm = m.getJavaStructureMember();
                    // The value is the local part of the member's qualified name, without its
                    // namespace.
                    String wsdlParamName = m.getName().getLocalPart();
                    String javaParamName = jsm.getName();
                    javaToWsdlParamNameMap.put(javaParamName, wsdlParamName);
                }
            }
        }
    }

    /** For stripping fully-qualified type names down to the base
        name for display to the user. */

    protected static String baseName(String fullName) {
        // Example: "java.lang.String" gives "String". A name without a dot is returned unchanged.
        int pos = fullName.lastIndexOf('.');
        if (pos == -1) {
            return fullName;
        }
        return fullName.substring(pos + 1, fullName.length());
    }

    /** Determines whether or not the given type is an attachment
        type. */

    public static boolean isAttachmentType(String type) {
        // intern so the identity comparisons below work
        type = type.intern();
        // Interning makes the == checks work, because string literals are already interned. A null
        // type throws NullPointerException.
        if (   (type == "java.awt.Image")
               || (type == "javax.mail.internet.MimeMultipart")
               || (type == "javax.xml.transform.Source")
               || (type == "javax.activation.DataHandler")
               ) {
            return true;
        } else {
            return false;
        }
    }

}
