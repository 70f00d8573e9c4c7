/*
 * A wizard step that lets the user pick database tables and map each one to a class name, and
 * choose the folder where the generated classes are saved. setClassesToCheck fills the package
 * combo box from the visible filesystems. It also fills the left list with Mapping entries taken
 * from every schema data object it is given. The add and remove handlers move Mapping objects
 * between tableListModel and mappingTableModel, keeping selection and scrolling on the moved rows.
 * Table model changes and the editing callbacks of mappinTable call fireChange, so the wizard asks
 * isValid again. Picking a folder in the combo box or the browse dialog ends in setFolder, which
 * shows the path and passes the folder to Controler.
 */
package com.sun.forte4j.persistence.internal.ui.modules.dbgen;

import com.sun.forte4j.modules.dbmodel.DBElement;
import com.sun.forte4j.modules.dbmodel.TableElement;
import com.sun.forte4j.modules.dbmodel.jdbcimpl.DBschemaDataObject;
import com.sun.forte4j.persistence.internal.generator.Controler;
import com.sun.forte4j.persistence.internal.generator.DBStrategy;
import com.sun.forte4j.persistence.internal.ui.util.HelpUtils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableCellEditor;

import org.openide.TopManager;
import org.openide.WizardDescriptor;
import org.openide.cookies.SourceCookie;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileSystem;
import org.openide.loaders.DataFilter;
import org.openide.loaders.DataFolder;
import org.openide.loaders.DataObject;
import org.openide.nodes.Node;
import org.openide.nodes.NodeAcceptor;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;
import org.openide.util.UserCancelException;

/** MappingPanel used by Wizard
 */

public class MappingPanel
    extends JPanel
    implements WizardDescriptor.Panel {

    /**
     * Shared lookup for the labels, tooltips and mnemonics; jbInit reads every key it uses through
     * this object, built on the given bundle and the "mappingpanel" prefix.
     */
    public static final ResourceManager res =
        new ResourceManager(
            "com.sun.forte4j.persistence.internal.ui.modules.dbgen.Bundle",
            "mappingpanel"); // NOI18N

    /**
     * Fixed size that getPreferredSize reports no matter what the panel holds.
     */
    protected static final int DEFAULT_WIDTH = 650, DEFAULT_HEIGHT = 400;
    protected ChangeListener changeListener;
    /**
     * Built lazily by fireChange and then reused for every later notification; transient, so it is
     * never serialized with the panel.
     */
    protected transient ChangeEvent changeEvent;
    /**
     * Last folder passed to setFolder and returned by getFolder; it stays null until a folder has
     * been chosen.
     */
    private FileObject folder;
    BorderLayout borderLayout1 = new BorderLayout();
    JPanel jPanel1 = new JPanel();
    BorderLayout borderLayout2 = new BorderLayout();
    JPanel jPanel2 = new JPanel();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    JLabel jLabel1 = new JLabel();
    JLabel jLabel2 = new JLabel();
    JComboBox packageComboBox = new JComboBox();
    JTextField directoryField = new JTextField();
    JButton browseButton = new JButton();
    JCheckBox persitenceCapableCheck = new JCheckBox();
    JPanel jPanel3 = new JPanel();
    GridBagLayout gridBagLayout2 = new GridBagLayout();
    JScrollPane jScrollPane1 = new JScrollPane();
    JScrollPane jScrollPane2 = new JScrollPane();
    JPanel jPanel4 = new JPanel();
    /**
     * The one editor that the table's getCellEditor override returns for every cell; its combo box
     * is cb, backed by classNameModel.
     */
    ComboBoxCellEditor classNameEditor = new ComboBoxCellEditor();
    /**
     * Emptied and refilled each time a cell starts editing, so it only ever offers the names for
     * the row being edited.
     */
    DefaultComboBoxModel classNameModel = new DefaultComboBoxModel();
    /**
     * Combo box of classNameEditor, taken in jbInit; editingStopped reads the typed or chosen text
     * from its editor component.
     */
    JComboBox cb;
    /**
     * Draws package combo entries: folders as dotted package names, filesystems by their system
     * name.
     */
    FileObjectRenderer packageRenderer = new FileObjectRenderer(this);
    /**
     * Table of mapped tables; its editing lifecycle is overridden so the class-name combo is
     * filled per row and the wizard is told when editing starts and ends.
     */
    JTable mappinTable = new JTable() {
        /** Invoked when tableCellEditor is becomeing active
         */
        public TableCellEditor getCellEditor(int row, int column) {
            // Each row offers its current class name and, if it differs, its original one; e.g.
            // current "Emp" and original "Employee" gives the two choices "Emp" and "Employee".
            MappingTableModel model = (MappingTableModel)getModel();
            // fill combobox with approprite classnames...
            classNameModel.removeAllElements();
            MappingTableModel.Mapping m = model.getMapping(row);
            classNameModel.addElement(m.className);
            if (!m.origClassName.equals(m.className))
                classNameModel.addElement(m.origClassName);

            // Deferred so the listeners query isValid after the table has entered editing, when
            // isValid returns false.
            SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        fireChange();
                    }
            });

            return classNameEditor;
        }

        /** Called when an editing action canceled
         *
         * @param e change event descriping the action
         */
        public void editingCanceled(ChangeEvent e) {
            super.editingCanceled(e);
            // Deferred so that isValid, asked by the listeners, sees that editing has ended.
            SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        fireChange();
                    }
            });
        }
        /** Invoked when editing is finished. The changes are saved,edittter removed
         * and mappingRow made valid.
         */
        public void editingStopped(ChangeEvent e) {
            // A non-null editor means a cell is being edited; otherwise there is nothing to save.
            if (getCellEditor() != null) {

                // take the value typed or chosen in the combobox
                Object newValue = cb.getEditor().getItem();
                MappingTableModel model = (MappingTableModel)getModel();

                try {
                    // The value goes to MappingTableModel; if it throws, the message is shown and
                    // editing still ends below.
                    setValueAt(newValue, editingRow, editingColumn);
                }
                catch(Exception exc) {
                    JOptionPane.showMessageDialog(MappingPanel.this, exc.getMessage());
                }

                // Removing the editor clears the editing state, which lets isValid succeed again
                // once fireChange runs.
                removeEditor();
                SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            fireChange();
                        }
                });
            }
        }
    };
    /**
     * Left-hand list of unmapped Mapping entries, backed by tableListModel.
     */
    JList tableList = new JList();
    Border border1;
    Border border2;
    TitledBorder titledBorder1;
    Border border3;
    BorderLayout borderLayout3 = new BorderLayout();
    JPanel jPanel5 = new JPanel();
    JPanel jPanel6 = new JPanel();
    GridLayout gridLayout1 = new GridLayout();
    GridLayout gridLayout2 = new GridLayout();
    JButton addButton = new JButton();
    JButton removeButton = new JButton();
    JButton removeAllButton = new JButton();
    JButton addAllTablesButton = new JButton();
    /**
     * Selection of mappinTable; its listener turns the remove button on and off.
     */
    DefaultListSelectionModel mappingSelectionModel = new DefaultListSelectionModel();
    /**
     * Rows of mapped tables; every change to it updates the remove-all button and fires a change
     * to the wizard.
     */
    MappingTableModel mappingTableModel = new MappingTableModel();
    /**
     * Sorted model of tables not yet mapped; mapTables and unmapTables move Mapping objects
     * between it and mappingTableModel.
     */
    SortedListModel tableListModel = new SortedListModel();
    /**
     * Entries are FileSystem objects and their FileObject folders; setClassesToCheck replaces the
     * whole model.
     */
    DefaultComboBoxModel packageListModel = new DefaultComboBoxModel();
    JLabel jLabel3 = new JLabel();
    JLabel jLabel4 = new JLabel();
    Border border4;
    JPanel titlePanel = new JPanel();
    JLabel titleLabel = new JLabel();
    JSeparator sep = new JSeparator();

    /**
     * A failure while building the components is only printed, and the panel may then be partly
     * built.
     */
    public MappingPanel() {
        try {
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    /** Overriten to achieve custom preferred size (width)
     */
    public Dimension getPreferredSize() {
        return new Dimension(DEFAULT_WIDTH, DEFAULT_HEIGHT);
    }


    /**
     * Builds the title at NORTH, the table list, buttons and mapping table at CENTER, and the
     * save-to section with the persistence checkbox at SOUTH. The add, remove, remove-all and
     * add-all buttons start disabled, and the listeners registered here turn them on.
     */
    private void jbInit() throws Exception {
        BoxLayout boxLayout1 = new BoxLayout(titlePanel, BoxLayout.Y_AXIS);
        titlePanel.setLayout(boxLayout1);
        border1 = BorderFactory.createEmptyBorder(0,5,0,5);
        border2 = BorderFactory.createEtchedBorder(Color.white,new Color(142, 142, 142));
        titledBorder1 = new TitledBorder(border2,res.getString("saveToLabel"));
        border3 = BorderFactory.createCompoundBorder(titledBorder1,BorderFactory.createEmptyBorder(0,5,5,5));
        border4 = BorderFactory.createEmptyBorder(5,10,5,10);
        this.setLayout(borderLayout1);
        jPanel1.setLayout(borderLayout2);
        jPanel2.setLayout(gridBagLayout1);
        jLabel1.setToolTipText(res.getString("directory_tooltip"));
        jLabel1.setText(res.getString("directory_label"));
        jLabel2.setText(res.getString("package_label"));
        browseButton.setToolTipText(res.getString("browse_tooltip"));
        browseButton.setMnemonic((res.getChar("browse_mnemonic")));
        browseButton.setText(res.getString("browse_label"));
        browseButton.addActionListener(new MappingPanel_browseButton_actionAdapter(this));
        persitenceCapableCheck.setToolTipText(res.getString("persist_cb_tooltip"));
        persitenceCapableCheck.setSelected(true);
        persitenceCapableCheck.setText(res.getString("persist_cb_label"));
        persitenceCapableCheck.setMnemonic(res.getChar("persist_cb_mnemonic"));
        jPanel3.setLayout(gridBagLayout2);
        jPanel4.setLayout(borderLayout3);
        borderLayout1.setVgap(10);
        jPanel3.setBorder(border1);
        jPanel4.setBorder(border1);
        jScrollPane2.getViewport().setBackground(Color.white);
        mappinTable.setRowHeight(18);
        mappinTable.setSelectionModel(mappingSelectionModel);
        jPanel2.setBorder(border3);
        jPanel6.setLayout(gridLayout1);
        gridLayout1.setRows(3);
        gridLayout1.setColumns(1);
        gridLayout1.setVgap(5);
        jPanel5.setLayout(gridLayout2);
        gridLayout2.setRows(2);
        gridLayout2.setColumns(1);
        gridLayout2.setVgap(5);
        addButton.setEnabled(false);
        addButton.setToolTipText(res.getString("add_tooltip"));
        addButton.setMnemonic(res.getChar("add_mnemonic"));
        addButton.setText(res.getString("add_label"));
        addButton.addActionListener(new MappingPanel_addButton_actionAdapter(this));
        removeButton.setEnabled(false);
        removeButton.setToolTipText(res.getString("remove_tooltip"));
        removeButton.setMnemonic(res.getChar("remove_mnemonic"));
        removeButton.setText(res.getString("remove_label"));
        removeButton.addActionListener(new MappingPanel_removeButton_actionAdapter(this));
        removeAllButton.setEnabled(false);
        removeAllButton.setToolTipText(res.getString("removeAll_tooltip"));
        removeAllButton.setMnemonic(res.getChar("removeAll_mnemonic"));
        removeAllButton.setText(res.getString("removeAll_label"));
        removeAllButton.addActionListener(new MappingPanel_removeAllButton_actionAdapter(this));
        addAllTablesButton.setToolTipText(res.getString("addTables_tooltip"));
        addAllTablesButton.setMnemonic(res.getChar("addTables_mnemonic"));
        addAllTablesButton.setText(res.getString("addTables_label"));
        addAllTablesButton.addActionListener(new MappingPanel_addAllTablesButton_actionAdapter(this));
        addAllTablesButton.setEnabled(false);
        tableList.addListSelectionListener(new MappingPanel_tableList_listSelectionAdapter(this));
        mappingSelectionModel.addListSelectionListener(new MappingPanel_mappingSelectionModel_listSelectionAdapter(this));
        // Any addition to the table list enables "add all"; a removal turns it off only once the
        // list is empty.
        tableListModel.addListDataListener(new ListDataListener() {
            /** Invoked when table list is filled with tables
             */
            public void intervalAdded(ListDataEvent e) {
                addAllTablesButton.setEnabled(true);
            }
            /** Invoked when all tables are moved to mappingTable
             */
            public void intervalRemoved(ListDataEvent e) {
                addAllTablesButton.setEnabled(tableListModel.getSize() != 0);
            }
            public void contentsChanged(ListDataEvent e) {
            }
        });
        tableList.setModel(tableListModel);
        mappingSelectionModel.addListSelectionListener(new MappingPanel_mappingSelectionModel_listSelectionAdapter(this));
        directoryField.setEditable(false);
        packageComboBox.setRenderer(packageRenderer);
        packageComboBox.setModel(packageListModel);
        packageComboBox.addItemListener(new MappingPanel_packageComboBox_itemAdapter(this));
        mappingTableModel.addTableModelListener(new MappingPanel_packageMappingTableModel_tableModelAdapter(this));
        jLabel3.setText(res.getString("tables_title"));
        jLabel4.setText(res.getString("classes_title"));
        this.setBorder(border4);
        titleLabel.setText(res.getString("title"));
        // The save-to grid has the package label, combo and browse button in row 0, and the
        // directory label and read-only path field in row 1.
        this.add(jPanel1, BorderLayout.SOUTH);
        jPanel1.add(jPanel2, BorderLayout.CENTER);
        jPanel2.add(jLabel2, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(3, 0, 0, 5), 0, 0));
        jPanel2.add(packageComboBox,  new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 5), 0, 0));
        jPanel2.add(directoryField,  new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
        jPanel2.add(jLabel1,  new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        jPanel2.add(browseButton,  new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        jPanel1.add(persitenceCapableCheck, BorderLayout.SOUTH);
        this.add(jPanel3, BorderLayout.CENTER);
        // Grid columns: 1 is the table list, 2 the button column, 3 the mapping table; row 0 holds
        // their titles, and only the two lists grow with the panel.
        jPanel3.add(jPanel4,  new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.VERTICAL, new Insets(20, 5, 20, 5), 0, 0));
        jPanel4.add(jPanel5, BorderLayout.NORTH);
        jPanel5.add(addButton, null);
        jPanel5.add(removeButton, null);
        jPanel4.add(jPanel6, BorderLayout.SOUTH);
        jPanel6.add(addAllTablesButton, null);
        jPanel6.add(removeAllButton, null);
        jPanel3.add(jScrollPane2,  new GridBagConstraints(3, 1, 1, 1, 1.0, 1.0
            ,GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        jPanel3.add(jScrollPane1,  new GridBagConstraints(1, 1, 1, 1, 1.0, 1.0
            ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        jPanel3.add(jLabel3,  new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));
        jPanel3.add(jLabel4,  new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));
        this.add(titlePanel, BorderLayout.NORTH);
        titlePanel.add(titleLabel, null);
        titlePanel.add(sep, null);
        jScrollPane1.getViewport().add(tableList, null);
        jScrollPane2.getViewport().add(mappinTable, null);
        mappinTable.setModel(mappingTableModel);

        // The combo must get classNameModel before any cell is edited, because getCellEditor fills
        // that model. The default editor is registered for Object, which covers every column.
        cb = classNameEditor.getComboBox();
        cb.setModel(classNameModel);
        mappinTable.setDefaultEditor((objectClass == null) ? (objectClass = loadClass("java.lang.Object")) : objectClass, classNameEditor);
    }

    public void addChangeListener(ChangeListener l) {
        // Listeners are kept in the component's listenerList, under the ChangeListener class as
        // key.
        listenerList.add((changeListenerClass == null) ? (changeListenerClass = loadClass("javax.swing.event.ChangeListener")) : changeListenerClass, l);
    }

    public void removeChangeListener(ChangeListener l) {
        listenerList.remove((changeListenerClass == null) ? (changeListenerClass = loadClass("javax.swing.event.ChangeListener")) : changeListenerClass, l);
    }

    /**
     * The listener array holds pairs of class and listener, so the loop steps by two and tests the
     * class slot of each pair; every listener gets the same ChangeEvent instance.
     */
    protected void fireChange() {
        // Guaranteed to return a non-null array
        Object[] listeners = listenerList.getListenerList();
        // Process the listeners last to first, notifying
        // those that are interested in this event
        for (int i = listeners.length-2; i>=0; i-=2) {
            if (listeners[i]==((changeListenerClass == null) ? (changeListenerClass = loadClass("javax.swing.event.ChangeListener")) : changeListenerClass)) {
                if (changeEvent == null)
                    changeEvent = new ChangeEvent(this);
                ((ChangeListener)listeners[i+1]).stateChanged(changeEvent);
            }
        }
    }

// Wizard Panel implementation methods
    public HelpCtx getHelp() {
        // Help context looked up for this panel through HelpUtils.
        return HelpUtils.getHelpCtx(this);
    }

    public Component getComponent() {
        return this;
    }

    /**
     * The settings object is ignored; nothing is read from it.
     */
    public void readSettings(Object settings) {
    }

    /**
     * The settings object is ignored; the panel's state is exposed through getFolder,
     * isPersistenceCapable and its models instead.
     */
    public void storeSettings(Object settings) {
    }

    /**
     * The wizard may only go on when at least one table is mapped and no cell is being edited.
     * That is why every editing callback and every table model change calls fireChange().
     * Swing's panel constructor asks this too, before the table exists.
     */
    public boolean isValid() {
        return mappinTable != null && mappinTable.getRowCount() > 0 && !mappinTable.isEditing();
    }


    /** Fills the package list with all visible filesystems and their folders and
     *  offers the mappable tables of the given schema data objects.
     *
     * @param interestingClasses list of objects; DBschemaDataObject entries supply the tables
     */
    public void setClassesToCheck(List interestingClasses) {
        // The old entries are dropped here, but the model is replaced below in any case.
        if (packageListModel != null)
            packageListModel.removeAllElements();
        Vector folders = new Vector();
        // Each non-hidden filesystem is added, followed by all its folders at every depth, so each
        // filesystem comes before its own subfolders in the combo.
        Enumeration fileSystemEnumeration = org.openide.TopManager.getDefault().getRepository().getFileSystems();
        while (fileSystemEnumeration.hasMoreElements()) {
            FileSystem fileSystem = (FileSystem)(fileSystemEnumeration.nextElement());
            if (fileSystem.isHidden()) continue;
            folders.addElement(fileSystem);
            Enumeration enumeration =
                (fileSystem).getRoot().getFolders(true);
            while (enumeration.hasMoreElements()) {
                folders.addElement(enumeration.nextElement() );
            }
        }
        // The field is reassigned as well as the combo's model, because
        // packageComboBox_itemStateChanged and browseButton_actionPerformed read the field.
        packageListModel = new DefaultComboBoxModel(folders);
        packageComboBox.setModel(packageListModel);

        // With no list, only the package combo is filled.
        if (interestingClasses == null)
            return;
        Iterator i = interestingClasses.iterator();
        Class dobject;
        try {
            // Entries are matched by exact runtime class, so subclasses are not taken. If the
            // class cannot be loaded, dobject is null and no entry matches.
            dobject = Class.forName("com.sun.forte4j.modules.dbmodel.jdbcimpl.DBschemaDataObject");
        }
        catch (Exception e) {
            dobject = null;
        }
        while (i.hasNext()) {
            Object o = i.next();
            if (o.getClass() == dobject) {
                DataObject dataObject = (DBschemaDataObject)o;
                try {
                    // Preselects the folder holding the schema file; a selection change fires the
                    // combo's item listener, which calls setFolder.
                    packageComboBox.setSelectedItem(dataObject.getPrimaryFile().getParent());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                if (((DBschemaDataObject)o).getSchema() != null) {
                    TableElement[] tables = ((DBschemaDataObject)o).getSchema().getTables();
                    // Controler receives the full table array before the loop asks it for any
                    // strategy or default class name.
                    Controler.setAllTables(tables);
                    for (int j=0;j < tables.length;j++ ) {
                        String tmp;
                        TableElement tab = tables[j];
                        // Only the last segment of the default class name is kept; e.g.
                        // "com.acme.Employee" becomes "Employee", and a name without a dot stays
                        // as it is.
                        tmp = Controler.getTableStrategy(tab).getDefaultClassName(tab);
                        int k = tmp.lastIndexOf('.');
                        tmp = k == -1 ? tmp : tmp.substring(k + 1);
                        // only tables that have primary key or are join tables
                        if (tables[j].getPrimaryKey() != null || DBStrategy.isJoinTable(tab)) {
                            // Each entry holds the table's own name, the short class name and the
                            // table element, and is added to the sorted unmapped list.
                            MappingTableModel.Mapping m = new MappingTableModel.Mapping(((DBElement)tables[j]).getName().getName(), tmp, tables[j]);
                            tableListModel.add(m);
                        }
                    }
                }
            }
        }
    }


    /** Get the file handle for folder where the created classes will be saved
     *
     * @return the folder
     */
    public FileObject getFolder() {
        return folder;
    }

    /** Sets the folder for the generated classes and shows its full name
     * (including filesystem name)
     */
    public void setFolder(FileObject folder) {
        // Shows the path as the filesystem's system name plus the slash-separated package path,
        // e.g. "src" and "com/acme" give "src/com/acme". A blank package path, as for a root
        // folder, shows the system name alone.
        try {
            FileSystem fs = folder.getFileSystem();
            String packageName = fs.getSystemName();
            String dirName = folder.getPackageName('/');

            if (dirName != null && dirName.trim().length() != 0)
                packageName += "/" + dirName;

            directoryField.setText(packageName);
            this.folder = folder;
            // Controler is told only when the object really is a folder; any exception, a null
            // argument included, is printed and the panel keeps its previous text and folder.
            if (this.folder.isFolder()) {
                Controler.setFolder(this.folder);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** @return true if persistance capable source should be generated
     */
    public boolean isPersistenceCapable() {
        // The checkbox starts selected, so by default this returns true.
        return persitenceCapableCheck.isSelected();
    }

     void mappingSelectionModel_valueChanged(ListSelectionEvent e) {
         // Remove is enabled exactly while at least one mapping row is selected.
         removeButton.setEnabled(!mappinTable.getSelectionModel().isSelectionEmpty());
     }


     void tableList_valueChanged(ListSelectionEvent e) {
         // Add is enabled exactly while at least one table in the list is selected.
         addButton.setEnabled(!tableList.isSelectionEmpty());

     }

    /** Remove mapping
     */
     void removeButton_actionPerformed(ActionEvent e) {
         // Editing is cancelled first so no editor stays open on a row that is about to be
         // removed.
         if (mappinTable.getCellEditor() != null) {
             mappinTable.getCellEditor().cancelCellEditing();
         }
         // The selected rows are captured before clearSelection empties the selection.
         int []rows = mappinTable.getSelectedRows();
         mappinTable.clearSelection();
         unmapTables(rows);
     }

    /** Add mapping
     */
     void addButton_actionPerformed(ActionEvent e) {
         // The selected entries are captured before clearing the selection, then handed to
         // mapTables.
         Object []lastSelected = tableList.getSelectedValues();
         tableList.clearSelection();
         mapTables(lastSelected);
     }

     /** Map tables from tableList to mappingTable
      */
     private void mapTables(Object []lastSelected) {
         // Null or empty input changes nothing.
         if (lastSelected == null || lastSelected.length == 0)
             return; 
        mappinTable.clearSelection();
         // Rows are about to be added, so any open editor is cancelled instead of being committed.
         if (mappinTable.isEditing()) {
             mappinTable.getCellEditor().cancelCellEditing();
         }
         // addMapping returns the row where each entry landed; all of those rows are selected once
         // every entry has been added.
         int []rows = new int[lastSelected.length];
         for (int i = 0; i < lastSelected.length; i++) {
             tableListModel.remove(lastSelected[i]);
             rows[i] = mappingTableModel.addMapping((MappingTableModel.Mapping)lastSelected[i]);
         }
         for (int i = 0; i < lastSelected.length; i++) {
             mappinTable.addRowSelectionInterval(rows[i], rows[i]);
         }

         int row;
         // getSelectedRow gives the lowest selected row, which is scrolled into view.
         if ((row = mappinTable.getSelectedRow()) >= 0) {
             mappinTable.scrollRectToVisible(mappinTable.getCellRect(row, 0, true));
         }
     }

    /** Unmap tables
     *
     * @param rows to be unmaped (removed from mappingTable)
     */
     private void unmapTables(int []rows) {
         if (rows == null || rows.length == 0)
             return;
         // Rows are removed from last to first, so removing a higher row does not shift the lower
         // ones; e.g. with rows {1,3}, row 3 goes first and row 1 still means the same mapping.
         List mappings = new ArrayList(rows.length);
         for (int i = rows.length - 1; i >= 0; i--) {
             MappingTableModel.Mapping m = mappingTableModel.removeMapping(rows[i]);
             tableListModel.add(m);
             mappings.add(m);
         }
         // The moved entries are selected again at their new positions in the sorted list; an
         // entry the list cannot find is skipped.
         tableList.clearSelection();

         for (int i = 0; i < mappings.size(); i++) {
             int row = tableListModel.indexOf(mappings.get(i));
             if (row >= 0)
                 tableList.addSelectionInterval(row, row);
         }

         int row;
         // getSelectedIndex gives the lowest selected index, which is scrolled into view.
         if ((row = tableList.getSelectedIndex()) >= 0) {
             tableList.ensureIndexIsVisible(row);
         }
         mappings.clear();
     }

    /**
     * Opens a repository chooser that shows folders and compiled Java sources, with titles from
     * the resources bundle; returns the chosen folder or null.
     */
    private static DataFolder browseForPackage (Component parent) {
        ResourceBundle bundle = NbBundle.getBundle("com.sun.forte4j.persistence.internal.ui.modules.dbgen.resources.Bundle");
        String dialogTitle = bundle.getString ("STP_PackageBrowseDialogTitle");
        String rootNodeTitle = bundle.getString ("STP_PackageBrowseDialogRootTitle");
        DataFilter dataFilter = new DataFilter (){
            public boolean acceptDataObject(DataObject dataObject) {
                return acceptDataObjectForPackage (dataObject);
            }
        };
        return browseForFolder (dataFilter, dialogTitle, rootNodeTitle, parent);
    }

    /** Lets the user select a single folder node from the repository.
    * Returns null when the dialog is cancelled.
    */
    private static DataFolder browseForFolder (DataFilter dataFilter, String dialogTitle, String rootNodeTitle, Component parent) {
        // Shows the repository tree filtered by dataFilter and returns the DataFolder of the
        // chosen node, or null on cancel.
        Node[] packageNodeArray;
        Node rootNode =
            TopManager.getDefault().getPlaces().nodes().repository (dataFilter);

        try {
        packageNodeArray =
            TopManager.getDefault().getNodeOperation().select(
                dialogTitle,
                rootNodeTitle,
                rootNode,
                new NodeAcceptor() {
                    // The dialog accepts only a choice of exactly one node that carries a
                    // DataFolder cookie, which is why the node at index 0 can be read below
                    // without further checks.
                    public final boolean acceptNodes (Node[] nodes) {
                        if (nodes == null || nodes.length != 1) {
                            return false;
                        }
                        if (nodes[0].getCookie ((dataFolderClass == null) ? (dataFolderClass = loadClass("org.openide.loaders.DataFolder")) : dataFolderClass) == null) {
                            return false;
                        }
                        return true;
                    }
                },
                parent
            );
        } catch (UserCancelException e) {
            return null;
        }
        DataFolder folderObject = (DataFolder)packageNodeArray [0].getCookie ((dataFolderClass == null) ? (dataFolderClass = loadClass("org.openide.loaders.DataFolder")) : dataFolderClass);
        return folderObject;
    }

    /**
     * Keeps folders, and keeps a data object only when it has a SourceCookie and its primary file
     * has the extension "java" (in any case) with a matching "class" file beside it; e.g. Foo.java
     * shows only if Foo.class exists.
     */
    private static boolean acceptDataObjectForPackage (DataObject dataObject) {
            // DataFolder is always accepted
        if (dataObject instanceof DataFolder)
            return true;

        // otherwise only java sources that are already compiled
        SourceCookie sc = (SourceCookie)dataObject.getCookie ((sourceCookieClass == null) ? (sourceCookieClass = loadClass("org.openide.cookies.SourceCookie")) : sourceCookieClass);
        if (sc == null)
            return false;

        FileObject file = dataObject.getPrimaryFile ();
        if (file == null)
            return false;

        if (! file.getExt().equalsIgnoreCase ("java"))
            return false;

        if (! file.existsExt ("class"))
            return false;

        return true;
    }

     void packageComboBox_itemStateChanged(ItemEvent e) {
         // A FileObject entry is used as it is, and a FileSystem entry stands for its root folder;
         // any other value, null included, is ignored.
         Object selected = packageListModel.getSelectedItem();
         if (selected instanceof FileObject) {
             setFolder((FileObject)selected);
         }
         else if (selected instanceof FileSystem) {
             setFolder(((FileSystem)selected).getRoot());
         }
     }

     /**
      * Lets the user pick a folder in a dialog and selects it in the combo box, which goes on to
      * call setFolder.
      */
     void browseButton_actionPerformed(ActionEvent e) {
         // A null parent opens the dialog with no owning component.
         DataObject obj = browseForPackage (null);
         if (obj == null)
             return;
         try {
             FileObject folder = obj.getPrimaryFile();
             int forderIdx;
             // A folder not yet in the combo brings in its whole filesystem: the filesystem
             // itself, then all its folders at every depth.
             if ((forderIdx = packageListModel.getIndexOf(folder)) < 0) {
                    FileSystem fileSystem =  folder.getFileSystem();
                    Enumeration enumeration =
                             (fileSystem).getRoot().getFolders(true);
                    packageListModel.addElement (fileSystem);
                    while (enumeration.hasMoreElements()) {
                        packageListModel.addElement(enumeration.nextElement());
                    }
             }
             packageListModel.setSelectedItem(folder);
         }
         catch (Exception ex) {
             ex.printStackTrace();
         }
         return;
     }

     void mappingTableModel_tableChanged(TableModelEvent e) {
         // Remove-all follows the row count, and every add, remove or edit of a mapping makes the
         // wizard check isValid again.
         boolean isEmpty = mappingTableModel.getRowCount() == 0;
         removeAllButton.setEnabled(isEmpty == false);
         fireChange();
     }

     void removeAllButton_actionPerformed(ActionEvent e) {
         if (mappinTable.getCellEditor() != null)
             mappinTable.getCellEditor().cancelCellEditing();
         // For 3 rows this makes {0,0,0}; unmapTables then removes the current first row three
         // times.
         int []rows = new int[mappinTable.getRowCount()];
         mappinTable.clearSelection();
         // removing row 0 once per row empties the table
         for (int i = 0; i < rows.length; i++) {
            rows[i] = 0;
         }

         // unmapTables also selects the moved tables in the table list.
         unmapTables(rows);
     }

     void addAllTablesButton_actionPerformed(ActionEvent e) {
         if (tableListModel.getSize() == 0)
             return;
         // A copy is taken because mapTables removes each entry from tableListModel while it
         // loops.
         Object[] tablesToAdd = new Object[tableListModel.getSize()];
         tableListModel.toArray (tablesToAdd);
         tableList.clearSelection();
         mapTables(tablesToAdd);
     }

    /**
     * Resolves a class by name and turns ClassNotFoundException into NoClassDefFoundError; callers
     * keep the result in the static fields below.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Class caches filled by loadClass on first use and null until then.
     */
    static Class objectClass;
    static Class changeListenerClass;
    static Class dataFolderClass;
    static Class sourceCookieClass;

    /**
     * Combo cell renderer: a FileObject shows its dotted package name, a FileSystem its system
     * name, anything else its toString text, and null shows no text.
     */
    static class FileObjectRenderer extends DefaultListCellRenderer {

        private final MappingPanel mappingPanel;

        FileObjectRenderer(MappingPanel mappingPanel) {
            this.mappingPanel = mappingPanel;
        }

        /**
         * Return a component that has been configured to display the specified
         * value. That component's <code>paint</code> method is then called to
         * "render" the cell.  If it is necessary to compute the dimensions
         * of a list because the list cells do not have a fixed size, this method
         * is called to generate a component on which <code>getPreferredSize</code>
         * can be invoked.
         *
         * @param list The JList we're painting.
         * @param value The value returned by list.getModel().getElementAt(index).
         * @param index The cells index.
         * @param isSelected True if the specified cell was selected.
         * @param cellHasFocus True if the specified cell has the focus.
         * @return A component whose paint() method will render the specified value.
         *
         * @see JList
         */
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
            setComponentOrientation(list.getComponentOrientation());
            // Colors follow the list's selection colors when selected and its normal colors
            // otherwise.
            if (isSelected) {
                setBackground(list.getSelectionBackground());
                setForeground(list.getSelectionForeground());
            }
            else {
                setBackground(list.getBackground());
                setForeground(list.getForeground());
            }

            String st = null;

            if (value instanceof FileObject) {
                // Package path joined with dots, e.g. folder com/acme shows "com.acme".
                st = ((FileObject)value).getPackageName('.');
            }
            else
            if (value instanceof FileSystem) {
                st = ((FileSystem)value).getSystemName();
            }
            else
                st = (value!=null)? value.toString() : null;

            setText(st);
            setEnabled(list.isEnabled());
            setFont(list.getFont());
            // A focused cell takes the look-and-feel focus border; other cells use the inherited
            // noFocusBorder.
            setBorder((cellHasFocus) ? UIManager.getBorder("List.focusCellHighlightBorder") : noFocusBorder);
            return this;
        }
    }
}

/**
 * Forwards browse button clicks to browseButton_actionPerformed.
 */
class MappingPanel_browseButton_actionAdapter implements java.awt.event.ActionListener {
  MappingPanel adaptee;

  MappingPanel_browseButton_actionAdapter(MappingPanel adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.browseButton_actionPerformed(e);
  }
}

/**
 * Forwards every change of the mapping table model to mappingTableModel_tableChanged.
 */
class MappingPanel_packageMappingTableModel_tableModelAdapter implements javax.swing.event.TableModelListener {
  MappingPanel adaptee;

  MappingPanel_packageMappingTableModel_tableModelAdapter(MappingPanel adaptee) {
    this.adaptee = adaptee;
  }
  public void tableChanged(TableModelEvent e) {
    adaptee.mappingTableModel_tableChanged(e);
  }
}

/**
 * Forwards "add all tables" clicks to addAllTablesButton_actionPerformed.
 */
class MappingPanel_addAllTablesButton_actionAdapter implements java.awt.event.ActionListener {
  MappingPanel adaptee;

  MappingPanel_addAllTablesButton_actionAdapter(MappingPanel adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.addAllTablesButton_actionPerformed(e);
  }
}

/**
 * Forwards "remove all" clicks to removeAllButton_actionPerformed.
 */
class MappingPanel_removeAllButton_actionAdapter implements java.awt.event.ActionListener {
  MappingPanel adaptee;

  MappingPanel_removeAllButton_actionAdapter(MappingPanel adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.removeAllButton_actionPerformed(e);
  }
}

/**
 * Forwards package combo selection changes to packageComboBox_itemStateChanged.
 */
class MappingPanel_packageComboBox_itemAdapter implements java.awt.event.ItemListener {
  MappingPanel adaptee;

  MappingPanel_packageComboBox_itemAdapter(MappingPanel adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.packageComboBox_itemStateChanged(e);
  }
}

/**
 * Forwards add button clicks to addButton_actionPerformed.
 */
class MappingPanel_addButton_actionAdapter implements java.awt.event.ActionListener {
  MappingPanel adaptee;

  MappingPanel_addButton_actionAdapter(MappingPanel adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.addButton_actionPerformed(e);
  }
}

/**
 * Forwards table list selection changes to tableList_valueChanged, which drives the add button.
 */
class MappingPanel_tableList_listSelectionAdapter implements javax.swing.event.ListSelectionListener {
  MappingPanel adaptee;

  MappingPanel_tableList_listSelectionAdapter(MappingPanel adaptee) {
    this.adaptee = adaptee;
  }
  public void valueChanged(ListSelectionEvent e) {
    adaptee.tableList_valueChanged(e);
  }
}

/**
 * Forwards mapping table selection changes to mappingSelectionModel_valueChanged, which drives the
 * remove button.
 */
class MappingPanel_mappingSelectionModel_listSelectionAdapter implements javax.swing.event.ListSelectionListener {
  MappingPanel adaptee;

  MappingPanel_mappingSelectionModel_listSelectionAdapter(MappingPanel adaptee) {
    this.adaptee = adaptee;
  }
  public void valueChanged(ListSelectionEvent e) {
    adaptee.mappingSelectionModel_valueChanged(e);
  }
}

/**
 * Forwards remove button clicks to removeButton_actionPerformed.
 */
class MappingPanel_removeButton_actionAdapter implements java.awt.event.ActionListener {
  MappingPanel adaptee;

  MappingPanel_removeButton_actionAdapter(MappingPanel adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.removeButton_actionPerformed(e);
  }
}
