/*
 * Shows one mapped column of an entity bean and lets the user edit the CMP field name and Java
 * type bound to it. The owner calls initFieldInfo with the bean, the member and the tree node, and
 * the panel then fills its widgets and remembers the loaded name and type. When the name field
 * loses focus, or the type combo fires an action, a check runs. An accepted value is written
 * straight back into the member, and the name also into the node's display name; otherwise an
 * error goes into the message area. Changes in name validity are announced as a bound "Valid"
 * property change.
 */
package com.sun.forte4j.j2ee.ejbmodule.relatedcmp.wizard;

import com.sun.forte4j.j2ee.ejb.EJBConstants;
import com.sun.forte4j.j2ee.ejb.Logger;
import com.sun.forte4j.j2ee.ejb.wizard.EntityMember;
import com.sun.forte4j.j2ee.ejbmodule.relatedcmp.CmpSetBean;
import com.sun.forte4j.j2ee.lib.ui.MessageArea;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import org.openide.nodes.Node;
import org.openide.src.Type;
import org.openide.util.NbBundle;
import org.openide.util.Utilities;

public class FieldDetailPanel extends JPanel {

    /**
     * Bean, member and node of the field currently shown; they stay null until initFieldInfo runs,
     * so that call is a precondition for both checks.
     */
    private CmpSetBean          theBean;
    private EntityMember        entityMember;
    private Node                theNode;
    /**
     * Name and type seen by the previous check; a check whose input matches these is skipped.
     */
    private String              lastFieldName;
    /**
     * Name the member had when loaded; keeping it passes the uniqueness test without asking the
     * bean.
     */
    private String              origFieldName;
    private String              lastFieldType;
    /**
     * Outcome of the previous name and type checks; they decide whether a Valid event fires or the
     * message changes.
     */
    private boolean             lastNameValid;
    private boolean             lastTypeValid;
    /**
     * Set once initFieldInfo has loaded a member, so later loads first check the name left in the
     * editor.
     */
    private boolean             used;

    /** Creates new form FieldDetailPanel */
    public FieldDetailPanel () {
        // Components must exist and be laid out before the message area can be sized to the
        // panel's preferred width below.
        initComponents ();
        ((MessageArea)msgArea).setWidth( getPreferredSize ().width );
        used = false;
    }


    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents () {
        colLbl = new JLabel ();
        colTxt = new JTextField ();
        colTypeLbl = new JLabel ();
        colTypeTxt = new JTextField ();
        primKeyLabel = new JLabel ();
        primKeyCheck = new JCheckBox ();
        cmpLbl = new JLabel ();
        cmpTxt = new JTextField ();
        cmpTypeLbl = new JLabel ();
        // The type combo starts with the entries of EJBConstants.RMI_PARAMETER and is made
        // editable further down, so a type string can also be typed in.
        cmpTypeCombo = new JComboBox (EJBConstants.RMI_PARAMETER);
        msgArea = new MessageArea ();

        // Rows 0 to 4 pair a label in column 0 with its editor in column 1; row 5 spans both
        // columns for messages.
        setLayout (new GridBagLayout ());

        colLbl.setText (ResourceBundle.getBundle ("com/sun/forte4j/j2ee/ejbmodule/relatedcmp/wizard/Bundle").getString ("LBL_Column_Name"));
        // The mnemonic is the first character of a bundle message looked up against this class;
        // fieldDetailPanelClass is loaded on first use and reused afterwards.
        colLbl.setDisplayedMnemonic (NbBundle.getMessage (fieldDetailPanelClass == null ? (fieldDetailPanelClass = loadClass ("com.sun.forte4j.j2ee.ejbmodule.relatedcmp.wizard.FieldDetailPanel")) : fieldDetailPanelClass, "LBL_Column_Name_Mnemonic").charAt (0)); // NOI18N
        colLbl.setLabelFor (colTxt);
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints ();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets (0, 12, 12, 12);
        add (colLbl, gridBagConstraints1);

        // Column name and type come from the member and are never editable here; setReadOnly does
        // not touch them.
        colTxt.setColumns (10);
        colTxt.setEditable (false);
        gridBagConstraints1 = new GridBagConstraints ();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints1.insets = new Insets (0, 0, 12, 0);
        add (colTxt, gridBagConstraints1);

        colTypeLbl.setText (ResourceBundle.getBundle ("com/sun/forte4j/j2ee/ejbmodule/relatedcmp/wizard/Bundle").getString ("LBL_Col_Type"));
        colTypeLbl.setDisplayedMnemonic (NbBundle.getMessage (fieldDetailPanelClass == null ? (fieldDetailPanelClass = loadClass ("com.sun.forte4j.j2ee.ejbmodule.relatedcmp.wizard.FieldDetailPanel")) : fieldDetailPanelClass, "LBL_Col_Type_Mnemonic").charAt (0)); // NOI18N
        colTypeLbl.setLabelFor (colTypeTxt);
        gridBagConstraints1 = new GridBagConstraints ();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new Insets (0, 12, 12, 12);
        add (colTypeLbl, gridBagConstraints1);

        colTypeTxt.setColumns (10);
        colTypeTxt.setEditable (false);
        gridBagConstraints1 = new GridBagConstraints ();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.EAST;
        gridBagConstraints1.insets = new Insets (0, 0, 12, 0);
        add (colTypeTxt, gridBagConstraints1);

        primKeyLabel.setText (NbBundle.getMessage (fieldDetailPanelClass == null ? (fieldDetailPanelClass = loadClass ("com.sun.forte4j.j2ee.ejbmodule.relatedcmp.wizard.FieldDetailPanel")) : fieldDetailPanelClass, "LBL_Prim_Key"));
        primKeyLabel.setDisplayedMnemonic (NbBundle.getMessage (fieldDetailPanelClass == null ? (fieldDetailPanelClass = loadClass ("com.sun.forte4j.j2ee.ejbmodule.relatedcmp.wizard.FieldDetailPanel")) : fieldDetailPanelClass, "LBL_Prim_Key_Mnemonic").charAt (0)); // NOI18N
        primKeyLabel.setLabelFor (primKeyCheck);
        gridBagConstraints1 = new GridBagConstraints ();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new Insets (0, 12, 12, 12);
        add (primKeyLabel, gridBagConstraints1);

        // The primary key flag is display only.
        primKeyCheck.setEnabled (false);
        gridBagConstraints1 = new GridBagConstraints ();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets (0, 0, 12, 0);
        add (primKeyCheck, gridBagConstraints1);

        cmpLbl.setText (ResourceBundle.getBundle ("com/sun/forte4j/j2ee/ejbmodule/relatedcmp/wizard/Bundle").getString ("LBL_CMP_Field_Name"));
        cmpLbl.setDisplayedMnemonic (NbBundle.getMessage (fieldDetailPanelClass == null ? (fieldDetailPanelClass = loadClass ("com.sun.forte4j.j2ee.ejbmodule.relatedcmp.wizard.FieldDetailPanel")) : fieldDetailPanelClass, "LBL_CMP_Field_Name_Mnemonic").charAt (0)); // NOI18N
        cmpLbl.setLabelFor (cmpTxt);
        gridBagConstraints1 = new GridBagConstraints ();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new Insets (12, 12, 12, 12);
        add (cmpLbl, gridBagConstraints1);

        cmpTxt.setColumns (10);
        // Name validation runs only when the field loses focus, not on each keystroke.
        cmpTxt.addFocusListener (new FocusAdapter () {
            public void focusLost (FocusEvent evt) {
                cmpTxtFocusLost (evt);
            }
        }
        );

        gridBagConstraints1 = new GridBagConstraints ();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.EAST;
        gridBagConstraints1.insets = new Insets (12, 0, 12, 0);
        add (cmpTxt, gridBagConstraints1);

        cmpTypeLbl.setText (ResourceBundle.getBundle ("com/sun/forte4j/j2ee/ejbmodule/relatedcmp/wizard/Bundle").getString ("LBL_CMP_Field_Type"));
        cmpTypeLbl.setDisplayedMnemonic (NbBundle.getMessage (fieldDetailPanelClass == null ? (fieldDetailPanelClass = loadClass ("com.sun.forte4j.j2ee.ejbmodule.relatedcmp.wizard.FieldDetailPanel")) : fieldDetailPanelClass, "LBL_CMP_Field_Type_Mnemonic").charAt (0)); // NOI18N
        cmpTypeLbl.setLabelFor (cmpTypeCombo);
        gridBagConstraints1 = new GridBagConstraints ();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new Insets (0, 12, 12, 12);
        add (cmpTypeLbl, gridBagConstraints1);

        cmpTypeCombo.setEditable (true);
        // Each combo action, such as a list pick or a confirmed edit, re-validates the type.
        cmpTypeCombo.addActionListener (new ActionListener () {
            public void actionPerformed (ActionEvent evt) {
                cmpTypeComboActionPerformed (evt);
            }
        }
        );

        gridBagConstraints1 = new GridBagConstraints ();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new Insets (0, 0, 12, 0);
        add (cmpTypeCombo, gridBagConstraints1);

        msgArea.setVerticalAlignment (SwingConstants.BOTTOM);
        gridBagConstraints1 = new GridBagConstraints ();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = GridBagConstraints.SOUTHWEST;
        // Weights of 1.0 let the message row take all spare space, and bottom alignment keeps its
        // text near the panel's lower edge.
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets (12, 12, 0, 12);
        add (msgArea, gridBagConstraints1);

    }

    private void cmpTypeComboActionPerformed (ActionEvent evt) {
        checkFieldType ();
    }

    final void cmpTxtFocusLost (FocusEvent evt) {
        checkFieldName ();
    }


    /**
     * Returns true when the new value needs no fresh check: both values null or empty, or both
     * equal. For example (null, "") and ("id", "id") give true, while ("", "id") and ("id",
     * "name") give false.
     */
    private boolean isLastNameChecked (String newName, String oldName) {
        if ((newName == null) || (newName.length () == 0))
            if ((oldName == null) || (oldName.length () == 0))
                return true; 
            else
                ;
        else 
            if (newName.equals (oldName))
                return true;
        return false;
    }


    /**
     * Validates the edited field name and, if it passes, renames the tree node and the member
     * together. The name must be a Java identifier starting with a lower case letter, and must
     * either equal origFieldName or be accepted by the bean's isFieldUnique.
     */
    private void checkFieldName () {
        String curFieldName = cmpTxt.getText ();
        if (isLastNameChecked (curFieldName, lastFieldName))
            return;
        // The lower-case test runs only after the identifier test passes; for example "Id" is an
        // identifier but fails here.
        boolean validID = Utilities.isJavaIdentifier( curFieldName );
        if (validID)  {
            validID = Character.isLowerCase (curFieldName.charAt (0));
        }
        // An unchanged name is accepted without asking the bean.
        boolean uniqueName = origFieldName.equals( curFieldName );
        if( !uniqueName ) {
            uniqueName = theBean.isFieldUnique( curFieldName );
        }
        boolean isValid = validID && uniqueName;
        // The Valid event fires only when validity flips, e.g. from true to false when "Name" is
        // typed.
        if (isValid != lastNameValid) {
            firePropertyChange ("Valid", lastNameValid, isValid); // NOI18N
        }
        if (isValid) {
            theNode.setDisplayName( curFieldName );
            entityMember.setMemberName( curFieldName );
            msgArea.setText ("");
        } else {
            // When both tests fail, the identifier message wins over the non-unique one.
            if( ! validID ) {
                msgArea.setText (NbBundle.getMessage(fieldDetailPanelClass == null ? (fieldDetailPanelClass = loadClass ("com.sun.forte4j.j2ee.ejbmodule.relatedcmp.wizard.FieldDetailPanel")) : fieldDetailPanelClass, "MSG_FieldNameInvalid", curFieldName, theBean.getEJBName()));
            } else {
                msgArea.setText (NbBundle.getMessage(fieldDetailPanelClass == null ? (fieldDetailPanelClass = loadClass ("com.sun.forte4j.j2ee.ejbmodule.relatedcmp.wizard.FieldDetailPanel")) : fieldDetailPanelClass, "MSG_NonUniqueField", curFieldName, theBean.getEJBName()));
            }
        }
        // Recorded even when invalid, so leaving the same bad name again does not repeat the check
        // or message.
        lastFieldName = curFieldName;
        lastNameValid = isValid;
    }

    /**
     * Parses the combo text into a Type and stores it on the member; a parse failure marks the
     * type invalid and leaves the member's type unchanged. Type validity is reported only in the
     * message area, never as a Valid event.
     */
    private void checkFieldType () {
        // The combo is editable, so the selection may be typed text rather than a list entry;
        // toString turns either into the type string.
        String curFieldType = cmpTypeCombo.getSelectedItem ().toString ();
        if (isLastNameChecked (curFieldType, lastFieldType))
            return;
        boolean isValid = true;
        try {
            Type t = Type.parse (curFieldType );
            entityMember.setMemberType( t );
            // For a primary-key member the bean is told to use the key field unless key generation
            // is required.
            if( entityMember.isPrimaryKey() )
                theBean.setUsePkField( ! theBean.isKeyGenerationRequired() );
        } catch (IllegalArgumentException iae) {
            if (Logger.debug) 
                iae.printStackTrace ();
            isValid = false;
        }
        // The message is touched only when type validity changes.
        if (isValid != lastTypeValid) {
            lastTypeValid = isValid;
            if (isValid) {            
                // Becoming valid clears the message only when the name is valid too, so a pending
                // name error stays visible.
                if (lastNameValid)
                    msgArea.setText ("");
            } else
                msgArea.setText (NbBundle.getMessage(fieldDetailPanelClass == null ? (fieldDetailPanelClass = loadClass ("com.sun.forte4j.j2ee.ejbmodule.relatedcmp.wizard.FieldDetailPanel")) : fieldDetailPanelClass, "MSG_InvalidFieldType", curFieldType)); // NOI18N
        }
        lastFieldType = curFieldType;
    }

    /**
     * Locks or unlocks just the two CMP editors; the column fields and key flag stay read-only
     * regardless.
     */
    public void setReadOnly (boolean readOnly) {
        cmpTxt.setEditable (! readOnly);
        cmpTypeCombo.setEnabled (! readOnly);
    }

    /**
     * Loads a member into the panel; a null member leaves everything as it was.
     */
    public void initFieldInfo (CmpSetBean bean, EntityMember member, Node theNode) {
        if (member == null)
            return;
        // Before switching, the name still in the editor is checked against the previous bean and
        // member. An edit whose focus-lost event never arrived is therefore still applied or
        // reported.
        if (used)
            checkFieldName();
        theBean = bean;
        this.theNode = theNode;
        used = true;
        entityMember = member;
        // The widgets are filled first and the last values are reset afterwards, so the loaded
        // name and type then count as already checked.
        colTxt.setText (member.getColumnName ());
        colTypeTxt.setText (member.getColumnType ());
        cmpTxt.setText (member.getMemberName ());
        cmpTypeCombo.setSelectedItem (member.getMemberType().getFullString());
        primKeyCheck.setSelected (member.isPrimaryKey ());
        lastFieldName = member.getMemberName ();
        origFieldName = lastFieldName;
        lastFieldType = member.getMemberType ().getFullString ();
        // The loaded values are taken as valid. Listeners hear a Valid change back to true if the
        // last name was invalid, and both flags and the message are reset.
        firePropertyChange ("Valid", lastNameValid, true); // NOI18N
        lastNameValid = true;
        lastTypeValid = true;
        msgArea.setText ("");
    }


    private JLabel colTypeLbl;
    private JLabel cmpTypeLbl;
    private JTextField colTypeTxt;
    private JCheckBox primKeyCheck;
    private JLabel msgArea;
    private JLabel primKeyLabel;
    private JLabel colLbl;
    private JLabel cmpLbl;
    private JTextField colTxt;
    private JComboBox cmpTypeCombo;
    private JTextField cmpTxt;


    /**
     * Cached class used as the NbBundle lookup key for this panel's messages; filled lazily by the
     * expressions that use it.
     */
    static Class fieldDetailPanelClass;

    /**
     * Loads a class by name, turning ClassNotFoundException into NoClassDefFoundError so callers
     * need no checked handling.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }



}
