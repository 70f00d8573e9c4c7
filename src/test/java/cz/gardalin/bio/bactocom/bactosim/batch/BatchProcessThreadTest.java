package cz.gardalin.bio.bactocom.bactosim.batch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.concurrent.TimeUnit;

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
			Files.copy(new File("project/default-project.xml").toPath(), project.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}

		BatchProcessThread worker = new BatchProcessThread(new MainBatchWindow(), projects, destination);
		worker.execute();
		assertNull(worker.get(120, TimeUnit.SECONDS));

		for (String name : new String[] { "first", "second" }) {
			List<String> results = Files.readAllLines(new File(destination, name + "/results.txt").toPath());
			assertTrue(results.get(0).startsWith("Step\tBactCnt\t"));
			// header and one row for each of the 50 steps
			assertEquals(51, results.size());
			assertTrue(new File(destination, name + "/bacteria40.png").isFile());
		}
	}
}
