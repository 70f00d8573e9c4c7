/*
 * Contract for the document that drives generation. It lists its code components, class components
 * and action handlers, and writes display switch, field and method code through DocumentWriter
 * instances. generateInitializeMethod works instead on the styled document and a guarded section
 * directly, taking the class components as an array.
 */
package org.netbeans.modules.mvd.codegenerator;

import java.io.IOException;

import javax.swing.text.BadLocationException;
import javax.swing.text.StyledDocument;

import org.netbeans.modules.java.JavaEditor;
import org.netbeans.modules.mvd.model.actions.DActionHandler;

public interface ICodeDocument
{
    public ICodeComponent[] getCodeComponents();
    public ICodeClassComponent[] getCodeClassComponents();
    public DActionHandler[] getAvailableActionHandlers();
    public boolean hasGenerateThreadedListeners();

    public void generateDisplaySwitchCode(DocumentWriter sec, Object ah) throws IllegalAccessException, IOException;
    public void generateDisplayForwardSwitchCode(DocumentWriter sec,Object ah, Object ad) throws IllegalAccessException, IOException;

    public void generateFieldsCode(DocumentWriter sec) throws IOException;
    public void generateMethodsCode(DocumentWriter sec) throws IOException;

    public void generateInitializeMethod(StyledDocument doc, JavaEditor javaEditor,
                                      JavaEditor.GuardedSection gsMethodsInit, ICodeClassComponent[] cc)
                     throws IOException,BadLocationException;

}
