package org.netbeans.modules.xml.tree.customizer;

import java.awt.EventQueue;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.beans.Customizer;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JPanel;

import org.netbeans.modules.xml.tree.TreeNode;
import org.openide.util.NbBundle;

/**
 * The customizer of a tree node: setObject builds the form, fills it from the node and then follows
 * the node's changes (safePropertyChange, always in the event thread).
 */
public abstract class AbstractTreeCustomizer extends JPanel implements Customizer, PropertyChangeListener {

    /** Resource bundle */
    protected static final ResourceBundle bundle = NbBundle.getBundle("org/netbeans/modules/xml/node/Bundle");//NOI18N

    private TreeNode treeNode;
    private JButton applyButton;

    public void setObject(Object bean) {
        if (treeNode != null) {
            treeNode.removePropertyChangeListener(this);
        }
        treeNode = (TreeNode) bean;
        ownInitComponents();
        initComponentValues();
        updatePreviewComponent();
        treeNode.addPropertyChangeListener(this);
    }

    protected final TreeNode getTreeNode() {
        return treeNode;
    }

    @Override
    public void addNotify() {
        super.addNotify();
        if (treeNode != null) {
            treeNode.removePropertyChangeListener(this);
            treeNode.addPropertyChangeListener(this);
        }
    }

    @Override
    public void removeNotify() {
        if (treeNode != null) {
            treeNode.removePropertyChangeListener(this);
        }
        super.removeNotify();
    }

    public final void propertyChange(final PropertyChangeEvent e) {
        if (EventQueue.isDispatchThread()) {
            safePropertyChange(e);
        } else {
            EventQueue.invokeLater(new Runnable() {
                public void run() {
                    safePropertyChange(e);
                }
            });
        }
    }

    /** A change of the tree node, in the event thread. */
    public abstract void safePropertyChange(PropertyChangeEvent e);

    /** Builds the form. */
    protected abstract void ownInitComponents();

    /** Fills the form from the tree node. */
    protected abstract void initComponentValues();

    /** Shows the XML text of the tree node. */
    protected abstract void updatePreviewComponent();

    /**
     * Adds the Apply button below the form. A press takes the focus from the field being edited,
     * which writes its value, and turns the button off until the next edit.
     */
    protected final void addApplyButtonComponent() {
        applyButton = new JButton(bundle.getString("PROP_xmlApply"));
        applyButton.setEnabled(false);
        applyButton.addActionListener(e -> setApplyButtonEnabled(false));
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.gridwidth = 2;
        c.anchor = GridBagConstraints.EAST;
        c.insets = new Insets(8, 8, 8, 8);
        add(applyButton, c);
    }

    protected final void setApplyButtonEnabled(boolean enabled) {
        if (applyButton != null) {
            applyButton.setEnabled(enabled);
        }
    }
}
