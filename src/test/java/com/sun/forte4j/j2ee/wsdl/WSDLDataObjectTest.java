/*
 * Checks that a .wsdl file is loaded as a WSDLDataObject. Opening it must show its text, decoded
 * in the ISO-8859-1 encoding that the XML declaration names, in an editor pane that cannot be
 * edited. The editor is reached through the object's PrintCookie and closed at the end.
 */
package com.sun.forte4j.j2ee.wsdl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import javax.swing.JEditorPane;
import javax.swing.SwingUtilities;
import javax.swing.text.StyledDocument;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.openide.cookies.OpenCookie;
import org.openide.cookies.PrintCookie;
import org.openide.filesystems.FileUtil;
import org.openide.loaders.DataObject;
import org.openide.text.CloneableEditorSupport;

public class WSDLDataObjectTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Open shows the WSDL's text, read in the encoding it declares, in a read-only editor. */
    @Test
    public void openGivesTheTextReadOnly() throws Exception {
        File f = tmp.newFile("Hello.wsdl");
        // The name contains ü and ß, written as single ISO-8859-1 bytes. Decoding them as UTF-8
        // would garble them, so the equality below shows that the declared encoding was used.
        String text = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>\n<definitions name=\"Grüße\"/>\n";
        Files.write(f.toPath(), text.getBytes(StandardCharsets.ISO_8859_1));
        DataObject obj = DataObject.find(FileUtil.toFileObject(f));
        assertTrue(obj instanceof WSDLDataObject);

        obj.getCookie(OpenCookie.class).open();
        // Waiting on an empty task lets the work queued by open() on the Swing event thread
        // finish, so the pane exists before it is counted.
        SwingUtilities.invokeAndWait(() -> { });

        // the open editor is the object's print cookie
        CloneableEditorSupport editor = (CloneableEditorSupport) obj.getCookie(PrintCookie.class);
        assertNotNull(editor);
        StyledDocument doc = editor.openDocument();
        // The whole document text is compared, including the declaration and the final newline.
        assertEquals(text, doc.getText(0, doc.getLength()));
        JEditorPane[] panes = editor.getOpenedPanes();
        assertEquals(1, panes.length);
        // Exactly one pane is open, and it is read-only.
        assertFalse(panes[0].isEditable());
        // Closing the editor keeps it from staying open into other tests.
        editor.close();
    }
}
