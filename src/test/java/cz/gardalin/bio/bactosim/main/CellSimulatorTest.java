package cz.gardalin.bio.bactosim.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.StringWriter;

import javax.imageio.ImageIO;

import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Test;

/**
 * The command-line start, run in 015_bio: main loads project/default-project.xml (two colonies on a
 * 100 x 100 dish, 50 steps, an image every 10 steps), writes the frames to output/images and logs a
 * statistics row per step.
 */
public class CellSimulatorTest {

	@Test
	public void mainRunsTheDefaultProjectIntoFramesAndStatistics() throws Exception {
		File images = new File("output/images");
		for (File old : images.exists() ? images.listFiles() : new File[0]) old.delete();
		StringWriter log = new StringWriter();
		WriterAppender appender = new WriterAppender(new SimpleLayout(), log);
		Log4j.logger.addAppender(appender);
		Log4j.statsLogger.addAppender(appender);
		try {
			CellSimulator.main(new String[0]);
			long end = System.currentTimeMillis() + 60000;
			while (!log.toString().contains("Simulation finished") && System.currentTimeMillis() < end) Thread.sleep(100);
		} finally {
			Log4j.logger.removeAppender(appender);
			Log4j.statsLogger.removeAppender(appender);
		}

		String[] lines = log.toString().split("\\R");
		String firstRow = null, lastRow = null;
		int rows = 0;
		for (String line : lines) {
			if (line.matches("INFO - \\d+,0\\t.*")) {
				if (firstRow == null) firstRow = line;
				lastRow = line;
				rows++;
			}
		}
		assertTrue(log.toString().contains("Step\tBactCnt\tPaOnly"));
		assertEquals(50, rows);
		// the colonies grow: BactCnt is the second column
		assertTrue(Float.parseFloat(lastRow.split("\t")[1].replace(',', '.')) > Float.parseFloat(firstRow.split("\t")[1].replace(',', '.')));

		for (int frame = 0; frame < 50; frame += 10) {
			assertTrue(new File(images, "bacteria" + frame + ".png").isFile());
		}
		BufferedImage first = ImageIO.read(new File(images, "bacteria0.png"));
		assertEquals(100, first.getWidth());
		// left colony Pa and Pc (red), right colony plasmid-free (blue) and Pb (green)
		int redLeft = 0, blueRight = 0, greenRight = 0;
		for (int x = 0; x < 100; x++) for (int y = 0; y < 100; y++) {
			int rgb = first.getRGB(x, y);
			if (x < 50 && rgb == Color.red.getRGB()) redLeft++;
			if (x > 50 && rgb == Color.blue.getRGB()) blueRight++;
			if (x > 50 && rgb == Color.green.getRGB()) greenRight++;
		}
		assertTrue(redLeft > 0 && blueRight > 0 && greenRight > 0);
	}
}
