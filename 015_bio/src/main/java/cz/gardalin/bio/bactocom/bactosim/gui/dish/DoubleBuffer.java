package cz.gardalin.bio.bactocom.bactosim.gui.dish;

import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

/**
 * Panel that paints through an off-screen image: subclasses draw into {@link #bufferGraphics} in
 * {@link #paintBuffer(Graphics)}, and the finished image is copied to the screen at once.
 */
public abstract class DoubleBuffer extends JPanel {

	private static final long serialVersionUID = 1L;

	private Image bufferImage;
	/** Graphics of the off-screen image; the one passed to paintBuffer. */
	protected Graphics bufferGraphics;

	public abstract void paintBuffer(Graphics g);

	@Override
	public void update(Graphics g) {
		paint(g);
	}

	@Override
	public void paint(Graphics g) {
		// A new buffer is made whenever the panel size changes.
		if (bufferImage == null || bufferImage.getWidth(this) != getWidth() || bufferImage.getHeight(this) != getHeight()) {
			if (bufferGraphics != null) bufferGraphics.dispose();
			bufferImage = createImage(Math.max(1, getWidth()), Math.max(1, getHeight()));
			bufferGraphics = bufferImage.getGraphics();
		}
		paintBuffer(bufferGraphics);
		g.drawImage(bufferImage, 0, 0, this);
	}
}
