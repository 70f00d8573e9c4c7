// Stand-in for the IDE platform's NodeAcceptor: only the members this project calls.
package org.openide.nodes;

/** Says whether a selection of nodes is acceptable. */
public interface NodeAcceptor {

    boolean acceptNodes(Node[] nodes);
}
