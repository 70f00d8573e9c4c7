// Stand-in for the AIDA analysis library's (hep.aida) IDataStyle: only the members this project calls.
package hep.aida;

public class IDataStyle extends IBaseStyle {
    private final IMarkerStyle markerStyle = new IMarkerStyle();

    public IMarkerStyle markerStyle() {
        return markerStyle;
    }
}
