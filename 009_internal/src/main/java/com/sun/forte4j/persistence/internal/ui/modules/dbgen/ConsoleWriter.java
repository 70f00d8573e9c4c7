/*
 * Writer that appends all text to the end of a Swing Document and turns BadLocationException into
 * IOException. After close, any write, flush or second close throws IOException. reset reopens the
 * writer and empties the document.
 */
package com.sun.forte4j.persistence.internal.ui.modules.dbgen;

import java.io.IOException;
import java.io.Writer;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

public class ConsoleWriter extends Writer {

    private Document doc;
    private boolean closed;
	
    public ConsoleWriter(Document doc) {
	this.doc = doc;
    }

    public void write(String str, int off, int len) throws IOException {
	// The substring ends at off + len. For example, "abcdef" with off 2 and len 3 writes "cde".
	write(str.substring(off, off + len));
    }
	
    public void write(char[] cbuf, int off, int len) throws IOException {
	write(new String(cbuf, off, len));
    }

    public void write(String str) throws IOException {
	ensureOpen();
	try {
	    // Inserting at the current length makes every write append after the existing text.
	    doc.insertString(doc.getLength(), str, null);
	}
	catch (BadLocationException ex) {
	    throw new IOException(ex.getMessage());
	}
    }

    public void close() throws IOException {
	ensureOpen();
	closed = true;
    }
	
    public void reset() {
	closed = false;
	if (doc != null) {
	    try {
		doc.remove(0, doc.getLength());
	    }
	    catch (BadLocationException ex) {
	    }
	}
    }
	
    public void flush() throws IOException {
	ensureOpen();
    }

    private void ensureOpen() throws IOException {
	if (closed) {
	    throw new IOException("Stream closed");
	}
    }
}
