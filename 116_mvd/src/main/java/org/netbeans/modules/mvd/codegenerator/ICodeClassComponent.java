/*
 * Contract for a code component with an instance name that writes its declaration and
 * initialization through a DocumentWriter. It also reports its reference code, keeps a
 * lazy-initialization flag and exposes the class components it directly depends on.
 */
package org.netbeans.modules.mvd.codegenerator;

import java.io.IOException;
import java.util.HashSet;

import javax.swing.text.BadLocationException;
import javax.swing.text.StyledDocument;

import org.netbeans.modules.java.JavaEditor;

public interface ICodeClassComponent extends ICodeComponent, ICodeClassDependency
{
    public String getInstanceName();

    public boolean isLazyInitialized();
    public void setLazyInitialized(boolean isLazy);

    public HashSet getDirectDependentCodeClassComponents();

    public void generateInitializeCode(DocumentWriter dw) throws IOException;
    public void generateDeclarationCode(DocumentWriter dw) throws IOException;

    public String getReferenceCode();
    public int generateGetMethod(StyledDocument doc, JavaEditor javaEditor) throws BadLocationException,IOException;


}
