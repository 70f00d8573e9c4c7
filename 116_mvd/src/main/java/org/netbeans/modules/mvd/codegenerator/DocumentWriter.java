/*
 * Collects generated text in memory and then places it into a Swing document in one step. Text
 * passes through the document's indent engine writer when one is found; that writer is created at
 * the first write for the start offset. commit either replaces a guarded section's text, or
 * removes the range between the two offsets and inserts at the start. It then drops the buffer, so
 * later writes start fresh at the same offset.
 */
package org.netbeans.modules.mvd.codegenerator;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

import javax.swing.text.BadLocationException;

import org.netbeans.modules.java.JavaEditor;

public class DocumentWriter
{
    private javax.swing.text.StyledDocument doc;
    private org.netbeans.modules.java.JavaEditor.SimpleSection section;

    private int offset;
    private int endOffset;
    private Writer writer;
    private StringWriter memory;

    public DocumentWriter(javax.swing.text.StyledDocument doc, org.netbeans.modules.java.JavaEditor.SimpleSection section)
    {
        this(doc,section.getBegin());
        this.section = section;
    }

    public DocumentWriter(javax.swing.text.StyledDocument doc, org.openide.text.PositionRef position)
    {
        this(doc,position,null);
    }

    public DocumentWriter(javax.swing.text.StyledDocument doc, JavaEditor.SimpleSection section1,
                                                         JavaEditor.SimpleSection section2)
    {
        this(doc,section1.getPositionAfter(),section2.getPositionBefore());
    }


    public DocumentWriter(javax.swing.text.StyledDocument doc, org.openide.text.PositionRef begin,
                                                         org.openide.text.PositionRef end)
    {
        this.doc = doc;

        offset = begin.getOffset();

        // Integer.MIN_VALUE marks an open end, so commit only inserts. Both offsets are read once
        // here and do not follow later document edits.
        endOffset = (end != null) ? end.getOffset() : Integer.MIN_VALUE ;
    }

    public DocumentWriter write(String s) throws IOException
    {
        if(writer == null)
        {
            memory = new StringWriter(1024);
            org.openide.text.IndentEngine indentEngine = org.openide.text.IndentEngine.find(doc);
            if (indentEngine != null)
            {
                writer = indentEngine.createWriter(doc, offset, memory);
            }
            else
            {
                writer = memory;
            }
        }

        writer.write(s);
        return this;
    }

    public void commit() throws IOException, BadLocationException
    {
        String text;
        if(writer != null)
        {
           writer.flush();
           writer.close();
           text = memory.getBuffer().toString();
        }
        else
        {
            // Committing without any writes still clears the section or the range.
            text ="";
        }

        if(section != null)
        {
            section.setText(text);
        }
        else
        {
            // With begin 100 and end 140, commit removes 40 characters and then inserts the text
            // at 100.
            if(endOffset !=java.lang.Integer.MIN_VALUE)
            {
                doc.remove(offset,endOffset-offset);
            }
            doc.insertString(offset,text,null);
        }

        writer = null;
        memory = null;
    }
}
