/*
 * Exercises the Designer of MvdTestProject's HelloMidlet: loading the design into a DDocument,
 * writing it back unchanged, and generating Java into the designer's document. names joins
 * component names with single spaces, so one assertion checks both members and order, and text
 * reads a whole StyledDocument. In every test, generateCode follows markDesignModified.
 */
package org.netbeans.modules.mvd.ui.editors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import javax.swing.text.StyledDocument;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.DDocument;
import org.netbeans.modules.mvd.model.DVersion;

public class DesignerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Names in array order, separated by single spaces; an empty array gives an empty string.
     */
    private static String names(DComponent[] components) {
        StringBuilder sb = new StringBuilder();
        for (DComponent dc : components) {
            sb.append(dc.getName()).append(' ');
        }
        return sb.toString().trim();
    }

    private static String text(StyledDocument doc) throws Exception {
        return doc.getText(0, doc.getLength());
    }

    @Test
    public void loadsTheDesignSavesItBackEqualAndGeneratesTheCommandActionDispatch() throws Exception {
        Designer designer = MvdTestProject.openDesigner(tmp);
        File design = new File(tmp.getRoot(), "hello/src/hello/HelloMidlet.mvd");
        String original = new String(Files.readAllBytes(design.toPath()), "UTF-8");

        designer.loadDesignData();
        DDocument document = designer.getDDocument();
        // The design loads as MIDP 2, and the Displayables list the form before the alert, in the
        // order the document returns them.
        assertEquals(DVersion.MIDP2, document.getVersion());
        assertEquals("helloForm helloAlert", names(document.getComponentsOfTypeName("javax.microedition.lcdui.Displayable")));
        assertEquals("exitCommand okCommand", names(document.getComponentsOfTypeName("javax.microedition.lcdui.Command")));

        designer.saveDocument();
        // Loading and saving with no edits must leave the file equal, character for character, to
        // the copied original.
        assertEquals(original, new String(Files.readAllBytes(design.toPath()), "UTF-8"));

        designer.markDesignModified();
        designer.generateCode();
        String java = text(designer.getDocument());
        assertTrue(java, java.contains("public void commandAction (Command command, Displayable displayable) {"));
        assertTrue(java, java.contains("if (displayable == helloForm) {"));
        assertTrue(java, java.contains("if (command == exitCommand) {"));
        assertTrue(java, java.contains("exitMIDlet();"));
        assertTrue(java, java.contains("if (command == okCommand) {"));
        // okCommand on helloForm shows helloAlert and then returns to helloForm.
        assertTrue(java, java.contains("getDisplay().setCurrent(get_helloAlert(), get_helloForm());"));
        assertTrue(java, java.contains("helloForm.addCommand(get_exitCommand());"));
        assertTrue(java, java.contains("helloForm.setCommandListener(this);"));
    }

    @Test
    public void regeneratingKeepsTheUsersCodeAroundTheAction() throws Exception {
        Designer designer = MvdTestProject.openDesigner(tmp);
        designer.loadDesignData();
        designer.markDesignModified();
        designer.generateCode();
        StyledDocument doc = designer.getDocument();
        // The generated action holds this placeholder line; it is replaced with user code to show
        // that regeneration keeps what sits there.
        String placeholder = " // Insert pre-action code here\n";
        int at = text(doc).indexOf(placeholder);
        doc.remove(at, placeholder.length());
        doc.insertString(at, "System.out.println(\"leaving\");\n", null);
        String edited = text(doc);

        designer.markDesignModified();
        designer.generateCode();
        // Regenerating the unchanged design must leave the whole document equal to the edited
        // text, user line included.
        assertEquals(edited, text(doc));
    }

    @Test
    public void anAlertForwardingToTheMobileDeviceExitsAfterTheAlert() throws Exception {
        Designer designer = MvdTestProject.openDesigner(tmp);
        designer.loadDesignData();
        DDocument document = designer.getDDocument();
        // commandAction2 (okCommand) shows helloAlert, then the mobile device instead of helloForm
        document.findComponentByUID(8).writeProperty("targetForwardDisplayable", document.findComponentByUID(1));

        designer.markDesignModified();
        designer.generateCode();
        String java = text(designer.getDocument());
        // With the device as the target, setCurrent gets only the alert, never the two-argument
        // form.
        assertTrue(java, java.contains("getDisplay().setCurrent(get_helloAlert());"));
        assertTrue(java, !java.contains("getDisplay().setCurrent(get_helloAlert(), "));
        // With limit -1, split keeps trailing empty pieces, so the piece count minus one is the
        // number of exitMIDlet() calls: two here, one for exitCommand and one after the alert.
        assertEquals(java, 2, java.split("exitMIDlet\\(\\);", -1).length - 1);
    }
}
