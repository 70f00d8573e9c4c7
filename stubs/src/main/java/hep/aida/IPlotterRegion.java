// Stand-in for the AIDA analysis library's (hep.aida) IPlotterRegion: only the members this project calls.
package hep.aida;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

/**
 * One region of a plotter page and the histograms plotted in it. Each histogram is drawn with the
 * data style's "fillHistogramBars" setting at the time it was plotted: filled bars, or the bar
 * tops as steps.
 */
public class IPlotterRegion {
    private final double x;
    private final double y;
    private final double width;
    private final double height;
    private final IPlotterStyle style = new IPlotterStyle();
    private final List<IHistogram1D> histograms = new ArrayList<>();
    private final List<Boolean> filled = new ArrayList<>();
    private String title;

    IPlotterRegion(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public IPlotterStyle style() {
        return style;
    }

    /**
     * The title is stored, but draw never paints it, whereas a region of the AIDA plotter shows
     * its title over the plot.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public boolean plot(IHistogram1D histogram) {
        histograms.add(histogram);
        filled.add(Boolean.valueOf(style.dataStyle().parameterValue("fillHistogramBars")));
        return true;
    }

    void draw(Graphics2D g, int pageWidth, int pageHeight) {
        int left = (int) (x * pageWidth);
        int top = (int) ((1 - y - height) * pageHeight);
        int w = (int) (width * pageWidth);
        int h = (int) (height * pageHeight);
        g.setColor(Color.BLACK);
        g.drawRect(left, top, w - 1, h - 1);
        double max = 0;
        for (IHistogram1D histogram : histograms) {
            for (int bin = 0; bin < histogram.bins(); bin++) {
                max = Math.max(max, Math.abs(histogram.binHeight(bin)));
            }
        }
        if (max == 0) {
            return;
        }
        for (int i = 0; i < histograms.size(); i++) {
            IHistogram1D histogram = histograms.get(i);
            double binWidth = (double) (w - 2) / histogram.bins();
            g.setColor(filled.get(i) ? Color.LIGHT_GRAY : Color.BLUE);
            for (int bin = 0; bin < histogram.bins(); bin++) {
                int barHeight = (int) (Math.abs(histogram.binHeight(bin)) / max * (h - 2));
                int barLeft = left + 1 + (int) (bin * binWidth);
                int barWidth = Math.max(1, (int) binWidth);
                if (filled.get(i)) {
                    g.fillRect(barLeft, top + h - 1 - barHeight, barWidth, barHeight);
                } else {
                    g.drawLine(barLeft, top + h - 1 - barHeight, barLeft + barWidth, top + h - 1 - barHeight);
                }
            }
        }
    }
}
