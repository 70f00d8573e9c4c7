/*
 * Drives the suite editor in a real on-screen window. The test mounts a temporary folder as a
 * filesystem, builds a suite with ADDataObjectTest.games and opens it, then waits for a
 * PackagingPanel to appear and clicks and types on the event thread as a user would. The helpers
 * find, button and field search the Swing component tree by type, by button text, or by an
 * accessible description taken from the PackagingPanel bundle. After OK, the test polls until the
 * suite holds three MIDlets and offers a SaveCookie. It then saves and checks both the written
 * descriptor and the content attribute on the suite's primary file.
 */
package org.netbeans.modules.kjava;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.After;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.netbeans.modules.kjava.settings.ADPackagerSettings;
import org.openide.cookies.OpenCookie;
import org.openide.cookies.SaveCookie;
import org.openide.explorer.ExplorerPanel;
import org.openide.filesystems.LocalFileSystem;
import org.openide.filesystems.Repository;
import org.openide.nodes.Node;
import org.openide.util.NbBundle;

/** The suite editor (Open on a suite): its tables get a new MIDlet and a new JAR entry, which the suite then saves. */
public class PackagingPanelScreenTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Null until the test mounts it, and stays null when the test is skipped without a display, so
     * unmount checks before removing it.
     */
    private LocalFileSystem fs;

    @After
    public void unmount() {
        if (fs != null) {
            Repository.getDefault().removeFileSystem(fs);
        }
        // Runs even when the test was skipped, putting the synchronize option back to ask after
        // the test switched it to never.
        ADPackagerSettings.getSettings().setSynchronizedContent(ADPackagerSettings.PROP_TAG_SYNCHRONIZE_ASK);
    }

    /**
     * Depth-first search of the descendants of c, not c itself: a child is tested before its own
     * children and before its later siblings, and the first match of the type that passes test is
     * returned, or null when none does.
     */
    private static <T extends Component> T find(Container c, Class<T> type, java.util.function.Predicate<T> test) {
        for (Component child : c.getComponents()) {
            if (type.isInstance(child) && test.test(type.cast(child))) {
                return type.cast(child);
            }
            if (child instanceof Container) {
                T found = find((Container) child, type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Tries up to 200 times, 50 ms apart (about ten seconds), to find a showing window that
     * contains a PackagingPanel, because the open call was only queued on the event thread and the
     * window may not exist yet.
     */
    private static PackagingPanel shownPanel() throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            for (Window w : Window.getWindows()) {
                PackagingPanel p = w.isShowing() ? find(w, PackagingPanel.class, x -> true) : null;
                if (p != null) {
                    return p;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("The suite editor did not show");
    }

    private static AbstractButton button(Container c, String text) {
        return find(c, AbstractButton.class, b -> text.equals(b.getText()));
    }

    /**
     * Matches a text field by its accessible description, looked up in PackagingPanel's bundle
     * under key, so the lookup does not depend on layout or field order.
     */
    private static JTextField field(Container c, String key) {
        String description = NbBundle.getMessage(PackagingPanel.class, key);
        return find(c, JTextField.class, f -> description.equals(f.getAccessibleContext().getAccessibleDescription()));
    }

    @Test
    public void theEditorAddsAMIDletAndAJarEntryToTheSuite() throws Exception {
        // The editor must really show on screen, so without a display the test is skipped instead
        // of failed.
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        File games = tmp.newFolder("games");
        // res is a sibling of games under the mounted root; the test later selects it in the
        // editor's file tree and expects its absolute path in the content attribute.
        new File(tmp.getRoot(), "res").mkdir();
        fs = new LocalFileSystem();
        fs.setRootDirectory(tmp.getRoot());
        Repository.getDefault().addFileSystem(fs);
        ADDataObject suite = ADDataObjectTest.games(games);
        ADPackagerSettings.getSettings().setSynchronizedContent(ADPackagerSettings.PROP_TAG_SYNCHRONIZE_NEVER);

        // Queued with invokeLater, so the test thread does not wait on open and is free to poll
        // for the window in shownPanel.
        SwingUtilities.invokeLater(() -> suite.getCookie(OpenCookie.class).open());
        PackagingPanel panel = shownPanel();
        // All clicks and edits run in one task on the event thread, and invokeAndWait returns only
        // after the OK click has been handled.
        SwingUtilities.invokeAndWait(() -> {
            button(panel, NbBundle.getMessage(PackagingPanel.class, "LBL_AddMidlet")).doClick();
            field(panel, "ACS_MIDletNameColum").setText("Snake");
            field(panel, "ACS_MIDletClassColum").setText("games.Snake");

            // The first ExplorerPanel inside the panel is taken as the file tree. res is searched
            // under each filesystem root node, the last match wins, and res stays null if no root
            // has such a child.
            ExplorerPanel source = find(panel, ExplorerPanel.class, x -> true);
            Node res = null;
            for (Node fsRoot : source.getExplorerManager().getRootContext().getChildren().getNodes()) {
                Node n = fsRoot.getChildren().findChild("res");
                res = n != null ? n : res;
            }
            try {
                // setSelectedNodes may veto the selection; the checked exception is rethrown
                // unchecked because the lambda cannot throw it.
                source.getExplorerManager().setSelectedNodes(new Node[] {res});
            } catch (java.beans.PropertyVetoException e) {
                throw new IllegalStateException(e);
            }
            // The add button puts the selected res folder into the suite's JAR content, then OK is
            // clicked in the window that holds the panel.
            button(panel, NbBundle.getMessage(PackagingPanel.class, "CTL_AddButton")).doClick();
            button(SwingUtilities.getWindowAncestor(panel), "OK").doClick();
        });
        // The suite changes only after the dialog is handled, so this waits up to about ten
        // seconds for a third MIDlet and a save cookie. A new entry numbered 3 means the games
        // suite already lists two.
        for (int i = 0; i < 200 && (suite.getAppContent().getContent().getAllMidletCount() < 3 || suite.getCookie(SaveCookie.class) == null); i++) {
            Thread.sleep(50);
        }
        // Saving writes Games.adContent in the games folder, which is read back below as UTF-8
        // text.
        suite.getCookie(SaveCookie.class).save();

        String jad = new String(Files.readAllBytes(new File(games, "Games.adContent").toPath()), StandardCharsets.UTF_8);
        // Each entry holds name, icon and class; the new MIDlet has no icon, so the middle field
        // is empty: "Snake, , games.Snake".
        assertTrue(jad, jad.contains("MIDlet-3: Snake, , games.Snake\n"));
        // The JAR content is kept as a String[] attribute of absolute paths on the primary file;
        // here it holds exactly one, the res folder.
        assertArrayEquals(new String[] {new File(tmp.getRoot(), "res").getAbsolutePath()},
                (String[]) suite.getPrimaryFile().getAttribute("NetBeansAttrContent"));
    }
}
