package com.sun.kvem.javon.model.xmlparser;

import com.sun.kvem.javon.model.MutableJavonMapping;
import com.sun.kvem.javon.model.ProtocolSupport;
import com.sun.kvem.javon.model.classdata.ClassDataRegistryFactory;

import org.w3c.dom.Element;

/**
 * Parses the root element in the Javon XMl mapping file.
 *
 */
public class RootParser {

    /**
     * Parses an XML Document into a JavonMapping object.
     *
     * @param rootElement the document root element
     * @param factory used to get a class data registry
     * @param baseDir string representation of the directory where the mapping
     *                file was read
     * @param writer writer that writes the document back to the original
     *               mapping file
     * @throws JavonXMLException if an element cannot be read
     * @return an in-memory representation of the Javon XML mapping file.
     */
    public MutableJavonMapping parse(Element rootElement,
                                     ClassDataRegistryFactory factory,
                                     String baseDir,
                                     DocumentWriter writer)
                                        throws JavonXMLException {
        // Make sure there is only one element per all the possible
        // sub-elements and collect the exports, clientMapping, and
        // serverMapping elements.
        Element exports = JavonParserUtil.getElement(rootElement, "exports");
        // All four sections are required exactly once. The order of these checks decides which
        // missing section is reported first.
        Element clientMapping = JavonParserUtil.getElement(rootElement, "clientMapping");
        Element serverMapping = JavonParserUtil.getElement(rootElement, "serverMapping");
        // Exports are parsed before the client and server sections are checked. Removals the
        // factory approves are therefore written to the file even if a later section fails.
        Element features = JavonParserUtil.getElement(rootElement, "features");

        // Delegate to ExportsParser to parse the exports element.
        MutableJavonMapping mapping =
                new ExportsParser().parse(exports, features, factory, baseDir, writer);

        // Store the base dir, which is used for generating the client rms
        // jar file and other miscellaneous stuff.
        mapping.setBaseDir(baseDir);
        
        // Read the parameters from the clientMapping element.
        mapping.setClientClassName(
                JavonParserUtil.getTextElement(clientMapping, "className"));
        // packageName is optional; a null name comes back when it is absent.
        mapping.setClientPackageName(getPackageName(clientMapping));
        mapping.setClientRootDirectory(getOutputDir(clientMapping));
                
        // Read the optional traceLevel element.
        Element[] clientTraceLevel = JavonParserUtil.getElements(clientMapping, "traceLevel");

        JavonParserUtil.verifyElementCount(clientMapping,
                "traceLevel", clientTraceLevel, 0, 1);
        if (clientTraceLevel.length == 1) {
            // The trace level is optional and must be within 0 to 3 inclusive. When the element is
            // absent, the mapping keeps its own default.
            mapping.setClientTraceLevel(JavonParserUtil.parseInt(clientTraceLevel[0], ProtocolSupport.TRACE_NONE, ProtocolSupport.TRACE_HEAVY));
        }

        // Parse the isMidlet flag.
        mapping.setMIDlet(
                JavonParserUtil.getBooleanElement(clientMapping, "isMIDlet"));
        
        // Read the parameters from the serverMapping element.
        mapping.setServerClassName(
                JavonParserUtil.getTextElement(serverMapping, "className"));
        mapping.setServerProjectName(
                JavonParserUtil.getTextElement(serverMapping, "projectName"));
        mapping.setServerPackageName(getPackageName(serverMapping));
        mapping.setServerRootDirectory(getOutputDir(serverMapping));

        // Read the optional traceLevel element.
        Element[] serverTraceLevel = JavonParserUtil.getElements(serverMapping, "traceLevel");
        JavonParserUtil.verifyElementCount(serverMapping, "traceLevel", serverTraceLevel,
                0, 1);
        if (serverTraceLevel.length == 1) {
            mapping.setServerTraceLevel(JavonParserUtil.parseInt(serverTraceLevel[0], ProtocolSupport.TRACE_NONE, ProtocolSupport.TRACE_HEAVY));
        }

        return (mapping);        
    }

    private static String getOutputDir(Element element)
                                        throws JavonXMLException {
        // Unlike packageName, outputDirectory is required.
        return (JavonParserUtil.getTextElement(element, "outputDirectory"));
    }

    private static String getPackageName(Element element) {
        // Any JavonXMLException becomes null, so a duplicated packageName or one with no text
        // reads the same as an absent one.
        try {
            return (JavonParserUtil.getTextElement(element, "packageName"));
        } catch (JavonXMLException e) {
            return (null);
        }
    }
}
