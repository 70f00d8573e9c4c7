/*
 * Contract for generators that write an action handler method into a Java editor document from a
 * DActionHandler descriptor, and that build the CommandActionSection walking its guarded sections.
 */
package org.netbeans.modules.mvd.codegenerator;

import java.io.IOException;

import javax.swing.text.BadLocationException;
import javax.swing.text.StyledDocument;

import org.netbeans.modules.java.JavaEditor;
import org.netbeans.modules.mvd.model.actions.DActionHandler;

public interface ActionHandlerCodeGenerator {

    public void generate(StyledDocument doc, JavaEditor editor, ICodeDocument codeDocument, DActionHandler descriptor)
        throws IOException, BadLocationException, IllegalAccessException;

    public CommandActionSection createCollector(StyledDocument doc, JavaEditor editor, ICodeDocument codeDocument);
}
