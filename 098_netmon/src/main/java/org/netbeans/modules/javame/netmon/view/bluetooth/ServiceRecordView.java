/*
 * Shows a ServiceRecord as a fully expanded tree with striped rows. setServiceRecord replaces the
 * whole tree model with a root that has no user object, one RecordTreeNode per attribute holding
 * an AttributeRecord, and the nested DataElements added recursively below it. paint fills the
 * alternating stripes and the selected row's background before the tree and its cells draw on top.
 */
package org.netbeans.modules.javame.netmon.view.bluetooth;

import com.sun.jme.toolkit.netmon.channel.DataElement;
import com.sun.jme.toolkit.netmon.channel.ServiceRecord;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JPanel;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;

public class ServiceRecordView extends JPanel {

    private ServiceRecordJTree innerTree;
    private ServiceRecord sr;

    public ServiceRecordView() {
        initComponents();
    }

    private void initComponents() {
        setOpaque(false);
        setLayout(new BorderLayout());
        innerTree = new ServiceRecordJTree();
        // Collapsing is vetoed by throwing ExpandVetoException, so after expandAll every node
        // stays open.
        innerTree.addTreeWillExpandListener(new TreeWillExpandListener() {
            public void treeWillExpand(TreeExpansionEvent event) throws ExpandVetoException {
            }

            public void treeWillCollapse(TreeExpansionEvent event) throws ExpandVetoException {
                throw new ExpandVetoException(event);
            }
        });
        add(innerTree, BorderLayout.CENTER);
    }

    public void setServiceRecord(ServiceRecord serviceRecord) {
        this.sr = serviceRecord;
        updateTree();
    }

    private void updateTree() {
        // A new model is built on each call instead of editing the old one, so no nodes from a
        // previous record remain; a null record yields just the empty root.
        DefaultTreeModel model = new DefaultTreeModel(null);
        DefaultMutableTreeNode root = new DefaultMutableTreeNode();
        model.setRoot(root);

        RecordTreeNode node;

        if (sr != null) {
            int[] ids = sr.getIds();
            DataElement[] des = sr.getRecords();
            // ids and des are paired by index, so des must have at least as many entries as ids;
            // each pair becomes one attribute node under the root.
            for (int i = 0; i < ids.length; i++) {
                node = new RecordTreeNode(new AttributeRecord(ids[i], des[i]));
                addNodes(node, des[i]);
                root.add(node);
            }
        }

        innerTree.setModel(model);
        innerTree.expandAll();

    }

    /**
     * Depth-first: each child element becomes a child node, and its own children are added under
     * it before the next sibling. Returns the last child created, or null when the element has
     * none; getDataElements must return an array, not null, for the loop to run.
     */
    private RecordTreeNode addNodes(RecordTreeNode node, DataElement de) {
        DataElement[] dataElements = de.getDataElements();
        RecordTreeNode newNode;
        RecordTreeNode lastNode = null;
        for (DataElement dataElement : dataElements) {
            newNode = new RecordTreeNode(dataElement);
            lastNode = newNode;

            node.add(newNode);
            addNodes(newNode, dataElement);
        }

        return lastNode;
    }

    @Override
    public void paint(Graphics g) {
        // Works on a copy of the graphics so colour changes don't carry into super.paint.
        Graphics gg = g.create();

        // base cells of the tree are not supposed to be transparent; repaint them on-demand
        int rHeight = innerTree.getRowHeight();

        Rectangle clip = null;
        int selectedRow;

        if (innerTree.getModel().getRoot() == null) {
            gg.setColor(Color.WHITE);
            gg.fillRect(0, 0, getWidth(), getHeight());
        } else {
            clip = gg.getClipBounds();
            // Index of the first row touching the clip. For example, with row height 20 and clip.y
            // 45, row is 2 and filling starts at y 40 with the darker colour, matching the
            // renderer's even-row test. This relies on a fixed, non-zero row height.
            int row = clip.y / rHeight;

            for (int i = row * rHeight; i < clip.height + clip.y; i += rHeight) {
                if ((row & 1) == 0) {
                    gg.setColor(innerTree.getDarkerUnselectedBackground());
                    gg.fillRect(0, i, clip.width, rHeight);
                } else {
                    gg.setColor(innerTree.getBackground());
                    gg.fillRect(0, i, clip.width, rHeight);
                }
                row++;
            }

            // paint selected row
            selectedRow = innerTree.getMinSelectionRow();
            Rectangle selectionRect = innerTree.getRowBounds(selectedRow);

            if (selectionRect != null) {
                gg.setColor(innerTree.getSelectedBackground());
                gg.fillRect(0, selectionRect.y, getWidth(), selectionRect.height);
            }
        }

        gg.dispose();
        // The tree and its cells paint after the background, over the stripes.
        super.paint(g);
    }
}
