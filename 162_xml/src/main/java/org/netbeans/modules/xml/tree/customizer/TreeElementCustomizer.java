/*
 * Builds a Swing panel for editing an XML element held as the customizer's tree node. The panel
 * has a name field, an embedded attribute-list customizer, a one-line XML preview and a read-only
 * view of the element's children as text. ownInitComponents must run before initComponentValues,
 * because it creates the children pane and installs the attribute customizer and the listeners.
 * Typing in the name field only enables the apply button; pressing Enter or leaving the field
 * writes the name to the element through updateTreeElementName. A property event named "tag-name"
 * refreshes the name field and then the preview from the element.
 */
package org.netbeans.modules.xml.tree.customizer;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.beans.PropertyChangeEvent;
import java.util.ResourceBundle;

import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.netbeans.modules.xml.XMLUtil;
import org.netbeans.modules.xml.tree.IndentSettings;
import org.netbeans.modules.xml.tree.TreeElement;

/** TreeElement's customizer UI.
 */
public class TreeElementCustomizer extends AbstractTreeCustomizer {

    /** Swing components. */
    private JLabel nameLabel;
    /**
     * Holds the tag name. Every document change enables the apply button, and the text is written
     * to the element on Enter or on focus loss.
     */
    private JTextField nameField;
    private JPanel attlistPanel;
    private JPanel xmlPanel;
    private JTextField xmlField;
    private JPanel childrenPanel;
    private JScrollPane childrenScroll;
    /**
     * Unlike the other components, this pane is created in ownInitComponents, not in
     * initComponents, and it is null until then.
     */
    private JEditorPane childrenPane;


    /**
     * Casts the generic tree node, so it throws ClassCastException if this customizer was given a
     * node that is not a TreeElement.
     */
    protected final TreeElement getTreeElement() {
        return (TreeElement)getTreeNode();
    }


    /** Returns preffered customizer dimension.
     */
    public Dimension getPreferredSize() {
        // A fixed 400 by 550 pixels whatever the content, so the attribute and children rows share
        // the height left after the name and preview rows.
        return new Dimension(400, 550);
    }

    public void safePropertyChange(PropertyChangeEvent e) {
        // Only this one property name is handled, and other events leave the panel unchanged. The
        // name field is refreshed first and the preview second.
        if(e.getPropertyName().equals("tag-name")) {
            // update name
            updateNameComponent();
            updatePreviewComponent();
        }
    }


    /** Apply changes. */
    protected final void updateTreeElementName() {
        TreeElement el = getTreeElement();
        // Copies the field text as is, with no trimming or checking here, so an empty field passes
        // an empty string to setTagName.
        el.setTagName(nameField.getText());
    }


    /** Updates name component. */
    protected final void updateNameComponent() {
        nameField.setText(getTreeElement().getTagName());
    }


    protected final void updatePreviewComponent() {
        TreeElement elm = getTreeElement();
        // xml preview
        String xml = XMLUtil.getElementString(elm);
        xmlField.setText(xml);
    }

    /** Remove preview componend. */
    protected final void removePreviewComponent() {
        // Removes the whole preview row from this panel's grid; the other rows keep their own
        // constraints.
        remove(xmlPanel);
    }


    /** Inits component's values. */
    protected final void initComponentValues() {
        TreeElement element = getTreeElement();
        // If ownInitComponents has already added the document listener, this setText fires it and
        // enables the apply button. The preview is not filled here.
        nameField.setText(element.getTagName());

        // childrenPane is created in ownInitComponents, so that method must run first. Any
        // exception while building the text is caught here, and the pane keeps its previous
        // content.
        try {
            childrenPane.setText(createChildrenText());
        } catch(Exception ex) {
            // ignore
        }
    }


    /**
     * Serializes the element's children with getChildrenString, passing IndentSettings.NONE, for
     * display in the read-only children pane.
     */
    private String createChildrenText() {
        TreeElement e = getTreeElement();
        return e.getChildrenString(IndentSettings.NONE);
    }


    /** Inits components. */
    protected void ownInitComponents() {
        // Builds the base layout first, because every step below configures panels and the scroll
        // pane that it creates.
        initComponents();

        // customizer for attlist
        attlistPanel.setLayout(new BorderLayout());
        // Fills the attributes row with the customizer that XMLUtil returns for the element's
        // attribute list.
        attlistPanel.add(XMLUtil.getCustomizer(getTreeElement().getAttributeList()), BorderLayout.CENTER);
        // internal strings
        nameLabel.setText(bundle.getString("PROP_xmlName")+":");
        // Each titled etched border is wrapped together with an empty inset border: 4 pixels of
        // padding for the attributes panel and 1 pixel for the children and preview panels.
        attlistPanel.setBorder(
            new CompoundBorder(
                new TitledBorder(
                    new EtchedBorder(),
                    bundle.getString("PROP_xmlAttributes")
                ),
                new EmptyBorder(new Insets(4,4,4,4))
            )
        );
        childrenPanel.setBorder(
            new CompoundBorder(
                new TitledBorder(
                    new EtchedBorder(),
                    bundle.getString("PROP_xmlAllText")
                ),
                new EmptyBorder(new Insets(1,1,1,1))
            )
        );
        xmlPanel.setBorder(
            new CompoundBorder(
                new TitledBorder(
                    new EtchedBorder(),
                    bundle.getString("PROP_xmlXML")
                ),
                new EmptyBorder(new Insets(1,1,1,1))
            )
        );

        // children text component
        childrenPane = new JEditorPane();
        // Uses the editor kit that Swing creates for the text/xml content type instead of the
        // default plain-text kit.
        childrenPane.setEditorKit(JEditorPane.createEditorKitForContentType("text/xml"));
        // Not editable and also disabled, so the pane only displays text and nothing typed here
        // reaches the element.
        childrenPane.setEditable(false);
        childrenPane.setEnabled(false);
        childrenPane.addFocusListener(
            new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    childrenPaneFocusLost(e);
                }
            }
        );
        // Needs childrenScroll, which initComponents creates; run before it, this line would hit a
        // null field.
        childrenScroll.setViewportView(childrenPane);

        // listeners
        DocumentListener dl = new DocumentListener() {
            public void changedUpdate(DocumentEvent e) {
                setApplyButtonEnabled(true);
            }
            public void insertUpdate(DocumentEvent e) {
                setApplyButtonEnabled(true);
            }
            public void removeUpdate(DocumentEvent e) {
                setApplyButtonEnabled(true);
            }
        };
        nameField.getDocument().addDocumentListener(dl);
        // register
        addApplyButtonComponent();
    }


    private void initComponents () {//GEN-BEGIN:initComponents
        nameLabel = new JLabel();
        nameField = new JTextField();
        attlistPanel = new JPanel();
        xmlPanel = new JPanel();
        xmlField = new JTextField();
        childrenPanel = new JPanel();
        childrenScroll = new JScrollPane();

        // Four grid rows: the name label and field in row 0, attributes in row 1, preview in row 2
        // and children in row 3. Only rows 1 and 3 have vertical weight, so they split any extra
        // height equally while the preview stays one line tall.
        setLayout(new GridBagLayout());

        setBorder(new EmptyBorder(new java.awt.Insets(8, 8, 8, 8)));
        // This text is replaced by the PROP_xmlName text in ownInitComponents.
        nameLabel.setText(ResourceBundle.getBundle("org/netbeans/modules/xml/Bundle").getString("XMLElementNode.nameLabel.text"));
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.insets = new java.awt.Insets(8, 8, 0, 8);
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        add(nameLabel, gridBagConstraints1);

        // Pressing Enter in the name field commits the name to the element.
        nameField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                nameFieldActionPerformed(evt);
            }
        });

        // Losing focus also commits the name, so leaving the field has the same effect as pressing
        // Enter.
        nameField.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                nameFieldFocusLost(e);
            }
        });

        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.gridy = 0;
        gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints2.insets = new java.awt.Insets(8, 0, 0, 8);
        // A weightx of 1.0 lets the field take all the width beyond the label in row 0.
        gridBagConstraints2.weightx = 1.0;
        add(nameField, gridBagConstraints2);

        attlistPanel.setLayout(new BorderLayout(0, 0));
        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.gridy = 1;
        gridBagConstraints3.gridwidth = 2;
        gridBagConstraints3.fill = GridBagConstraints.BOTH;
        gridBagConstraints3.insets = new java.awt.Insets(8, 8, 0, 8);
        gridBagConstraints3.weightx = 1.0;
        gridBagConstraints3.weighty = 1.0;
        add(attlistPanel, gridBagConstraints3);

        xmlPanel.setLayout(new GridBagLayout());
        // Read-only; its text comes only from updatePreviewComponent.
        xmlField.setEditable(false);
        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
        gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints4.insets = new java.awt.Insets(8, 8, 8, 8);
        gridBagConstraints4.weightx = 1.0;
        xmlPanel.add(xmlField, gridBagConstraints4);

        GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
        gridBagConstraints5.gridy = 2;
        gridBagConstraints5.gridwidth = 2;
        gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints5.insets = new java.awt.Insets(8, 8, 0, 8);
        gridBagConstraints5.weightx = 1.0;
        add(xmlPanel, gridBagConstraints5);

        childrenPanel.setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
        gridBagConstraints6.gridx = 0;
        gridBagConstraints6.gridy = 0;
        gridBagConstraints6.fill = GridBagConstraints.BOTH;
        gridBagConstraints6.insets = new java.awt.Insets(8, 8, 0, 8);
        gridBagConstraints6.weightx = 1.0;
        // childrenScroll is the only component in childrenPanel, so its weighty of 3.0 just gives
        // it all of the panel's extra height. The panel's share against the other rows is set by
        // its own weighty of 1.0.
        gridBagConstraints6.weighty = 3.0;
        childrenPanel.add(childrenScroll, gridBagConstraints6);

        GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
        gridBagConstraints7.gridy = 3;
        gridBagConstraints7.gridwidth = 2;
        gridBagConstraints7.fill = GridBagConstraints.BOTH;
        gridBagConstraints7.insets = new java.awt.Insets(8, 8, 0, 8);
        gridBagConstraints7.weightx = 1.0;
        gridBagConstraints7.weighty = 1.0;
        add(childrenPanel, gridBagConstraints7);

    }//GEN-END:initComponents


    final void childrenPaneFocusLost(FocusEvent e){
    }

    final void nameFieldFocusLost(FocusEvent e){
        updateTreeElementName();
    }

    private void nameFieldActionPerformed(ActionEvent e){
        updateTreeElementName();
    }

}
