package cz.gardalin.bio.bactosim.main;

import java.awt.image.BufferedImage;

/**
 * The hint tells the receiver which layer the image shows; ImageWriter always passes
 * HINT_LAYER_BACTERIA.
 */
public interface BufferedImageListener {
	/**
	 * Hint when bacterial layer is to be rendered
	 */
	public static final int HINT_LAYER_BACTERIA = 0;
	/**
	 * Hint when particles layer is to be rendered
	 */
	public static final int HINT_LAYER_PARTICLES = 1;

	/**
	 * Callback for notifying listener about new images generated
	 * @param bi	Buffered image to render
	 * @param hint	Additional information concerning what the BufferedImage actually contains
	 */
	public void BufferedImageArrived(BufferedImage bi, int hint);
}
