package org.netbeans.modules.javame.memprof.monitor;

import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.DefaultTreeModel;

/**
 * Shows the nodes counted in the current pass (the methods that allocated the viewed object and their
 * callers), and at the top only the threads of the current isolate (-1: all).
 */
public class MyTreeModel extends DefaultTreeModel {

    public int passesCounter = 0;
    private int isolateId = -1;

    public MyTreeModel(MyTreeNode root) {
        super(root);
    }

    public void setIsolateId(int isolateId) {
        this.isolateId = isolateId;
    }

    public void update() {
        reload();
    }

    private boolean isShown(MyTreeNode node) {
        if (node.getPass() != passesCounter) {
            return false;
        }
        return node.getParent() != getRoot() || isolateId == -1 || node.getIsolateId() == -1 || node.getIsolateId() == isolateId;
    }

    private List<MyTreeNode> shownChildren(Object parent) {
        List<MyTreeNode> shown = new ArrayList<MyTreeNode>();
        MyTreeNode node = (MyTreeNode) parent;
        for (int i = 0; i < node.getChildCount(); i++) {
            MyTreeNode child = (MyTreeNode) node.getChildAt(i);
            if (isShown(child)) {
                shown.add(child);
            }
        }
        return shown;
    }

    @Override
    public int getChildCount(Object parent) {
        return shownChildren(parent).size();
    }

    @Override
    public Object getChild(Object parent, int index) {
        return shownChildren(parent).get(index);
    }

    @Override
    public int getIndexOfChild(Object parent, Object child) {
        return parent == null ? -1 : shownChildren(parent).indexOf(child);
    }

    @Override
    public boolean isLeaf(Object node) {
        return getChildCount(node) == 0;
    }

    /**
     * The first shown node after the given one (in the order of the tree, from the root when null)
     * whose method name contains the text; null if none.
     */
    public MyTreeNode getNextMatchingNode(MyTreeNode from, String text, boolean caseSensitive) {
        List<MyTreeNode> order = new ArrayList<MyTreeNode>();
        collect((MyTreeNode) getRoot(), order);
        String wanted = caseSensitive ? text : text.toLowerCase();
        for (int i = from == null ? 0 : order.indexOf(from) + 1; i < order.size(); i++) {
            String name = order.get(i).getMethodName();
            if (name != null && (caseSensitive ? name : name.toLowerCase()).contains(wanted)) {
                return order.get(i);
            }
        }
        return null;
    }

    private void collect(MyTreeNode node, List<MyTreeNode> order) {
        order.add(node);
        for (MyTreeNode child : shownChildren(node)) {
            collect(child, order);
        }
    }
}
