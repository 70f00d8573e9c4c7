/*
 * Drives NewJspAction through its dialog in a running GUI, so both tests are skipped when
 * headless. Each test makes a file's node the activated node of an opened, active TopComponent,
 * runs the action, and looks through all windows for one showing a NewJspFromTemplatePanel. With a
 * template selected, the test fills the panel, presses OK and waits for the JSP to appear next to
 * the template. With another file, no such window may show.
 */
package org.netbeans.modules.web.templates.nbcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import javax.swing.AbstractButton;
import javax.swing.JTextField;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.netbeans.modules.web.templates.ui.NewJspFromTemplatePanel;
import org.openide.filesystems.FileUtil;
import org.openide.loaders.DataObject;
import org.openide.nodes.Node;
import org.openide.util.actions.SystemAction;
import org.openide.windows.TopComponent;

public class NewJspActionDialogTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Depth-first search of the component tree for the first component of the type. A non-null
     * text also compares the button text, so the type must then be a button type or the cast
     * fails.
     */
    private static <T extends Component> T find(Container c, Class<T> type, String text) {
        for (Component child : c.getComponents()) {
            if (type.isInstance(child) && (text == null || text.equals(((AbstractButton) child).getText()))) {
                return type.cast(child);
            }
            if (child instanceof Container) {
                T found = find((Container) child, type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** From the selected Dreamweaver template, the action makes a JSP page of the name typed, with the template's content. */
    @Test
    public void makesAJspPageFromTheSelectedTemplate() throws Exception {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        File dwt = tmp.newFile("shop.dwt");
        Files.write(dwt.toPath(), "<html><!-- #BeginEditable \"body\" -->Shop<!-- #EndEditable --></html>\n".getBytes("UTF-8"));
        DataObject template = DataObject.find(FileUtil.toFileObject(dwt));
        // Confirms the template loader claimed the file before the action is run.
        assertTrue(template instanceof DWTDataObject);
        TopComponent tc = new TopComponent();
        tc.setActivatedNodes(new Node[] {template.getNodeDelegate()});
        tc.open();
        tc.requestActive();

        // Posted with invokeLater so this thread stays free to poll for the dialog while the
        // action runs on the event thread.
        EventQueue.invokeLater(() -> SystemAction.get(NewJspAction.class).performAction());
        Window dialog = null;
        // Polls up to 100 times at 100 ms, about ten seconds, and keeps the last showing window
        // that holds the panel.
        for (int i = 0; i < 100 && dialog == null; i++) {
            Thread.sleep(100);
            for (Window w : Window.getWindows()) {
                dialog = w.isShowing() && find(w, NewJspFromTemplatePanel.class, null) != null ? w : dialog;
            }
        }
        Window shown = dialog;
        EventQueue.invokeAndWait(() -> {
            // The first text field inside the panel takes the new page's name; the page expected
            // below is index.jsp.
            find(find(shown, NewJspFromTemplatePanel.class, null), JTextField.class, null).setText("index");
            find(shown, AbstractButton.class, "OK").doClick();
        });
        File jsp = new File(tmp.getRoot(), "index.jsp");
        // The page may appear later, so it is waited for, up to fifty times 100 ms.
        for (int i = 0; i < 50 && !jsp.exists(); i++) {
            Thread.sleep(100);
        }
        // The new page must hold exactly the template's text.
        assertEquals(new String(Files.readAllBytes(dwt.toPath()), "UTF-8"), new String(Files.readAllBytes(jsp.toPath()), "UTF-8"));
        tc.close();
    }

    /** With a node that is not a Dreamweaver template selected, the action shows no dialog. */
    @Test
    public void showsNoDialogWhenTheSelectedNodeIsNoTemplate() throws Exception {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        File txt = tmp.newFile("notes.txt");
        TopComponent tc = new TopComponent();
        tc.setActivatedNodes(new Node[] {DataObject.find(FileUtil.toFileObject(txt)).getNodeDelegate()});
        tc.open();
        tc.requestActive();

        // invokeAndWait is enough here: with no dialog the action returns, and the window check
        // below then runs after it.
        EventQueue.invokeAndWait(() -> SystemAction.get(NewJspAction.class).performAction());
        for (Window w : Window.getWindows()) {
            assertFalse(w.isShowing() && find(w, NewJspFromTemplatePanel.class, null) != null);
        }
        tc.close();
    }
}
