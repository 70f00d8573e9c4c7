/*
 * Builds a two-tab editor for a MIDlet suite. One tab edits the rows of a MIDlet table model; the
 * other picks repository items to be packed into the JAR. Selecting a table row copies its name,
 * class and icon into three text fields, and document listeners write every edit to a field back
 * into that row, so the fields and the selected row stay in step. The content tab keeps its list
 * in the nested list model, which holds data objects and displays their node delegates; add,
 * remove and clear rebuild that list, and button states are recomputed after each change. The
 * table model must be supplied through setADTableModels before the MIDlet buttons are used,
 * because the handlers cast it to ADMIDletTableModel, and a static helper asks whether to
 * synchronize content, honouring a stored always or never choice.
 */
package org.netbeans.modules.kjava;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.AbstractListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.filechooser.FileFilter;
import javax.swing.table.TableModel;

import org.netbeans.modules.kjava.content.AppContent;
import org.netbeans.modules.kjava.nodes.IconEditor;
import org.netbeans.modules.kjava.nodes.MIDletClassEditor;
import org.netbeans.modules.kjava.settings.ADPackagerSettings;
import org.openide.DialogDescriptor;
import org.openide.NotifyDescriptor;
import org.openide.TopManager;
import org.openide.explorer.ExplorerManager;
import org.openide.explorer.ExplorerPanel;
import org.openide.explorer.view.BeanTreeView;
import org.openide.explorer.view.NodeRenderer;
import org.openide.explorer.view.TreeView;
import org.openide.filesystems.FileStateInvalidException;
import org.openide.loaders.DataObject;
import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;

/** Content editor panel of a MIDlet suite: MIDlets and JAR content.
 * 
 */
public final class PackagingPanel extends JPanel implements PropertyChangeListener {

    private static File lastChosenFolder = null;
    private JButton buttonRemove;
    private JButton clearButton;
    private JButton jButton7;
    private JButton jButton8;
    private JButton removeButton;
    private JButton buttonAdd;
    private JButton buttonDown;
    private JButton buttonDuplicate;
    private JButton addButton;
    private JButton buttonUp;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    /**
     * Shows the nodes held by appData. Its selection mode is left at the JList default, which
     * allows several entries at once, so Remove can act on a multiple selection.
     */
    private JList chosenContent;
    private JPanel contentPane;
    private JPanel dummyPanel;
    private JPanel jPanel1;
    private JPanel jPanel11;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel6;
    private JPanel jPanel9;
    private JPanel midletPane;
    private JPanel sourcePanel;

    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane23;
    /**
     * Lists MIDlets with column 0 as name, column 1 as class and column 2 as icon. The three
     * editor fields, the browse dialogs and the duplicate action all use these fixed column
     * indexes.
     */
    private JTable midletTable;
    private JTabbedPane jTabbedPane1;
    private JTextField jTextField3;
    private JTextField jTextField4;
    private JTextField jTextField5;

    /**
     * Tree of repository nodes from which content is added. Its explorer manager reports node
     * selection to propertyChange, which enables Add.
     */
    private ExplorerPanel sourceExplorer;

    /**
     * Model behind the chosen-content list. It owns the list of data objects that
     * getContentDataObjects exports.
     */
    private AppContentListModel appData;

    private boolean contentTypeInited;

    private List previousFiles;
    Dialog historyDialog;
    /** Creates the content editor panel */
    public PackagingPanel() {
        // Order matters here. initComponents creates every widget; completeInitComps then attaches
        // the explorer and list model to panels built there; the accessibility and mnemonic setup
        // below reads components made by both steps, including the two tabs by index.
        initComponents ();
        completeInitComps();
        initAccesibility();

        // Each mnemonic is the first character of the matching localized string from the panel's
        // bundle.
        ResourceBundle bun = NbBundle.getBundle(PackagingPanel.class);
        jLabel4.setDisplayedMnemonic(bun.getString("LBL_MIDletsInSuiteMnemonic").charAt(0)); // NOI18N
        jLabel1.setDisplayedMnemonic(bun.getString("LBL_MIDletClassMnemonic").charAt(0)); // NOI18N
        jLabel2.setDisplayedMnemonic(bun.getString("LBL_MIDletNameMnemonic").charAt(0)); // NOI18N
        jLabel3.setDisplayedMnemonic(bun.getString("LBL_MIDletIconMnemonic").charAt(0)); // NOI18N
        jLabel6.setDisplayedMnemonic(bun.getString("LBL_MIDletIconMnemonic").charAt(0)); // NOI18N
        jLabel7.setDisplayedMnemonic(bun.getString("CTL_ChosenContentMnemonic").charAt(0)); // NOI18N
        jButton7.setMnemonic(bun.getString("LAB_BrowseClassMnemonic").charAt(0)); // NOI18N
        jButton8.setMnemonic(bun.getString("LAB_BrowseIconMnemonic").charAt(0)); // NOI18N
        buttonAdd.setMnemonic(bun.getString("LBL_AddMidletMnemonic").charAt(0)); // NOI18N
        buttonDuplicate.setMnemonic(bun.getString("LBL_DuplicateMidletMnemonic").charAt(0)); // NOI18N
        buttonRemove.setMnemonic(bun.getString("LBL_RemoveMidletMnemonic").charAt(0)); // NOI18N
        buttonUp.setMnemonic(bun.getString("LBL_MoveUpMidletMnemonic").charAt(0)); // NOI18N
        buttonDown.setMnemonic(bun.getString("LBL_MoveDownMidletMnemonic").charAt(0)); // NOI18N
        addButton.setMnemonic(bun.getString("CTL_AddButtonMnemonic").charAt(0)); // NOI18N
        removeButton.setMnemonic(bun.getString("CTL_RemoveButtonMnemonic").charAt(0)); // NOI18N
        this.clearButton.setMnemonic(bun.getString("CTL_ClearButtonMnemonic").charAt(0)); // NOI18N
    }

    /**
     * Builds the widget tree: the MIDlets tab, with the table, a button column and an editor grid
     * for the selected row, and the content tab, with the source explorer, an Add/Remove/Clear
     * column and the chosen list. The tabbed pane is then added as the panel's only child and
     * fills all space.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        jTabbedPane1 = new JTabbedPane();
        midletPane = new JPanel();
        jPanel1 = new JPanel();
        jLabel4 = new JLabel();
        jScrollPane23 = new JScrollPane();
        midletTable = new JTable();
        jPanel2 = new JPanel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jTextField3 = new JTextField();
        jTextField4 = new JTextField();
        jTextField5 = new JTextField();
        jButton7 = new JButton();
        jButton8 = new JButton();
        jPanel3 = new JPanel();
        buttonAdd = new JButton();
        buttonDuplicate = new JButton();
        buttonRemove = new JButton();
        buttonUp = new JButton();
        buttonDown = new JButton();
        contentPane = new JPanel();
        jPanel6 = new JPanel();
        sourcePanel = new JPanel();
        jPanel9 = new JPanel();
        addButton = new JButton();
        removeButton = new JButton();
        clearButton = new JButton();
        dummyPanel = new JPanel();
        jPanel11 = new JPanel();
        jScrollPane1 = new JScrollPane();
        chosenContent = new JList();
        jLabel5 = new JLabel();
        jLabel6 = new JLabel();
        jLabel7 = new JLabel();

        setLayout(new GridBagLayout());

        setBorder(new EmptyBorder(new Insets(8, 8, 8, 8)));
        setPreferredSize(new Dimension(600, 400));
        jTabbedPane1.setBorder(new EmptyBorder(new Insets(3, 0, 0, 0)));
        midletPane.setLayout(new GridBagLayout());

        midletPane.setBorder(new EmptyBorder(new Insets(8, 8, 8, 8)));
        // Focus on either tab panel swaps the help ID on the whole panel, so context help follows
        // the tab in use.
        midletPane.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                midletPaneFocusGained(evt);
            }
        });

        jPanel1.setLayout(new GridBagLayout());

        // Layout of jPanel1: the label is at row 0, the table's scroll pane at row 1 column 0, the
        // button column at row 1 column 1, and the row editor at row 2 spanning both columns.
        jLabel4.setText(NbBundle.getBundle(PackagingPanel.class).getString("LBL_MIDletsInSuite"));
        jLabel4.setLabelFor(midletTable);
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(12, 12, 0, 0);
        jPanel1.add(jLabel4, gridBagConstraints1);

        jScrollPane23.setViewportView(midletTable);

        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.gridy = 1;
        gridBagConstraints2.fill = GridBagConstraints.BOTH;
        gridBagConstraints2.weightx = 0.5D;
        gridBagConstraints2.weighty = 0.5D;
        gridBagConstraints2.insets = new Insets(5, 12, 0, 0);
        jPanel1.add(jScrollPane23, gridBagConstraints2);

        jPanel2.setLayout(new GridBagLayout());

        // Editor rows are name at grid row 0, class at row 1 and icon at row 2. The labels are
        // added in a different order from the rows they occupy, because gridy alone decides
        // position.
        jLabel1.setText(NbBundle.getBundle(PackagingPanel.class).getString("LBL_MIDletClass"));
        jLabel1.setLabelFor(jTextField3);
        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.gridy = 1;
        gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints3.insets = new Insets(12, 0, 0, 12);
        jPanel2.add(jLabel1, gridBagConstraints3);

        jLabel2.setText(NbBundle.getBundle(PackagingPanel.class).getString("LBL_MIDletName"));
        jLabel2.setLabelFor(jTextField4);
        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
        gridBagConstraints4.gridx = 0;
        gridBagConstraints4.gridy = 0;
        gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints4.insets = new Insets(12, 0, 0, 12);
        jPanel2.add(jLabel2, gridBagConstraints4);

        jLabel3.setText(NbBundle.getBundle(PackagingPanel.class).getString("LBL_MIDletIcon"));
        jLabel3.setLabelFor(jTextField5);
        GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
        gridBagConstraints5.gridx = 0;
        gridBagConstraints5.gridy = 2;
        gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints5.insets = new Insets(12, 0, 0, 12);
        jPanel2.add(jLabel3, gridBagConstraints5);

        // Any change to the class field, including text set by code, is written into column 1 of
        // the selected row through updateClass.
        jTextField3.getDocument().addDocumentListener(new DocumentListener() {
            public void changedUpdate(DocumentEvent evt) {
                updateClass();
            }

            public void insertUpdate(DocumentEvent evt) {
                updateClass();
            }

            public void removeUpdate(DocumentEvent evt) {
                updateClass();
            }
        });

        GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
        gridBagConstraints6.gridx = 1;
        gridBagConstraints6.gridy = 1;
        gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints6.weightx = 1.0D;
        gridBagConstraints6.insets = new Insets(12, 0, 0, 12);
        jPanel2.add(jTextField3, gridBagConstraints6);

        // Name field changes go to column 0 through updateName, including those made by setText.
        jTextField4.getDocument().addDocumentListener(new DocumentListener() {
            public void changedUpdate(DocumentEvent evt) {
                updateName();
            }

            public void insertUpdate(DocumentEvent evt) {
                updateName();
            }

            public void removeUpdate(DocumentEvent evt) {
                updateName();
            }
        });

        GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
        gridBagConstraints7.gridx = 1;
        gridBagConstraints7.gridy = 0;
        gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints7.weightx = 1.0D;
        gridBagConstraints7.insets = new Insets(12, 0, 0, 12);
        jPanel2.add(jTextField4, gridBagConstraints7);

        // Icon field changes go to column 2 through updateIcon, including those made by setText.
        jTextField5.getDocument().addDocumentListener(new DocumentListener() {
            public void changedUpdate(DocumentEvent evt) {
                updateIcon();
            }

            public void insertUpdate(DocumentEvent evt) {
                updateIcon();
            }

            public void removeUpdate(DocumentEvent evt) {
                updateIcon();
            }
        });

        GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
        gridBagConstraints8.gridx = 1;
        gridBagConstraints8.gridy = 2;
        gridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints8.weightx = 1.0D;
        gridBagConstraints8.insets = new Insets(12, 0, 0, 12);
        jPanel2.add(jTextField5, gridBagConstraints8);

        // Only the class row (1) and the icon row (2) get browse buttons, placed in grid column 2;
        // the name row has none.
        jButton7.setText(NbBundle.getBundle(PackagingPanel.class).getString("LAB_Browse"));
        jButton7.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });

        GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
        gridBagConstraints9.gridx = 2;
        gridBagConstraints9.gridy = 1;
        gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints9.insets = new Insets(12, 0, 0, 0);
        jPanel2.add(jButton7, gridBagConstraints9);

        jButton8.setText(NbBundle.getBundle(PackagingPanel.class).getString("LAB_Browse"));
        jButton8.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });

        GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
        gridBagConstraints10.gridx = 2;
        gridBagConstraints10.gridy = 2;
        gridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints10.insets = new Insets(12, 0, 0, 0);
        jPanel2.add(jButton8, gridBagConstraints10);

        GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
        gridBagConstraints11.gridx = 0;
        gridBagConstraints11.gridy = 2;
        gridBagConstraints11.gridwidth = 2;
        gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints11.anchor = GridBagConstraints.WEST;
        gridBagConstraints11.weightx = 1.0D;
        gridBagConstraints11.insets = new Insets(11, 12, 12, 12);
        jPanel1.add(jPanel2, gridBagConstraints11);

        // Five rows with 5-pixel vertical gaps give the five MIDlet buttons equal sizes.
        jPanel3.setLayout(new GridLayout(5, 1, 0, 5));

        buttonAdd.setText(NbBundle.getBundle(PackagingPanel.class).getString("LBL_AddMidlet"));
        buttonAdd.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                buttonAddActionPerformed(evt);
            }
        });

        jPanel3.add(buttonAdd);

        buttonDuplicate.setText(NbBundle.getBundle(PackagingPanel.class).getString("LBL_DuplicateMidlet"));
        buttonDuplicate.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                buttonDuplicateActionPerformed(evt);
            }
        });

        jPanel3.add(buttonDuplicate);

        buttonRemove.setText(NbBundle.getBundle(PackagingPanel.class).getString("LBL_RemoveMidlet"));
        buttonRemove.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                buttonRemoveActionPerformed(evt);
            }
        });

        jPanel3.add(buttonRemove);

        buttonUp.setText(NbBundle.getBundle(PackagingPanel.class).getString("LBL_MoveUpMidlet"));
        buttonUp.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                buttonUpActionPerformed(evt);
            }
        });

        jPanel3.add(buttonUp);

        buttonDown.setText(NbBundle.getBundle(PackagingPanel.class).getString("LBL_MoveDownMidlet"));
        buttonDown.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                buttonDownActionPerformed(evt);
            }
        });

        jPanel3.add(buttonDown);

        GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
        gridBagConstraints12.gridx = 1;
        gridBagConstraints12.gridy = 1;
        gridBagConstraints12.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints12.insets = new Insets(5, 5, 12, 12);
        jPanel1.add(jPanel3, gridBagConstraints12);

        GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
        gridBagConstraints13.fill = GridBagConstraints.BOTH;
        gridBagConstraints13.weightx = 1.0D;
        gridBagConstraints13.weighty = 1.0D;
        midletPane.add(jPanel1, gridBagConstraints13);

        // The MIDlets tab is added first, so it becomes tab index 0. openContent and
        // initAccesibility rely on that index.
        jTabbedPane1.addTab(NbBundle.getBundle(PackagingPanel.class).getString("LBL_MIDletsPane"), null, midletPane, NbBundle.getBundle(PackagingPanel.class).getString("HINT_MIDletsPane"));

        contentPane.setLayout(new GridBagLayout());

        contentPane.setBorder(new EmptyBorder(new Insets(8, 8, 8, 8)));
        contentPane.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                contentPaneFocusGained(evt);
            }
        });

        jPanel6.setLayout(new BorderLayout());

        // The source side sits in column 0 of row 2. It has the same preferred size and weights as
        // the chosen-list side, so the two share extra space alike.
        jPanel6.setPreferredSize(new Dimension(250, 350));
        sourcePanel.setLayout(new BorderLayout());

        jPanel6.add(sourcePanel, BorderLayout.CENTER);

        GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
        gridBagConstraints14.gridx = 0;
        gridBagConstraints14.gridy = 2;
        gridBagConstraints14.fill = GridBagConstraints.BOTH;
        gridBagConstraints14.anchor = GridBagConstraints.WEST;
        gridBagConstraints14.weightx = 1.0D;
        gridBagConstraints14.weighty = 1.0D;
        contentPane.add(jPanel6, gridBagConstraints14);

        jPanel9.setLayout(new GridBagLayout());

        addButton.setText(NbBundle.getBundle(PackagingPanel.class).getString("CTL_AddButton"));
        addButton.setToolTipText(NbBundle.getBundle(PackagingPanel.class).getString("CTL_AddButtonTip"));
        addButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                addButtonActionPerformed(evt);
            }
        });

        GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
        gridBagConstraints15.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints15.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints15.insets = new Insets(0, 8, 8, 8);
        jPanel9.add(addButton, gridBagConstraints15);

        removeButton.setText(NbBundle.getBundle(PackagingPanel.class).getString("CTL_RemoveButton"));
        removeButton.setToolTipText(NbBundle.getBundle(PackagingPanel.class).getString("CTL_RemoveButtonTip"));
        removeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                removeButtonActionPerformed(evt);
            }
        });

        GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
        gridBagConstraints16.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints16.insets = new Insets(8, 8, 8, 8);
        jPanel9.add(removeButton, gridBagConstraints16);

        clearButton.setText(NbBundle.getBundle(PackagingPanel.class).getString("CTL_ClearButton"));
        clearButton.setToolTipText(NbBundle.getBundle(PackagingPanel.class).getString("CTL_ClearButtonTip"));
        clearButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                clearButtonActionPerformed(evt);
            }
        });

        GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
        gridBagConstraints17.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints17.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints17.insets = new Insets(0, 8, 8, 8);
        jPanel9.add(clearButton, gridBagConstraints17);

        GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
        gridBagConstraints18.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints18.gridheight = GridBagConstraints.REMAINDER;
        gridBagConstraints18.fill = GridBagConstraints.BOTH;
        gridBagConstraints18.weightx = 1.0D;
        gridBagConstraints18.weighty = 1.0D;
        // The filler panel takes all remaining rows with full weight, which pushes Add, Remove and
        // Clear to the top of their column.
        jPanel9.add(dummyPanel, gridBagConstraints18);

        GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
        gridBagConstraints19.gridx = 1;
        gridBagConstraints19.gridy = 2;
        gridBagConstraints19.anchor = GridBagConstraints.NORTH;
        // The button column sits between the source tree and the chosen list, at column 1 of row
        // 2, anchored to the top.
        contentPane.add(jPanel9, gridBagConstraints19);

        jPanel11.setLayout(new GridLayout(1, 1));

        jPanel11.setPreferredSize(new Dimension(250, 350));
        jScrollPane1.setPreferredSize(new Dimension(200, 250));
        // Keeps Remove enabled only while some list entries are selected. completeInitComps adds a
        // second listener that also updates Clear.
        chosenContent.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent evt) {
                chosenContentValueChanged(evt);
            }
        });

        jScrollPane1.setViewportView(chosenContent);

        jPanel11.add(jScrollPane1);

        GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
        gridBagConstraints20.gridx = 2;
        gridBagConstraints20.gridy = 2;
        gridBagConstraints20.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints20.fill = GridBagConstraints.BOTH;
        gridBagConstraints20.anchor = GridBagConstraints.EAST;
        gridBagConstraints20.weightx = 1.0D;
        gridBagConstraints20.weighty = 1.0D;
        contentPane.add(jPanel11, gridBagConstraints20);

        jLabel5.setText(NbBundle.getBundle(PackagingPanel.class).getString("CTL_ContentPanel"));
        GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
        gridBagConstraints21.gridx = 0;
        gridBagConstraints21.gridy = 0;
        gridBagConstraints21.anchor = GridBagConstraints.WEST;
        gridBagConstraints21.insets = new Insets(0, 0, 12, 0);
        contentPane.add(jLabel5, gridBagConstraints21);

        jLabel6.setText(NbBundle.getBundle(PackagingPanel.class).getString("CTL_SourcePanel"));
        GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
        gridBagConstraints22.gridx = 0;
        gridBagConstraints22.gridy = 1;
        gridBagConstraints22.anchor = GridBagConstraints.WEST;
        gridBagConstraints22.insets = new Insets(0, 0, 5, 0);
        contentPane.add(jLabel6, gridBagConstraints22);

        jLabel7.setText(NbBundle.getBundle(PackagingPanel.class).getString("CTL_ChosenContent"));
        jLabel7.setLabelFor(chosenContent);
        GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
        gridBagConstraints23.gridx = 2;
        gridBagConstraints23.gridy = 1;
        gridBagConstraints23.anchor = GridBagConstraints.WEST;
        gridBagConstraints23.insets = new Insets(0, 0, 5, 0);
        contentPane.add(jLabel7, gridBagConstraints23);

        // The content tab becomes index 1.
        jTabbedPane1.addTab(NbBundle.getBundle(PackagingPanel.class).getString("LBL_ContentPane"), null, contentPane, NbBundle.getBundle(PackagingPanel.class).getString("HINT_ContentPane"));

        GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
        gridBagConstraints24.gridx = 0;
        gridBagConstraints24.gridy = 0;
        gridBagConstraints24.fill = GridBagConstraints.BOTH;
        gridBagConstraints24.weightx = 1.0D;
        gridBagConstraints24.weighty = 1.0D;
        add(jTabbedPane1, gridBagConstraints24);

    }//GEN-END:initComponents

    /**
     * Sets the help ID used for the MIDlets tab; openContent sets the same ID when it switches to
     * that tab.
     */
    final void midletPaneFocusGained (FocusEvent evt) {
        HelpCtx.setHelpIDString (this, "ffjme.content_editor_MIDlets");
    }
    /**
     * Sets the help ID for the JAR content tab, matching the one openContent sets.
     */
    final void contentPaneFocusGained (FocusEvent evt) {
        HelpCtx.setHelpIDString (this, "ffjme.content_editor_JAR");
    }

    /**
     * Opens a modal icon picker seeded with the selected row's icon from column 2. On OK the
     * chosen text goes into the icon field, and that field's document listener then stores it in
     * the row. checkButtonState enables this button only while a row is selected, so selIndex is a
     * real row whenever the button is clicked.
     */
    private void jButton8ActionPerformed (ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
        int selIndex = midletTable.getSelectedRow ();
        TableModel model = midletTable.getModel ();

        final IconEditor ie = new IconEditor ();
        ie.setValue ((String) model.getValueAt (selIndex, 2));
        final DialogDescriptor dd = new DialogDescriptor (ie.getCustomEditor (),
                NbBundle.getBundle (PackagingPanel.class).getString ("CTL_MIDletIcon"), true,
                new Object[] {NotifyDescriptor.OK_OPTION, NotifyDescriptor.CANCEL_OPTION},
                NotifyDescriptor.OK_OPTION, DialogDescriptor.DEFAULT_ALIGN, new HelpCtx ("ffjme.propeditor_iconPicker"), null);

        // An event named "propertyValueValid" toggles the dialog's validity: TRUE enables OK, and
        // any other value disables it. Events with a null name are ignored.
        ie.addPropertyChangeListener (new PropertyChangeListener () {
            public void propertyChange (java.beans.PropertyChangeEvent evt) {
                if (evt.getPropertyName () != null) {
                    if (evt.getPropertyName ().equals ("propertyValueValid")) {
                        if (evt.getNewValue ().equals (Boolean.TRUE)) {
                            dd.setValid (true);
                        } else {
                            dd.setValid (false);
                        }
                    }
                }
            }
        });

        // show blocks until the modal dialog closes, so dd.getValue below holds the option that
        // closed it.
        TopManager.getDefault ().createDialog (dd).show ();

        if (dd.getValue () == NotifyDescriptor.OK_OPTION) {
            jTextField5.setText (ie.getAsText ());
        }
    }

    /**
     * Follows the same pattern as the icon browser, for the MIDlet class in column 1. The editor
     * is seeded with the current class name, and on OK its value is put into the class field,
     * which updateClass copies into the row.
     */
    private void jButton7ActionPerformed (ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
        int selIndex = midletTable.getSelectedRow ();
        TableModel model = midletTable.getModel ();

        final MIDletClassEditor mie = new MIDletClassEditor ((String) model.getValueAt (selIndex, 1));
        final DialogDescriptor dd = new DialogDescriptor (mie.getCustomEditor (),
                NbBundle.getBundle (PackagingPanel.class).getString ("CTL_MIDletClass"), true,
                new Object[] {NotifyDescriptor.OK_OPTION, NotifyDescriptor.CANCEL_OPTION},
                NotifyDescriptor.OK_OPTION, DialogDescriptor.DEFAULT_ALIGN, new HelpCtx ("ffjme.editor_MIDletClassPicker"), null);

        mie.addPropertyChangeListener (new PropertyChangeListener () {
            public void propertyChange (java.beans.PropertyChangeEvent evt) {
                if (evt.getPropertyName () != null) {
                    if (evt.getPropertyName ().equals ("propertyValueValid")) {
                        if (evt.getNewValue ().equals (Boolean.TRUE)) {
                            dd.setValid (true);
                        } else {
                            dd.setValid (false);
                        }
                    }
                }
            }
        });

        TopManager.getDefault ().createDialog (dd).show ();

        if (dd.getValue () == NotifyDescriptor.OK_OPTION) {
            jTextField3.setText ((String) mie.getValue ());
        }
    }

    /**
     * Appends a copy of the selected MIDlet and selects the new row.
     */
    private void buttonDuplicateActionPerformed (ActionEvent evt) {//GEN-FIRST:event_buttonDuplicateActionPerformed
        int index = midletTable.getSelectedRow ();
        checkButtonState ();

        TableModel model = midletTable.getModel ();
        // put receives rowCount + 1 and the selected row's values from columns 0, 2 and 1 in that
        // order, that is name, icon and class.
        int rowCount = midletTable.getRowCount ();
        ((ADMIDletTableModel) midletTable.getModel ()).put (rowCount + 1,
                (String) model.getValueAt (index, 0),
                (String) model.getValueAt (index, 2),
                (String) model.getValueAt (index, 1));
        // Index rowCount is the old row count, the slot just past the former last row; for
        // example, with 3 rows the selection goes to index 3. Selecting it fires the table
        // selection listener, which loads that row into the fields.
        midletTable.setRowSelectionInterval (rowCount, rowCount);
        checkButtonState ();

        // Select name and focus text field
        jTextField4.selectAll ();
        jTextField4.requestFocus ();
    }

    /* Handle new midlet button, create new row in midletTable */
    private void buttonAddActionPerformed (ActionEvent evt) {//GEN-FIRST:event_buttonAddActionPerformed
        ((ADMIDletTableModel) midletTable.getModel ()).put (midletTable.getRowCount () + 1);
        // Refreshes the buttons straight after the model change and before any row is selected.
        // The selection below triggers the table listener, which runs checkButtonState again.
        checkButtonState ();

        // Select new row
        int row = midletTable.getRowCount () - 1;
        if (row < 0) {
            return ;
        }
        midletTable.setRowSelectionInterval (row, row);

        // Select name and focus text field
        jTextField4.selectAll ();
        jTextField4.requestFocus ();
    }

    /* Handle remove midlet button, remove from midletTable */
    private void buttonRemoveActionPerformed (ActionEvent evt) {//GEN-FIRST:event_buttonRemoveActionPerformed
        // Removing shifts later rows up, so the same index now names the next MIDlet and stays
        // selected. If the last row was removed, the index is pulled back by one. For example,
        // with 3 rows, removing index 2 leaves 2 rows and selects index 1; removing the only row
        // yields -1, and nothing is selected.
        int index = midletTable.getSelectedRow ();
        ((ADMIDletTableModel) midletTable.getModel ()).remove (index);
        checkButtonState ();

        // Reduce index if out of range
        if (index >= midletTable.getRowCount ()) {
            index--;
        }
        if (index < 0) {
            return ;
        }
        midletTable.setRowSelectionInterval (index, index);
    }

    /* Handle down button, move selected row one position down */
    private void buttonDownActionPerformed (ActionEvent evt) {//GEN-FIRST:event_buttonDownActionPerformed
        // The post-increment turns the call into moveRow(i, i + 1), since Java evaluates arguments
        // left to right. index is then i + 1, so the selection follows the moved row.
        // checkButtonState disables Down on the last row, so i + 1 is in range whenever the button
        // is clicked.
        int index = midletTable.getSelectedRow ();
        ((ADMIDletTableModel) midletTable.getModel ()).moveRow (index++, index);
        midletTable.setRowSelectionInterval (index, index);
    }

    /* Handle up button, move selected row one position up */
    private void buttonUpActionPerformed (ActionEvent evt) {//GEN-FIRST:event_buttonUpActionPerformed
        // By the same left-to-right evaluation the call is moveRow(i, i - 1), and the selection
        // follows the row. Up is disabled at row 0, so i - 1 is never negative when the button is
        // clicked.
        int index = midletTable.getSelectedRow ();
        ((ADMIDletTableModel) midletTable.getModel ()).moveRow (index--, index);
        midletTable.setRowSelectionInterval (index, index);
    }

    /**
     * Enables Remove exactly when at least one list entry is selected.
     */
    private void chosenContentValueChanged (final ListSelectionEvent evt) {//GEN-FIRST:event_chosenContentValueChanged
        int[] selIndices = chosenContent.getSelectedIndices ();
        removeButton.setEnabled (selIndices.length > 0);
    }//GEN-LAST:event_chosenContentValueChanged

    /**
     * Empties the model, drops the selection and recomputes the buttons. With the list empty, both
     * Clear and Remove end up disabled.
     */
    private void clearButtonActionPerformed (ActionEvent evt) {//GEN-FIRST:event_clearButtonActionPerformed
        this.appData.clear ();
        this.chosenContent.clearSelection ();
        this.checkContentButtonsState ();
    }//GEN-LAST:event_clearButtonActionPerformed

    /**
     * Does nothing when the selection is empty. Otherwise the selected objects are copied into a
     * Node array, since the list model's elements are node delegates, and removed through their
     * data objects. The last remaining entry is then selected, so Remove stays usable; nothing is
     * selected if the list became empty.
     */
    private void removeButtonActionPerformed (ActionEvent evt) {//GEN-FIRST:event_removeButtonActionPerformed
        Object[] obj = this.chosenContent.getSelectedValues ();
        if (obj.length <= 0) {
            return ;
        }
        Node[] nodes = new Node[obj.length];
        System.arraycopy (obj, 0, nodes, 0, obj.length);
        this.appData.removeNodes (nodes);
        this.chosenContent.clearSelection ();
        int size = this.appData.getSize ();
        if (size > 0) {
            chosenContent.setSelectedIndex (size - 1);
        }
        this.checkContentButtonsState ();
    }

    /**
     * Adds the data objects behind the nodes selected in the source tree, shows a warning when
     * addNodes reports false, and then selects the last list entry. Add is enabled only while the
     * explorer has a selection, as set in propertyChange.
     */
    private void addButtonActionPerformed (ActionEvent evt) {//GEN-FIRST:event_addButtonActionPerformed
        if (!this.appData.addNodes (sourceExplorer.getExplorerManager ().getSelectedNodes ())) {
            TopManager.getDefault ().notify (new NotifyDescriptor.Message (
                    NbBundle.getBundle (PackagingPanel.class).getString ("MSG_AddNotSuccesfull") , NotifyDescriptor.WARNING_MESSAGE));
        }
        int size = this.appData.getSize ();
        if (size > 0) {
            chosenContent.setSelectedIndex (size - 1);
        }
        this.checkContentButtonsState ();
    }//GEN-LAST:event_addButtonActionPerformed

    /** Initializes the source explorer and the chosen content list model */
    private void completeInitComps() {
        // The explorer is rooted at the repository node. The panel listens to its manager so that
        // propertyChange sees "selectedNodes" changes.
        this.sourceExplorer = new ExplorerPanel ();
        ExplorerManager sem = sourceExplorer.getExplorerManager ();
        sem.setRootContext (org.openide.TopManager.getDefault ().getPlaces ().nodes ().repository ());
        sem.addPropertyChangeListener (this);
        // The tree is for picking only: popups and default actions are turned off, and the root
        // node itself is hidden.
        TreeView sourceTree = new BeanTreeView ();
        this.jLabel6.setLabelFor (sourceTree);
        sourceTree.setPopupAllowed (false);
        sourceTree.setRootVisible (false);
        sourceTree.setDefaultActionAllowed (false);

        sourceExplorer.setLayout (new BorderLayout ());
        sourceExplorer.add (sourceTree, BorderLayout.CENTER);
        sourceExplorer.setPreferredSize (new Dimension (200, 250));
        sourcePanel.add (sourceExplorer, BorderLayout.CENTER);
        // The chosen list starts from a fresh AppContent, and setAppContent replaces it later.
        // Entries are drawn with the node renderer because the model's elements are nodes.
        this.appData = new AppContentListModel (this, new AppContent ());
        this.chosenContent.setModel (appData);
        this.chosenContent.setCellRenderer (new NodeRenderer ());
        // This second selection listener also updates Clear, which the listener registered in
        // initComponents does not touch.
        this.chosenContent.addListSelectionListener (new ListSelectionListener () {
            public void valueChanged (ListSelectionEvent e) {
                checkContentButtonsState ();
            }
        });
        // Sets the initial states. Add stays off until the explorer reports a selection, and
        // checkButtonState disables the MIDlet controls while no table row is selected.
        updateControlStates ();
        this.addButton.setEnabled (false);
        checkButtonState ();
        this.checkContentButtonsState ();
    }

    /*Init accesibility for components */
    private void initAccesibility () {
        // The tab descriptions use getComponentAt(0) and (1), which depend on the MIDlets tab
        // being added before the content tab.
        this.getAccessibleContext ().setAccessibleDescription (NbBundle.getBundle (PackagingPanel.class).getString ("ACS_EditSuiteDialog")); // NOI18N
        this.jTabbedPane1.getComponentAt (0).getAccessibleContext ().setAccessibleDescription (NbBundle.getBundle (PackagingPanel.class).getString ("ACS_TabMIDlets")); // NOI18N
        this.jTabbedPane1.getComponentAt (1).getAccessibleContext ().setAccessibleDescription (NbBundle.getBundle (PackagingPanel.class).getString ("ACS_TabContent")); // NOI18N
        this.buttonAdd.getAccessibleContext ().setAccessibleDescription (NbBundle.getBundle (PackagingPanel.class).getString ("ACS_AddMidlet")); // NOI18N
        this.buttonDuplicate.getAccessibleContext ().setAccessibleDescription (NbBundle.getBundle (PackagingPanel.class).getString ("ACS_DuplicateMidlet")); // NOI18N
        this.buttonRemove.getAccessibleContext ().setAccessibleDescription (NbBundle.getBundle (PackagingPanel.class).getString ("ACS_RemoveMidlet")); // NOI18N
        this.buttonUp.getAccessibleContext ().setAccessibleDescription (NbBundle.getBundle (PackagingPanel.class).getString ("ACS_MoveUpMidlet")); // NOI18N
        this.buttonDown.getAccessibleContext ().setAccessibleDescription (NbBundle.getBundle (PackagingPanel.class).getString ("ACS_MoveDownMidlet")); // NOI18N
        this.jButton8.getAccessibleContext ().setAccessibleDescription (NbBundle.getBundle (PackagingPanel.class).getString ("ACS_BrowseMIDletIcon")); // NOI18N
        this.jButton7.getAccessibleContext ().setAccessibleDescription (NbBundle.getBundle (PackagingPanel.class).getString ("ACS_BrowseMIDletClass")); // NOI18N
        this.jTextField5.getAccessibleContext ().setAccessibleDescription (NbBundle.getBundle (PackagingPanel.class).getString ("ACS_MIDletIconColum")); // NOI18N
        this.jTextField3.getAccessibleContext ().setAccessibleDescription (NbBundle.getBundle (PackagingPanel.class).getString ("ACS_MIDletClassColum")); // NOI18N
        this.jTextField4.getAccessibleContext ().setAccessibleDescription (NbBundle.getBundle (PackagingPanel.class).getString ("ACS_MIDletNameColum")); // NOI18N
        this.midletTable.getAccessibleContext ().setAccessibleDescription (NbBundle.getBundle (PackagingPanel.class).getString ("ACS_MIDletTable")); // NOI18N
    }
    /* enable/disable buttons (Duplicate, Remove, Down and Up) depending selected row number and row count */
    private void checkButtonState () {
        // With no selection, every MIDlet control is disabled and the three fields are emptied;
        // the update methods return early at index -1, so clearing the fields blanks no row. With
        // a selection, Up is off on row 0 and Down is off on the last row. For example, with 4
        // rows and row 3 selected, Up is enabled and Down is not.
        int index = midletTable.getSelectedRow ();
        if (index == -1 || midletTable.getRowCount () < 1) {
            this.buttonUp.setEnabled (false);
            this.buttonDown.setEnabled (false);
            this.buttonDuplicate.setEnabled (false);
            this.buttonRemove.setEnabled (false);
            this.jTextField3.setEnabled (false);
            this.jTextField4.setEnabled (false);
            this.jTextField5.setEnabled (false);
            this.jTextField3.setText ("");
            this.jTextField4.setText ("");
            this.jTextField5.setText ("");
            this.jButton7.setEnabled (false);
            this.jButton8.setEnabled (false);
        } else {
            this.jTextField3.setEnabled (true);
            this.jTextField4.setEnabled (true);
            this.jTextField5.setEnabled (true);
            this.jButton7.setEnabled (true);
            this.jButton8.setEnabled (true);
            buttonDuplicate.setEnabled (true);
            this.buttonRemove.setEnabled (true);
            if (index == 0) {
                this.buttonUp.setEnabled (false);
            } else {
                this.buttonUp.setEnabled (true);
            }
            if (midletTable.getRowCount () - 1 == index) {
                this.buttonDown.setEnabled (false);
            } else {
                this.buttonDown.setEnabled (true);
            }
        }
    }
    /** Updates the Clear and Remove button states of the content tab
     */
    private void checkContentButtonsState () {
        // Clear and Remove are enabled together, and only when the list has entries and at least
        // one of them is selected, so Clear also needs a selection.
        int size = this.appData.getSize ();
        if (size == 0 || this.chosenContent.getSelectedValues ().length == 0) {
            this.clearButton.setEnabled (false);
            this.removeButton.setEnabled (false);
        } else {
            this.clearButton.setEnabled (true);
            this.removeButton.setEnabled (true);
        }
    }

    /* Update MIDletClass column after textField change value */
    private void updateClass () {
        // The -1 guard keeps field changes made while no row is selected, such as the clearing in
        // checkButtonState, out of the model.
        int index = midletTable.getSelectedRow ();
        if (index == -1) {
            return ;
        }
        midletTable.getModel ().setValueAt (jTextField3.getText (), index, 1);
    }

    /* Update MIDletName column after textField change value */
    private void updateName () {
        int index = midletTable.getSelectedRow ();
        if (index == -1) {
            return ;
        }
        midletTable.getModel ().setValueAt (jTextField4.getText (), index, 0);
    }

    /* Update MIDletIcon column after textField change value */
    private void updateIcon () {
        int index = midletTable.getSelectedRow ();
        if (index == -1) {
            return ;
        }
        midletTable.getModel ().setValueAt (jTextField5.getText (), index, 2);
    }

    /** Updates the Remove button state for the chosen content list.
     */
    void updateControlStates () {
        // Applies the same rule as chosenContentValueChanged, for callers outside the list's own
        // events such as setAppContent.
        int[] selIndices = chosenContent.getSelectedIndices ();
        this.removeButton.setEnabled (selIndices.length > 0);
    }

    /**
     * Returns the constant false whatever the panel's state.
     */
    boolean canCreateJar () {
        return false;
    }

    /**
     * Returns null whatever the panel's state.
     */
    String normalizedTargetPath () {
        return null;
    }

    /**
     * Replaces the chosen list with the given content's data objects, rebuilding the nodes without
     * duplicates, and then refreshes Remove. content must not be null.
     */
    public void setAppContent (AppContent content) {
        appData.setContent (content.getDataObjects ());
        updateControlStates ();
    }

    /**
     * Acts only on the explorer manager's "selectedNodes" property; any other property name is
     * ignored.
     */
    public void propertyChange (PropertyChangeEvent evt) {
        if (evt.getPropertyName ().equals ("selectedNodes")) {
            Node[] nodes = this.sourceExplorer.getExplorerManager ().getSelectedNodes ();
            if (nodes.length > 0) {
                //enable add button when some node is selected in the source explorer
                this.addButton.setEnabled (true);
            } else {
                this.addButton.setEnabled (false);
            }
        } else {
            return ;
        }

    }

    /** Sets the MIDlet table model and listens to its selection.
     */
    public void setADTableModels (ADTableModel requiredModel, ADTableModel optionalModel, ADTableModel userModel, ADMIDletTableModel midletModel) { // Setting up the tables..

        // MIDlets table
        midletTable.setModel (midletModel);
        // Single selection is needed because every MIDlet handler works on getSelectedRow alone.
        midletTable.setSelectionMode (ListSelectionModel.SINGLE_SELECTION);
        // On a selection change the buttons are recomputed first, which also empties the fields
        // when nothing is selected. Then the row's name, class and icon are copied into the
        // fields. Those setText calls fire the field listeners, which write the same values back
        // into the row.
        midletTable.getSelectionModel ().addListSelectionListener (new ListSelectionListener () {
            public void valueChanged (ListSelectionEvent e) {
                int index = midletTable.getSelectedRow ();
                checkButtonState ();
                if (index == -1) {
                    return ;
                }
                TableModel model = midletTable.getModel ();
                jTextField4.setText ((String) model.getValueAt (index, 0));
                jTextField3.setText ((String) model.getValueAt (index, 1));
                jTextField5.setText ((String) model.getValueAt (index, 2));
            }
        });
    }

    /**
     * Valid only after setADTableModels. Before that the table holds its default model, and this
     * cast fails.
     */
    public ADMIDletTableModel getMidletModel () {
        return (ADMIDletTableModel) midletTable.getModel ();
    }

    /**
     * Returns a snapshot array of the model's current data objects, so later list edits do not
     * change an array already returned. A data object added twice appears twice here, although the
     * visible list shows its node only once.
     */
    public DataObject[] getContentDataObjects () {
        return (DataObject[]) appData.getDataObject ().toArray (new DataObject[0]);
    }

    /**
     * List model for the chosen content. dataObjects is the source of truth; nodes is rebuilt from
     * it on every change and is what the JList displays. Every change goes through setContent,
     * which copies the incoming list, so the model never keeps a list passed in by a caller.
     */
    static final class AppContentListModel extends AbstractListModel {
        private List dataObjects;
        /**
         * Holds the node delegates of dataObjects, one per distinct node, in first-seen order.
         */
        List nodes;
        private final PackagingPanel packagingPanel;

        /**
         * Builds the initial node list from the given content's data objects.
         */
        AppContentListModel (PackagingPanel packagingPanel, AppContent appData) {
            this.packagingPanel = packagingPanel;
            this.setContent (appData.getDataObjects ());
        }

        /**
         * Counts distinct nodes, which can be fewer than the data objects when duplicates were
         * added.
         */
        public int getSize () {
            return this.nodes.size ();
        }

        public Object getElementAt (int index) {
            return this.nodes.get (index);
        }

        /**
         * Nodes without a DataObject cookie are skipped. A data object already present is appended
         * again to dataObjects, but setContent shows its node only once. Returns true after the
         * rebuild.
         */
        public boolean addNodes (Node[] nodes) {
            DataObject dobj;
            for (int i = 0; i < nodes.length; i++) {
                if ( (dobj = nodes[i].getCookie (DataObject.class)) != null) {
                    dataObjects.add (dobj);
                }
            }
            this.setContent (dataObjects);
            return true;
        }

        /**
         * List.remove drops only the first equal entry, so a data object added twice stays listed
         * after one removal until it is removed again. Nodes without a DataObject cookie are
         * ignored.
         */
        public boolean removeNodes (Node[] nodes) {
            DataObject dobj;
            for (int i = 0; i < nodes.length; i++) {
                if ( (dobj = nodes[i].getCookie (DataObject.class)) != null) {
                    dataObjects.remove (dobj);
                }
            }
            this.setContent (dataObjects);
            return true;
        }

        /**
         * Replaces the data list with a new empty one and rebuilds, which leaves both lists empty.
         */
        public void clear () {
            dataObjects = new ArrayList ();
            this.setContent (dataObjects);
        }

        /**
         * Rebuilds both lists from the given data objects and tells the list's listeners that the
         * contents changed.
         */
        public void setContent (List dataObjects) {
            this.dataObjects = new ArrayList (dataObjects);
            // s is the old node count, taken before nodes is replaced. It sets the range of the
            // change event below.
            int s = nodes != null ? nodes.size () : 0;
            nodes = new ArrayList (dataObjects.size ());
            Node n;
            DataObject dobj;
            for (Iterator it = dataObjects.iterator (); it.hasNext ();) {
                dobj = (DataObject) it.next ();
                n = dobj.getNodeDelegate ();
                // A node already present is skipped, so each node appears once even if its data
                // object occurs several times.
                if (!nodes.contains (n)) {
                    // For the root of a file system whose node shows an empty name, the file
                    // system's display name is used instead. A FileStateInvalidException leaves
                    // the name unchanged.
                    if (dobj.getPrimaryFile ().isRoot ()) {
                        try {
                            if ("".equals (n.getDisplayName ())) {
                                n.setDisplayName (dobj.getPrimaryFile ().getFileSystem ().getDisplayName ());
                            }
                        } catch (FileStateInvalidException ex) {
                        }
                    }
                    nodes.add (n);
                }
            }

            // The event spans 0 to the old size minus one, floored at 0. For example, 3 old
            // entries report 0..2, and an empty old list reports 0..0.
            this.fireContentsChanged (this, 0, Math.max (s - 1, 0));

        }

        /**
         * Returns the model's own list rather than a copy, so callers see later changes;
         * getContentDataObjects copies it into an array.
         */
        public List getDataObject () {
            return this.dataObjects;
        }
    }

    /** Shared syncronization alert and error dialogs creation method.
     * @param messageKey the message which will be displayed as an error message
     */
    private void notifyCreationError (final Exception ex, final String messageKey) {
        // invokeLater runs the notification later on the event dispatch thread, so this method may
        // be called from any thread. The stack trace is printed only when the
        // "netbeans.debug.exceptions" system property is set. messageKey names the bundle entry
        // used as the message.
        SwingUtilities.invokeLater (new Runnable () {
            public void run () {
                if (System.getProperty ("netbeans.debug.exceptions") != null) {
                    ex.printStackTrace ();
                }
                TopManager.getDefault ().notify (new NotifyDescriptor.Exception (ex, NbBundle.getBundle (PackagingPanel.class).getString (messageKey)));
            }
        });
    }

    /** Opens one of tabbed panes which content editor consists of. Target pane
     * serves for editing JAR contents.
     * @param toggle if true then opens Content panel, otherwise MIDlets panel
     * will be displayed.
     */
    public void openContent (boolean toggle) {
        // Sets the help ID for the chosen tab and selects it by index, relying on MIDlets being at
        // 0 and content at 1.
        if (toggle) {
            HelpCtx.setHelpIDString (this, "ffjme.content_editor_JAR");
            jTabbedPane1.setSelectedIndex (1);
        } else {
            HelpCtx.setHelpIDString (this, "ffjme.content_editor_MIDlets");
            jTabbedPane1.setSelectedIndex (0);
        }
    }
    /** Shows a dialog allowing to decide for the content synchronization.
     * If the decision is already stored in the settings then it is used.
     * Otherwise a modal dialog window is opened.
     * @param descriptor message shown in the dialog
     * @return true if the synchronization should continue, false instead
     */
    public static boolean contentSynchronizationDialog (final String descriptor) {
        // A stored always or never choice answers at once, without showing anything. Any other
        // stored value falls through to the dialog.
        int alertDialog = ADPackagerSettings.getSettings ().getSynchronizedContent ();
        // 0 = never synchronize
        if (alertDialog == ADPackagerSettings.PROP_TAG_SYNCHRONIZE_NEVER) {
            return false;
        }
        // 2 = always synchronize
        if (alertDialog == ADPackagerSettings.PROP_TAG_SYNCHRONIZE_ALWAYS) {
            return true;
        }

        // Each button's mnemonic is the first character of its localized mnemonic string. The
        // order of options fixes the indexes 0 to 4 that the listener compares event sources
        // against.
        JButton btnYES = new JButton (NbBundle.getBundle (PackagingPanel.class).getString ("CTL_Synchronize_Yes"));
        btnYES.setMnemonic (NbBundle.getBundle (PackagingPanel.class).getString ("CTL_Synchronize_Yes_Mnemonic").charAt (0));
        JButton btnNO = new JButton (NbBundle.getBundle (PackagingPanel.class).getString ("CTL_Synchronize_No"));
        btnNO.setMnemonic (NbBundle.getBundle (PackagingPanel.class).getString ("CTL_Synchronize_No_Mnemonic").charAt (0));
        JButton btnAL = new JButton (NbBundle.getBundle (PackagingPanel.class).getString ("CTL_Synchronize_Always"));
        btnAL.setMnemonic (NbBundle.getBundle (PackagingPanel.class).getString ("CTL_Synchronize_Always_Mnemonic").charAt (0));
        JButton btnNE = new JButton (NbBundle.getBundle (PackagingPanel.class).getString ("CTL_Synchronize_Never"));
        btnNE.setMnemonic (NbBundle.getBundle (PackagingPanel.class).getString ("CTL_Synchronize_Never_Mnemonic").charAt (0));
        JButton btnHE = new JButton (NbBundle.getBundle (PackagingPanel.class).getString ("CTL_Synchronize_Help"));
        btnHE.setMnemonic (NbBundle.getBundle (PackagingPanel.class).getString ("CTL_Synchronize_Help_Mnemonic").charAt (0));
        final Object[] options = {btnYES, btnNO, btnAL, btnNE, btnHE};

        // The option pane supplies the question text and icon. Its own buttons are replaced by a
        // single empty panel, so the dialog shows only the five buttons given to the descriptor.
        Container c = new JPanel ();
        JOptionPane ms = new JOptionPane (descriptor, JOptionPane.QUESTION_MESSAGE);
        ms.setOptions (new Object[] {new JPanel ()});
        c.add (ms, BorderLayout.CENTER);
        final HelpCtx help = HelpCtx.DEFAULT_HELP;
        // One-element arrays let the anonymous listener record the answer and reach the dialog,
        // since captured locals must be final. state starts at 0, the Yes value, so closing the
        // dialog without pressing a button continues synchronization.
        final int[] state = new int[1];
        final Dialog[] confirmChangesDialog = new Dialog[1];

        DialogDescriptor dd = new DialogDescriptor (c,
                NbBundle.getBundle (PackagingPanel.class).getString ("CTL_SynchronizeContent"),
                true, options, btnYES, DialogDescriptor.DEFAULT_ALIGN,
                help, new ActionListener () {
            public void actionPerformed (ActionEvent e) {
                // Events whose source sits in a window that is no longer displayable are ignored.
                // Each answer records a code and hides the dialog. Always and Never also store the
                // choice in the settings, so later calls skip the dialog; Help opens help and
                // leaves the dialog up.
                if (! ( (e.getSource () instanceof Component) && (!SwingUtilities.getRoot ((Component) e.getSource ()).isDisplayable ()))) {
                    if (options[0].equals (e.getSource ())) { //Yes
                        state[0] = 0;
                        confirmChangesDialog[0].setVisible (false);
                    } else if (options[1].equals (e.getSource ())) { //No
                        state[0] = 1;
                        confirmChangesDialog[0].setVisible (false);
                    } else if (options[2].equals (e.getSource ())) { //Always Synchronize
                        state[0] = 2;
                        ADPackagerSettings.getSettings ().setSynchronizedContent (ADPackagerSettings.PROP_TAG_SYNCHRONIZE_ALWAYS);
                        confirmChangesDialog[0].setVisible (false);
                    } else if (options[3].equals (e.getSource ())) { //Never Synchronize
                        state[0] = 3;
                        ADPackagerSettings.getSettings ().setSynchronizedContent (ADPackagerSettings.PROP_TAG_SYNCHRONIZE_NEVER);
                        confirmChangesDialog[0].setVisible (false);
                    } else if (options[4].equals (e.getSource ())) { //Help
                        TopManager.getDefault ().showHelp (help);
                    }
                }
            }
        }
        );
        // The dialog is stored before show so the listener can hide it. show blocks because the
        // descriptor is modal, and dispose runs after it returns.
        confirmChangesDialog[0] = TopManager.getDefault ().createDialog (dd);
        confirmChangesDialog[0].show ();
        confirmChangesDialog[0].dispose ();
        // continue unless No or Never was chosen
        if (state[0] != 1 && state[0] != 3) {
            // Codes 0 (Yes) and 2 (Always) return true; 1 (No) and 3 (Never) return false.
            return true;
        }
        return false;
    }
    /**
     * File chooser filter that shows JAR and ZIP archives.
     */
    static final class ArchivesFileFilter extends FileFilter {

        /**
         * Directories are always accepted so the chooser can move through folders. The suffix test
         * is case-sensitive, so a name such as "LIB.JAR" is rejected.
         */
        public boolean accept (File f) {
            return (f.isDirectory () || f.getName ().endsWith (".jar") || f.getName ().endsWith (".zip"));
        }

        /**
         * Returns the localized description shown in the chooser's file type list.
         */
        public String getDescription () {
            return NbBundle.getBundle (PackagingPanel.class).getString ("CTL_JarArchivesMask");
        }
    }
}
