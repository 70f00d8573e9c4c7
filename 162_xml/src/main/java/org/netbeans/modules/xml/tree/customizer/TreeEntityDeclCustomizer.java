/*
 * Displays an entity declaration held as the customizer's tree node. Its name, value, parameter
 * flag, external ID and notation each appear in a read-only text field, and an XML preview is
 * built with XMLUtil.getEntityString. initComponentValues loads all five fields through their
 * update methods. safePropertyChange reruns the matching update method, followed by the preview,
 * whenever the declaration reports a change. The updateTreeEntityDecl methods work the other way,
 * turning field text into setter calls, and ownInitComponents must run before any of these because
 * it creates the components and replaces the label texts.
 */
package org.netbeans.modules.xml.tree.customizer;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import org.netbeans.modules.xml.XMLUtil;
import org.netbeans.modules.xml.tree.TreeEntityDecl;
import org.netbeans.modules.xml.tree.TreeExternalID;

/** TreeEntityDecl's customizer UI.
 */
public class TreeEntityDeclCustomizer extends AbstractTreeCustomizer {

    /** Swing components. */
    private JPanel entityPanel;
    private JLabel nameLabel;
    private JTextField nameField;
    private JLabel valueLabel;
    private JTextField valueField;
    private JLabel parameterLabel;
    private JTextField parameterField;
    private JLabel extIDLabel;
    private JTextField extIDField;
    private JLabel ndataLabel;
    private JTextField ndataField;
    private JPanel xmlPanel;
    private JTextField xmlField;


    /**
     * Casts the generic tree node, so it throws ClassCastException if the node is not a
     * TreeEntityDecl.
     */
    protected final TreeEntityDecl getTreeEntityDecl() {
        return (TreeEntityDecl)getTreeNode();
    }


    public void safePropertyChange(PropertyChangeEvent e) {
        // Checks five property names in turn. Each handled change refreshes exactly one field and
        // then the preview, and an event with any other name does nothing.
        if(e.getPropertyName().equals("#en-ext-id")) {
            // updated ExternalID
            updateExternalIDComponent();
            updatePreviewComponent();
        } else if(e.getPropertyName().equals("#en-name")) {
            // update name
            updateNameComponent();
            updatePreviewComponent();
        } else if(e.getPropertyName().equals("#en-notat")) {
            // updated Notation
            updateNotationComponent();
            updatePreviewComponent();
        } else if(e.getPropertyName().equals("#en-is-param")) {
            // updated parameter
            updateParameterComponent();
            updatePreviewComponent();
        } else if(e.getPropertyName().equals("#en-val")) {
            // updated Value
            updateValueComponent();
            updatePreviewComponent();
        }
    }


    /** Apply changes. */
    protected final void updateTreeEntityDeclExternalID() {
    }


    /** Updates external ID component. */
    protected final void updateExternalIDComponent() {
        TreeExternalID id = getTreeEntityDecl().getExternalID();
        // A declaration without an external ID shows an empty field; otherwise the field shows the
        // ID's toString form.
        extIDField.setText((id == null) ? "" : id.toString());
    }


    /** Apply changes. */
    protected final void updateTreeEntityDeclName() {
        // Passes the name as the raw field text with no checking here.
        getTreeEntityDecl().setName(nameField.getText());
    }


    /** Updates name component. */
    protected final void updateNameComponent() {
        nameField.setText(getTreeEntityDecl().getName());
    }


    /** Apply changes. */
    protected final void updateTreeEntityDeclNotation() {
        // The notation text from ndataField goes to setNotationName unchanged, so an empty field
        // passes an empty string.
        getTreeEntityDecl().setNotationName(ndataField.getText());
    }


    /** Updates notation component. */
    protected final void updateNotationComponent() {
        ndataField.setText(getTreeEntityDecl().getNotationName());
    }


    /** Apply changes. */
    protected final void updateTreeEntityDeclParameter() {
        // Boolean.valueOf returns true only for the text true in any letter case. For example,
        // TRUE gives true, while yes, 1 or an empty field all give false.
        getTreeEntityDecl().setParameter(Boolean.valueOf(parameterField.getText()).booleanValue());
    }


    /** Updates parameter component. */
    protected final void updateParameterComponent() {
        // Writes true or false, which updateTreeEntityDeclParameter reads back as the same flag.
        parameterField.setText(String.valueOf(getTreeEntityDecl().isParameter()));
    }


    /** Apply changes. */
    protected final void updateTreeEntityDeclValue() {
        // Passes the value as the raw field text.
        getTreeEntityDecl().setValue(valueField.getText());
    }


    /** Updates value component. */
    protected final void updateValueComponent() {
        // Shows the declaration's value as getValue returns it.
        valueField.setText(getTreeEntityDecl().getValue());
    }


    /** Shows preview componend. */
    protected final void updatePreviewComponent() {
        TreeEntityDecl entityDecl = getTreeEntityDecl();
        // Uses getEntityString rather than the getElementString call of the element customizers,
        // and reads the declaration's current state, not the field texts.
        String xml = XMLUtil.getEntityString(entityDecl);
        xmlField.setText(xml);
    }


    /** Remove preview componend. */
    protected final void removePreviewComponent() {
        // Removes the preview row; the entity panel keeps its own constraints.
        remove(xmlPanel);
    }


    /** Inits component's values. */
    protected final void initComponentValues() {
        // Loads the five fields in the same order that safePropertyChange checks them, but leaves
        // the preview to updatePreviewComponent.
        updateExternalIDComponent();
        updateNameComponent();
        updateNotationComponent();
        updateParameterComponent();
        updateValueComponent();
    }


    /** Inits components. */
    protected void ownInitComponents() {
        // Builds the components first; the label texts set below replace the ones initComponents
        // loaded from the module bundle.
        initComponents();
        // set label texts
            nameLabel.setText(bundle.getString("PROP_dtdEntityName")+":");
            valueLabel.setText(bundle.getString("PROP_dtdEntityValue")+":");
            parameterLabel.setText(bundle.getString("PROP_dtdEntityParam")+":");
            extIDLabel.setText(bundle.getString("PROP_dtdEntityExtID")+":");
            ndataLabel.setText(bundle.getString("PROP_dtdEntityNData")+":");
            // borders
            xmlPanel.setBorder(
                new TitledBorder(
                    new EtchedBorder(),
                    bundle.getString("PROP_xmlXML")
                )
            );
    }


    private void initComponents () {//GEN-BEGIN:initComponents
        entityPanel = new JPanel();
        nameLabel = new JLabel();
        nameField = new JTextField();
        valueLabel = new JLabel();
        valueField = new JTextField();
        parameterLabel = new JLabel();
        parameterField = new JTextField();
        extIDLabel = new JLabel();
        extIDField = new JTextField();
        ndataLabel = new JLabel();
        ndataField = new JTextField();
        xmlPanel = new JPanel();
        xmlField = new JTextField();

        // Labels go in column 0 and fields in column 1 with no row given. With a fixed column and
        // a relative row, GridBagLayout puts each component below the last one in that column, so
        // the five label and field pairs land on rows 0 to 4.
        setLayout(new GridBagLayout());

        entityPanel.setLayout(new GridBagLayout());
        // Replaced by the PROP_dtdEntityName text in ownInitComponents.
        nameLabel.setText(ResourceBundle.getBundle("org/netbeans/modules/xml/Bundle").getString("DTDEntityNode.nameLabel.text"));
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.insets = new java.awt.Insets(8, 8, 0, 8);
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        entityPanel.add(nameLabel, gridBagConstraints1);

        // Every field in this panel is read-only, so this form only displays the declaration.
        nameField.setEditable(false);
        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.gridx = 1;
        gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints2.insets = new java.awt.Insets(8, 0, 0, 8);
        gridBagConstraints2.weightx = 1.0;
        entityPanel.add(nameField, gridBagConstraints2);

        valueLabel.setText(ResourceBundle.getBundle("org/netbeans/modules/xml/Bundle").getString("DTDEntityNode.valueLabel.text"));
        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.insets = new java.awt.Insets(8, 8, 0, 8);
        gridBagConstraints3.anchor = GridBagConstraints.WEST;
        entityPanel.add(valueLabel, gridBagConstraints3);

        valueField.setEditable(false);
        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
        gridBagConstraints4.gridx = 1;
        gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints4.insets = new java.awt.Insets(8, 0, 0, 8);
        gridBagConstraints4.weightx = 1.0;
        entityPanel.add(valueField, gridBagConstraints4);

        parameterLabel.setText(ResourceBundle.getBundle("org/netbeans/modules/xml/Bundle").getString("DTDEntityNode.parameterLabel.text"));
        GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
        gridBagConstraints5.gridx = 0;
        gridBagConstraints5.insets = new java.awt.Insets(8, 8, 0, 8);
        gridBagConstraints5.anchor = GridBagConstraints.WEST;
        entityPanel.add(parameterLabel, gridBagConstraints5);

        // The flag is shown as text here, not as a check box, so its round trip depends on the
        // Boolean parsing in updateTreeEntityDeclParameter.
        parameterField.setEditable(false);
        GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
        gridBagConstraints6.gridx = 1;
        gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints6.insets = new java.awt.Insets(8, 0, 0, 8);
        gridBagConstraints6.weightx = 1.0;
        entityPanel.add(parameterField, gridBagConstraints6);

        extIDLabel.setText(ResourceBundle.getBundle("org/netbeans/modules/xml/Bundle").getString("DTDEntityNode.extIDLabel.text"));
        GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
        gridBagConstraints7.gridx = 0;
        gridBagConstraints7.insets = new java.awt.Insets(8, 8, 0, 8);
        gridBagConstraints7.anchor = GridBagConstraints.WEST;
        entityPanel.add(extIDLabel, gridBagConstraints7);

        extIDField.setEditable(false);
        GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
        gridBagConstraints8.gridx = 1;
        gridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints8.insets = new java.awt.Insets(8, 0, 0, 8);
        gridBagConstraints8.weightx = 1.0;
        entityPanel.add(extIDField, gridBagConstraints8);

        ndataLabel.setText(ResourceBundle.getBundle("org/netbeans/modules/xml/Bundle").getString("DTDEntityNode.ndataLabel.text"));
        GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
        gridBagConstraints9.gridx = 0;
        gridBagConstraints9.insets = new java.awt.Insets(8, 8, 0, 8);
        gridBagConstraints9.anchor = GridBagConstraints.WEST;
        entityPanel.add(ndataLabel, gridBagConstraints9);

        ndataField.setEditable(false);
        GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
        gridBagConstraints10.gridx = 1;
        gridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints10.insets = new java.awt.Insets(8, 0, 0, 8);
        gridBagConstraints10.weightx = 1.0;
        entityPanel.add(ndataField, gridBagConstraints10);

        GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
        gridBagConstraints11.gridx = 0;
        gridBagConstraints11.fill = GridBagConstraints.BOTH;
        gridBagConstraints11.weightx = 1.0;
        gridBagConstraints11.weighty = 1.0;
        // The entity panel takes all the extra height, and the preview below it only stretches
        // sideways.
        add(entityPanel, gridBagConstraints11);

        xmlPanel.setLayout(new GridBagLayout());
        xmlField.setEditable(false);
        GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
        gridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints12.insets = new java.awt.Insets(8, 8, 8, 8);
        gridBagConstraints12.weightx = 1.0;
        xmlPanel.add(xmlField, gridBagConstraints12);

        GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
        gridBagConstraints13.gridx = 0;
        gridBagConstraints13.gridy = 1;
        gridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints13.insets = new java.awt.Insets(8, 8, 8, 8);
        gridBagConstraints13.weightx = 1.0;
        // Unlike the element customizers, the preview row also has an 8-pixel bottom inset.
        add(xmlPanel, gridBagConstraints13);

    }//GEN-END:initComponents

}
