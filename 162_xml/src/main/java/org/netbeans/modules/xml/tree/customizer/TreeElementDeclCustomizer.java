/*
 * Shows an element declaration held as the customizer's tree node in a read-only form: its name,
 * its content model and an XML preview built from it. Both text fields are not editable, and the
 * updateTreeElementDecl methods copy the field text back into the declaration when they are
 * called. safePropertyChange keeps the form in step with the declaration: a change to the name or
 * to the content model refreshes that field first and then the preview. ownInitComponents creates
 * the components, so it must run before initComponentValues, which writes into them.
 */
package org.netbeans.modules.xml.tree.customizer;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import org.netbeans.modules.xml.XMLUtil;
import org.netbeans.modules.xml.tree.TreeElementDecl;

/** TreeElementDecl's customizer UI.
 */
public class TreeElementDeclCustomizer extends AbstractTreeCustomizer {

    /** Swing components. */
    private JPanel elementPanel;
    private JLabel nameLabel;
    private JTextField nameField;
    private JLabel contentLabel;
    private JTextField contentField;
    private JPanel xmlPanel;
    private JTextField xmlField;


    /**
     * Casts the generic tree node, so it throws ClassCastException if the node is not a
     * TreeElementDecl.
     */
    protected final TreeElementDecl getTreeElementDecl() {
        return (TreeElementDecl)getTreeNode();
    }


    public void safePropertyChange(PropertyChangeEvent e) {
        // Matches events on two property names. Each handled change updates its own field before
        // the preview, and events with any other name leave the form unchanged.
        if(e.getPropertyName().equals("#ed-name")) {
            // update name
            updateNameComponent();
            updatePreviewComponent();
        } else if(e.getPropertyName().equals("#ed-cm")) {
            // update ContentModel
            updateContentModelComponent();
            updatePreviewComponent();
        }
    }


    /** Apply changes. */
    protected final void updateTreeElementDeclName() {
        // Writes the field text unchanged. Because the field is not editable, this writes back
        // whatever text was last loaded into it.
        getTreeElementDecl().setName(nameField.getText());
    }


    /** Updates name component. */
    protected final void updateNameComponent() {
        nameField.setText(getTreeElementDecl().getName());
    }


    /** Apply changes. */
    protected final void updateTreeElementDeclContentModel() {
        // Passes the content model to the declaration as the raw field text.
        getTreeElementDecl().setContentModel(contentField.getText());
    }


    /** Updates content model component. */
    protected final void updateContentModelComponent() {
        contentField.setText(getTreeElementDecl().getContentModel());
    }


    /** Shows preview componend. */
    protected final void updatePreviewComponent() {
        TreeElementDecl eld = getTreeElementDecl();
        // Uses the same XMLUtil.getElementString call as the element customizer, here given the
        // declaration instead of an element.
        String xml = XMLUtil.getElementString(eld);
        xmlField.setText(xml);
    }


    /** Remove preview componend. */
    protected final void removePreviewComponent() {
        // Removes the preview row; the element panel keeps its own grid constraints.
        remove(xmlPanel);
    }


    /** Inits component's values. */
    protected final void initComponentValues() {
        // Fills only the name and content fields; the preview stays empty until
        // updatePreviewComponent runs.
        TreeElementDecl elem = getTreeElementDecl();
        nameField.setText(elem.getName());
        contentField.setText(elem.getContentModel());
    }


    /** Inits components. */
    protected void ownInitComponents() {
        // Builds the layout first, because the border below needs xmlPanel to exist.
        initComponents();
        // borders
        xmlPanel.setBorder(
            new TitledBorder(
                new EtchedBorder(),
                bundle.getString("PROP_xmlXML")
            )
        );
    }


    private void initComponents () {//GEN-BEGIN:initComponents
        elementPanel = new JPanel();
        nameLabel = new JLabel();
        nameField = new JTextField();
        contentLabel = new JLabel();
        contentField = new JTextField();
        xmlPanel = new JPanel();
        xmlField = new JTextField();

        // Two rows: the element panel in row 0 takes all the extra height with weighty 1.0, and
        // the preview in row 1 only stretches sideways.
        setLayout(new GridBagLayout());

        elementPanel.setLayout(new GridBagLayout());
        // The label text is the inherited bundle's value with a colon appended, so a value X is
        // shown as X:.
        nameLabel.setText(bundle.getString("PROP_xmlName")+":");
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.insets = new java.awt.Insets(8, 8, 0, 8);
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        elementPanel.add(nameLabel, gridBagConstraints1);

        // Read-only, so the name cannot be edited in this form.
        nameField.setEditable(false);
        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.gridx = 1;
        gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints2.insets = new java.awt.Insets(8, 0, 0, 8);
        gridBagConstraints2.weightx = 1.0;
        elementPanel.add(nameField, gridBagConstraints2);

        contentLabel.setText(bundle.getString("PROP_dtdContent")+":");
        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.gridy = 1;
        gridBagConstraints3.insets = new java.awt.Insets(8, 8, 8, 8);
        gridBagConstraints3.anchor = GridBagConstraints.WEST;
        elementPanel.add(contentLabel, gridBagConstraints3);

        // Read-only, like the name field.
        contentField.setEditable(false);
        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
        gridBagConstraints4.gridx = 1;
        gridBagConstraints4.gridy = 1;
        gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints4.insets = new java.awt.Insets(8, 0, 8, 8);
        gridBagConstraints4.weightx = 1.0;
        elementPanel.add(contentField, gridBagConstraints4);

        GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
        gridBagConstraints5.gridx = 0;
        gridBagConstraints5.gridy = 0;
        gridBagConstraints5.fill = GridBagConstraints.BOTH;
        gridBagConstraints5.insets = new java.awt.Insets(8, 8, 0, 8);
        gridBagConstraints5.weightx = 1.0;
        gridBagConstraints5.weighty = 1.0;
        add(elementPanel, gridBagConstraints5);

        xmlPanel.setLayout(new GridBagLayout());
        // The preview is read-only and is filled only by updatePreviewComponent.
        xmlField.setEditable(false);
        GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
        gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints6.insets = new java.awt.Insets(8, 8, 8, 8);
        gridBagConstraints6.weightx = 1.0;
        xmlPanel.add(xmlField, gridBagConstraints6);

        GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
        gridBagConstraints7.gridx = 0;
        gridBagConstraints7.gridy = 1;
        gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints7.insets = new java.awt.Insets(8, 8, 0, 8);
        gridBagConstraints7.weightx = 1.0;
        add(xmlPanel, gridBagConstraints7);

    }//GEN-END:initComponents

}
