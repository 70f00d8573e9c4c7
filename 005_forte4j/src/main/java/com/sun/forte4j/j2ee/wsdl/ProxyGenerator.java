/*
 * Generates the Java source of a client proxy class that calls a web service through the Apache
 * SOAP RPC API, working from the JAX-RPC processor model held by the WSDL info. generate writes
 * the package line and imports, then generateClass writes fixed members, one method per valid
 * operation of every port of the first service, a mapping-registry initializer and serializer
 * fields. While the operation methods are written, includeJavaType records the bean, simple and
 * array types they reach in shared fields. generateMapTypes then turns those records into
 * smr.mapTypes calls and notes the serializer variables they name, and writeSerializerDefinitions
 * declares those variables, so the calls must run in that order.
 */
package com.sun.forte4j.j2ee.wsdl;

import com.sun.xml.rpc.encoding.InternalEncodingConstants;
import com.sun.xml.rpc.processor.model.AbstractType;
import com.sun.xml.rpc.processor.model.Operation;
import com.sun.xml.rpc.processor.model.Port;
import com.sun.xml.rpc.processor.model.Service;
import com.sun.xml.rpc.processor.model.java.JavaArrayType;
import com.sun.xml.rpc.processor.model.java.JavaEnumerationType;
import com.sun.xml.rpc.processor.model.java.JavaInterface;
import com.sun.xml.rpc.processor.model.java.JavaMethod;
import com.sun.xml.rpc.processor.model.java.JavaParameter;
import com.sun.xml.rpc.processor.model.java.JavaSimpleType;
import com.sun.xml.rpc.processor.model.java.JavaStructureMember;
import com.sun.xml.rpc.processor.model.java.JavaStructureType;
import com.sun.xml.rpc.processor.model.java.JavaType;
import com.sun.xml.rpc.processor.util.ProcessorEnvironment;
import com.sun.xml.rpc.wsdl.document.soap.SOAPConstants;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Writer;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

import org.netbeans.modules.schema2beans.gen.JavaUtil;
import org.xml.sax.SAXException;

/**
 * Proxy generator for producing client-side runtime proxies for web services.
 *
 * <p>
 * This class makes the "dumb" assumption that it's OK to be iterating over
 * maps and sets and not sorting them.  This will produce bad accessor
 * ordering in the resulting code.
 *
 * <p>
 * The generated code is written inside a blue region.
 */
public class ProxyGenerator extends AbstractProxyGenerator {
    
    /**
     * Bean types found by includeJavaType, keyed by schema QName, each with the set of Java class
     * names that map to it. A set is kept because more than one class name can resolve to the same
     * QName; generateMapTypes writes one registry entry per class name.
     */
    protected Map/*<QName name, Set <String className>>*/        javaBeans;
    /**
     * Names of simple and collection classes seen in operation signatures. Entries are interned so
     * that generateMapTypes can compare them with ==.
     */
    protected Set/*<String className>*/                 simpleTypes;
    /**
     * Java type names of arrays reached from operation signatures; each becomes one
     * arraySerializer registry entry.
     */
    protected Set/*<String className>*/                 arrayTypes;
    /**
     * Names of serializer and deserializer variables that the generated mapTypes calls refer to.
     * It is filled only by generateMapType and read by writeSerializerDefinitions to decide which
     * fields to declare.
     */
    protected Set/*<String beanName>*/                  neededSerializers;

    public ProxyGenerator(WSDLInfo wsdl, Writer output, String pkgName) {
        init(wsdl);
        setOutput(output);
        setPackageName(pkgName);
        javaBeans = new HashMap();
        simpleTypes = new HashSet();
        neededSerializers = new HashSet();
        arrayTypes = new HashSet();

        // These are the collection classes which are known to the SOAP 
        // encoding classes.
        simpleTypes.add("java.util.ArrayList");
        simpleTypes.add("java.util.Collection");
        simpleTypes.add("java.util.List");
        simpleTypes.add("java.util.Set");
        simpleTypes.add("java.util.Vector");
        simpleTypes.add("java.util.Stack");
        simpleTypes.add("java.util.LinkedList");
        simpleTypes.add("java.util.HashSet");
        simpleTypes.add("java.util.TreeSet");
    }
    
    public void generate(String className) 
            throws java.io.FileNotFoundException, 
                   org.xml.sax.SAXException, 
                   java.io.IOException, 
                   NotFoundException {
        // Everything up to finishedGeneration is written inside the blue region, including the
        // package line and imports.
        startBlueRegion();
        write("package "+pkgName+";\n");
        write("\n");
        write("import java.io.*;\n");
        write("import java.util.*;\n");

        write("import java.net.*;\n");

        write("import org.w3c.dom.*;\n");
        write("import org.apache.soap.*;\n");
        write("import org.apache.soap.util.xml.*;\n");
        write("import org.apache.soap.encoding.*;\n");
        write("import org.apache.soap.encoding.soapenc.*;\n");
        write("import org.apache.soap.rpc.*;\n");
        write("\n");
        // generateClass writes the whole class body, and its internal order is what lets the type
        // registries fill up before they are read.
        generateClass(className);
        endBlueRegion();
        finishedGeneration();
    }

    protected void generateClass(String className) 
            throws java.io.FileNotFoundException, 
                   org.xml.sax.SAXException, 
                   java.io.IOException, 
                   NotFoundException {
        String serviceName;
        try {
            // If the WSDL info has no service name, the class name is used instead. Either value
            // only matters when no service URN is configured.
            serviceName = wsdlInfo.getServiceName();
        } catch (NotFoundException e) {
            serviceName = className;
        }

        // Only the first service of the WSDL document is used.
        Service service = (Service) wsdlInfo.getModel().getServices().next();

        // Fall back to a URN derived from the service name.
        String serviceURN = getServiceURN();
        if (serviceURN == null) {
            serviceURN = "urn:"+serviceName;
        }

        write("public class "+className+" {\n");
        write("   protected URL serviceURL = null;\n");
        // The URN is written into the generated source as a string literal without escaping.
        write("   protected String serviceURN = \""+serviceURN+"\";\n");
        // Every generated Call uses SOAP encoding, and generateMapType registers all types under
        // the same encoding style.
        write("   protected String encodingStyleURI = Constants.NS_URI_SOAP_ENC;\n");
        write("   protected SOAPMappingRegistry smr = new SOAPMappingRegistry();\n");
        write("   protected Response lastResponse = null;\n");
        write("   public boolean useProxy = false;\n");
        write("\n");
        write("   public "+className+"() {\n");
        write("      try {\n");
        write("         // Set the default end point URL\n");
        // The default endpoint is the SOAP address from the WSDL, baked into the generated
        // constructor; the second constructor lets a caller supply a different URL.
        write("         this.serviceURL = new URL(\""+getSoapAddress()+"\");\n");
        write("      } catch (java.net.MalformedURLException e) {\n");
        write("         // This should not happen\n");
        write("         e.printStackTrace();\n");
        write("         throw new RuntimeException(e.getMessage());\n");
        write("      }\n");
        write("      initMappingRegistry();\n");
        write("   }\n");
        write("\n");
        write("   public "+className+"(URL serviceURL) {\n");
        write("      this.serviceURL = serviceURL;\n");
        write("      initMappingRegistry();\n");
        write("   }\n");
        write("\n");
        write("   protected Call getNewCall() {\n");
        write("      Call call = new Call();\n");
        write("      call.setSOAPMappingRegistry(smr);\n");
        write("      call.setTargetObjectURI(serviceURN);\n");
        write("      call.setEncodingStyleURI(encodingStyleURI);\n");
        // In the generated code, useProxy reads http.proxyHost and http.proxyPort from system
        // properties on every call. Integer.parseInt throws if the port property is missing or not
        // a number.
        write("      if (useProxy) {\n");
        write("         org.apache.soap.transport.http.SOAPHTTPConnection connection = new org.apache.soap.transport.http.SOAPHTTPConnection();\n");
        write("         connection.setProxyHost(System.getProperty(\"http.proxyHost\"));\n");
        write("         connection.setProxyPort(Integer.parseInt(System.getProperty(\"http.proxyPort\")));\n");
        write("        call.setSOAPTransport(connection);\n");
        write("      }\n");
        write("      return call;\n");
        write("   }\n");
        write("\n");
        write("   public void setServiceURL(URL url) {\n");
        write("      serviceURL = url;\n");
        write("   }\n");
        write("\n");
        write("   public void setServiceURN(String urnName) {\n");
        write("      serviceURN = urnName;\n");
        write("   }\n");
        write("\n");
        write("   public void marshallLastResponse(Writer out) throws java.io.IOException {\n");
        // lastResponse stays null until a generated user method has called invoke, so this only
        // works after at least one call.
        write("      Envelope envp = lastResponse.buildEnvelope();\n");
        write("      envp.marshall(out, smr);\n");
        write("   }\n");
        write("\n");
        write("   public String lastReponseAsXML() throws java.io.IOException {\n");
        write("      StringWriter strWriter = new StringWriter();\n");
        write("      marshallLastResponse(new PrintWriter(strWriter));\n");
        write("      return strWriter.toString();\n");
        write("   }\n");

        write("\n");
        write("   //\n");
        write("   // Begin user methods\n");
        write("   //\n");

        // This loop looks around for all methods we had better generate
        Iterator ports = service.getPorts();
        while (ports.hasNext()) {
            Port port = (Port) ports.next();
            generateUserMethods(port);
        }

        write("   //\n");
        write("   // End user methods\n");
        write("   //\n");

        write("\n");
        write("   protected void initMappingRegistry() {\n");

        // Writes one smr.mapTypes line per recorded type and fills neededSerializers as it goes.
        generateMapTypes();

        write("   }\n");

        write("\n");

        // Written after generateMapTypes so that every serializer variable named in
        // initMappingRegistry gets a field. Java runs field initializers before the constructor
        // body, so those fields exist when the constructor calls initMappingRegistry even though
        // they come later in the source.
        writeSerializerDefinitions();

        write("\n");
        write("   /**\n");
        write("    * Normally throws an exception.  If the call should be retried,\n");
        write("    * should return true.\n");
        write("    */\n");
        // The generated faultHappened always throws, so the retry loop in each user method runs
        // once unless a subclass overrides this to return true.
        write("   protected boolean faultHappened(Response resp, String methodName) throws org.apache.soap.SOAPException {\n");
        write("      Fault fault = resp.getFault();\n");
        write("      System.err.println(\"Call to '\"+methodName+\"' generated a fault!\");\n");
        write("      System.err.println(\"  Fault Code = \"+fault.getFaultCode());\n");
        write("      System.err.println(\"  Fault String = \"+fault.getFaultString());\n");
        write("      throw new SOAPException(fault.getFaultCode(), fault.getFaultString());\n");
        write("   }\n");

        write("}\n");
    }

    /**
     * Generates one proxy method per operation of the port, all sharing the port's Java interface.
     */
    protected void generateUserMethods(Port port) throws java.io.IOException {
        Iterator operations = port.getOperations();
        while (operations.hasNext()) {
            Operation operation = (Operation) operations.next();

            JavaInterface portInterface = port.getJavaInterface();

            generateUserMethods(operation, port, portInterface);
       }
    }

    protected void generateUserMethods(Operation operation, Port port,
                                JavaInterface portInterface) throws java.io.IOException {
        // Writes one public proxy method for the operation. The method builds a Call, adds the
        // parameters under their WSDL names, invokes it, retries while faultHappened returns true
        // and converts the return value. Operations that fail isValid produce only a comment in
        // the output.
        ProcessorEnvironment env = wsdlInfo.getEnvironment();

        JavaMethod method = operation.getJavaMethod();
        JavaType returnType = method.getReturnType();
        String methodName = method.getName();
        String operationName = operation.getName().getLocalPart();
        String returnTypeName = javaTypeToString(returnType, port, env);

        // Validation runs before includeJavaType, so a skipped operation adds nothing to the type
        // registries. The map passed in only collects names and is discarded here.
        if (!isValid(operation, new HashMap(), port, env)) {
            jw.comment("Operation "+operationName+" does not have all valid types for this platform; skipping generation.");
            return;
        }

        // Make sure the return type is known by the mapping registry
        includeJavaType(returnType, port, env);

        write("\n");
        write("   public ");
        // A null return type is written as void.
        if (returnType == null) {
            write("void");
        } else {
            write(returnTypeName);
        }
        write(" ");
        write(methodName);
        write("(");
        boolean first = true;
        Iterator parameters = method.getParameters();
        while (parameters.hasNext()) {
            JavaParameter parameter = (JavaParameter) parameters.next();
            if (first) {
                first = false;
            } else {
                write(", ");
            }

            // Make sure classes used in parameters are known by the registry
            includeJavaType(parameter.getType(), port, env);

            String paramTypeName = javaTypeToString(parameter.getType(), port, env);

            write(paramTypeName);
            write(" ");
            write(parameter.getName());
        }
        write(")");
        Iterator exceptions = method.getExceptions();
        // SOAPException is always declared first; any exception names from the JAX-RPC method
        // follow it, separated by commas.
        write(" throws org.apache.soap.SOAPException");
        while (exceptions.hasNext()) {
            String exceptionName = (String) exceptions.next();
            write(", ");
            write(exceptionName);
        }
        write(" {\n");
        write("      boolean retry;\n");
        write("      do {\n");
        write("         retry = false;\n");
        write("         Call call = getNewCall();\n");
        write("         call.setMethodName(\""+operationName+"\");\n");
        // a map between java name and wsdl name to be constructed
        Map javaToWsdlParamNameMap = new HashMap();
        // Fills the map from Java parameter names to the part names used in the WSDL message, so
        // the SOAP parameter carries the name the service expects.
        fillInJavaToWsdlParamNameMap(javaToWsdlParamNameMap, operation);
        Iterator parameters1 = method.getParameters();
        if (parameters1.hasNext()) {
            // The Vector and setParams are emitted only when the method has parameters, so a
            // no-argument call sends no parameter list.
            write("         Vector params = new Vector();\n");
            while (parameters1.hasNext()) {
                JavaParameter parameter = (JavaParameter) parameters1.next();
                String paramJavaName = parameter.getName();
                String paramSoapName = (String) javaToWsdlParamNameMap.get(paramJavaName);
                // A parameter with no entry in the map is sent under its Java name.
                if (paramSoapName == null) paramSoapName = paramJavaName;
                String paramTypeName = javaTypeToString(parameter.getType(), port, env);

                // Each parameter becomes new Parameter(name, Type.class, value, null). The value
                // expression comes from JavaUtil.toObject for the parameter name and type, and the
                // encoding style is left null so the Call's own style applies.
                write("         params.addElement(new Parameter(\""+
                    paramSoapName+"\", "+paramTypeName+".class, "+
                    JavaUtil.toObject(paramJavaName, paramTypeName)+", null));\n");
            }
            write("         call.setParams(params);\n");
        }
        write("\n");
        // The empty string is passed as the SOAPAction value for every call.
        write("         lastResponse = call.invoke(serviceURL, \"\");\n");
        write("\n");
        write("         if (lastResponse.generatedFault()) {\n");
        write("            retry = faultHappened(lastResponse, \""+operationName+"\");\n");
        write("         }\n");
        write("      } while (retry);\n");
        // A return statement is written only when there is a return type and its resolved name is
        // not void; JavaUtil.fromObject turns returnParam.getValue() into an expression of the
        // declared return type.
        if (returnType != null && !"void".equals(returnTypeName)) {
            write("      Parameter returnParam = lastResponse.getReturnValue();\n");
            write("      return ");
            write(JavaUtil.fromObject(returnTypeName, "returnParam.getValue()"));
            write(";\n");
        }
        write("   }\n");
    }

    /**
     * Resolves the Java type name to use in generated code. It starts from the model's class name
     * (the holder class for holder types), then looks up the base name as a binding type in the
     * WSDL info, retrying with a lowercase first letter. Example: if baseName gives "Address" and
     * that lookup fails, "address" is tried. If either lookup succeeds, the binding type replaces
     * the model name; if both fail, the model name is kept.
     */
    protected String javaTypeToString(JavaType type, Port port, ProcessorEnvironment env) {
        String result;
        if (type.isHolder())
            result = env.getNames().holderClassName(port, type);
        else
            result = env.getNames().typeClassName(type);

        try {
            String base = baseName(result);
            String bindingType = null;
            try {
                bindingType = wsdlInfo.getBindingType(base);
            } catch (NotFoundException e) {
                // Try changing the case of the first letter to lowercase
                base = base.substring(0, 1).toLowerCase() +
                       base.substring(1, base.length());
                // A NotFoundException from this second lookup reaches the outer catch, which
                // leaves result as the model class name.
                bindingType = wsdlInfo.getBindingType(base);
            }
            result = bindingType;
        } catch (NotFoundException ignoreE) {
            // If no binding entry is known, keep the class name from the
            // JAX-RPC model.
        }
        return result;
    }

    /**
     * Recursively does the right thing for everything inside for the given type.
     */
    protected void includeJavaType(JavaType type, Port port,
                        ProcessorEnvironment env) {
        if (type == null) return;

        // The if statements typically modify the types list

        if (type instanceof JavaSimpleType) {
            // Interned so that the identity comparisons in generateMapTypes match the string
            // literals there.
            String typeName = javaTypeToString(type, port, env).intern();
            simpleTypes.add(typeName);
            return;
        } else if (type instanceof JavaStructureType) {
            JavaStructureType jst = (JavaStructureType) type;
            String typeName = javaTypeToString(type, port, env);

            // Add to the QName -> set of type names map
            QName name = null;
            Object owner = jst.getOwner();
            // The schema QName comes from the owning model type when there is one.
            if (owner instanceof AbstractType) {
                AbstractType at = (AbstractType) owner;
                name = at.getName();
            }
            // Without an owner name, the QName is built from the service URN and the base of the
            // resolved class name, the same scheme dealWithOldBindingTypes uses.
            if (name == null) {
                // No owner, make something up.
                name = new QName(getServiceURN(),
                                 baseName(typeName));
            }

            Set/*<String javaTypeName>*/ javaTypeNames = (Set) javaBeans.get(name);
            if (javaTypeNames == null) {
                javaTypeNames = new HashSet();
                javaBeans.put(name, javaTypeNames);
            }
            javaTypeNames.add(typeName);

            // Recurse to find the members and superclass
            Iterator it = jst.getMembers();
            while (it.hasNext()) {
                JavaStructureMember jsm = (JavaStructureMember) it.next();
                includeJavaType(jsm.getType(), port, env);
            }
            // The superclass is walked too, so its mapping is registered as well; a null
            // superclass ends the recursion at the null check above.
            includeJavaType(jst.getSuperclass(), port, env);
            return;
        } else if (type instanceof JavaArrayType) {
            JavaArrayType jat = (JavaArrayType) type;
            String typeName = javaTypeToString(type, port, env);
            // Assume that this has a typeName in the SOAP namespace
            arrayTypes.add(typeName);
            includeJavaType(jat.getElementType(), port, env);
        } else if (type instanceof JavaEnumerationType) {
            JavaEnumerationType jet = (JavaEnumerationType) type;
            includeJavaType(jet.getBaseType(), port, env);
        }
    }

    /**
     * Emits the body of the generated initMappingRegistry in four groups: bean structures, simple
     * and collection classes, arrays, then the old schema2beans binding types. Each entry goes
     * through generateMapType, which also records the serializer names used. Sets and maps are
     * iterated unsorted, so the order of entries within a group can vary from run to run.
     */
    protected void generateMapTypes() throws java.io.IOException {
        {
            // Write out the entries for the structs
            Iterator methods = javaBeans.keySet().iterator();
            while (methods.hasNext()) {
                QName name = (QName) methods.next();
                Set/*<String className>*/ javaTypeNames = (Set) javaBeans.get(name);
                Iterator names = javaTypeNames.iterator();
                while (names.hasNext()) {
                    String javaTypeName = (String) names.next();
                    // The same QName can be registered against several class names, one call per
                    // class.
                    generateMapType(name, javaTypeName, "beanSerializer");
                }
            }
        }
        {
            // Write out the entries for the simple classes
            // Note that the typeName classes have been interned
            Iterator simples = simpleTypes.iterator();
            String typeName;
            while (simples.hasNext()) {
                // Interning again here keeps the == comparisons below valid for any name added to
                // the set, whether or not it was interned when added; Java string literals are
                // always interned.
                typeName = ((String) simples.next()).intern();
                if (typeName == "java.util.ArrayList") {
                    // Collection classes are mapped to the QNames of the JAX-RPC internal encoding
                    // and share the collectionSerializer variable.
                    generateMapType(InternalEncodingConstants.QNAME_TYPE_ARRAY_LIST, typeName, "collectionSerializer");
                } else if (typeName == "java.util.Collection") {
                    generateMapType(InternalEncodingConstants.QNAME_TYPE_COLLECTION, typeName, "collectionSerializer");
                } else if (typeName == "java.util.List") {
                    generateMapType(InternalEncodingConstants.QNAME_TYPE_LIST, typeName, "collectionSerializer");
                } else if (typeName == "java.util.Set") {
                    generateMapType(InternalEncodingConstants.QNAME_TYPE_SET, typeName, "collectionSerializer");
                } else if (typeName == "java.util.Vector") {
                    generateMapType(InternalEncodingConstants.QNAME_TYPE_VECTOR, typeName, "collectionSerializer");
                } else if (typeName == "java.util.Stack") {
                    generateMapType(InternalEncodingConstants.QNAME_TYPE_STACK, typeName, "collectionSerializer");
                } else if (typeName == "java.util.LinkedList") {
                    generateMapType(InternalEncodingConstants.QNAME_TYPE_LINKED_LIST, typeName, "collectionSerializer");
                } else if (typeName == "java.util.HashSet") {
                    generateMapType(InternalEncodingConstants.QNAME_TYPE_HASH_SET, typeName, "collectionSerializer");
                } else if (typeName == "java.util.TreeSet") {
                    generateMapType(InternalEncodingConstants.QNAME_TYPE_TREE_SET, typeName, "collectionSerializer");
                } else if (typeName != "void" &&
                           typeName != "byte" && typeName != "int" && typeName != "short" && typeName != "long" &&
                           typeName != "float" && typeName != "double" && typeName != "boolean" &&
                           typeName != "java.lang.String" && typeName != "String") {
                    // void, primitive types and String are skipped
                    if (typeName == "java.lang.Byte") {
                        // TODO: Handle the "null" serializer case better
                        generateMapType(SOAPConstants.QNAME_TYPE_BYTE, typeName, "null", "byteDeserializer");
                    } else if (typeName == "java.lang.Integer") {
                        // TODO: Handle the "null" serializer case better
                        generateMapType(SOAPConstants.QNAME_TYPE_INT, typeName, "null", "intDeserializer");
                    } else if (typeName == "java.lang.Short") {
                        // TODO: Handle the "null" serializer case better
                        generateMapType(SOAPConstants.QNAME_TYPE_SHORT, typeName, "null", "shortDeserializer");
                    } else if (typeName == "java.lang.Long") {
                        // TODO: Handle the "null" serializer case better
                        generateMapType(SOAPConstants.QNAME_TYPE_LONG, typeName, "null", "longDeserializer");
                    } else if (typeName == "java.lang.Float") {
                        // TODO: Handle the "null" serializer case better
                        generateMapType(SOAPConstants.QNAME_TYPE_FLOAT, typeName, "null", "floatDeserializer");
                    } else if (typeName == "java.lang.Double") {
                        // TODO: Handle the "null" serializer case better
                        generateMapType(SOAPConstants.QNAME_TYPE_DOUBLE, typeName, "null", "doubleDeserializer");
                    } else if (typeName == "java.lang.Boolean") {
                        // TODO: Handle the "null" serializer case better
                        generateMapType(SOAPConstants.QNAME_TYPE_BOOLEAN, typeName, "null", "booleanDeserializer");
                    } else if (typeName == "java.math.BigDecimal") {
                        // TODO: Handle the "null" serializer case better
                        generateMapType(SOAPConstants.QNAME_TYPE_DECIMAL, typeName, "null", "decimalDeserializer");
                    } else {
                        // Unknown type
                        System.out.println("!!! Did not know what to do with "+typeName);
                    }
                }
            }
        }
        {
            // Write out the entries for the Arrays
            Iterator arrays = arrayTypes.iterator();
            String arr;
            while (arrays.hasNext()) {
                arr = (String) arrays.next();
                // Every array is registered under the SOAP encoding namespace, with the Java type
                // name as the local part of the QName.
                generateMapType(new QName("http://schemas.xmlsoap.org/soap/encoding/", arr), arr, "arraySerializer");
            }
        }
        // Old binding types are mapped last, after all types found through the operations.
        dealWithOldBindingTypes();
    }

    protected void generateMapType(QName name, String className, String serializer)
            throws java.io.IOException {
        // Uses the same variable for serializing and deserializing.
        generateMapType(name, className, serializer, serializer);
    }

    protected void generateMapType(QName name, String className,
                                   String serializer, String deserializer) 
            throws java.io.IOException {
        String uri = name.getNamespaceURI();
        String soapTypeName = name.getLocalPart();

        // Writes one registration line. For example, name {urn:X}Address, class com.x.Address and
        // beanSerializer give smr.mapTypes(Constants.NS_URI_SOAP_ENC, new QName("urn:X",
        // "Address"), com.x.Address.class, beanSerializer, beanSerializer); the serializer strings
        // are written as Java identifiers, so each must match a field declared by
        // writeSerializerDefinitions.
        write("      smr.mapTypes(Constants.NS_URI_SOAP_ENC, "+
                 "new QName(\""+uri+"\", \""+soapTypeName+"\"), "+
                 className+".class, "+ serializer+", "+deserializer+");\n");
        // Both names are recorded so that the field declarations include them; the set holds each
        // name only once.
        neededSerializers.add(serializer);
        neededSerializers.add(deserializer);
    }

    /**
     * Declares one field for each serializer name recorded by generateMapType, with a branch for
     * each name the mapping code can produce. A name with no branch, such as the "null"
     * placeholder, gets no field.
     */
    protected void writeSerializerDefinitions() throws java.io.IOException {
        Iterator serializers = neededSerializers.iterator();
        String serializer;
        while (serializers.hasNext()) {
            serializer = ((String) serializers.next()).intern();
            // Compared by identity after interning, and matched against string literals, which
            // Java always interns.
            if (serializer == "beanSerializer") {
                write("   protected BeanSerializer beanSerializer = new BeanSerializer();\n");
            } else if (serializer == "collectionSerializer") {
                // Use the new serializer to handle collections
                write("   protected com.sun.forte4j.webdesigner.basecomponent.CollectionSOAPSerializer collectionSerializer = new com.sun.forte4j.webdesigner.basecomponent.CollectionSOAPSerializer();\n");
            } else if (serializer == "byteDeserializer") {
                write("   protected ByteObjectDeserializer byteDeserializer = new ByteObjectDeserializer();\n");
            } else if (serializer == "intDeserializer") {
                write("   protected IntObjectDeserializer intDeserializer = new IntObjectDeserializer();\n");
            } else if (serializer == "shortDeserializer") {
                write("   protected ShortObjectDeserializer shortDeserializer = new ShortObjectDeserializer();\n");
            } else if (serializer == "longDeserializer") {
                write("   protected LongObjectDeserializer longDeserializer = new LongObjectDeserializer();\n");
            } else if (serializer == "floatDeserializer") {
                write("   protected FloatObjectDeserializer floatDeserializer = new FloatObjectDeserializer();\n");
            } else if (serializer == "doubleDeserializer") {
                write("   protected DoubleObjectDeserializer doubleDeserializer = new DoubleObjectDeserializer();\n");
            } else if (serializer == "booleanDeserializer") {
                write("   protected BooleanObjectDeserializer booleanDeserializer = new BooleanObjectDeserializer();\n");
            } else if (serializer == "decimalDeserializer") {
                write("   protected DecimalDeserializer decimalDeserializer = new DecimalDeserializer();\n");
            } else if (serializer == "arraySerializer") {
                write("   protected ArraySerializer arraySerializer = new ArraySerializer();\n");
            } else if (serializer == "s2bserializer") {
                write("   protected com.sun.forte4j.webdesigner.basecomponent.DD2BeansSOAPSerializer s2bserializer = new com.sun.forte4j.webdesigner.basecomponent.DD2BeansSOAPSerializer();\n");
            }
        }
    }


    //
    // Handle old Schema2Beans types present in this WSDL document
    //
    // The assumption here is that the names of the old bindings are element
    // names and their dependents are somewhere in the same schema unit.
    private void dealWithOldBindingTypes() throws IOException {
        // A null list means the WSDL has no old binding types, so nothing is written.
        if (wsdlInfo.oldBindingTypes == null) return;

        String serviceURN = getServiceURN();
        Iterator it = wsdlInfo.oldBindingTypes.iterator();
        while (it.hasNext()) {
            String bindingType = (String) it.next();
            // Each old binding type is mapped under the service URN namespace with its base name
            // as the local part, and uses the schema2beans serializer.
            generateMapType(new QName(serviceURN, baseName(bindingType)),
                            bindingType, "s2bserializer");
        }
    }
    
    /**
     * An operation is valid only if its return type and every parameter type pass the type check;
     * the first failure stops the scan. usedTypes collects the simple type names seen as keys,
     * with null values.
     */
    public boolean isValid(Operation operation, Map usedTypes, Port port,
                           ProcessorEnvironment env) {
        JavaMethod method = operation.getJavaMethod();
        JavaType returnType = method.getReturnType();
        if (! isValid(returnType, usedTypes, port, env)) {
            return false;
        }
        Iterator parameters = method.getParameters();
        while (parameters.hasNext()) {
            JavaParameter parameter = (JavaParameter) parameters.next();
            if (! isValid(parameter.getType(), usedTypes, port, env)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks a type recursively. Simple types must not be attachment types; structures are checked
     * member by member, without the superclass; arrays are checked through their element type.
     * Anything else, including null and enumeration types, prints a message and counts as valid.
     */
    public boolean isValid(JavaType type, Map usedTypes, Port port, 
                           ProcessorEnvironment env) {
        if (type instanceof JavaSimpleType) {
            String typeName = javaTypeToString(type, port, env);
            usedTypes.put(typeName, null);
            if (!isValidType(typeName)) {
                System.out.println("Invalid type: "+typeName);
                return false;
            }
        } else if (type instanceof JavaStructureType) {
            JavaStructureType jst = (JavaStructureType) type;
            Iterator members = jst.getMembers();
            while (members.hasNext()) {
                JavaStructureMember jsm = (JavaStructureMember) members.next();
                if (!isValid(jsm.getType(), usedTypes, port, env))
                    return false;
            }
        } else if (type instanceof JavaArrayType) {
            JavaArrayType jat = (JavaArrayType) type;
            if (!isValid(jat.getElementType(), usedTypes, port, env))
                return false;
        } else {
            System.out.println(" Hit unknown type: "+type);
        }
        return true;
    }

    /**
     * The only rule applied is that attachment types are rejected.
     */
    public static boolean isValidType(String type) {
        return !isAttachmentType(type);
    }
}
