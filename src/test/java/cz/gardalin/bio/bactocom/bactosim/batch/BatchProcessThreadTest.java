/*
 * Runs batch simulation on real project files in a temporary folder. One test hands two copies of
 * the default project to a BatchProcessThread and checks each result folder. The other calls
 * MainBatchWindow's private run with no project files and checks that an old result file survives.
 */
package cz.gardalin.bio.bactocom.bactosim.batch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.JDialog;
import javax.swing.JTextField;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The batch runner, as MainBatchWindow starts it: each project of the source folder is simulated
 * into its own result folder. Needs a screen for the window.
 */
public class BatchProcessThreadTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	@Test
	public void runsEachProjectIntoItsResultFolder() throws Exception {
		Assume.assumeFalse(GraphicsEnvironment.isHeadless());
		File source = temp.newFolder("projects");
		File destination = temp.newFolder("results");
		File[] projects = { new File(source, "first.xml"), new File(source, "second.xml") };
		for (File project : projects) {
			// The path is relative, so the test must run from the directory that holds project/.
			Files.copy(new File("project/default-project.xml").toPath(), project.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}

		BatchProcessThread worker = new BatchProcessThread(new MainBatchWindow(), projects, destination);
		worker.execute();
		// get waits up to 120 seconds and rethrows a failure of the run; success yields null.
		assertNull(worker.get(120, TimeUnit.SECONDS));

		// Each project's results go to a folder named after its file without .xml.
		for (String name : new String[] { "first", "second" }) {
			List<String> results = Files.readAllLines(new File(destination, name + "/results.txt").toPath());
			assertTrue(results.get(0).startsWith("Step\tBactCnt\t"));
			// header and one row for each of the 50 steps
			assertEquals(51, results.size());
			assertTrue(new File(destination, name + "/bacteria40.png").isFile());
		}
	}

	@Test
	public void aRejectedRunLeavesTheDestinationAlone() throws Exception {
		Assume.assumeFalse(GraphicsEnvironment.isHeadless());
		File source = temp.newFolder("no-projects");
		final File kept = new File(temp.newFolder("old-results"), "results.txt");
		assertTrue(kept.createNewFile());
		final MainBatchWindow window = new MainBatchWindow();
		// The window's private text fields are set by reflection: an empty source folder and a
		// destination that already holds results.txt.
		for (String[] field : new String[][] { { "textFieldSource", source.getPath() }, { "textFieldDestination", kept.getParent() } }) {
			Field text = MainBatchWindow.class.getDeclaredField(field[0]);
			text.setAccessible(true);
			((JTextField) text.get(window)).setText(field[1]);
		}
		final Method run = MainBatchWindow.class.getDeclaredMethod("run");
		run.setAccessible(true);
		// run is given its own thread so the test thread can close the message dialog it shows;
		// the loop disposes any showing dialog other than the window and rechecks every 100 ms
		// until run returns.
		Thread runner = new Thread() {
			public void run() {
				try {
					run.invoke(window);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		};
		runner.start();
		// the run is refused with a message ("no valid project files"); close it
		while (runner.isAlive()) {
			for (Window shown : Window.getWindows()) {
				if (shown != window && shown instanceof JDialog && shown.isShowing()) shown.dispose();
			}
			runner.join(100);
		}
		// The refused run must not have deleted the old result file.
		assertTrue(kept.exists());
	}
}
