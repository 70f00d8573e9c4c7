/*
 * Runs only with a screen. It shows an MMSContentPanel with a single four-byte message part in a
 * frame and releases the mouse on column 5 of the parts table's first row. It waits for a window
 * holding a JFileChooser, picks a file under TestSdk.ROOT and approves. It then expects the file
 * to hold exactly the part's bytes.
 */
package org.netbeans.modules.javame.jsr205.output;

import static org.junit.Assert.assertArrayEquals;

import com.sun.jme.toolkit.wmatool.api.MessagePart;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import org.junit.Assume;
import org.junit.Test;
import org.netbeans.modules.javame.common.ScreenTests;
import org.netbeans.modules.javame.common.TestSdk;

public class MMSContentPanelScreenTest {

    @Test(timeout = 120000)
    public void savesAPartToTheChosenFile() throws Exception {
        // The test needs real windows, so it is skipped, not failed, on a headless JVM.
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        MessagePart part = new MessagePart();
        part.setContentLocation("picture.png");
        part.setMimeType("image/png");
        // Four bytes, so the wait at the end can tell that a complete save has happened by the
        // length being 4.
        part.setContent(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        final MMSContentPanel panel = new MMSContentPanel(Collections.singletonList(part));
        final JFrame frame = new JFrame();
        final File target = new File(TestSdk.ROOT, "saved-part.png");
        target.getParentFile().mkdirs();
        // Removes the file left by an earlier run, so the length check only passes after a new
        // save.
        target.delete();
        try {
            SwingUtilities.invokeAndWait(() -> {
                frame.add(panel);
                frame.pack();
                frame.setVisible(true);
            });
            TestSdk.flushEvents();
            final JTable table = TestSdk.find(panel, JTable.class);
            // invokeLater, not invokeAndWait: the release is expected to open a modal file
            // chooser, and invokeAndWait would not return until that dialog closed.
            SwingUtilities.invokeLater(() -> {
                // Aims 2 pixels inside the cell at row 0, column 5, so the point is safely within
                // that cell.
                Rectangle cell = table.getCellRect(0, 5, true);
                table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_RELEASED, 0, 0, cell.x + 2, cell.y + 2, 1, false));
            });
            // Waits for any window that contains a JFileChooser, which is the dialog the release
            // opened.
            Window dialog = ScreenTests.window(w -> TestSdk.find((java.awt.Container) w, JFileChooser.class) != null);
            final JFileChooser chooser = TestSdk.find((java.awt.Container) dialog, JFileChooser.class);
            SwingUtilities.invokeAndWait(() -> {
                chooser.setSelectedFile(target);
                chooser.approveSelection();
            });
            // The write may finish after approveSelection returns, so this polls until the file is
            // 4 bytes long.
            TestSdk.await(() -> target.length() == 4, "the saved part");
            assertArrayEquals(part.getContent(), Files.readAllBytes(target.toPath()));
        } finally {
            // Disposes the frame on the event thread even if the test failed, so no window stays
            // open for later tests.
            SwingUtilities.invokeAndWait(frame::dispose);
        }
    }
}
