// Stand-in for the AIDA analysis library's (hep.aida) IHistogram1D: only the members this project calls.
package hep.aida;

/**
 * A one-dimensional histogram of equal bins; values outside its edges are not counted.
 */
public class IHistogram1D {
    private final String title;
    private final double lowerEdge;
    private final double upperEdge;
    private final double[] heights;

    IHistogram1D(String title, int bins, double lowerEdge, double upperEdge) {
        this.title = title;
        this.lowerEdge = lowerEdge;
        this.upperEdge = upperEdge;
        heights = new double[bins];
    }

    /** Adds weight to the bin that holds x. */
    public void fill(double x, double weight) {
        if (x < lowerEdge || x >= upperEdge) {
            return;
        }
        heights[(int) ((x - lowerEdge) / (upperEdge - lowerEdge) * heights.length)] += weight;
    }

    String title() {
        return title;
    }

    int bins() {
        return heights.length;
    }

    double binHeight(int bin) {
        return heights[bin];
    }
}
