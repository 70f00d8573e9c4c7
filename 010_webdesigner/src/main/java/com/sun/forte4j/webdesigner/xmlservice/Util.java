package com.sun.forte4j.webdesigner.xmlservice;

import com.sun.forte4j.webdesigner.basecomponent.KomodoException;
import com.sun.forte4j.webdesigner.xmlservice.dd.xmlservice.MethodRef;
import com.sun.forte4j.webdesigner.xmlservice.dd.xmlservice.WebService;
import com.sun.forte4j.webdesigner.xmlservice.dd.xmlservice.XmlOperationRef;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.Set;

import org.openide.awt.StatusDisplayer;
import org.openide.cookies.SourceCookie;
import org.openide.filesystems.FileLock;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataFolder;
import org.openide.loaders.DataObject;
import org.openide.nodes.Node;
import org.openide.src.ClassElement;
import org.openide.src.MethodElement;
import org.openide.util.NbBundle;

/**
 * The web service file and its operations: the references to the methods a service offers, its
 * SOAP RPC URL, and writing the service into its file.
 */
public class Util {

    /** Prints the times and failures of creating a service (system property forte4j.webdes.perf). */
    public static final boolean PERF_DEBUG = Boolean.getBoolean("forte4j.webdes.perf"); // NOI18N

    private Util() {
    }

    /**
     * Adds an operation to the service for the method of the node (its MethodElement): the new
     * XmlOperationRef, or null when the node has no method or the service has an operation of that
     * name already.
     */
    public static Object addReferenceFromNode(Node node, WebService xmls, DataFolder folder) {
        MethodElement method = node.getCookie(MethodElement.class);
        return method == null ? null : addReference(method, xmls);
    }

    private static XmlOperationRef addReference(MethodElement method, WebService xmls) {
        String name = method.getName().getName();
        XmlOperationRef[] refs = xmls.getXmlOperationRef();
        for (int i = 0; i < refs.length; i++) {
            if (name.equals(refs[i].getName())) {
                return null;
            }
        }
        XmlOperationRef ref = new XmlOperationRef();
        ref.setName(name);
        ClassElement declaring = method.getDeclaringClass();
        if (declaring != null) {
            ref.setClassName(declaring.getName().getFullName());
        }
        xmls.addXmlOperationRef(ref);
        return ref;
    }

    /**
     * Gives each new operation its method reference, which tells whether the method begins or ends
     * a conversation (neither, until the user says so).
     */
    public static void initXmlOpReferences(WebService xmls, Set xmlOps) {
        MethodRef[] methods = xmls.getMethodRef();
        for (Iterator it = xmlOps.iterator(); it.hasNext(); ) {
            String name = ((XmlOperationRef) it.next()).getName();
            boolean known = false;
            for (int i = 0; i < methods.length && !known; i++) {
                known = name.equals(methods[i].getName());
            }
            if (!known) {
                MethodRef ref = new MethodRef();
                ref.setName(name);
                xmls.addMethodRef(ref);
            }
        }
    }

    /**
     * Adds an operation for each public method of the classes of the data object (a Java source),
     * if there is one.
     */
    public static void createXMLOperationsFromDataObject(DataObject dataObj, DataFolder folder, WebService xmls)
            throws KomodoException {
        SourceCookie source = dataObj == null ? null : dataObj.getCookie(SourceCookie.class);
        if (source == null) {
            return;
        }
        ClassElement[] classes = source.getSource().getClasses();
        for (int i = 0; i < classes.length; i++) {
            MethodElement[] methods = classes[i].getMethods();
            for (int j = 0; j < methods.length; j++) {
                if (java.lang.reflect.Modifier.isPublic(methods[j].getModifiers())) {
                    addReference(methods[j], xmls);
                }
            }
        }
    }

    /**
     * The URL the service is called at, as configured for it; a service that has none configured
     * yet throws.
     */
    public static String getSoapRPCURL(WebService xmls, boolean forClient) throws KomodoException {
        String url = xmls.getSoapRpcUrl();
        if (url == null || url.length() == 0) {
            throw new KomodoException(NbBundle.getMessage(Util.class, "MSG_SoapRpcUrlNotSet", xmls.getName()));
        }
        return url;
    }

    /**
     * The URL of the service on this machine: http://localhost:80/name/name, host and port from
     * the settings forte4j.webdes.host and forte4j.webdes.port.
     */
    public static String getDefaultSoapRPCURL(WebService xmls, boolean forClient) {
        String name = xmls.getName();
        return "http://" + System.getProperty("forte4j.webdes.host", "localhost") + ":" // NOI18N
                + System.getProperty("forte4j.webdes.port", "80") + "/" + name + "/" + name; // NOI18N
    }

    /**
     * Tells the user that the service got the default URL.
     */
    public static void displaySoapRPCInfo(String soapRPCURL) {
        StatusDisplayer.getDefault().setStatusText(NbBundle.getMessage(Util.class, "MSG_DefaultSoapRpcUrl", soapRPCURL));
    }

    /**
     * Writes the service into the file, which must exist; a failure is reported to the user.
     */
    public static void writeXMLService(WebService xmls, FileObject primaryFile) {
        try {
            write(xmls, primaryFile);
        } catch (IOException e) {
            org.openide.ErrorManager.getDefault().notify(e);
        }
    }

    private static void write(WebService xmls, FileObject primaryFile) throws IOException {
        FileLock lock = primaryFile.lock();
        try {
            OutputStream out = primaryFile.getOutputStream(lock);
            try {
                xmls.write(out);
            } finally {
                out.close();
            }
        } finally {
            lock.releaseLock();
        }
    }

    /**
     * Writes the service into the file of the node that holds it, trying up to tries times;
     * false when no node holds it or no try succeeded.
     */
    public static boolean persistXmsDO(WebService xmls, int tries) {
        XMLServiceDataNode node = XMLServiceDataNode.findNode(xmls);
        for (int i = 0; node != null && i < tries; i++) {
            try {
                write(xmls, node.getXMLServiceDataObject().getPrimaryFile());
                return true;
            } catch (IOException e) {
                if (PERF_DEBUG) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }
}
