/*
 * Read-only panel that shows the name and package of an EJB module node. The caller passes the
 * module node to init, which copies its module name and package name into two non-editable text
 * fields. A blank label in the last row takes up the remaining space, so both rows stay at the
 * top.
 */
package com.sun.forte4j.j2ee.ejbmodule.relatedcmp.wizard;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import org.openide.util.NbBundle;

public class ModulePanel extends JPanel {
    
    /** Creates new form ModulePanel */
    public ModulePanel() {
        initComponents();
    }

    /**
     * Builds a two-row grid, with the label in column 0 and the field in column 1, followed by a
     * spacer row.
     */
    private void initComponents() {
        modLbl = new JLabel();
        modTxt = new JTextField();
        packageLbl = new JLabel();
        packageTxt = new JTextField();
        jLabel1 = new JLabel();

        setLayout(new GridBagLayout());

        modLbl.setText(ResourceBundle.getBundle("com/sun/forte4j/j2ee/ejbmodule/relatedcmp/wizard/Bundle").getString("LBL_EJBModName"));
        // Each mnemonic is the first character of a bundle message keyed to this class, which is
        // loaded once and cached in modulePanelClass.
        modLbl.setDisplayedMnemonic(NbBundle.getMessage(modulePanelClass == null ? (modulePanelClass = loadClass("com.sun.forte4j.j2ee.ejbmodule.relatedcmp.wizard.ModulePanel")) : modulePanelClass, "LBL_EJBModName_Mnemonic").charAt(0)); // NOI18N
        modLbl.setLabelFor(modTxt);
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.insets = new Insets(0, 12, 12, 12);
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        add(modLbl, gridBagConstraints1);

        modTxt.setColumns(10);
        modTxt.setEditable(false);
        // gridx is left at its default RELATIVE, so the module field is placed right after the
        // module label in row 0.
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints1.insets = new Insets(0, 0, 12, 0);
        add(modTxt, gridBagConstraints1);

        packageLbl.setText(ResourceBundle.getBundle("com/sun/forte4j/j2ee/ejbmodule/relatedcmp/wizard/Bundle").getString("LBL_Package"));
        packageLbl.setDisplayedMnemonic(NbBundle.getMessage(modulePanelClass == null ? (modulePanelClass = loadClass("com.sun.forte4j.j2ee.ejbmodule.relatedcmp.wizard.ModulePanel")) : modulePanelClass, "LBL_Package_Mnemonic").charAt(0)); // NOI18N
        packageLbl.setLabelFor(packageTxt);
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.insets = new Insets(0, 12, 12, 12);
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        add(packageLbl, gridBagConstraints1);

        packageTxt.setColumns(10);
        packageTxt.setEditable(false);
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.EAST;
        gridBagConstraints1.insets = new Insets(0, 0, 12, 0);
        add(packageTxt, gridBagConstraints1);

        // jLabel1 carries no text; its weights of 1.0 make it absorb spare height and width,
        // pushing the rows above to the top.
        jLabel1.setVerticalAlignment(SwingConstants.BOTTOM);
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.insets = new Insets(12, 12, 0, 0);
        gridBagConstraints1.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        add(jLabel1, gridBagConstraints1);

    }

    /**
     * Copies the node's module and package names into the fields; a null node leaves the previous
     * text in place.
     */
    public void init (RelatedCMPExplorer.CmpModuleNode moduleNode) {
        if (moduleNode == null)
            return;
        modTxt.setText (moduleNode.getModuleName ());
        packageTxt.setText (moduleNode.getPackageName ());
    }

    private javax.swing.JLabel modLbl;
    private javax.swing.JLabel packageLbl;
    private javax.swing.JTextField modTxt;
    private javax.swing.JTextField packageTxt;
    private javax.swing.JLabel jLabel1;
    
    /**
     * Lazily set by the mnemonic lookups and reused on later ones.
     */
    static Class modulePanelClass;

    /**
     * Loads a class by name and rethrows a missing class as NoClassDefFoundError, an unchecked
     * error, so the lookup expressions need no try block.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
}
