// Stand-in for the AIDA analysis library's (hep.aida) IMarkerStyle: only the members this project calls.
package hep.aida;

public class IMarkerStyle extends IBaseStyle {
}
