// Stand-in for the AIDA analysis library's (hep.aida) IAxisStyle: only the members this project calls.
package hep.aida;

public class IAxisStyle extends IBaseStyle {

    public void setLabel(String label) {
        setParameter("label", label);
    }
}
