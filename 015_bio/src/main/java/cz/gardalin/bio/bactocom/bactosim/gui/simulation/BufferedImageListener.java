package cz.gardalin.bio.bactocom.bactosim.gui.simulation;

import java.awt.image.BufferedImage;

/*
 * BufferedImageListener is used as Observer pattern Listener implementation
 *
 */
public interface BufferedImageListener {
	/**
	 * Identifies the bacteria layer when passed as the hint to BufferedImageArrived.
	 */
	public static final int HINT_LAYER_BACTERIA = 0;
	/**
	 * Identifies the particle layer; each layer has its own distinct hint value.
	 */
	public static final int HINT_LAYER_PARTICLES = 1;
	
	/**
	 * Delivers a rendered image to the listener, with hintLayer naming which layer it shows.
	 */
	public void BufferedImageArrived(BufferedImage img, int hintLayer);
}
