// Stand-in for the IDE platform's BeanTreeView: only the members this project calls.
package org.openide.explorer.view;

/** The tree view of an explorer. */
public class BeanTreeView extends TreeView {

    private static final long serialVersionUID = 1L;

    public BeanTreeView() {
    }
}
