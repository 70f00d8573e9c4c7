package com.sun.forte4j.webdesigner.taglib.common;

import com.sun.forte4j.webdesigner.client.WebServiceClientDataNode;
import com.sun.forte4j.webdesigner.taglib.dd.tagcompiler.TagCompiler;

import java.io.IOException;
import java.io.InputStream;

import org.openide.filesystems.FileObject;

/**
 * Helpers of the generators of a client's tag pages: the attachment types of JAX-RPC, the Java
 * expressions of the generated pages and the client's tag compiler settings.
 */
public class TagCompilerUtil implements TagCompilerConstants {

    private TagCompilerUtil() {
    }

    /** Do the generated pages print their debug output (system property forte4j.webdes.taglib.genDebug)? */
    public static boolean genDebug() {
        return Boolean.getBoolean("forte4j.webdes.taglib.genDebug"); // NOI18N
    }

    /** Do the generators print what they do (system property forte4j.webdes.taglib.debug)? */
    public static boolean debug() {
        return Boolean.getBoolean("forte4j.webdes.taglib.debug"); // NOI18N
    }

    /** The path with each backslash doubled, for a string literal of the generated code. */
    public static String doubleBackSlash(String path) {
        return path.replace("\\", "\\\\");
    }

    /**
     * The MIME type that JAX-RPC sends a value of the Java type as an attachment with, or null if
     * the type is no attachment type.
     */
    public static String isAttachment(String javaType) {
        if ("java.awt.Image".equals(javaType)) { // NOI18N
            return "image/gif"; // NOI18N
        } else if ("javax.xml.transform.Source".equals(javaType)) { // NOI18N
            return "text/xml"; // NOI18N
        } else if ("javax.mail.internet.MimeMultipart".equals(javaType)) { // NOI18N
            return "multipart/*"; // NOI18N
        } else if ("javax.activation.DataHandler".equals(javaType)) { // NOI18N
            return "application/octet-stream"; // NOI18N
        }
        return null;
    }

    public static boolean isMultiPart(String mimeType) {
        return mimeType.startsWith("multipart/"); // NOI18N
    }

    /** The Java expression of a page that gives the value of the bean path (resp.data: resp's data). */
    public static String getJavaBeanGetMethod(String beanPath) {
        return "pageContext.getExpressionEvaluator().evaluate(\"${" + beanPath // NOI18N
                + "}\", Object.class, pageContext.getVariableResolver(), null)"; // NOI18N
    }

    /** The file name prefix of a returned attachment saved by the operation's page. */
    public static String getAttachmentFilePrefix(String operationName, String beanPath) {
        return operationName + "_" + beanPath.replace('.', '_'); // NOI18N
    }

    /**
     * The tag compiler settings of the client (Client.tagcompiler beside it), or null if it has
     * none.
     */
    public static TagCompiler loadTagCompiler(WebServiceClientDataNode dataNode) throws IOException {
        FileObject primary = dataNode.getDataObject().getPrimaryFile();
        FileObject settings = primary.getParent().getFileObject(primary.getName(), TAGCOMPILER_EXTENSION);
        if (settings == null) {
            return null;
        }
        InputStream in = settings.getInputStream();
        try {
            return TagCompiler.createGraph(in);
        } finally {
            in.close();
        }
    }
}
