// Stand-in for the AIDA analysis library's (hep.aida) ITreeFactory: only the members this project calls.
package hep.aida;

public class ITreeFactory {

    /** @return a new tree held in memory */
    public ITree create() {
        return new ITree();
    }
}
