package com.sun.forte4j.j2ee.wsdl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;

import org.netbeans.modules.schema2beans.gen.JavaUtil;
import org.openide.util.NbBundle;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/** Class JSPGenerator generates JSP pages from a WSDL file.
 */
public class JSPGenerator {
    
    /**
     * Sets how many elements both generateInput and generateSetters produce for each
     * SOAP-ENC:Array type. Changing it between generating the input page and the operation pages
     * leaves fields missing or unread.
     */
    public int numberInArrays = 5;

    protected static final String reqParm = "request.getParameter"; // NOI18N
    
    protected WSDLInfo wsdlInfo = null;
    protected String pkgName = null;

    private static final String dquote="\""; // NOI18N

    /**
     * Creates a new JSPGenerator object. This allows you to create separate
     * JSP pages from a common WSDL file.
     * @param wsdl is the WSDL info object
     * @param pkgName is the name of the package
     */
    public JSPGenerator(WSDLInfo wsdl, String pkgName) throws JSPGenerationException {
        wsdlInfo = wsdl;
        this.pkgName = pkgName;
    }

    /**
     * Set the package name
     * @param pkgName is the name of the package
     */
    public void setPackageName(String pkgName) {
        this.pkgName = pkgName;
    }

    /** Generate one JSP from the given operationNode.
     * @param operationNode is the operation node from which to generate the JSP.
     * @param proxyName is the generated proxy's name
     * @param output is the Writer to which to write the JSP.
     */
    public void generateJSP(Element operationNode, String proxyName, Writer output) throws JSPGenerationException {
        String operation = operationNode.getAttribute("name"); // NOI18N
        
        try { 
            output.write("<html>\n"); // NOI18N
            output.write("<head>\n"); // NOI18N
            output.write("<%@ page contentType=\"text/html; charset=UTF-8\" %>\n");  // NOI18N
            output.write("<title>\n"); // NOI18N
            output.write(operation+"\n"); // NOI18N
            output.write("</title>\n"); // NOI18N
            output.write("</head>\n"); // NOI18N
            
            output.write("<center>"); // NOI18N
            output.write("<h2>" + operation + "</h2>");  // NOI18N
            output.write("</center>\n"); // NOI18N

            // find all the parameter names and types
            generateUseBean(output, operationNode, proxyName);
            output.write("</html>\n"); // NOI18N
        } catch (SAXException e) {
            throw new JSPGenerationException(NbBundle.getMessage(WSDLDataObject.class, "MSG_JSP_Generation_Failed", e.getMessage())); // NOI18N
        } catch (IOException e) {
            throw new JSPGenerationException(NbBundle.getMessage(WSDLDataObject.class, "MSG_JSP_Generation_Failed", e.getMessage())); // NOI18N
        } catch (NotFoundException e) {
            throw new JSPGenerationException(NbBundle.getMessage(WSDLDataObject.class, "MSG_JSP_Generation_Failed", e.getMessage())); // NOI18N
        }
    }
        
    private void generateUseBean(Writer output, Element operationNode, String proxyName) throws FileNotFoundException, SAXException, IOException, NotFoundException {
        String operation = operationNode.getAttribute("name"); // NOI18N
        String proxyID = "proxy"; // NOI18N
        String proxyClass = pkgName+"."+proxyName; // NOI18N
        // Session scope keeps one proxy per user session, shared by every operation page that
        // declares the same id.
        String useBeanString =
                "<jsp:useBean"+
                " id="+dquote+proxyID+dquote+
                " scope="+dquote+"session"+dquote+
                " class="+dquote+proxyClass+dquote+
                ">\n"; // NOI18N
        output.write(useBeanString);
        output.write(
                "</jsp:useBean>\n"); // NOI18N

        // now initialize the variables
        Element portType = wsdlInfo.getPortType();

        LinkedList paramNames = new LinkedList();
        LinkedList paramTypes = new LinkedList();
        LinkedList paramBindTypes = new LinkedList();

        try {
            output.write("<%\n");
            Element messageInputNode = wsdlInfo.getMessageElement(Util.findFirstNodeByName(operationNode, "input").getAttribute("message")); // NOI18N

            // goes through each part
            NodeList inputParts = messageInputNode.getChildNodes();
            for (int partNum=0; partNum < inputParts.getLength(); partNum++) {
                Node n = inputParts.item(partNum);
                if (n instanceof Element &&
                    n.getNodeName().equals("part")) { // NOI18N
                    Element part = (Element)n;
                    String paramName = part.getAttribute("name"); // NOI18N
                    String paramBindType = wsdlInfo.getBindingType(part.getAttribute("type")); // NOI18N
                    String paramType = part.getAttribute("type"); // NOI18N
                    
                    paramNames.add(paramName);
                    paramBindTypes.add(paramBindType);
                    paramTypes.add(paramType);
                }
            }

            String bindingType;
            // If no output part is found, NotFoundException makes the operation count as void, and
            // the call is written as a plain statement with no result variable.
            Element messageOutputNode = wsdlInfo.getMessageElement(Util.findFirstNodeByName(operationNode, "output").getAttribute("message")); // NOI18N
            try { 
                Element part = Util.findFirstNodeByName(messageOutputNode, "part");  // NOI18N
                bindingType = wsdlInfo.getBindingType(part.getAttribute("type"));   // NOI18N
            } catch (NotFoundException e) {
                bindingType = "void";   // NOI18N
            }

            // Java source code
            ByteArrayOutputStream javaCodeBuf = new ByteArrayOutputStream();                                                           
            Writer javaCode = new OutputStreamWriter(javaCodeBuf, "UTF-8"); // NOI18N
            StringBuffer paramString = new StringBuffer();
                // generate each initialization expression for each parameter
            for (int k=0; k < paramNames.size(); k++) {
                String pName = (String)paramNames.get(k);
                String pType = (String)paramTypes.get(k);
                String pBindType = (String)paramBindTypes.get(k);

                // A part type with no top-level schema element is a simple value. It is read as a
                // String named after the part and parsed inside the call argument.
                Element schemaElement = wsdlInfo.getTopLevelSchemaElement(pType);
                if (schemaElement == null) {
                    String parmDeclaration =
                        "  String "+pName+" = "+// NOI18N
                        reqParm+"("+dquote+pName+dquote+");\n";  // NOI18N
                    javaCode.write(parmDeclaration);
                    paramString.append(JavaUtil.genParseText(pBindType, pName));
                }
                else {
                    // The argument is a variable numbered by parameter position, assigned from the
                    // instance that generateSetters builds inside its own scope.
                    String argName = "_komodoArg"+k; // NOI18N
                    paramString.append(argName);
                    javaCode.write("  "+pBindType+" "+argName+" = null;\n  {\n"); // NOI18N
                    generateSetters(javaCode, schemaElement, pName, "", argName+" = ");  // NOI18N
                    javaCode.write("  }\n"); // NOI18N
                }
                // Commas go only between arguments, never after the last one.
                if (k < paramNames.size() - 1)
                    paramString.append(","); // NOI18N
            }
            String callString = null;
            if (bindingType.equals("void")) { // NOI18N
                callString = proxyID+"."+operation+"("+paramString+");\n";  // NOI18N
            } else {
                // e.g. "int  var = proxy.add(a,b);"
                callString=bindingType+"  var = "+proxyID+"."+operation+"("+paramString+");\n";  // NOI18N
            }
            javaCode.write("  "+callString); // NOI18N
            
            // The OutputStreamWriter buffers its output, so it must be flushed before the byte
            // array is read.
            javaCode.flush();
            
            // escape!
            JavaUtil.native2ascii(output, new InputStreamReader(new ByteArrayInputStream(javaCodeBuf.toByteArray()), "UTF-8")); // NOI18N
            
            output.write("%>\n"); // NOI18N
            
            // A void operation has no result, so no XML dump is written.
            if (bindingType.equals("void")) // NOI18N
            	return;
            
            // xml dump
            output.write("<pre>\n"); // NOI18N
            // escaping &lt; &gt;
            output.write("<% String _komodoResult = proxy.lastReponseAsXML();\n"); // NOI18N
            output.write("for (int _komodoIndex = 0; _komodoIndex < _komodoResult.length(); ++_komodoIndex) {\n");
            output.write("   char _komodoChar = _komodoResult.charAt(_komodoIndex);\n");
            output.write("   if (_komodoChar == '&') out.write(\"&amp;\");\n");
            output.write("   else if (_komodoChar == '<') out.write(\"&lt;\");\n");
            output.write("   else if (_komodoChar == '>') out.write(\"&gt;\");\n");
            output.write("   else out.write(_komodoChar);\n");
            output.write("}\n");
            output.write("%>\n");
            output.write("</pre>\n"); // NOI18N
        } catch (NotFoundException e) {
            throw e;
        }
    }
    
    private boolean isPrimitiveArray(String bindingType) {
        int i = bindingType.indexOf("["); // NOI18N
        String type = bindingType.substring(0,i).trim();
        return JavaUtil.isPrimitiveType(type);
    }
    
    /**
     * Throws StringIndexOutOfBoundsException on an empty name.
     */
    private String capitalizeParam(String paramName) {
        Character firstChar = new Character(paramName.charAt(0));
        String first = firstChar.toString().toUpperCase();
        if (paramName.length() > 1) {
            return first + paramName.substring(1);
        }
        else {
            return first;
        }
    }

    private String lowercaseParam(String paramName) {
        Character firstChar = new Character(paramName.charAt(0));
        String first = firstChar.toString().toLowerCase();
        if (paramName.length() > 1) {
            return first + paramName.substring(1);
        }
        else {
            return first;
        }
    }

    /** Generate JSP code to set up a variable of the given type and set its
     * parameters. Visit the sub-elements and continue to generate.
     * @param output is the Writer to which to write the Java code
     * @param schemaElement is the schema element for the type of the variable
     * @param paramName is the name of the variable to instantiate
     * @param qualifier is the qualifying prefix of the request parameter name
     * @param setResultExpr is the expression that receives the value, or null
     */
    protected void generateSetters(Writer output, Element schemaElement, String paramName, String qualifier, String setResultExpr) throws IOException, NotFoundException {
        // Make the screen name : parentPath.childname
        // This recurses down the complexType hierarchy
        // Output set instructions on the way up
        String myBindingType;
        String paramType = schemaElement.getAttribute("type"); // NOI18N
        // This is the request parameter name for the value. A non-empty qualifier already ends in
        // a dot, e.g. "order." + "name".
        String screenName = qualifier + paramName;
        if (paramType == null || paramType.equals("")) // NOI18N
            paramType = ""; // NOI18N
        
        myBindingType = wsdlInfo.getBindingType(schemaElement);

        boolean isArray = "SOAP-ENC:Array".equals(paramType); // NOI18N
        // Case 1. Complex type, or array. Descend into sub-elements
        if (isArray || paramType == "") { // NOI18N
            String varName = instanceOfType(myBindingType);
            Collection childElements = null;
            int arraySize = 1;
            if (isArray) {
                arraySize = numberInArrays;
                // Allocates numberInArrays elements from the array binding type, e.g. "Item[]"
                // with 5 gives "Item[] itemArray = new Item[5];". The binding type must end in
                // "[]".
                output.write("  "+myBindingType+" "+varName+" = new "+myBindingType.substring(0,myBindingType.length()-1)+arraySize+"];\n"); // NOI18N
                Element subElement = Util.findFirstNodeByNames(schemaElement,
                        new String[] {WSDLInfo.xsdComplexType, WSDLInfo.xsdSequence}); 
                childElements = wsdlInfo.getChildSchemaElements(subElement);
            }
            else {
                output.write("  "+myBindingType+" "+varName+" = new "+myBindingType+"();\n"); // NOI18N
                childElements = wsdlInfo.getChildSchemaElements(schemaElement);
            }
            
            // An empty type still gets its instance and its setter call, just with no properties
            // set.
            if (childElements.size() == 0) {
                System.out.println("!!! Found zero elements in "+paramName+" type="+paramType); // NOI18N
            }
            for (int i=0; i < arraySize; i++) {
                Iterator it = childElements.iterator();
                while (it.hasNext()) {
                    Element child = (Element)it.next();
                    String childParamName = child.getAttribute("name"); // NOI18N

                    if (isArray) {
                        // Together with line 290 this gives e.g. "itemArray[0] = (item);".
                        String mySetResultExpr = varName+"["+i+"] = "; // NOI18N

                        // The braces give each element its own scope, so the nested variables,
                        // named only after their type, can be declared again for every index
                        // without clashing.
                        output.write("  {\n"); // NOI18N
                        // Request parameter names are built as parent name, index, dot, child
                        // name, e.g. "items0.name". generateInput must build exactly the same
                        // names, or the submitted values are never read.
                        generateSetters(output, child, childParamName, screenName+i+".", mySetResultExpr); // NOI18N
                        output.write("  }\n"); // NOI18N
                    }
                    else { // is complexType
                        // Gives e.g. "order.setName", which line 290 or line 304 completes with
                        // the value in parentheses.
                        String mySetResultExpr = varName+".set"+capitalizeParam(child.getAttribute("name"));
                        generateSetters(output, child, childParamName, screenName+".", mySetResultExpr);
                    }
                }
            }
            if (setResultExpr != null) {
                String setter = setResultExpr+"("+varName+");\n"; // NOI18N
                output.write("  "+setter); } // NOI18N
        }
        // Case 2. Named non-simple type. Descend into its top-level schema element
        else if (!isSimpleType(myBindingType)) { // NOI18N
            Element childElement = wsdlInfo.getTopLevelSchemaElement(paramType);
            // The same name and qualifier are passed on, so a named type adds no level to the
            // request parameter name.
            generateSetters(output, childElement, paramName, qualifier, setResultExpr);
        }
        // Case 3. Simple type. Use String to get it then parse the variable
        else {
            String getParm = reqParm+"("+dquote+screenName+dquote+")";  // NOI18N
            // the conversion
            output.write("  if (!\"\".equals("+getParm+"))\n  ");  // NOI18N
            getParm = JavaUtil.genParseText(myBindingType, getParm); 
            String setter = setResultExpr+"("+getParm+");\n";  // NOI18N
            output.write("  "+setter); } // NOI18N
    }

    /** Gets the expression used to populate the given array type
     * @param bindType is the binding type of the array (array of something)
     * @returns the JSP code to instantiate and initialize
     */
    private String getParamBindExpression(String bindType) {
        return bindType+" "+instanceOfType(bindType)+" = new "+bindType+"();\n"; // NOI18N
    }
    
    /** Gets the instance name of the given type
     * @param type is the type
     * @returns the variable name for an instance of the type
     */
    protected String instanceOfType(String type) {
        type = type.trim();
        // Keeps the last dotted segment, lowercased, and replaces a trailing "[]" with "Array":
        // "a.b.Item[]" gives "itemArray", and "java.lang.String" gives "string". Two values of the
        // same type therefore get the same name.
        type = type.substring(type.lastIndexOf(".")+1).toLowerCase(); // NOI18N
        if (type.endsWith("[]")) // NOI18N
            type = type.substring(0,type.length()-2)+"Array"; // NOI18N
        return type;
    }
    
    /** Returns true if the given type is a simple type.
     * @param type is a java type or binding type
     * @return true if a simple type, false if a complex type
     */
    public static boolean isSimpleType(String type) {
        // Uses exact string matching. A listed type is read from one text field and parsed; any
        // other type is descended into.
        if("java.lang.String".equals(type) || "String".equals(type) ||  // NOI18N
            "int".equals(type) || "short".equals(type) || "long".equals(type) || "double".equals(type) || "float".equals(type) ||  // NOI18N
            "byte".equals(type) || "boolean".equals(type) || "char".equals(type) ||   // NOI18N
            "char[]".equals(type) ||  // NOI18N
            "java.lang.Integer".equals(type) || "java.lang.Short".equals(type) ||   // NOI18N
            "java.lang.Long".equals(type) || "java.lang.Double".equals(type) ||   // NOI18N
            "java.lang.Boolean".equals(type) || "java.lang.Float".equals(type) ||   // NOI18N
            "java.lang.StringBuffer".equals(type) || "java.lang.Byte".equals(type) ||   // NOI18N
            "java.math.BigInteger".equals(type) || "java.math.BigDecimal".equals(type) || // NOI18N
            "java.lang.Character".equals(type)) { // NOI18N
            return true;
        }
        return false;
    }

    private void generateInputHeader(Writer output, String _serviceName) throws IOException, NotFoundException {
        String serviceName;
        // Uses the caller's name only when the WSDL declares no service.
        try { 
            serviceName = wsdlInfo.getServiceName();
        }
        catch (NotFoundException e) {
            // has no services so use the given name
            serviceName = _serviceName;
        }
        output.write("<html>\n"); // NOI18N
        output.write("<head>\n"); // NOI18N
        output.write("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">\n"); // NOI18N
        output.write("<title>");  // NOI18N
        output.write(serviceName);
        output.write("</title>\n"); // NOI18N
        output.write("</head>\n"); // NOI18N
        
        output.write("<center>"); // NOI18N
        output.write("<h2>" + serviceName + "</h2>");  // NOI18N
        output.write("</center>\n"); // NOI18N
        // operations
        output.write("<hr> </hr>\n"); // NOI18N
    }

    private void generateHTMLEnd(Writer output) throws IOException {
       output.write("</html>\n"); // NOI18N
    }
    
    /** Generate input page for the given wsdlFile.
     * @param output is the output Writer to which to write the JSP
     */
    public void generateInputJSP(Writer output, String _serviceName) throws JSPGenerationException {
        
        try { 
            generateInputHeader(output, _serviceName);
            Element portTypeNode = wsdlInfo.getPortType();
            // Matches operation elements at any depth below the port type, in document order.
            NodeList operationNodes = portTypeNode.getElementsByTagName("operation"); // NOI18N

            HashMap operationNames = new HashMap();     // map of String operation names

            // Iterate on each unique operation and generate a form for it
            for (int i = 0; i < operationNodes.getLength(); i++) {
                Element operationNode = (Element) operationNodes.item(i);
                String operationName = operationNode.getAttribute("name");  // NOI18N
                int uniqueNum = 1;
                String baseOperation = operationName;
                String jspFileName = baseOperation;
                // Repeated operation names are numbered: "add", "add1", "add2". The unique name
                // serves both as the target page prefix and as the hidden "method" value.
                while (operationNames.containsKey(jspFileName)) {
                    jspFileName = baseOperation+uniqueNum++;
                }
                operationNames.put(jspFileName, null);

                // Generate the Action URL to be for now: targetJspFile_SOAP.jsp
                String targetJspFile = jspFileName+"_SOAP.jsp"; // NOI18N


                LinkedList paramNames = new LinkedList();
                LinkedList paramTypes = new LinkedList();
                
                Element messageInputNode = wsdlInfo.getMessageElement(Util.findFirstNodeByName(operationNode, "input").getAttribute("message")); // NOI18N
                
                // goes through each part
                NodeList inputParts = messageInputNode.getChildNodes();
                
                String operationSignature = operationName + "(";
                boolean first = true;
                for (int partNum=0; partNum < inputParts.getLength(); partNum++) {
                    Node n = inputParts.item(partNum);
                    if (n instanceof Element && ((Element )n).getNodeName().equals("part")) { // NOI18N
                        Element part = (Element)n;
                        String paramName = part.getAttribute("name"); // NOI18N
                        String paramType = part.getAttribute("type"); // NOI18N
                        
                        paramNames.add(paramName);
                        paramTypes.add(paramType);

                        if (first) {
                            first = false;
                        }
                        else {
                            operationSignature += ", "; // NOI18N
                        }

                        // The heading shows only the short type name, e.g. "java.lang.String"
                        // becomes "String".
                        String simpleTypeName = wsdlInfo.getBindingType(paramType);
                        int dotPos = simpleTypeName.lastIndexOf('.');
                        if (dotPos >= 0) {
                            simpleTypeName = simpleTypeName.substring(dotPos +1);
                        }
                        operationSignature += simpleTypeName + " " +
                            paramName;
                    }
                }
                operationSignature += ")";

                output.write("<center>"); // NOI18N
                output.write("<h2>" + operationSignature + "</h2>");  // NOI18N
                output.write("</center>\n"); // NOI18N

                String urlEncodedTargetJspFile = java.net.URLEncoder.encode(targetJspFile);
                String form =
                "<form method=\"post\" action=\"" +                                  // NOI18N
                urlEncodedTargetJspFile + "\"" + ">\n"; // NOI18N
                output.write(form);

                String method =
                "<input type=\"hidden\" name=\"method\" value=\"" + jspFileName + "\"" + ">\n"; // NOI18N
                output.write(method);
                
                for (int j=0; j < paramNames.size(); j++) {
                    String pName = (String)paramNames.get(j);
                    String pType = (String)paramTypes.get(j);
                    
                    // for every parameter
                    // if the parameter is complex (i.e. refers to something in the schema)
                    // generate inputs for its sub-elements
                    Element schemaElement =
                                 wsdlInfo.getTopLevelSchemaElement(pType);

                    // no schema element means a simple parameter
                    if (schemaElement == null) {
                        generateInputSimple(output, pName);
                    }
                    else {
                        generateInput(output, schemaElement, pName, ""); // NOI18N
                    }
                }

                output.write("<br>\n"); // NOI18N
                String submit =
                "<input type=\"submit\" value=\"Invoke\"/>\n"; // NOI18N
                output.write(submit);

                // A reset button is added only when the form has fields.
                if (paramNames.size() > 0) {
                	String clear =
                    "<input type=\"reset\" value=\"Reset\"/>\n"; // NOI18N
                	output.write(clear);
                }

                output.write("</input>\n"); // NOI18N
                output.write("</form>\n"); // NOI18N
        
                output.write("<hr> </hr>\n"); // NOI18N
            }

            generateHTMLEnd(output);
        }
        catch (NotFoundException e) {
            throw new JSPGenerationException(NbBundle.getMessage(WSDLDataObject.class, "MSG_JSP_Generation_Failed", e.getMessage())); // NOI18N
        } catch (IOException e) {
            throw new JSPGenerationException(NbBundle.getMessage(WSDLDataObject.class, "MSG_JSP_Generation_Failed", e.getMessage())); // NOI18N
        }
    }

    private Hashtable getSetterFieldsFromClass(Class cls) throws NotFoundException {
            Hashtable fieldTable = new Hashtable();

            if (cls != null) {
                java.lang.reflect.Field[] fields = cls.getDeclaredFields();
                java.lang.reflect.Method[] methods = cls.getDeclaredMethods();

                for(int k = 0; k < methods.length; k++) {
                        String methodName = methods[k].getName();
                        if (methodName.startsWith("set")) { // NOI18N
                                String fieldInMethod = methodName.substring(3);
                                for(int j = 0; j < fields.length; j++) {
                                        String fieldName = fields[j].getName( );
                                        if (fieldName.equalsIgnoreCase(fieldInMethod)) {
                                                fieldTable.put(fields[j], methods[k]);
                                                break;
                                        }
                                }
                        }
                }
            }
            return fieldTable;
    }
    
    /** Generate HTML input fields for a parameter of the given type.
     * Visit the sub-elements and continue to generate.
     * @param output is the Writer to output the HTML code
     * @param schemaElement is the schemaElemnt for the type of the parameter
     * @param paramName is the name of the parameter
     * @param qualifier is the qualifuing prase for the complex parameter
     */
    public void generateInput(Writer output, Element schemaElement, String paramName, String qualifier) throws IOException, NotFoundException {
        // Make the screen name : parentPath.childname
        // This recurses down the complexType hierarchy
        String myBindingType;
        String paramType = schemaElement.getAttribute("type"); // NOI18N
        String screenName = qualifier + paramName;
        if (paramType == null || paramType.equals("")) // NOI18N
            paramType = ""; // NOI18N
        
        myBindingType = wsdlInfo.getBindingType(schemaElement);

        boolean isArray = "SOAP-ENC:Array".equals(paramType); // NOI18N
        // Case 1. Complex type, or array. Descend into sub-elements
        if (isArray || paramType == "") { // NOI18N
            Collection childElements = null;
            int arraySize = 1;
            if (isArray) {
                arraySize = numberInArrays;
                Element subElement = Util.findFirstNodeByNames(schemaElement,
                        new String[] {WSDLInfo.xsdComplexType, WSDLInfo.xsdSequence}); 
                childElements = wsdlInfo.getChildSchemaElements(subElement);
            }
            else {
                childElements = wsdlInfo.getChildSchemaElements(schemaElement);
            }

            if (childElements.size() == 0) {
                System.out.println("!!! Found zero elements in "+paramName); // NOI18N
            }
            for (int i=0; i < arraySize; i++) {
                Iterator it = childElements.iterator();
                while (it.hasNext()) {
                    Element child = (Element)it.next();
                    String childParamName = child.getAttribute("name"); // NOI18N

                    if (isArray) {
                        // Must stay in step with generateSetters, which reads these names back,
                        // e.g. "items2.price" for the third element.
                        generateInput(output, child, childParamName, screenName+i+"."); // NOI18N
                    }
                    else { // is complexType
                        generateInput(output, child, childParamName, screenName+"."); // NOI18N
                    }
                }
            }
        }
        // Case 2. Named non-simple type. Descend into its top-level schema element
        else if (!isSimpleType(myBindingType)) {
            Element childElement = wsdlInfo.getTopLevelSchemaElement(paramType);
            generateInput(output, childElement, paramName, qualifier);
        }
        // Case 3. Simple type. Generate a text field
        else {
            // The text field is named with the full qualified name, e.g. "order.name", which the
            // operation page reads with request.getParameter.
            generateInputSimple(output, screenName);
        }
    }

    protected void generateInputSimple(Writer output, String name) throws IOException {
                output.write("<b>"+name+":</b>"); // NOI18N
                String inputText =
                    "<input type=\"text\" name=\""+name+"\"" + "/>\n"; // NOI18N

                output.write(inputText);

                output.write("<br>\n"); // NOI18N
    }
}
