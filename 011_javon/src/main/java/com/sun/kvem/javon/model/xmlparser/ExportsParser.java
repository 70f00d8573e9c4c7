package com.sun.kvem.javon.model.xmlparser;

import com.sun.kvem.javon.model.MutableJavonMapping;
import com.sun.kvem.javon.model.classdata.ClassData;
import com.sun.kvem.javon.model.classdata.ClassDataRegistry;
import com.sun.kvem.javon.model.classdata.ClassDataRegistryFactory;
import com.sun.kvem.javon.model.classdata.MethodData;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import org.w3c.dom.Element;

/**
 * Parses an exports element from a Javon mapping file.
 *
 */
class ExportsParser {
    /**
     * Same bundle name that JavonXMLException loads its messages from.
     */
    private static final String BUNDLE = "com/sun/kvem/javon/model/xmlparser/Bundle";

    /**
     * Parses an exports element from a Javon mapping file element.
     *
     * @param exportsElement an exports element representing an exports block
     *                       in the mapping file
     * @param featuresElement a features element representing a features block
     *                        in the mapping file
     * @param factory an object used to create a ClassDataRegistry
     * @param baseDir string representation of the directory where the mapping
     *                file was read
     * @param writer writes the document back to the original mapping file
     * @return a MutableJavonMapping object
     * @throws JavonXMLException this exception is thrown if there is an
     *                           error parsing the file
     */
    MutableJavonMapping parse(Element exportsElement,
                              Element featuresElement,
                              ClassDataRegistryFactory factory,
                              String baseDir,
                              DocumentWriter writer)
                                    throws JavonXMLException {
        // Create the class data registry.
        String[] jars = JavonParserUtil.getTextElements(exportsElement, "classPath");
        // Relative classPath entries are resolved against the directory of the mapping file. With
        // no baseDir they are passed to the factory unchanged. Absolute entries are never
        // rewritten.
        for (int i = 0; i < jars.length; i++) {
            File file = new File(jars[i]);
            if (!file.isAbsolute() && baseDir != null) {
                file = new File(baseDir, jars[i]);

                try {
                    // Attempt to convert the jar file to a canonical path.
                    jars[i] = file.getCanonicalPath();
                } catch (IOException e) {
                    // If this call fails, it's okay to just suck it up, and
                    // use the absolute path.
                    jars[i] = file.getAbsolutePath();
                }
            }
        }
        ClassDataRegistry classRegistry = factory.create(Arrays.asList(jars));

        // Construct the new MutableJavonMapping.
        MutableJavonMapping mapping = new MutableJavonMapping(classRegistry);

        // Read the features.
        mapping.setDynamicInvocationSupported(
                JavonParserUtil.getBooleanElement(featuresElement, "dynamic"));
        mapping.setGroupingSupported(
                JavonParserUtil.getBooleanElement(featuresElement, "grouping"));
        mapping.setStubGeneration(
                JavonParserUtil.getBooleanElement(featuresElement, "stubs"));
        mapping.setSynchronousSupported(
                JavonParserUtil.getBooleanElement(featuresElement, "synchronous"));

        // Older mapping files have no floatingPoint element, and those files default to true. A
        // duplicated floatingPoint element or one without text also ends up here and gets true.
        try {
            mapping.setFloatingPointSupported(
                    JavonParserUtil.getBooleanElement(featuresElement, "floatingPoint"));
        } catch (JavonXMLException e) {
            // need to be backwards compatible with older mapping files.
            mapping.setFloatingPointSupported(true);
        }
        
        // Find all the exportedClasses elements.
        Element[] exportedClasses =
                JavonParserUtil.getElements(exportsElement, "exportedClasses");
        // Request IDs count up from 1 across all classes in document order, given only to methods
        // that matched. Reordering exportedClasses or methods in the file changes the IDs.
        int requestID = 1;

        for (int i = 0; i < exportedClasses.length; i++) {
            // Read the className.
            String className = JavonParserUtil.getTextElement(exportedClasses[i], "className");
            try {
                ClassData classData = classRegistry.getClassData(className);
                MethodData[] classMethods = classData.getMethods();
                // With no methods reported, every methods entry falls through to
                // factory.methodNotFound.
                if (classMethods == null) {
                    classMethods = new MethodData[0];
                }

                // Find all the methods elements for this class.
                Element[] methods = JavonParserUtil.getElements(exportedClasses[i], "methods");
                // Each exported class must list at least one method.
                JavonParserUtil.verifyElementCount(exportedClasses[i],
                        "methods", methods, 1, Integer.MAX_VALUE);

                for (int j = 0; j < methods.length; j++) {
                    // Get the methodName.
                    String methodName = JavonParserUtil.getTextElement(methods[j], "methodName");

                    // Find a matching MethodData object from the classMethods array.
                    int methodIndex = -1;
                    methodIndex = findMethod(classMethods, methodName, methods[j], classRegistry);

                    // findMethod returns -1 when no name and signature match.
                    if (methodIndex != -1) {
                        // Got a match.
                        classMethods[methodIndex].setRequestID(requestID++);

                        // Look for a stubMethodName.
                        String[] stubMethodName = JavonParserUtil.getTextElements(methods[j], "stubMethodName");
                        // stubMethodName is optional and may appear at most once.
                        JavonParserUtil.verifyElementCount(methods[j], "stubMethodName", stubMethodName, 0, 1);

                        if (stubMethodName.length == 1) {
                            classMethods[methodIndex].setStubMethodName(stubMethodName[0]);
                        }

                        // Add the method to the mapping.
                        mapping.addMethod(classMethods[methodIndex]);
                    } else {
                        // Invoke the factory.methodNotFound() method.
                        try {
                            // The factory decides whether an unmatched method is dropped. When it
                            // agrees, the node is removed and the file is rewritten at once, once
                            // per dropped method. Otherwise the method is skipped and left out of
                            // the mapping.
                            if (factory.methodNotFound(methodName, classData)) {
                                // Delete the node and write the xml document.
                                exportedClasses[i].removeChild(methods[j]);
                                writer.write();
                            }
                        } catch (NoSuchMethodException e1) {
                            // The factory signals rejection of the file with
                            // NoSuchMethodException. It becomes a JavonXMLException so the caller
                            // sees one error type.
                            throw new JavonXMLException("invalidMappingFile");
                        } catch (IOException e1) {
                            throw new JavonXMLException("cannotUpdateFile");
                        }
                    }
                }
            } catch (ClassNotFoundException e) {
                // This covers an unknown className. The whole exportedClasses entry is dropped if
                // the factory agrees, and the class contributes no methods either way.
                try {
                    if (factory.classNotFound(className)) {
                        // Delete the node and write the xml docment.
                        exportsElement.removeChild(exportedClasses[i]);
                        writer.write();
                    }
                } catch (ClassNotFoundException e1) {
                    // As above, a factory rethrow means the mapping file is rejected.
                    throw new JavonXMLException("invalidMappingFile");
                } catch (IOException e1) {
                    throw new JavonXMLException("cannotUpdateFile");
                }
            }
        }

        return (mapping);
    }

    /**
     * Tries to find an appropritate method given the information in the
     * mapping file.
     *
     * @param methods an array of MethodData objects representing all the
     *                methods avaliable on the class
     * @param methodName the name of the method
     * @param methodsElement the methods element
     * @param classDataReg the class data registry
     * @return the index of the matching element in the methods array,
     *         or -1 if none matches
     */
    private int findMethod(MethodData[] methods,
                           String methodName,
                           Element methodsElement,
                           ClassDataRegistry classDataReg)
                                    throws JavonXMLException {
        // The first entry in classMethods whose name and signature match wins, so among overloads
        // the order of the methods array decides.
        for (int i = 0; i < methods.length; i++) {
            // Check to see if the name matches.
            if (methods[i].getName().equals(methodName)) {
                // Check the signature. Can assume that a signature is only
                // expected if the return type is non-void. Thus, if there is
                // a return type, there must be a signature. 
                Element sigElement = JavonParserUtil.getElement(methodsElement, "signature");
                // Exactly one signature element is required for every name match. An empty or
                // absent returnValue attribute (getAttribute returns "" when absent) accepts the
                // first method with this name, without checking parameters.
                if (sigElement.getAttribute("returnValue").equals("")) {
                    return (i);
                }
                
                // Check the parameters.
                String[] params = JavonParserUtil.getTextElements(sigElement, "parameter");

                if (params != null) {
                    try {
                        // A mismatch moves on to the next overload with the same name, not a
                        // failure.
                        if (!parametersMatch(params, methods[i].getParameterTypes(), classDataReg)) {
                            continue;
                        }
                    } catch (ClassNotFoundException e) {
                        // One of the parameters couldn't be found.
                        continue;
                    }
                }
                
                // If we got to this point, we found the matching methodData
                // object.
                return (i);
            }
        }
        
        // Couldn't find any matches.
        return (-1);
    }

    /**
     * Determines if the parameter types given in the mapping file
     * match the parameter array from the MethodData object.
     *
     * @param params an array of Strings of parameter types
     * @param paramClasses a ClassData[] object representing the actual parameters
     *                     of the method
     * @param classDataReg the class data registry
     * @return true if the types match
     */
    private boolean parametersMatch(String[] params,
                                    ClassData[] paramClasses,
                                    ClassDataRegistry classDataReg) {
        // Length check.
        if (params.length != paramClasses.length) {
            return (false);
        }

        // Both lists are empty here, since the lengths are already equal.
        if (params.length == 0) {
            return (true);
        }

        ClassData[] classParams = new ClassData[params.length];
        try {
            for (int i = 0; i < params.length; i++) {
                // Parameter names are resolved through the same registry as the method's own
                // types, so equality below compares like with like.
                classParams[i] = classDataReg.getClassData(params[i]);
            }
        } catch (ClassNotFoundException e) {
            // Couldn't find one of the parameters.
            return (false);
        }

        // Check to see if the parameters match.
        for (int i = 0; i < paramClasses.length; i++) {
            // Parameters are compared by position, so the order in the mapping file must match the
            // declaration.
            if (!paramClasses[i].equals(classParams[i])) {
                return (false);
            }
        }
        
        return (true);
    }
}
