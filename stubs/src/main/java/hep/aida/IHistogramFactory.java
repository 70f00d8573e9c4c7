// Stand-in for the AIDA analysis library's (hep.aida) IHistogramFactory: only the members this project calls.
package hep.aida;

public class IHistogramFactory {
    private final ITree tree;

    IHistogramFactory(ITree tree) {
        this.tree = tree;
    }

    /** Makes a histogram of bins equal bins from lowerEdge to upperEdge and keeps it in the tree at path. */
    public IHistogram1D createHistogram1D(String path, String title, int bins, double lowerEdge, double upperEdge) {
        IHistogram1D histogram = new IHistogram1D(title, bins, lowerEdge, upperEdge);
        tree.add(path, histogram);
        return histogram;
    }
}
