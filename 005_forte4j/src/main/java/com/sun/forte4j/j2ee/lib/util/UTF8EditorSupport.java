/*
 * Overrides the two stream hooks of the editor support so the editor kit gets a UTF-8 reader or
 * writer wrapped around the raw stream, not bytes decoded with the default charset.
 */
package com.sun.forte4j.j2ee.lib.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import javax.swing.text.BadLocationException;
import javax.swing.text.EditorKit;
import javax.swing.text.StyledDocument;

import org.openide.loaders.DataObject;
import org.openide.text.CloneableEditorSupport;
import org.openide.text.DataEditorSupport;

/**
 * Editor support for XML documents kept in UTF-8: the text is read and written in that encoding,
 * whatever the platform's default is.
 */
public class UTF8EditorSupport extends DataEditorSupport {

    public UTF8EditorSupport(DataObject obj, CloneableEditorSupport.Env env) {
        super(obj, env);
    }

    protected void loadFromStreamToKit(StyledDocument doc, InputStream stream, EditorKit kit) throws IOException, BadLocationException {
        // Reading starts at offset 0, so the loaded text is inserted at the beginning of doc.
        kit.read(new InputStreamReader(stream, "UTF8"), doc, 0);
    }

    protected void saveFromKitToStream(StyledDocument doc, EditorKit kit, OutputStream stream) throws IOException, BadLocationException {
        Writer writer = new OutputStreamWriter(stream, "UTF8");
        kit.write(writer, doc, 0, doc.getLength());
        // The flush pushes the buffered encoded bytes into stream; the writer is not closed, so
        // stream stays open for its owner.
        writer.flush();
    }
}
