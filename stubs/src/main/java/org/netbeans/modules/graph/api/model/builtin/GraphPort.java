// Stand-in for the graph module's GraphPort: only the members this project calls.
package org.netbeans.modules.graph.api.model.builtin;

/** A port of a node in a flow graph, where links start or end; it has an id and a shown name. */
public abstract class GraphPort {

    private String displayName;

    public abstract String getID();

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
