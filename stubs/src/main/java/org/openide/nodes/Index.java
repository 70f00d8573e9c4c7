// Stand-in for the IDE platform's Index: the cookie MoveUpAction, MoveDownAction and ReorderAction work on.
package org.openide.nodes;

/** The order of a node's children, which can be changed. */
public interface Index extends Node.Cookie {

    int indexOf(Node node);

    void moveUp(int index);

    void moveDown(int index);

    void reorder();
}
