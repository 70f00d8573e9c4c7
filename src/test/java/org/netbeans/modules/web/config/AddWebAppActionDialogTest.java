/*
 * Checks the web application configuration flow end to end through Swing. Two temporary folders
 * with WEB-INF are mounted in the Repository. AddWebAppAction is run on a ConfigDataObject's node,
 * and the modal dialog is filled in. The entry's node properties then change its web application
 * and mapping, and the saved properties file must match. Destroying the entry's node finally
 * removes the mapping. The test needs a display, and it unmounts both file systems whatever the
 * outcome.
 */
package org.netbeans.modules.web.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JTextField;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.openide.filesystems.FileUtil;
import org.openide.filesystems.LocalFileSystem;
import org.openide.filesystems.Repository;
import org.openide.loaders.DataObject;
import org.openide.nodes.Node;
import org.openide.util.actions.SystemAction;

public class AddWebAppActionDialogTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Depth-first search that returns the first component of the given type, optionally with the
     * given button text. When text is non-null, the match is cast to AbstractButton, so type must
     * be AbstractButton or a subclass.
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

    /** The action adds the chosen web application under the typed mapping; its node renames, remaps and deletes it. */
    @Test
    public void addsEditsAndDeletesAWebAppConfiguration() throws Exception {
        // Skips rather than fails where no display is available, since the action opens a real
        // dialog.
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        File shop = tmp.newFolder("shop");
        new File(shop, "WEB-INF").mkdir();
        File blog = tmp.newFolder("blog");
        new File(blog, "WEB-INF").mkdir();
        LocalFileSystem shopFs = new LocalFileSystem();
        shopFs.setRootDirectory(shop);
        LocalFileSystem blogFs = new LocalFileSystem();
        blogFs.setRootDirectory(blog);
        // Both roots have a WEB-INF folder; the test then expects the action to offer these file
        // systems as web applications.
        Repository.getDefault().addFileSystem(shopFs);
        Repository.getDefault().addFileSystem(blogFs);
        try {
            File conf = tmp.newFile("server.webconfig");
            ConfigDataObject cdo = (ConfigDataObject) DataObject.find(FileUtil.toFileObject(conf));
            Node node = cdo.getNodeDelegate();
            AddWebAppAction action = SystemAction.get(AddWebAppAction.class);
            // The dialog is modal, so the action runs later on the event thread. The test thread
            // stays free to find the dialog and fill it in.
            EventQueue.invokeLater(() -> action.performAction(new Node[] {node}));
            JDialog dialog = null;
            // Polls every 100 ms, for at most 100 rounds or about ten seconds, until some JDialog
            // is showing.
            for (int i = 0; i < 100 && dialog == null; i++) {
                Thread.sleep(100);
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing()) {
                        dialog = (JDialog) w;
                    }
                }
            }
            JDialog shown = dialog;
            // The Swing components are touched only on the event thread; invokeAndWait returns
            // after OK has been clicked.
            EventQueue.invokeAndWait(() -> {
                find(shown.getContentPane(), JTextField.class, null).setText("store/");
                find(shown.getContentPane(), AbstractButton.class, "OK").doClick();
            });
            // The mapping typed as store/ is stored under /store, with a leading slash and no
            // trailing one. The test selects no web application, and the entry is expected to
            // point at the shop file system.
            assertEquals(shopFs.getSystemName(), cdo.getWebAppConfiguration("/store"));

            Node entry = node.getChildren().getNodes()[0];
            Node.Property[] props = entry.getPropertySets()[0].getProperties();
            props[0].setValue(blogFs.getSystemName());
            // The entry's first property is its web application and the second its mapping.
            // Changing the mapping moves the entry from /store to /blog, leaving no key behind.
            props[1].setValue("blog/");
            assertEquals(blogFs.getSystemName(), cdo.getWebAppConfiguration("/blog"));
            assertNull(cdo.getWebAppConfiguration("/store"));
            Properties saved = new Properties();
            try (InputStream in = new FileInputStream(conf)) {
                saved.load(in);
            }
            // The file on disk holds exactly one key, so the rename saved at once and did not add
            // a second entry.
            assertEquals("{/blog=" + blogFs.getSystemName() + "}", saved.toString());

            node.getChildren().getNodes()[0].destroy();
            assertEquals(0, node.getChildren().getNodes().length);
            assertNull(cdo.getWebAppConfiguration("/blog"));
        } finally {
            Repository.getDefault().removeFileSystem(shopFs);
            Repository.getDefault().removeFileSystem(blogFs);
        }
    }
}
