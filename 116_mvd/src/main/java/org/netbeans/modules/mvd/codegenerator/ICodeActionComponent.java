/*
 * Code component matched by UID that writes its perform code into a CommandActionSection.
 */
package org.netbeans.modules.mvd.codegenerator;

import java.io.IOException;

import javax.swing.text.BadLocationException;

public interface ICodeActionComponent extends ICodeComponent
{
    public boolean containsUID(int UID);
    public void generatePerformCode(CommandActionSection cas) throws IOException,BadLocationException,IllegalAccessException;
}
