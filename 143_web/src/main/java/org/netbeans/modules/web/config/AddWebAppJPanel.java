/*
 * Swing panel for the add-web-application dialog: a titled inner panel holds a combo box of web
 * application display names and a text field for the mapping. The constructor fills the combo box
 * once from ConfigDataObject.getWebAppDisplayNames, so names added later do not appear, and lays
 * out both rows with GridBagLayout. When the user confirms, the dialog's listener calls
 * getWebAppName, which maps the selected display name back to a system name through
 * WebAppDescriptor. It then calls getMapping, which normalizes the typed text through
 * ConfigChildrenNode.transformMappingString.
 */
package org.netbeans.modules.web.config;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Iterator;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

import org.openide.util.NbBundle;

/**This Panel is used by action to add new configuration to global server configuration
 */
public class AddWebAppJPanel extends JPanel{
    
    /**
     * Mapping input; created once in the constructor and read by getMapping.
     */
    JTextField tf;
    /**
     * Holds display names, not system names; getWebAppName converts the selection.
     */
    JComboBox contextList;
	/**
	 * Class cache filled on first use through class$ and used for the resource bundle lookups.
	 */
	static Class class$org$netbeans$modules$web$config$AddWebAppJPanel;
    
    /** Initialize panel
     */
    public AddWebAppJPanel(){
        GridBagConstraints gridBagConstraints = null;
        // init components
        JPanel jPanel1 = new JPanel();
        jPanel1.setBorder(new TitledBorder(NbBundle.getBundle(class$org$netbeans$modules$web$config$AddWebAppJPanel == null ? (class$org$netbeans$modules$web$config$AddWebAppJPanel = AddWebAppJPanel.class$("org.netbeans.modules.web.config.AddWebAppJPanel")) : class$org$netbeans$modules$web$config$AddWebAppJPanel).getString("CTL_Add_app_border_name")));
        JLabel jLabel1 = new JLabel();
        JLabel jLabel2 = new JLabel();
        jLabel1.setText(NbBundle.getBundle(class$org$netbeans$modules$web$config$AddWebAppJPanel == null ? (class$org$netbeans$modules$web$config$AddWebAppJPanel = AddWebAppJPanel.class$("org.netbeans.modules.web.config.AddWebAppJPanel")) : class$org$netbeans$modules$web$config$AddWebAppJPanel).getString("CTL_Add_app_label1_name"));
        jLabel2.setText(NbBundle.getBundle(class$org$netbeans$modules$web$config$AddWebAppJPanel == null ? (class$org$netbeans$modules$web$config$AddWebAppJPanel = AddWebAppJPanel.class$("org.netbeans.modules.web.config.AddWebAppJPanel")) : class$org$netbeans$modules$web$config$AddWebAppJPanel).getString("CTL_Add_app_label2_name"));
        // webAppList
        contextList = new JComboBox();
        // and fill it
        Iterator webApps = ConfigDataObject.getWebAppDisplayNames().iterator();
        // Items are added in the iterator's order and stored as their toString values, which
        // getWebAppName later treats as display names.
        while ( webApps.hasNext() ){
            contextList.addItem(webApps.next().toString());
        }
        // mapping field
        tf = new JTextField();
        setLayout(new GridBagLayout());
        setBorder(new EmptyBorder(new Insets( 1, 1, 1, 1)));
        // layout jPanel1
        jPanel1.setLayout(new GridBagLayout());
        // row #1
        gridBagConstraints = new GridBagConstraints();
        // Column 0, row 0: the first label, left-aligned with an 8-pixel left inset.
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(0, 8, 0, 0);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(jLabel1, gridBagConstraints);
        // set preferredSize && minimumSize
        contextList.setPreferredSize(new Dimension(200, 25));
        contextList.setMinimumSize(new Dimension(190, 25));
        // gridx and gridy keep their RELATIVE defaults, so GridBagLayout places the combo box just
        // right of jLabel1 in row 0, and weightx 1.0 gives that column the spare width.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(0, 8, 0, 8);
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel1.add(contextList, gridBagConstraints);
        // row #2
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(8, 8, 8, 0);
        // The second label is right-aligned, unlike the first, so it sits against the text field
        // in column 1.
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        jPanel1.add(jLabel2, gridBagConstraints);
        // set preferredSize && minimumSize, maximumSize
        tf.setPreferredSize(new Dimension(200, 25));
        tf.setMaximumSize(new Dimension(Integer.MAX_VALUE, 25));
        tf.setMinimumSize(new Dimension(200, 25));
        gridBagConstraints = new GridBagConstraints();
        // The text field is placed explicitly in column 1, row 1, lining up under the combo box.
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(8, 8, 8, 8);
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel1.add(tf, gridBagConstraints);
        // layout itself
        gridBagConstraints = new GridBagConstraints();
        // jPanel1 fills the outer panel in both directions, keeping an 8-pixel margin inside the
        // 1-pixel empty border.
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(8, 8, 8, 8);
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(jPanel1, gridBagConstraints);
    }
    
    /** Read name of webapplication from list
     * @return name of a web application
     */
    public String getWebAppName(){
        // With no items, getSelectedItem returns null and that null is passed on to the
        // conversion; AddWebAppAction only enables itself while the name list is non-empty.
        return WebAppDescriptor.getSystemNameFromDisplayName((String) contextList.getSelectedItem());
    }
    
    /** Get mapping of application
     * @return mapping of application
     */
    public String getMapping(){
        // For example "some/path/" becomes "/some/path", "app//" gains a leading slash and loses
        // both trailing ones to become "/app", "/" becomes "", and an empty field stays empty.
        return ConfigChildrenNode.transformMappingString(tf.getText());
    }
    
    /**
     * Resolves a class by name for the cache above, turning a ClassNotFoundException into a
     * NoClassDefFoundError with the same message.
     */
    static Class class$(String x0) {
        try {
            return Class.forName(x0);
        }
        catch (ClassNotFoundException x1) {
            throw new NoClassDefFoundError(x1.getMessage());
        }
    }
}
