// Stand-in for the AIDA analysis library's (hep.aida) IPlotterStyle: only the members this project calls.
package hep.aida;

public class IPlotterStyle extends IBaseStyle {
    private final IAxisStyle xAxisStyle = new IAxisStyle();
    private final IAxisStyle yAxisStyle = new IAxisStyle();
    private final IDataStyle dataStyle = new IDataStyle();

    public IAxisStyle xAxisStyle() {
        return xAxisStyle;
    }

    public IAxisStyle yAxisStyle() {
        return yAxisStyle;
    }

    public IDataStyle dataStyle() {
        return dataStyle;
    }
}
