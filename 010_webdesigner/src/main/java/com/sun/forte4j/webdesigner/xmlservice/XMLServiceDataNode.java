package com.sun.forte4j.webdesigner.xmlservice;

import com.sun.forte4j.webdesigner.basecomponent.KomodoException;
import com.sun.forte4j.webdesigner.basecomponent.KomodoNestedException;
import com.sun.forte4j.webdesigner.jaxrpc.WSCompileHelper;
import com.sun.forte4j.webdesigner.xmlservice.dd.xmlservice.ApplicationType;
import com.sun.forte4j.webdesigner.xmlservice.dd.xmlservice.WebService;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

import org.openide.filesystems.FileLock;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataNode;
import org.openide.nodes.Children;

/**
 * The node of a web service file: it reads the file into a WebService bean, which stays its own
 * until the node goes.
 */
public class XMLServiceDataNode extends DataNode {

    /** The nodes of the beans they have read. */
    private static final Map nodes = new WeakHashMap();

    private WebService xmlService;

    public XMLServiceDataNode(XMLServiceDataObject obj) {
        super(obj, Children.LEAF);
        setIconBase("com/sun/forte4j/webdesigner/xmlservice/resources/XMLService"); // NOI18N
    }

    public XMLServiceDataObject getXMLServiceDataObject() {
        return (XMLServiceDataObject) getDataObject();
    }

    /**
     * The web service the file holds, read on the first call; null if the file cannot be read.
     */
    public synchronized WebService getXmlService() {
        if (xmlService == null) {
            try {
                InputStream in = getDataObject().getPrimaryFile().getInputStream();
                try {
                    xmlService = WebService.createGraph(in);
                } finally {
                    in.close();
                }
                synchronized (nodes) {
                    nodes.put(xmlService, new WeakReference(this));
                }
            } catch (IOException e) {
                return null;
            } catch (RuntimeException e) {
                return null;
            }
        }
        return xmlService;
    }

    /**
     * The node that holds the bean, or null.
     */
    public static XMLServiceDataNode findNode(WebService xmls) {
        synchronized (nodes) {
            WeakReference ref = (WeakReference) nodes.get(xmls);
            return ref == null ? null : (XMLServiceDataNode) ref.get();
        }
    }

    /**
     * A new web service of that name and package, of the application type.
     */
    public static WebService newWebServiceBean(String name, String packageName, ApplicationType appType) {
        WebService xmls = new WebService();
        xmls.setName(name);
        xmls.setPackageName(packageName);
        xmls.setApplicationType(appType);
        return xmls;
    }

    /**
     * Writes the WSDL of the web service into the file, as wscompile generates it from the
     * service's servant.
     */
    public void generateWSDL(FileObject target) throws KomodoException, IOException {
        FileLock lock = target.lock();
        try {
            OutputStream out = target.getOutputStream(lock);
            try {
                new WSCompileHelper(this, System.out).generateWSDL(out);
            } finally {
                out.close();
            }
        } catch (RuntimeException e) {
            throw new KomodoNestedException(e);
        } finally {
            lock.releaseLock();
        }
    }
}
