/*
 * Reads DOM documents from file objects, creates new ones and writes them back as UTF-8, and
 * offers attribute readers that turn absent or malformed attribute text into null, false or 0.
 * Subclasses parse with getDocument, read values with the getAttr methods, and write with
 * createDocument followed by save.
 */
package org.netbeans.modules.kjava.content;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;

import org.openide.TopManager;
import org.openide.filesystems.FileLock;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileStateInvalidException;
import org.openide.xml.XMLUtil;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public  class XMLSupport {
    public String getAttrValue(Node n,String attrName) {
        Node attrNode = (n.getAttributes().getNamedItem(attrName));
        return attrNode != null ? attrNode.getNodeValue() : null;
    }

    public boolean getAttrBooleanValue(Node n,String attrName) {
        String s = getAttrValue(n,attrName);
        // Only text equal to "true", ignoring case, gives true; an absent attribute or text such
        // as "yes" gives false.
        return s != null ? Boolean.valueOf (s).booleanValue () : false;
    }

    public int getAttrIntValue(Node n,String attrName) {
        try {
            String s = getAttrValue(n,attrName);
            return s != null ? Integer.parseInt (s) : 0;
        } catch (NumberFormatException e) {
            // Both an absent attribute and unparsable text such as "abc" yield 0, so callers
            // cannot tell them apart from an explicit "0".
            return 0;
        }
    }

    /** Returns Document from FileObject
     */
     public Document getDocument(FileObject fo) throws IOException, SAXException {
        InputStream is = null;
        try {

            is =fo.getInputStream();

            // external entities are resolved to empty content
            EntityResolver noExternalEntities = new EntityResolver() {
                public InputSource resolveEntity(String publicId, String systemId) {
                    // Every external entity resolves to empty text, so parsing reads nothing
                    // outside the file itself.
                    return new InputSource(new StringReader(""));
                }
            };
            // Parses without validation or namespace awareness, with the default error handler.
            return XMLUtil.parse(new InputSource(is),
                false, false, null, noExternalEntities);
        }
         catch (FileStateInvalidException e){
            throw (IOException) TopManager.getDefault().getErrorManager().annotate(
            new IOException(),e);
        } finally {
            // Closes the input whether parsing succeeds or throws; close failures are ignored so
            // they cannot hide the parse result.
            if (is!=null) try{is.close();} catch (Exception e){ };
        }
    }


    /** Creates DOM Document */
    public Document createDocument(String rootElement) {
        return XMLUtil.createDocument (rootElement, null, null, null);
    }

    /** Saves Document dom to FileObject fo*/
    public void save(FileObject fo, Document dom) throws IOException {
        OutputStream out = null;
        FileLock lock = null;
        try {
            lock = fo.lock();
            out = fo.getOutputStream(lock);
            XMLUtil.write (dom, out,
                "UTF-8");  // NOI18N
            // Closing inside the try lets a failed flush surface as an IOException; clearing out
            // then stops the finally block from closing it again.
            out.close();
            out = null;
        } finally {
            // The lock is released even when writing fails.
            if (lock!=null)
                try{lock.releaseLock();} catch(Exception e){}
            if (out!=null)
                try{out.close();} catch (Exception e){}
        }
    }

}
