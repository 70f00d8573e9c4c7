package cz.gardalin.bio.bactosim.main;

import cz.gardalin.bio.bactosim.simulation.PetriDish;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * This class writes generated images to disk.
 * After it writes, the registered {@link BufferedImageListener} is notified.
 * @see #run()
 *
 */
public class ImageWriter implements Runnable {
	/**
	 * Id of the next image, used in its file name.
	 */
	private int id = 0;
	/**
	 * PetriDish reference
	 */
	private PetriDish dish;
	/**
	 * Destination directory
	 */
	private String image_dir;
	
	/**
	 * BufferedImageListener - keeps reference to callbacks.
	 * @see BufferedImageListener
	 * @see cz.gardalin.bio.bactosim.gui.DishPreview DishPreview
	 */
	private BufferedImageListener bufferedImageListener;
	
	/**
	 * Creates new ImageWriter for given PetriDish, saving
	 * the its images into 'output/images' directory
	 * @param dish
	 * 		reference to PetriDish
	 */
	public ImageWriter (PetriDish dish) {
		this.dish = dish;

		// The path is relative to the working directory; mkdirs also creates missing parents.
		image_dir = "." + File.separator + "output/images" + File.separator;
		File f = new File(image_dir);
		if (!f.exists()) {
			f.mkdirs();
		}
	}
	
	public ImageWriter (PetriDish dish, File destinationDir) {
		this.dish = dish;
		
		image_dir = destinationDir.getAbsolutePath() + File.separator;
		File f = new File(image_dir);
		if (!f.exists()) {
			// Only the last directory is created, so its parent must already exist.
			f.mkdir();
		}
	}

	public void setBufferedImageListener (BufferedImageListener bil) {
		bufferedImageListener = bil;
	}
	
	@Override
	public void run() {
		StringBuffer fileName = new StringBuffer(image_dir);
		// Example: id 20 gives bacteria20.png. A repeated id overwrites the earlier file.
		fileName.append("bacteria"+id+".png");
		StringBuffer fileNameParticles = new StringBuffer(image_dir);
		fileNameParticles.append("particles"+id+".png");
		Log4j.logger.debug("Writing image "+fileName.toString());

		// The snapshot is taken when run executes, so the dish must not change until the write
		// finishes; CellSimulator waits for it before phase 4.
		BufferedImage dishSnapshot = dish.toBufferedImage();

		// Write into file
        try {
            File file = new File(fileName.toString());
            ImageIO.write(dishSnapshot, "png", file);

            // move to preview panel
            if (bufferedImageListener!=null) {
            	// The listener runs on the writer thread, and only after a successful write.
            	bufferedImageListener.BufferedImageArrived(dishSnapshot, BufferedImageListener.HINT_LAYER_BACTERIA);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
		Log4j.logger.debug("Image written...");

	}

	/**
	 * Sets the global ID of next saved image
	 * @param id	ID to set as a base to the images naming.
	 */
	public void setId(int id) {
		// The name is read when run executes, so the id must be set before the task is submitted.
		this.id = id;
	}

}
