/*
 * Generates a browser test client for a web service model: one HTML page holding a form per
 * operation, plus one JSP per operation that receives that form. generate(Service) drives both
 * outputs in step. The request parameter names written into each form by the generateHTMLInput
 * family must match the names the generateJSP family reads back. Both families build these names
 * the same way, from a qualifier prefix plus a member name, and both expand arrays to
 * JSP_ARRAY_SIZE indexed slots. Subclasses supply the page body that calls the service and the
 * name of the string variable shown as the result.
 */
package com.sun.forte4j.jaxrpc;

import com.sun.xml.rpc.processor.model.Model;
import com.sun.xml.rpc.processor.model.Operation;
import com.sun.xml.rpc.processor.model.Port;
import com.sun.xml.rpc.processor.model.Service;
import com.sun.xml.rpc.processor.model.java.JavaArrayType;
import com.sun.xml.rpc.processor.model.java.JavaEnumerationEntry;
import com.sun.xml.rpc.processor.model.java.JavaEnumerationType;
import com.sun.xml.rpc.processor.model.java.JavaInterface;
import com.sun.xml.rpc.processor.model.java.JavaMethod;
import com.sun.xml.rpc.processor.model.java.JavaParameter;
import com.sun.xml.rpc.processor.model.java.JavaSimpleType;
import com.sun.xml.rpc.processor.model.java.JavaStructureMember;
import com.sun.xml.rpc.processor.model.java.JavaStructureType;
import com.sun.xml.rpc.processor.model.java.JavaType;
import com.sun.xml.rpc.processor.util.ProcessorEnvironment;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Writer;
import java.net.URLEncoder;
import java.util.Iterator;

import org.netbeans.modules.schema2beans.gen.JavaUtil;
import org.openide.filesystems.FileLock;
import org.openide.filesystems.FileObject;

/**
 * Base class for the actual JavaServer Pages renderers.
 */

public abstract class GenHTMLJSP extends GenPresentation {
    /**
     * Folder that receives both the HTML page and the per-operation JSPs; getDocPackage returns
     * its package name.
     */
    protected FileObject docFolder;
    /**
     * Prefix of the HTML page's file name: a clientName of x gives x_SOAP.html.
     */
    protected String clientName;

    public GenHTMLJSP(FileObject docFolder, Model model, ProcessorEnvironment env, String clientName) {
        super(model, env);
        this.docFolder = docFolder;
        this.clientName = clientName;
    }

    /**
     * Number of slots each array or byte[] gets, both as indexed form fields and as the array
     * length in the JSP. Set it before generate runs, since both sides read it while writing. Zero
     * yields no fields and zero-length arrays.
     */
    protected int JSP_ARRAY_SIZE = 5;

    public void setJspArraySize(int number) {
        JSP_ARRAY_SIZE = number;
    }

    public int getJspArraySize() {
        return JSP_ARRAY_SIZE;
    }

    /**
     * Opens the page clientName_SOAP.html, creating it if absent, and writes its header. For every
     * operation of every port it then writes a separate operationName_SOAP.jsp and appends that
     * operation's form to the page. Each JSP is closed and unlocked in a finally block before the
     * next one starts, so a failure in one operation's body still frees that file. The page itself
     * is finished and unlocked only after all ports are done.
     */
    protected void generate(Service service) throws IOException {
        JavaInterface serviceInterface = service.getJavaInterface();
        String serviceName = service.getName().getLocalPart();

        String serviceInputHTMLName = clientName + "_SOAP";
        FileObject htmlInputFO = 
                docFolder.getFileObject(serviceInputHTMLName, "html");
        if (htmlInputFO == null) {
            htmlInputFO = docFolder.createData(serviceInputHTMLName, "html");
        }        
        FileLock htmlLock = htmlInputFO.lock();
        Writer htmlWriter = 
                new BufferedWriter(new OutputStreamWriter(
                        htmlInputFO.getOutputStream(htmlLock), "UTF-8"));
        generateHTMLInputHeader(htmlWriter, serviceName);
        try {
            Iterator ports = service.getPorts();
            while (ports.hasNext()) {
                Port port = (Port)ports.next();
                JavaInterface portInterface = port.getJavaInterface();
                Iterator operations = port.getOperations();
                while (operations.hasNext()) {
                    Operation operation = (Operation)operations.next();
                    Writer out = null;

                    // The JSP name comes from the operation's local name with the same _SOAP
                    // suffix that the form action in generateHTMLInput uses, so the two must
                    // change together.
                    String operationJSPFileName = operation.getName().getLocalPart() + "_SOAP";
                    FileObject targetFile = 
                            docFolder.getFileObject(operationJSPFileName, "jsp");
                    if (targetFile == null) {
                        targetFile = docFolder.createData(operationJSPFileName, 
                                                          "jsp");
                    }
                    FileLock lock = targetFile.lock();
                    OutputStream outStream = targetFile.getOutputStream(lock);
                    out = new BufferedWriter(new OutputStreamWriter(outStream, 
                                                                    "UTF-8"));
                    try {
                        generateJSPHeaderFooter(operation, port, 
                                                serviceInterface, 
                                                portInterface, out);
                    } finally {
                        out.close();
                        lock.releaseLock();
                    }
                    generateHTMLInput(operation, port, htmlWriter);
                }
            }
            generateHTMLInputFooter(htmlWriter);
        } finally {
            htmlWriter.close();
            htmlLock.releaseLock();
        }
    }

    /**
     * Assembles one JSP: the title header, then the subclass body, which must declare a String
     * variable named by resultString(). A scriptlet then writes that string out at request time
     * inside a code block, escaping &, < and > and turning each newline into <br/>.
     */
    protected void generateJSPHeaderFooter(Operation operation, Port port,
                                           JavaInterface serviceInterface, 
                                           JavaInterface portInterface, 
                                           Writer output) throws IOException {

        generateJspHeader(operation.getName().toString(), output);
        generateJSP(operation, port, serviceInterface, portInterface, output);

        output.write("<code>\n");
        output.write("<%\n");
        output.write("  // Display the results\n");
        output.write("  for (int ii = 0; ii < " + resultString() + 
                     ".length(); ++ii) {\n");
        output.write("     char c = " + resultString() + ".charAt(ii);\n");
        output.write("     if (c == '&') out.write(\"&amp;\");\n");
        output.write("     else if (c == '<') out.write(\"&lt;\");\n");
        output.write("     else if (c == '>') out.write(\"&gt;\");\n");
        output.write("     else if (c == '\\n') out.write(\"<br/>\\n\");\n");
        output.write("     else out.write(c);\n");
        output.write("  }\n");
        output.write("%>\n");
        output.write("</code>\n");

        generateJspFooter(output);
    }

    protected abstract void generateJSP(Operation operation, Port port, 
                                        JavaInterface serviceInterface, 
                                        JavaInterface portInterface, 
                                        Writer output) throws IOException;

    protected abstract String resultString();

    /**
     * The page directive declares UTF-8, matching the UTF-8 writer the JSP is generated with. The
     * title appears twice, once as the page title and once as a centered heading, and is escaped
     * each time.
     */
    protected void generateJspHeader(String title, Writer output) throws IOException {
        output.write("<html>\n");
        output.write("<head>\n");
        output.write("<%@ page contentType=\"text/html; charset=UTF-8\" %>\n");
        output.write("<title>");
        htmlEscape(title, output);
        output.write("</title>\n");
        output.write("</head>\n");
        output.write("<center><h2>");
        htmlEscape(title, output);
        output.write("</h2></center>\n");
    }

    protected void generateJspFooter(Writer output) throws IOException {
        output.write("</html>\n");
    }

    /**
     * Writes the page head with a UTF-8 meta tag, matching the writer opened in generate, and puts
     * the service name in both the title and the heading.
     */
    protected void generateHTMLInputHeader(Writer output, String serviceName) throws IOException {
        output.write("<html>\n");
        output.write("<head>\n");
        output.write("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\"/>\n");
        output.write("<title>");
        htmlEscape(serviceName, output);
        output.write("</title>\n");
        output.write("</head>\n");
        output.write("<center>");
        output.write("<h2>");
        htmlEscape(serviceName, output);
        output.write("</h2>");
        output.write("</center>\n");
        output.write("<hr> </hr>\n");
    }

    protected void generateHTMLInputFooter(Writer output) throws IOException {
        output.write("</html>\n");
    }

    /**
     * Writes a heading that reads like a method signature with short type names, such as String
     * echo(int count). It then writes a form that posts to that operation's JSP, with one group of
     * fields per parameter. The hidden field carries the operation's local name.
     */
    protected void generateHTMLInput(Operation operation, Port port, Writer output) throws IOException {
        JavaMethod method = operation.getJavaMethod();
        String operationName = operation.getName().getLocalPart();
        JavaType returnType = method.getReturnType();

        output.write("<center><h2>");
        if (returnType == null) {
            output.write("void");
        } else {
            output.write(baseName(returnType.getName()));
        }
        output.write(" ");
        output.write(operationName);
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
            String type = javaTypeToString(parameter.getType(), port);
            output.write(baseName(type));
            output.write(" ");
            output.write(parameter.getName());
        }
        output.write(")</h2></center>\n");

        String jspFileName = operationName;
        String targetJspFile = jspFileName + "_SOAP.jsp";
        // The action must name the file that generate writes: operation echo posts to
        // echo_SOAP.jsp. The name is URL-encoded so that names with reserved characters still form
        // a valid relative URL.
        String urlEncodedTargetJspFile = URLEncoder.encode(targetJspFile);

        output.write("<form method=\"post\" action=\"" + 
                     urlEncodedTargetJspFile + "\">\n");
        output.write("  <input type=\"hidden\" name=\"method\" value=\"" + 
                     jspFileName + "\">\n");

        for (Iterator parameters = method.getParameters(); 
             parameters.hasNext();) {
            JavaParameter parameter = (JavaParameter)parameters.next();
            generateHTMLInput(parameter.getName(), "", parameter.getType(), 
                              output);
        }

        output.write("    <input type=\"submit\" value=\"Invoke\"/>\n");
        output.write("    <input type=\"reset\" value=\"Reset\"/>\n");
        output.write("  </input>\n");
        output.write("</form>\n");
        output.write("<hr> </hr>\n");
    }

    /**
     * Recursively emits form fields for one value, naming each field qualifier plus paramName. A
     * structure first emits its superclass's fields under the same prefix, then each member under
     * the prefix screenName plus a dot, so parameter addr with member city yields the field
     * addr.city. Arrays and byte[] expand to indexed slots. An enumeration with a simple base type
     * becomes a select of its literal values; other enumerations fall back to their base type.
     * Anything else becomes one text field. A null type emits nothing, which also ends the
     * superclass chain.
     */
    protected void generateHTMLInput(String paramName, String qualifier, 
                                     JavaType type, Writer output) throws IOException {
        if (type == null)
            return;
        String screenName = qualifier + paramName;

        if (type instanceof JavaArrayType) {
            JavaArrayType jat = (JavaArrayType)type;
            String elementName = jat.getElementName();
            if (elementName == null) {
                // Normalising null to the empty string makes generateHTMLInputArray write bare
                // indexed names such as items[0], with no trailing dot.
                elementName = "";
            }
            generateHTMLInputArray(screenName, elementName, 
                                   jat.getElementType(), output);
        } else if (type instanceof JavaStructureType) {
            JavaStructureType jst = (JavaStructureType)type;
            generateHTMLInput(paramName, qualifier, jst.getSuperclass(), 
                              output);
            String newQualifier = screenName + ".";
            for (Iterator it = jst.getMembers(); it.hasNext();) {
                JavaStructureMember jsm = (JavaStructureMember)it.next();
                generateHTMLInput(jsm.getName(), newQualifier, jsm.getType(), 
                                  output);
            }
        } else if (type instanceof JavaEnumerationType) {
            JavaEnumerationType jet = (JavaEnumerationType)type;
            JavaType baseType = jet.getBaseType();
            if (baseType instanceof JavaSimpleType) {
                output.write("    <b>");
                output.write(screenName);
                output.write(":</b>");
                output.write("<select name=\"");
                output.write(screenName);
                output.write("\">\n");
                for (Iterator entries = jet.getEntries(); entries.hasNext();) {
                    JavaEnumerationEntry jee = 
                            (JavaEnumerationEntry)entries.next();
                    output.write("      <option>");
                    htmlEscape(jee.getLiteralValue(), output);
                    output.write("</option>\n");
                }
                output.write("    </select>\n");
                output.write("    <br/><br/>\n");
            } else {
                generateHTMLInput(paramName, qualifier, baseType, output);
            }
        } else {
            String typeName = env.getNames().typeClassName(type);
            // byte[] is shown as an array of byte fields rather than one text field, mirroring the
            // byte[] branch in generateJSP.
            if ("byte[]".equals(typeName)) {
                generateHTMLInputArray(screenName, "", 
                                       new JavaSimpleType("byte", null), 
                                       output);
            } else {
                generateHTMLInput(screenName, output);
            }
        }
    }

    /**
     * Emits JSP_ARRAY_SIZE copies of the element's fields. With screenName items, element name
     * entry and the default size 5, the prefixes items[0]. through items[4]. are passed on, giving
     * fields items[0].entry to items[4].entry.
     */
    protected void generateHTMLInputArray(String screenName, 
                                          String elementName, 
                                          JavaType elementType, 
                                          Writer output) throws IOException {
        for (int item = 0; item < JSP_ARRAY_SIZE; ++item) {
            String newQualifier = screenName + "[" + item + "]";
            if ("" != elementName) {
                newQualifier += ".";
            }
            generateHTMLInput(elementName, newQualifier, elementType, output);
        }
    }

    /**
     * Leaf case: a labelled text field whose name is the fully qualified screen name, the same
     * string the JSP passes to request.getParameter.
     */
    protected void generateHTMLInput(String paramName, Writer output) throws IOException {
        output.write("    <b>");
        output.write(paramName);
        output.write(":</b>");
        output.write("<input type=\"text\" name=\"");
        output.write(paramName);
        output.write("\"/>\n");
        output.write("    <br/><br/>\n");
    }

    protected String getDocPackage() {
        return docFolder.getPackageName('.');
    }

    /**
     * Entry point for a top-level parameter: there is no prefix and no setter, so the value is
     * declared as a local variable p_ plus its name.
     */
    protected void generateJSP(String paramName, JavaType type, Port port, 
                               Writer output) throws IOException {
        generateJSP(paramName, "", null, type, port, output);
    }

    /**
     * Writes scriptlet code that rebuilds one value from the request parameters, named exactly as
     * generateHTMLInput named the form fields. The variable is p_ plus paramName, or p_ plus a
     * name derived from the type when paramName is empty. When setResultExpr is null, the value
     * becomes a new local declaration. Otherwise the value is handed to setResultExpr, which is
     * either a setter such as p_addr.setCity or an array slot such as p_items[0] = , and in both
     * cases the value is wrapped in parentheses.
     */
    protected void generateJSP(String paramName, String qualifier, 
                               String setResultExpr, JavaType type, 
                               Port port, Writer output) throws IOException {
        if (type == null)
            return;

        String screenName = qualifier + paramName;
        String typeName = javaTypeToString(type, port);
        String varName;
        // Array elements often have no name, so the type supplies one: a java.lang.String element
        // gets p_string, and a String[] element gets p_stringArray.
        if (paramName == null || "".equals(paramName)) {
            varName = "p_" + instanceOfType(typeName);
        } else {
            varName = "p_" + paramName;
        }

        String result = varName;
        boolean resultUseParens = true;

        // Composite branches declare their own variable and leave result set to that variable.
        // When they are nested, the closing step below stores that variable through the parent's
        // setter or slot.
        if (type instanceof JavaArrayType) {
            JavaArrayType jat = (JavaArrayType)type;
            generateJSPArray(typeName, varName, screenName, 
                             jat.getElementName(), jat.getElementType(), 
                             port, output);
        } else if (type instanceof JavaStructureType) {
            JavaStructureType jst = (JavaStructureType)type;
            String newQualifier = screenName + ".";
            output.write("  ");
            output.write(typeName);
            output.write(" ");
            output.write(varName);
            output.write(" = new ");
            output.write(typeName);
            output.write("();\n");
            // Superclass members are set on this same object before its own members, in the same
            // order the form lists them.
            generateJSPSuperMembers(jst.getSuperclass(), varName, 
                                    newQualifier, port, output);
            for (Iterator it = jst.getMembers(); it.hasNext();) {
                JavaStructureMember jsm = (JavaStructureMember)it.next();
                String mySetResultExpr = 
                    varName + "." + jsm.getWriteMethod();
                generateJSP(jsm.getName(), newQualifier, mySetResultExpr, 
                            jsm.getType(), port, output);
            }
        } else if (type instanceof JavaEnumerationType) {
            JavaEnumerationType jet = (JavaEnumerationType)type;
            String getParm = 
                "request.getParameter(\"" + screenName + "\")";
            result = typeName + ".fromValue(" + getParm + ")";
            if (setResultExpr == null) {
                setResultExpr = 
                        typeName + " " + varName + " = ";
                resultUseParens = false;
            }
        } else if ("byte[]".equals(typeName)) {
            generateJSPArray(typeName, varName, screenName, "", 
                             new JavaSimpleType("byte", null), port, output);
        } else {
            String getParm = 
                "request.getParameter(\"" + screenName + "\")";
            // Only member and slot assignments skip an empty field, leaving the default value in
            // place; a top-level parameter is parsed whether empty or not. For example, member zip
            // of addr gives if (!"".equals(request.getParameter("addr.zip"))) p_addr.setZip(...).
            if (setResultExpr != null) {
                output.write("  if (!\"\".equals(" + getParm + "))\n  ");
            }
            result = JavaUtil.genParseText(typeName, getParm);
            if (setResultExpr == null) {
                setResultExpr = typeName + " " + varName + " = ";
                resultUseParens = false;
            }
        }

        // A declaration is written without parentheses, as in int p_count = ...;, while setters
        // and slots get the value in parentheses. Top-level structures and arrays write nothing
        // here because their declaration has already been emitted.
        if (setResultExpr != null) {
            output.write("  ");
            output.write(setResultExpr);
            if (resultUseParens) {
                output.write("(");
            }
            output.write(result);
            if (resultUseParens) {
                output.write(")");
            }
            output.write(";\n");
        }
    }

    /**
     * Sets the members of a superclass structure, and of its own superclasses, on varName.
     */
    private void generateJSPSuperMembers(JavaType type, String varName, 
                                         String newQualifier, Port port, 
                                         Writer output) throws IOException {
        // Stops at the first superclass that is not a structure, including null.
        if (!(type instanceof JavaStructureType))
            return;
        JavaStructureType jst = (JavaStructureType)type;
        // Recursing before the loop sets the members of the most distant ancestor first.
        generateJSPSuperMembers(jst.getSuperclass(), varName, newQualifier, 
                                port, output);
        for (Iterator it = jst.getMembers(); it.hasNext();) {
            JavaStructureMember jsm = (JavaStructureMember)it.next();
            generateJSP(jsm.getName(), newQualifier, 
                        varName + "." + jsm.getWriteMethod(), 
                        jsm.getType(), port, output);
        }
    }

    /**
     * Declares the array with JSP_ARRAY_SIZE slots and fills each slot from its indexed fields.
     * Each slot's code sits inside its own braces, because generating an element may declare a
     * local such as p_entry and the braces let every slot reuse that name. The element is then
     * stored as p_items[0] = (p_entry); and so on for each slot.
     */
    protected void generateJSPArray(String typeName, String varName, 
                                    String screenName, String elementName, 
                                    JavaType elementType, Port port, 
                                    Writer output) throws IOException {
        output.write("  ");
        output.write(typeName);
        output.write(" ");
        output.write(varName);
        output.write(" = new ");
        output.write(javaTypeToString(elementType, port));
        output.write("[" + JSP_ARRAY_SIZE + "];\n");

        if (elementName == null) {
            elementName = "";
        }

        for (int item = 0; item < JSP_ARRAY_SIZE; ++item) {
            String newQualifier = screenName + "[" + item + "]";
            if ("" != elementName) {
                newQualifier += ".";
            }
            String mySetResultExpr = varName + "[" + item + "] = ";
            output.write("  {\n");
            generateJSP(elementName, newQualifier, mySetResultExpr, 
                        elementType, port, output);
            output.write("  }\n");
        }
    }
}
