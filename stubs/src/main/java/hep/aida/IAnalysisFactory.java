// Stand-in for the AIDA analysis library's (hep.aida) IAnalysisFactory: only the members this project calls.
package hep.aida;

/**
 * Makes the factories of trees, histograms and plotters.
 */
public class IAnalysisFactory {

    public static IAnalysisFactory create() {
        return new IAnalysisFactory();
    }

    public ITreeFactory createTreeFactory() {
        return new ITreeFactory();
    }

    public IHistogramFactory createHistogramFactory(ITree tree) {
        return new IHistogramFactory(tree);
    }

    public IPlotterFactory createPlotterFactory() {
        return new IPlotterFactory();
    }
}
