/*
 * Shows and edits the details of one CMP bean: a read-only table name, an editable EJB name and
 * abstract schema name, and a choice between local-only or both component interfaces. initBeanInfo
 * binds a CmpSetBean, a RelatedCMPHelper and a Node, then fills the fields from the bean. When
 * either name field loses focus, checkEntries runs checkEJBName and then checkSchemaName; each
 * caches the last text it checked and that result, and writes an accepted name back to the bean. A
 * "Valid" property change is fired when overall validity flips, and a "Name" change when an EJB
 * name is accepted. The radio handlers and name checks use theBean and helper, so initBeanInfo
 * must have bound them first.
 */
package com.sun.forte4j.j2ee.ejbmodule.relatedcmp.wizard;

import com.sun.forte4j.j2ee.ejbmodule.relatedcmp.CmpSetBean;
import com.sun.forte4j.j2ee.ejbmodule.relatedcmp.RelatedCMPHelper;
import com.sun.forte4j.j2ee.lib.ui.MessageArea;
import com.sun.forte4j.j2ee.lib.ui.UtilityMethods;

import org.openide.nodes.Node;
import org.openide.util.NbBundle;

public class BeanDetailPanel extends javax.swing.JPanel {

    /**
     * Answers the uniqueness questions and supplies the package and module names used in error
     * messages.
     */
    private RelatedCMPHelper helper;
    /**
     * Receives every accepted name and interface choice; the Node's display name follows the
     * accepted EJB name.
     */
    private CmpSetBean theBean;
    private Node theNode;

    /**
     * Text of the EJB name field at its last check; together with lastEJBValid it lets an
     * unchanged name skip re-validation.
     */
    private String lastEJBName;
    /**
     * Name the bean had when it was bound; typing it back counts as unique without asking the
     * helper, since the bean itself already holds it.
     */
    private String origEJBName;
    private String lastSchemaName;

    private boolean lastEJBValid;
    private boolean lastSchemaValid;
    /**
     * Overall validity last reported; it starts false, so the first check that passes fires
     * "Valid" going from false to true.
     */
    private boolean lastValid;

    /**
     * Becomes true once a non-null bean has been bound; later calls to initBeanInfo then re-check
     * the current EJB name before rebinding.
     */
    private boolean used;

    /** Creates new form BeanDetailPanel */
    public BeanDetailPanel() {
        initComponents ();
        ((MessageArea)msgArea).setWidth(getPreferredSize().width);

        used = false;
    }

    private void initComponents () {//GEN-BEGIN:initComponents
        java.awt.GridBagConstraints gridBagConstraints1;

        componentGroup = new javax.swing.ButtonGroup ();
        tableLbl = new javax.swing.JLabel ();
        tableTxt = new javax.swing.JTextField ();
        ejbLbl = new javax.swing.JLabel ();
        ejbTxt = new javax.swing.JTextField ();
        schemaLbl = new javax.swing.JLabel ();
        schemaTxt = new javax.swing.JTextField ();
        interfacePanel = new javax.swing.JPanel ();
        localRadio = new javax.swing.JRadioButton ();
        bothRadio = new javax.swing.JRadioButton ();
        // The field is typed as JLabel but holds a MessageArea, which is why the constructor casts
        // it to call setWidth.
        msgArea = new MessageArea();

        setLayout (new java.awt.GridBagLayout ());

        tableLbl.setText (java.util.ResourceBundle.getBundle ("com/sun/forte4j/j2ee/ejbmodule/relatedcmp/wizard/Bundle").getString ("LBL_Table_Name"));
        tableLbl.setDisplayedMnemonic((NbBundle.getMessage(BeanDetailPanel.class, "LBL_Table_Name_Mnemonic")).charAt(0));
        tableLbl.setLabelFor(tableTxt);
        gridBagConstraints1 = new java.awt.GridBagConstraints ();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new java.awt.Insets (0, 12, 12, 12);
        add (tableLbl, gridBagConstraints1);

        tableTxt.setColumns (10);
        // The table name is display-only; setReadOnly never makes it editable.
        tableTxt.setEditable (false);
        gridBagConstraints1 = new java.awt.GridBagConstraints ();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        // REMAINDER makes the field fill the rest of its row.
        gridBagConstraints1.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new java.awt.Insets (0, 0, 12, 0);
        add (tableTxt, gridBagConstraints1);

        ejbLbl.setText (java.util.ResourceBundle.getBundle ("com/sun/forte4j/j2ee/ejbmodule/relatedcmp/wizard/Bundle").getString ("LBL_Ejb_Name"));
        ejbLbl.setDisplayedMnemonic((NbBundle.getMessage(BeanDetailPanel.class, "LBL_Ejb_Name_Mnemonic")).charAt(0));
        ejbLbl.setLabelFor(ejbTxt);
        gridBagConstraints1 = new java.awt.GridBagConstraints ();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.insets = new java.awt.Insets (0, 12, 12, 12);
        add (ejbLbl, gridBagConstraints1);

        ejbTxt.setColumns (10);
        // Losing focus is the only trigger for validating the EJB name; the mouse-exit handler
        // below does nothing.
        ejbTxt.addFocusListener (new java.awt.event.FocusAdapter () {
                public void focusLost (java.awt.event.FocusEvent evt) {
                    ejbTxtFocusLost (evt);
                }
            }
        );
        ejbTxt.addMouseListener (new java.awt.event.MouseAdapter () {
                public void mouseExited (java.awt.event.MouseEvent evt) {
                    ejbTxtMouseExited (evt);
                }
            }
        );

        gridBagConstraints1 = new java.awt.GridBagConstraints ();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints1.insets = new java.awt.Insets (0, 0, 12, 0);
        add (ejbTxt, gridBagConstraints1);

        schemaLbl.setText (java.util.ResourceBundle.getBundle ("com/sun/forte4j/j2ee/ejbmodule/relatedcmp/wizard/Bundle").getString ("LBL_Abstract_Schema_Name"));
        schemaLbl.setDisplayedMnemonic((NbBundle.getMessage(BeanDetailPanel.class, "LBL_Abstract_Schema_Name_Mnemonic")).charAt(0));
        schemaLbl.setLabelFor(schemaTxt);
        gridBagConstraints1 = new java.awt.GridBagConstraints ();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.insets = new java.awt.Insets (0, 12, 12, 12);
        add (schemaLbl, gridBagConstraints1);

        schemaTxt.setColumns (10);
        schemaTxt.addFocusListener (new java.awt.event.FocusAdapter () {
                public void focusLost (java.awt.event.FocusEvent evt) {
                    schemaTxtFocusLost (evt);
                }
            }
        );
        schemaTxt.addMouseListener (new java.awt.event.MouseAdapter () {
                public void mouseExited (java.awt.event.MouseEvent evt) {
                    schemaTxtMouseExited (evt);
                }
            }
        );

        gridBagConstraints1 = new java.awt.GridBagConstraints ();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints1.insets = new java.awt.Insets (0, 0, 12, 0);
        add (schemaTxt, gridBagConstraints1);

        interfacePanel.setLayout (new java.awt.GridBagLayout ());

        interfacePanel.setBorder (new javax.swing.border.TitledBorder (java.util.ResourceBundle.getBundle ("com/sun/forte4j/j2ee/ejbmodule/relatedcmp/wizard/Bundle").getString ("LBL_Component_Interfaces")));
        localRadio.setMnemonic((NbBundle.getMessage(BeanDetailPanel.class, "LBL_Local_Only_Mnemonic")).charAt(0));
        // Local-only is the default until initBeanInfo selects the button that matches the bean.
        localRadio.setSelected (true);
        localRadio.setText (java.util.ResourceBundle.getBundle ("com/sun/forte4j/j2ee/ejbmodule/relatedcmp/wizard/Bundle").getString ("LBL_Local_Only"));
        // The button group keeps the two interface choices mutually exclusive.
        componentGroup.add (localRadio);
        localRadio.addActionListener (new java.awt.event.ActionListener () {
                public void actionPerformed (java.awt.event.ActionEvent evt) {
                    localRadioActionPerformed (evt);
                }
            }
        );

        gridBagConstraints1 = new java.awt.GridBagConstraints ();
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.insets = new java.awt.Insets (0, 12, 0, 12);
        interfacePanel.add (localRadio, gridBagConstraints1);

        bothRadio.setMnemonic((NbBundle.getMessage(BeanDetailPanel.class, "LBL_Both_Interfaces_Mnemonic")).charAt(0));
        bothRadio.setText (java.util.ResourceBundle.getBundle ("com/sun/forte4j/j2ee/ejbmodule/relatedcmp/wizard/Bundle").getString ("LBL_Both_Interfaces"));
        componentGroup.add (bothRadio);
        bothRadio.addActionListener (new java.awt.event.ActionListener () {
                public void actionPerformed (java.awt.event.ActionEvent evt) {
                    bothRadioActionPerformed (evt);
                }
            }
        );

        gridBagConstraints1 = new java.awt.GridBagConstraints ();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.insets = new java.awt.Insets (0, 12, 6, 12);
        interfacePanel.add (bothRadio, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints ();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new java.awt.Insets (6, 12, 12, 0);
        add (interfacePanel, gridBagConstraints1);

        msgArea.setVerticalAlignment(javax.swing.SwingConstants.BOTTOM);
        gridBagConstraints1 = new java.awt.GridBagConstraints ();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        // Both weights give all spare space to the message area, so the fields stay packed at the
        // top and messages sit at the bottom.
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new java.awt.Insets (12, 12, 0, 0);
        add (msgArea, gridBagConstraints1);

    }//GEN-END:initComponents

    private void bothRadioActionPerformed (java.awt.event.ActionEvent evt) {//GEN-FIRST:event_bothRadioActionPerformed
        // Selecting both interfaces sets the bean's remote flag at once, with no validation step.
        theBean.setRemoteInterfaces(true);
    }//GEN-LAST:event_bothRadioActionPerformed

    private void localRadioActionPerformed (java.awt.event.ActionEvent evt) {//GEN-FIRST:event_localRadioActionPerformed
        theBean.setRemoteInterfaces(false);
    }//GEN-LAST:event_localRadioActionPerformed

    final void schemaTxtFocusLost (java.awt.event.FocusEvent evt) {//GEN-FIRST:event_schemaTxtFocusLost
        checkEntries();
    }//GEN-LAST:event_schemaTxtFocusLost

    final void ejbTxtFocusLost (java.awt.event.FocusEvent evt) {//GEN-FIRST:event_ejbTxtFocusLost
        checkEntries();
    }//GEN-LAST:event_ejbTxtFocusLost

    /** Returns true if the name is unchanged since it was last checked (empty and null count as equal). */
    private boolean isLastNameChecked(String newName, String oldName) {

        // Traces: ("Order","Order") gives true; ("", null) gives true; ("Order", null) gives
        // false; (null, "Order") gives false.
        if((null != newName) && (newName.length() != 0)) {
            if(newName.equals(oldName)) {
                return true;
            }
        }
        else if((null == oldName) || (oldName.length() == 0)) {
            return true;
        }

        return false;
    }

    private void checkEntries() {

        // Both checks always run, in this order, so a schema message written by the second
        // replaces an EJB message written by the first.
        boolean ejbOK = checkEJBName();
        boolean schemaOK = checkSchemaName();

        boolean overallOK = ejbOK & schemaOK;

        // Listeners hear about validity only when it flips, not on every focus loss.
        if(overallOK != lastValid) {
            firePropertyChange("Valid", lastValid, overallOK);
        }

        lastValid = overallOK;

        // The message is cleared only when both names pass; otherwise the last message written
        // stays visible.
        if(overallOK) {
            msgArea.setText("");
        }

    }

    private boolean checkEJBName() {

        String curEJBName = ejbTxt.getText();

        // For unchanged text the earlier result is returned and the message area is left as it is.
        if(isLastNameChecked(curEJBName, lastEJBName)) {
            return(lastEJBValid);
        }

        boolean validID = UtilityMethods.isNmtoken(curEJBName);
        // Example: a bean bound as "Order" whose name is retyped as "Order" skips the helper's
        // uniqueness check.
        boolean uniqueName = origEJBName.equals(curEJBName);
        if(!uniqueName) {
            uniqueName = helper.isEjbNameUnique(curEJBName);
        }
        boolean isValid = validID & uniqueName;

        if(!validID) {
            // A name that fails the syntax check gets the syntax message even if it is also not
            // unique.
            msgArea.setText(NbBundle.getMessage(BeanDetailPanel.class, "MSG_EJBNameInvalid", curEJBName, helper.getPackageString()));
        }
        else if(!uniqueName) {
            msgArea.setText(NbBundle.getMessage(BeanDetailPanel.class, "MSG_NonUniqueEJB", curEJBName, helper.getPackageString()));
        }

        // Only an accepted name reaches the node, listeners and bean; a rejected one leaves the
        // bean with its previous name.
        if(isValid) {
            theNode.setDisplayName(curEJBName);
            // The old value is the last checked text, which may itself have been a rejected name.
            firePropertyChange("Name", lastEJBName, curEJBName);
            theBean.setEJBName(curEJBName);
        }

        // The cache is updated even for an invalid name, so losing focus again without editing
        // reports nothing new.
        lastEJBName = curEJBName;
        lastEJBValid = isValid;

        return(isValid);
    }

    private boolean checkSchemaName() {

        String curSchemaName = schemaTxt.getText();

        if(isLastNameChecked(curSchemaName, lastSchemaName)) {
            return(lastSchemaValid);
        }

        // The schema name is checked only for uniqueness in the module, with no syntax check.
        boolean isValid = helper.isAbstractSchemaNameUnique(curSchemaName);

        // A message is written only when validity turns from valid to invalid. Example: "A"
        // rejected shows a message naming "A"; then "B", also rejected, leaves that message
        // unchanged.
        if(isValid != lastSchemaValid) {
            lastSchemaValid = isValid;
            if(!isValid) {
                msgArea.setText(NbBundle.getMessage(BeanDetailPanel.class, "MSG_NonUniqueSchema", curSchemaName, helper.getEJBModName()));
            }
        }

        if(isValid) {
            theBean.setAbstractSchemaName(curSchemaName);
        }

        // lastSchemaValid needs no update outside the branch above, because when the result
        // matches it already holds that value.
        lastSchemaName = curSchemaName;

        return(isValid);
    }

    final void schemaTxtMouseExited (java.awt.event.MouseEvent evt) {//GEN-FIRST:event_schemaTxtMouseExited
    }//GEN-LAST:event_schemaTxtMouseExited

    final void ejbTxtMouseExited (java.awt.event.MouseEvent evt) {//GEN-FIRST:event_ejbTxtMouseExited
    }//GEN-LAST:event_ejbTxtMouseExited

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel msgArea;
    private javax.swing.JRadioButton bothRadio;
    private javax.swing.JLabel tableLbl;
    private javax.swing.JTextField tableTxt;
    private javax.swing.JRadioButton localRadio;
    private javax.swing.JLabel ejbLbl;
    private javax.swing.JTextField ejbTxt;
    private javax.swing.JLabel schemaLbl;
    private javax.swing.JTextField schemaTxt;
    private javax.swing.JPanel interfacePanel;
    private javax.swing.ButtonGroup componentGroup;
    // End of variables declaration//GEN-END:variables

    public void setReadOnly(boolean ro) {
        // Only the user-editable controls are toggled; the table field stays non-editable either
        // way.
        ejbTxt.setEditable(!ro);
        schemaTxt.setEditable(!ro);
        localRadio.setEnabled(!ro);
        bothRadio.setEnabled(!ro);
    }

    public void initBeanInfo(CmpSetBean bean, RelatedCMPHelper h, Node n) {

        // Before rebinding, the EJB name shown for the previously bound bean is checked, so a
        // pending edit is committed to that bean and not to the new one.
        if(used) {
            checkEJBName();
        }

        // A null bean leaves the earlier binding and the field contents as they were.
        if(bean == null) {
            return;
        }

        helper = h;
        theBean = bean;
        theNode = n;

        used = true;

        tableTxt.setText(theBean.getTableName());
        ejbTxt.setText(theBean.getEJBName());
        schemaTxt.setText(theBean.getAbstractSchemaName());

        // The caches are seeded with the bean's own values, so the loaded names count as already
        // checked and pass until the user edits them.
        lastEJBName = theBean.getEJBName();
        origEJBName = theBean.getEJBName();
        lastSchemaName = theBean.getAbstractSchemaName();

        if(theBean.useRemoteInterfaces()) {
            bothRadio.setSelected(true);
        }
        else {
            localRadio.setSelected(true);
        }

        // Clears any message left over from the previously bound bean.
        msgArea.setText("");

        // Both cached results start as valid, matching the seeded names; lastValid is not reset
        // here.
        lastEJBValid = true;
        lastSchemaValid = true;
    }

}
