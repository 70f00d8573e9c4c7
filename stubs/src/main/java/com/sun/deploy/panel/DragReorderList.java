// Stand-in for the plug-in runtime's DragReorderList: only the members this project calls.
package com.sun.deploy.panel;

import java.awt.GraphicsEnvironment;
import java.awt.datatransfer.StringSelection;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragSource;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetAdapter;
import java.awt.dnd.DropTargetDropEvent;

import javax.swing.DefaultListModel;
import javax.swing.JList;

/**
 * A list whose rows the user reorders by dragging one onto another place; the model must be a
 * DefaultListModel. Without a screen there is nothing to drag, so no drag and drop is set up.
 */
public class DragReorderList extends JList {

    private int dragIndex = -1;

    public DragReorderList() {
        if (GraphicsEnvironment.isHeadless()) {
            return;
        }
        DragSource.getDefaultDragSource().createDefaultDragGestureRecognizer(this,
                DnDConstants.ACTION_MOVE, dge -> {
                    dragIndex = getSelectedIndex();
                    if (dragIndex >= 0) {
                        dge.startDrag(null, new StringSelection(String.valueOf(dragIndex)));
                    }
                });
        new DropTarget(this, DnDConstants.ACTION_MOVE, new DropTargetAdapter() {
            public void drop(DropTargetDropEvent dtde) {
                DragReorderList.this.drop(dtde);
            }
        });
    }

    /** Moves the dragged row to the row under the drop point. */
    public void drop(DropTargetDropEvent dtde) {
        int to = locationToIndex(dtde.getLocation());
        if (dragIndex < 0 || to < 0 || to == dragIndex) {
            dtde.rejectDrop();
            return;
        }
        dtde.acceptDrop(DnDConstants.ACTION_MOVE);
        DefaultListModel model = (DefaultListModel) getModel();
        model.add(to, model.remove(dragIndex));
        setSelectedIndex(to);
        dragIndex = -1;
        dtde.dropComplete(true);
    }
}
