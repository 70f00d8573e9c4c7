/*
 * Drives both GUI entry points and judges them by the frame images they write to output/images, a
 * path relative to the working directory. Each test empties that folder first, and waitFor polls
 * every 50 ms for up to 60 seconds until enough files exist. Components are found by depth-first
 * search for the first one of a type. Actions go through invokeAndWait or direct actionPerformed
 * calls with the command strings Run, Stop, Start, Pause and Next.
 */
package cz.gardalin.bio.bactocom.bactosim.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cz.gardalin.bio.bactocom.bactosim.gui.dish.Dish;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

/**
 * The GUI programs, run in 015_bio under a screen: the application's dish editor runs the project
 * drawn in it, and TestGuiBindings starts, pauses and steps the project/default_gui.xml run.
 */
public class BactosimAppTest {

	/**
	 * Both tests clear and count this one folder, so they can't share it while running at the same
	 * time.
	 */
	private static final File IMAGES = new File("output/images");

	/**
	 * Each child is tested before its subtree is searched; null when no component has the type.
	 */
	private static <T> T find(Container container, Class<T> type) {
		for (Component component : container.getComponents()) {
			if (type.isInstance(component)) return type.cast(component);
			if (component instanceof Container) {
				T found = find((Container) component, type);
				if (found != null) return found;
			}
		}
		return null;
	}

	private static int frames() {
		// Counts every entry in the folder; File.list gives null for a missing folder, which is
		// why the wait loop tests exists first.
		return IMAGES.list().length;
	}

	private static void waitFor(int frames) throws InterruptedException {
		long end = System.currentTimeMillis() + 60000;
		while ((!IMAGES.exists() || frames() < frames) && System.currentTimeMillis() < end) Thread.sleep(50);
		assertTrue(frames() >= frames);
	}

	private static void clearImages() {
		// Deletes the files directly inside the folder; a missing folder gives an empty array.
		for (File old : IMAGES.exists() ? IMAGES.listFiles() : new File[0]) old.delete();
	}

	@Test
	public void dishEditorRunsTheDrawnProject() throws Exception {
		Assume.assumeFalse(GraphicsEnvironment.isHeadless());
		clearImages();
		BactosimApp.launch(BactosimApp.class, new String[0]);
		// An empty task passed to invokeAndWait returns only after the events queued before it
		// have run, so the main view exists below.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
			}
		});
		final BactosimView view = (BactosimView) BactosimApp.getApplication().getMainView();
		assertTrue(view.getFrame().isVisible());
		final Dish dish = find(view.getComponent(), Dish.class);
		final JTabbedPane tabs = find(view.getComponent(), JTabbedPane.class);

		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				// a nutrient circle (tab 3) and a bacterium in its middle (tab 1), placed by clicks
				tabs.setSelectedIndex(3);
				// Both presses use button 1 at 100,100, so the circle and the bacterium share that
				// point.
				dish.dispatchEvent(new MouseEvent(dish, MouseEvent.MOUSE_PRESSED, 0, 0, 100, 100, 1, false, MouseEvent.BUTTON1));
				tabs.setSelectedIndex(1);
				dish.dispatchEvent(new MouseEvent(dish, MouseEvent.MOUSE_PRESSED, 0, 0, 100, 100, 1, false, MouseEvent.BUTTON1));
				// Run writes the drawn project to Dish.XML_RUN_FILE, read right after
				// invokeAndWait returns.
				view.actionPerformed(new ActionEvent(view, ActionEvent.ACTION_PERFORMED, "Run"));
			}
		});
		String project = new String(Files.readAllBytes(Dish.XML_RUN_FILE.toPath()), "UTF-8");
		// Both placed objects must appear at 100,100 in the written XML.
		assertTrue(project.contains("<bacteria x=\"100\" y=\"100\" depth=\"0\" probability=\"1.0\">"));
		assertTrue(project.contains("<nutrient x=\"100\" y=\"100\" radius=\"30\" density=\"1.0\"/>"));
		waitFor(5);

		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				view.actionPerformed(new ActionEvent(view, ActionEvent.ACTION_PERFORMED, "Stop"));
			}
		});
		// Gives the stopped run time to end before the next test clears the folder.
		Thread.sleep(500);
	}

	@Test
	public void testGuiBindingsStartsPausesAndSteps() throws Exception {
		Assume.assumeFalse(GraphicsEnvironment.isHeadless());
		clearImages();
		// A one-element array lets the anonymous Runnable store the frame, since captured locals
		// must be effectively final.
		final TestGuiBindings[] frame = new TestGuiBindings[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				frame[0] = new TestGuiBindings();
				frame[0].actionPerformed(new ActionEvent(frame[0], ActionEvent.ACTION_PERFORMED, "Start"));
			}
		});
		waitFor(3);

		// Pause, Next and Stop are called from the test thread.
		frame[0].actionPerformed(new ActionEvent(frame[0], ActionEvent.ACTION_PERFORMED, "Pause"));
		Thread.sleep(1000);
		// The count taken after a second of pause must equal the count a second later, so no
		// frames are written while paused.
		int paused = frames();
		Thread.sleep(1000);
		assertTrue(frames() == paused);

		// Next must add one frame: wait for it, let the count settle, then compare.
		frame[0].actionPerformed(new ActionEvent(frame[0], ActionEvent.ACTION_PERFORMED, "Next"));
		waitFor(paused + 1);
		Thread.sleep(1000);
		int stepped = frames();
		Thread.sleep(1000);
		assertTrue(frames() == stepped);
		// one step is one frame
		assertEquals(paused + 1, stepped);

		frame[0].actionPerformed(new ActionEvent(frame[0], ActionEvent.ACTION_PERFORMED, "Stop"));
		Thread.sleep(500);
		frame[0].dispose();
	}
}
