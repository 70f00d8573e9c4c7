/*
 * Converts between a mapping file's XML and a JavonMapping. read parses the file into a DOM and
 * gives the root element to RootParser, together with the file's directory and a
 * FileDocumentWriter over that same root and file, so the parser can write its changes back to the
 * file. write builds a new DOM whose javonMapping root holds exports, features, clientMapping and
 * serverMapping sections, then streams it out through StreamDocumentWriter. Every element goes
 * through add, and every text element goes through addText, so nothing is written for a null or
 * empty text.
 */
package com.sun.kvem.javon.model;

import com.sun.kvem.javon.model.classdata.ClassDataRegistryFactory;
import com.sun.kvem.javon.model.classdata.MethodData;
import com.sun.kvem.javon.model.xmlparser.FileDocumentWriter;
import com.sun.kvem.javon.model.xmlparser.RootParser;
import com.sun.kvem.javon.model.xmlparser.StreamDocumentWriter;

import java.io.File;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Reads and writes mapping files.
 */
public class JavonMappingCodec {
    /**
     * Reads a mapping file. Relative paths in it are taken from the file's directory, and what the
     * factory drops from it is removed from the file as well.
     */
    public JavonMapping read(ClassDataRegistryFactory factory, File file) throws Exception {
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
        Element root = document.getDocumentElement();
        // The path is made absolute before getParent, so a bare name such as "m.xml" gives the
        // working directory instead of null.
        return new RootParser().parse(root, factory, file.getAbsoluteFile().getParent(), new FileDocumentWriter(root, file));
    }

    /**
     * Writes a mapping file in the form that read() takes.
     */
    public void write(JavonMapping mapping, OutputStream output) throws Exception {
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element root = document.createElement("javonMapping");
        document.appendChild(root);

        Element exports = add(root, "exports");
        // Each class path entry is cast to String and becomes its own classPath element, in the
        // registry's order.
        for (Iterator i = mapping.getClassDataRegistry().getClassPath().iterator(); i.hasNext(); ) {
            addText(exports, "classPath", (String)i.next());
        }
        // One exportedClasses element a class, in the order the classes' first methods come.
        Map exportedClasses = new HashMap();
        MethodData[] methods = mapping.getMethods();
        for (int i = 0; i < methods.length; i++) {
            String className = methods[i].getClassData().getClassName();
            // The map keys each class name to the exportedClasses element already made for it, so
            // interleaved methods stay grouped: methods A.f, B.g, A.h give A with f and h, then B
            // with g.
            Element exportedClass = (Element)exportedClasses.get(className);
            if (exportedClass == null) {
                exportedClass = add(exports, "exportedClasses");
                addText(exportedClass, "className", className);
                exportedClasses.put(className, exportedClass);
            }
            Element method = add(exportedClass, "methods");
            addText(method, "methodName", methods[i].getName());
            // A method whose stub name equals its name stores only methodName.
            if (!methods[i].getStubMethodName().equals(methods[i].getName())) {
                addText(method, "stubMethodName", methods[i].getStubMethodName());
            }
            Element signature = add(method, "signature");
            // The return type goes in an attribute; the parameters become child elements whose
            // order is the order of the array.
            signature.setAttribute("returnValue", methods[i].getReturnType().getClassName());
            String[] parameters = methods[i].getParameterNames();
            for (int j = 0; j < parameters.length; j++) {
                addText(signature, "parameter", parameters[j]);
            }
        }

        Element features = add(root, "features");
        // String.valueOf never yields an empty string for a boolean or an int, so every feature
        // and both trace levels are always written.
        addText(features, "dynamic", String.valueOf(mapping.isDynamicInvocationSupported()));
        addText(features, "grouping", String.valueOf(mapping.isGroupingSupported()));
        addText(features, "stubs", String.valueOf(mapping.isStubGeneration()));
        addText(features, "synchronous", String.valueOf(mapping.isSynchronousSupported()));
        addText(features, "floatingPoint", String.valueOf(mapping.isFloatingPointSupported()));

        Element client = add(root, "clientMapping");
        addText(client, "className", mapping.getClientClassName());
        addText(client, "packageName", mapping.getClientPackageName());
        addText(client, "outputDirectory", mapping.getClientRootDirectory());
        addText(client, "traceLevel", String.valueOf(mapping.getClientTraceLevel()));
        addText(client, "isMIDlet", String.valueOf(mapping.isMIDlet()));

        Element server = add(root, "serverMapping");
        addText(server, "className", mapping.getServerClassName());
        addText(server, "projectName", mapping.getServerProjectName());
        addText(server, "packageName", mapping.getServerPackageName());
        addText(server, "outputDirectory", mapping.getServerRootDirectory());
        addText(server, "traceLevel", String.valueOf(mapping.getServerTraceLevel()));

        new StreamDocumentWriter(root, output).write();
    }

    /**
     * The new element is made in the parent's own document and appended last, so children come out
     * in call order.
     */
    private static Element add(Element parent, String name) {
        Element element = parent.getOwnerDocument().createElement(name);
        parent.appendChild(element);
        return element;
    }

    /**
     * Adds a child element holding the text. A null or empty text is left out: the parser takes
     * a missing element as not set.
     */
    private static void addText(Element parent, String name, String text) {
        // An empty string is dropped just as null is, e.g. an unset package name leaves no
        // packageName element.
        if (text != null && text.length() > 0) {
            add(parent, name).appendChild(parent.getOwnerDocument().createTextNode(text));
        }
    }
}
