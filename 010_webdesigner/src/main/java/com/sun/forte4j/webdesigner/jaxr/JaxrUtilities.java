package com.sun.forte4j.webdesigner.jaxr;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Iterator;

import javax.xml.registry.JAXRException;
import javax.xml.registry.infomodel.Concept;
import javax.xml.registry.infomodel.ExternalLink;
import javax.xml.registry.infomodel.RegistryObject;

import org.openide.filesystems.FileLock;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;

/**
 * Reads what the wizards need from the objects of a UDDI registry (JAXR) and fetches the WSDL a
 * tModel points to.
 */
public class JaxrUtilities {

    private JaxrUtilities() {
    }

    /** The object's name, or null if the registry cannot tell it. */
    public static String getName(RegistryObject ro) {
        try {
            return ro.getName() == null ? null : ro.getName().getValue();
        } catch (JAXRException e) {
            return null;
        }
    }

    /** The object's key, or null if the registry cannot tell it. */
    public static String getKey(RegistryObject ro) {
        try {
            return ro.getKey() == null ? null : ro.getKey().getId();
        } catch (JAXRException e) {
            return null;
        }
    }

    /**
     * The URI of the tModel's first external link (its overview document: the WSDL), or null.
     */
    public static String getExternalURI(Concept tModel) {
        try {
            Iterator links = tModel.getExternalLinks().iterator();
            return links.hasNext() ? ((ExternalLink) links.next()).getExternalURI() : null;
        } catch (JAXRException e) {
            return null;
        }
    }

    /**
     * Copies the document at url into the file name.ext of the folder (made, or overwritten).
     */
    public static void createHiddenWsdlFileFromUrl(String url, FileObject folder, String name, String ext)
            throws IOException {
        FileObject fo = folder.getFileObject(name, ext);
        if (fo == null) {
            fo = folder.createData(name, ext);
        }
        FileLock lock = fo.lock();
        try {
            InputStream in = new URL(url).openStream();
            try {
                OutputStream out = fo.getOutputStream(lock);
                try {
                    FileUtil.copy(in, out);
                } finally {
                    out.close();
                }
            } finally {
                in.close();
            }
        } finally {
            lock.releaseLock();
        }
    }
}
