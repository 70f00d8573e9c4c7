// Stand-in for the AIDA analysis library's (hep.aida) IPlotterFactory: only the members this project calls.
package hep.aida;

public class IPlotterFactory {

    public IPlotter create(String title) {
        return new IPlotter(title);
    }
}
