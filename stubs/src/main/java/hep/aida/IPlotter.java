// Stand-in for the AIDA analysis library's (hep.aida) IPlotter: only the members this project calls.
package hep.aida;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * A page of plot regions. It draws as a plain image: each region a frame with its histograms as
 * bars, without axes or text.
 */
public class IPlotter {
    private final String title;
    private final List<IPlotterRegion> regions = new ArrayList<>();

    IPlotter(String title) {
        this.title = title;
    }

    /** Adds a region; x, y, width and height are fractions of the page, y measured from the bottom. */
    public IPlotterRegion createRegion(double x, double y, double width, double height) {
        IPlotterRegion region = new IPlotterRegion(x, y, width, height);
        regions.add(region);
        return region;
    }

    /** Shows the page in a window; without a display it says so on standard output. */
    public void show() {
        if (GraphicsEnvironment.isHeadless()) {
            System.out.println("Plotter \"" + title + "\" with " + regions.size() + " regions: no display to show it on");
            return;
        }
        JFrame frame = new JFrame(title);
        frame.add(new JLabel(new ImageIcon(toImage(800, 600))));
        frame.pack();
        frame.setVisible(true);
    }

    /** Draws the page on an image of the given size. */
    public BufferedImage toImage(int width, int height) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, width, height);
        for (IPlotterRegion region : regions) {
            region.draw(g, width, height);
        }
        g.dispose();
        return image;
    }
}
