/*
 * Reads XML documents from streams and file objects, writes schema2beans bean graphs to files,
 * strings and the trace log, and rewrites the separators in list values. Parsing goes through
 * GraphManager with the default entity catalog. Writing a file locks it, streams the bean out,
 * then closes the stream before releasing the lock. Bean graphs become text by decoding their
 * written bytes as UTF-8. The two separator methods are not inverses: semicolons become newlines,
 * but newlines, colons, spaces and tabs all become semicolons.
 */
package com.sun.forte4j.j2ee.lib.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import org.netbeans.lib.logger.TraceLogger;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.GraphManager;
import org.openide.ErrorManager;
import org.openide.filesystems.FileLock;
import org.openide.filesystems.FileObject;
import org.openide.util.NbBundle;
import org.openide.xml.EntityCatalog;
import org.w3c.dom.Document;

/** XML utility methods.
 */

public class XmlUtils {
    
    private static final int DEFAULT_LOG_GROUP = 1;
    
    static final ResourceBundle bundle =
    NbBundle.getBundle(XmlUtils.class);
    
    private static final TraceLogger logger = TraceLogger.getTraceLogger();
    
    public static Document getXmlFromStream(InputStream in) {
        // get new XML Document
        if (in != null) {
            // A null stream yields a null document instead of an exception.
            return GraphManager.createXmlDocument(in, false, EntityCatalog.getDefault());
        } else {
            return null;
        }
    }
    
    public static Document getXmlFromFile(FileObject file) throws Exception{
        Document doc = null;
        InputStream in = null;
        try {
            in = file.getInputStream();
            // Any parse failure propagates to the caller, but the finally block still closes the
            // stream first.
            doc = getXmlFromStream(in);
        } finally {
            if (in!=null) in.close();
        }
        return doc;
    }
    
    public static void writeXml(FileObject file, BaseBean bean) {
        FileLock lock = null;
        OutputStream out = null;
        try {
            lock = file.lock();
            out = file.getOutputStream(lock);
            // An IOException here is only reported through ErrorManager and not rethrown, so
            // callers cannot tell whether the write succeeded.
            bean.write(out);
        } catch(IOException io) {
            ErrorManager em = ErrorManager.getDefault();
            em.notify(ErrorManager.EXCEPTION, em.annotate(new IOException(java.text.MessageFormat.format(
                bundle.getString("MSG_FileWriteError"), new Object [] { file.getPackageNameExt('/', '.'), io.getMessage() })), io));
        }
        finally {
            // The stream is closed before the lock is released, so all bytes are written while the
            // file is still locked.
            if (out!=null) try {
                out.close();
            } catch (IOException ioe) {
                ErrorManager.getDefault().notify(ioe);
            }
            if (lock!=null) lock.releaseLock();
        }
    }
    
    /** Return string representation of XML - Dependent Bean Graph
     * @param ddGraph root bean of the graph
     * @return String
     */
    public static String getXmlAsString(BaseBean ddGraph) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        String theString = null;
        try {
	    ddGraph.write(baos);
            theString = baos.toString ("UTF8"); // NOI18N
        } catch(IOException ioe) {
            ErrorManager em = ErrorManager.getDefault ();
            // The failure is both reported and rethrown as an unchecked exception, so callers get
            // no null result.
            RuntimeException runtime = new RuntimeException (java.text.MessageFormat.format(
                bundle.getString("MSG_CantWriteDDString"), new Object[]{ioe.getMessage()}));
            em.annotate(runtime, ioe);
            em.notify(ErrorManager.ERROR, runtime);
            throw runtime;
        }
        return theString;
    }
    /**
     * Write bean graph in message traceLogger.
     *
     * @param bean
     * @param comment
     */
    public static void logXml(BaseBean bean, String comment, int moduleID, int logGroup) {
        logXml(bean, comment, false, moduleID, logGroup);
    }
    public static void logXml(BaseBean bean, String comment, boolean printBeanDump, int moduleID, int logGroup) {
        StringBuffer sb = new StringBuffer();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        String xml = null;
        try {
            bean.write(baos);
            xml = baos.toString("UTF8"); // NOI18N
        } catch(IOException e) {
            throw new RuntimeException("J2eeDataObject.logXML: Can't write to output stream");
        }
	    // log the XML dump
	    logger.putLine(7, moduleID,
	        logGroup, 100,
			comment + ": " + "XML oriented dump of XML:\n" + xml);
        // The bean-oriented dump is logged as a second line, and only when requested.
        if (printBeanDump) {
            bean.dump(sb, "");
            logger.putLine(7, moduleID,
                logGroup, 200,
		    comment + ": " + "Bean oriented dump of XML:\n" + sb);
        }
    }
    
    public static String convertSeparatorsToNewlines(String orig) {
	    // Trimming happens before replacement, so surrounding whitespace is dropped, while
	    // semicolons at either end still become newlines; "a;b " gives "a\nb".
	    String trimmed = orig.trim();
	    return trimmed.replace(';','\n');
    }

    public static String convertSeparatorsToSemicolons(String val) {
        String trimmed = val.trim();
        String noNewLine = trimmed.replace('\n',';');
        String noColon = noNewLine.replace(':',';');
        String noSpace = noColon.replace(' ',';');
        String str = noSpace.replace('\t',';');
	// Each pass deletes one character of the first ";;" pair, so runs of separators collapse to
	// one; "a ;\tb" becomes "a;;;b", then "a;;b", then "a;b".
	while (true) {
            int indexOf = str.indexOf(";;"); // NOI18N
	    if (indexOf == -1) break;
	    StringBuffer buf = new StringBuffer(str);
	    buf.deleteCharAt(indexOf);
	    str = buf.toString();
	}
        return str;
    }

}
