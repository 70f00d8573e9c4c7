/*
 * Swing panel, shown in a dialog, where the user picks a secondary table for a mapped class's
 * primary table and builds reference-key rows that pair a primary-table column with a
 * secondary-table column. launchWindow clones the caller's TableState and passes the clone to
 * setTableStateObject, which builds the grid model and fills the table combo box. It shows the
 * dialog and returns the clone only on OK. Every grid edit is mirrored into that TableState by a
 * model listener, and grid rows and state column pairs share the same row index, so adding,
 * removing and clearing rows must keep both sides aligned.
 */
package com.sun.forte4j.persistence.internal.ui.modules.mapping.wizard;

import com.sun.forte4j.modules.dbmodel.ColumnElement;
import com.sun.forte4j.modules.dbmodel.ColumnPairElement;
import com.sun.forte4j.modules.dbmodel.TableElement;
import com.sun.forte4j.modules.dbmodel.util.SQLTypeUtil;
import com.sun.forte4j.persistence.internal.mapping.TableState;
import com.sun.forte4j.persistence.internal.ui.modules.mapping.Util;
import com.sun.forte4j.persistence.internal.ui.util.HelpUtils;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.text.Format;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JTable;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;

import org.openide.DialogDescriptor;
import org.openide.NotifyDescriptor;
import org.openide.TopManager;
import org.openide.util.HelpCtx;

/** 
 * UI for selecting secondary tables and defining reference keys on a mapping
 *  from a class to a table.
 */
public class SecondaryTableSelectorPanel extends javax.swing.JPanel {

    // column indices in the ReferenceKeyTable
    static final public int PRIMARY_TABLE_COLUMN = 0;
    /**
     * Columns 1 and 3 hold the SQL type strings of columns 0 and 2; the model listener relies on
     * this layout when it writes a type into column + 1.
     */
    static final public int SECONDARY_TABLE_COLUMN = 2;
    
    
    /**
     * Label string passed to DBListElement.convertArray when building the column choice lists of
     * the cell editors.
     */
    private static final String CHOOSE_COLUMN = 
        Util.getString("VALUE_column");
    /**
     * Placeholder put into a column cell that is new or whose value was cleared because the types
     * did not match.
     */
    private static final DBListElement CHOOSE_ELEMENT = 
        new DBListElement(CHOOSE_COLUMN);
    /**
     * Offered together with CHOOSE_ELEMENT when the secondary table has no column compatible with
     * the row's primary column.
     */
    private static final DBListElement NO_COMPATIBLE_ELEMENT = 
        new DBListElement(Util.getString("VALUE_no_compatible_column"));

    /**
     * Header order must match the index constants. The primary header text is also used as the
     * column identifier in getColumn lookups, so it must stay unique.
     */
    private static final String[] lColumnNames = new String[]{
        Util.getString("HD_Primary_Table_Column"),
        Util.getString("HD_Type"),
        Util.getString("HD_Secondary_Table_Column"),
        Util.getString("HD_Type"),
    };

   // offers only secondary table columns compatible with the primary column of the row
   private class RestrictedColumnTable extends JTable {
	   /**
	    * Builds the secondary-column editor anew for each edit, so its choices always follow the
	    * row's current primary column.
	    */
	   private RestrictedColumnTable() {
	   }
        /**
         * For column 2 the primary cell of the same row must hold a DBListElement, or the cast
         * fails. If its real element is null, getCompatibleColumns returns every secondary column.
         */
        public TableCellEditor getCellEditor(int row, int column) {
            if (column == SECONDARY_TABLE_COLUMN) {
                Object primary = getModel().getValueAt(row, PRIMARY_TABLE_COLUMN);
                ColumnElement primaryColumn = (ColumnElement)((DBListElement)primary).getRealElement();
                // Reads the secondaryTable field, so a secondary table must already be chosen
                // before this column is edited.
                ColumnElement[] compatibleColumns = 
                    SecondaryTableSelectorPanel.this.getCompatibleColumns(secondaryTable.getColumns(), primaryColumn);
		// The editor width is taken from the primary column, not from the column being edited.
		int width = getColumn(Util.getString("HD_Primary_Table_Column")).getWidth();
		// With an empty compatible list the user sees only the prompt entry and the no-compatible
		// entry, so no real column can be picked.
		return new SelectionCellEditor(this.getRowHeight(), width,
		   compatibleColumns.length > 0 ?
		   DBListElement.convertArray(compatibleColumns, CHOOSE_COLUMN) :
		   new DBListElement[] {CHOOSE_ELEMENT, NO_COMPATIBLE_ELEMENT}
     		);
            } else {
                return super.getCellEditor(row, column);
            }
        }
    }
    

    /** Calls initComponents, loadText, and setButtonStates.
     */
    public SecondaryTableSelectorPanel () {
        // Generated layout first. The grid model does not exist until setTableStateObject calls
        // buildReferenceKeyTable.
        initComponents ();
        // Paints the empty viewport area below the rows in the table's colour.
        ReferenceKeyTableScrollPane.getViewport().setBackground(ReferenceKeyTable.getBackground());
        // Replaces the placeholder texts set in initComponents with localized texts and mnemonics.
        loadText();
        setButtonStates();
	HelpCtx.setHelpIDString(this, HelpUtils.getHelpID(this));
    }
    
    
    private void initComponents() {//GEN-BEGIN:initComponents
        SchemaNameLabel = new javax.swing.JLabel();
        SchemaNameField = new javax.swing.JLabel();
        PrimaryTableNameLabel = new javax.swing.JLabel();
        PrimaryTableNameField = new javax.swing.JLabel();
        SecondaryTableLabel = new javax.swing.JLabel();
        SecondaryTableComboBox = new javax.swing.JComboBox();
        ReferenceKeyTableLabel = new javax.swing.JLabel();
        ReferenceKeyTableScrollPane = new javax.swing.JScrollPane();
        // The custom table subclass supplies per-row editors for the secondary column.
        ReferenceKeyTable = new RestrictedColumnTable();
        TableButtonsPanel = new javax.swing.JPanel();
        AddButton = new javax.swing.JButton();
        RemoveButton = new javax.swing.JButton();
        
        // Grid rows are schema (0), primary table (1), secondary table combo (2), key label (3),
        // key table (4) and buttons (5).
        setLayout(new java.awt.GridBagLayout());
        
        SchemaNameLabel.setName("SchemaNameLabel");
        SchemaNameLabel.setText("SCHEMA:");
        SchemaNameLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.insets = new java.awt.Insets(50, 30, 10, 10);
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(SchemaNameLabel, gridBagConstraints1);
        
        SchemaNameField.setPreferredSize(new java.awt.Dimension(300, 16));
        SchemaNameField.setName("SchemaNameField");
        SchemaNameField.setText("         ");
        SchemaNameField.setForeground(java.awt.Color.black);
        java.awt.GridBagConstraints gridBagConstraints2 = new java.awt.GridBagConstraints();
        gridBagConstraints2.gridx = 1;
        gridBagConstraints2.gridy = 0;
        gridBagConstraints2.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints2.insets = new java.awt.Insets(50, 0, 10, 30);
        gridBagConstraints2.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints2.weightx = 1.0;
        add(SchemaNameField, gridBagConstraints2);
        
        PrimaryTableNameLabel.setName("PrimaryTableNameLabel");
        PrimaryTableNameLabel.setText("PRIMARY TABLE:");
        java.awt.GridBagConstraints gridBagConstraints3 = new java.awt.GridBagConstraints();
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.gridy = 1;
        gridBagConstraints3.insets = new java.awt.Insets(0, 30, 10, 10);
        gridBagConstraints3.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(PrimaryTableNameLabel, gridBagConstraints3);
        
        PrimaryTableNameField.setPreferredSize(new java.awt.Dimension(300, 16));
        PrimaryTableNameField.setName("PrimaryTableNameField");
        PrimaryTableNameField.setText("          ");
        PrimaryTableNameField.setForeground(java.awt.Color.black);
        java.awt.GridBagConstraints gridBagConstraints4 = new java.awt.GridBagConstraints();
        gridBagConstraints4.gridx = 1;
        gridBagConstraints4.gridy = 1;
        gridBagConstraints4.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints4.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints4.insets = new java.awt.Insets(0, 0, 10, 30);
        gridBagConstraints4.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints4.weightx = 1.0;
        add(PrimaryTableNameField, gridBagConstraints4);
        
        SecondaryTableLabel.setText("SECONDARY TABLE:");
        java.awt.GridBagConstraints gridBagConstraints5 = new java.awt.GridBagConstraints();
        gridBagConstraints5.gridx = 0;
        gridBagConstraints5.gridy = 2;
        gridBagConstraints5.insets = new java.awt.Insets(0, 30, 10, 10);
        gridBagConstraints5.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(SecondaryTableLabel, gridBagConstraints5);
        
        SecondaryTableComboBox.setPreferredSize(new java.awt.Dimension(300, 25));
        SecondaryTableComboBox.setName("SecondaryTableComboBox");
        // The listener ignores the event type, so the selection handler runs for both the deselect
        // and the select event of one change.
        SecondaryTableComboBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                SecondaryTableComboBoxItemStateChanged(evt);
            }
        });
        
        java.awt.GridBagConstraints gridBagConstraints6 = new java.awt.GridBagConstraints();
        gridBagConstraints6.gridx = 1;
        gridBagConstraints6.gridy = 2;
        gridBagConstraints6.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints6.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints6.insets = new java.awt.Insets(0, 0, 10, 30);
        gridBagConstraints6.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints6.weightx = 1.0;
        add(SecondaryTableComboBox, gridBagConstraints6);
        
        ReferenceKeyTableLabel.setName("ReferenceKeyTableLabel");
        ReferenceKeyTableLabel.setText("REFERENCE KEYS");
        java.awt.GridBagConstraints gridBagConstraints7 = new java.awt.GridBagConstraints();
        gridBagConstraints7.gridx = 0;
        gridBagConstraints7.gridy = 3;
        gridBagConstraints7.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints7.insets = new java.awt.Insets(10, 30, 10, 10);
        gridBagConstraints7.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(ReferenceKeyTableLabel, gridBagConstraints7);
        
        // The 450x100 sizes are only a starting point; checkTableSize raises the table's preferred
        // height as rows are added.
        ReferenceKeyTableScrollPane.setPreferredSize(new java.awt.Dimension(450, 100));
        ReferenceKeyTableScrollPane.setMinimumSize(new java.awt.Dimension(450, 100));
        ReferenceKeyTable.setPreferredSize(new java.awt.Dimension(450, 100));
        ReferenceKeyTable.setRowHeight(18);
        ReferenceKeyTable.setPreferredScrollableViewportSize(new java.awt.Dimension(450, 100));
        ReferenceKeyTableScrollPane.setViewportView(ReferenceKeyTable);
        
        java.awt.GridBagConstraints gridBagConstraints8 = new java.awt.GridBagConstraints();
        gridBagConstraints8.gridx = 0;
        gridBagConstraints8.gridy = 4;
        gridBagConstraints8.gridwidth = 2;
        gridBagConstraints8.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints8.insets = new java.awt.Insets(0, 30, 10, 30);
        gridBagConstraints8.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints8.weightx = 1.0;
        gridBagConstraints8.weighty = 1.0;
        add(ReferenceKeyTableScrollPane, gridBagConstraints8);
        
        // Add and Remove sit left-aligned in a flow layout under the grid.
        TableButtonsPanel.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 10, 3));
        
        TableButtonsPanel.setPreferredSize(new java.awt.Dimension(80, 100));
        TableButtonsPanel.setMinimumSize(new java.awt.Dimension(80, 100));
        AddButton.setText("ADD");
        AddButton.setMargin(new java.awt.Insets(2, 2, 2, 14));
        AddButton.setMinimumSize(new java.awt.Dimension(77, 27));
        AddButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AddButtonActionPerformed(evt);
            }
        });
        
        TableButtonsPanel.add(AddButton);
        
        RemoveButton.setText("REMOVE");
        RemoveButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                RemoveButtonActionPerformed(evt);
            }
        });
        
        TableButtonsPanel.add(RemoveButton);
        
        java.awt.GridBagConstraints gridBagConstraints9 = new java.awt.GridBagConstraints();
        gridBagConstraints9.gridx = 0;
        gridBagConstraints9.gridy = 5;
        gridBagConstraints9.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints9.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints9.insets = new java.awt.Insets(0, 20, 0, 30);
        gridBagConstraints9.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints9.weightx = 1.0;
        add(TableButtonsPanel, gridBagConstraints9);
        
    }//GEN-END:initComponents
    
    /**
     * Forwards every item event, selected or deselected, to the same handler.
     */
    private void SecondaryTableComboBoxItemStateChanged(java.awt.event.ItemEvent evt) {
        SecondaryTableComboBoxSelected();
    }
    
    private void RemoveButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // Reads the selected indices before clearSelection runs, because clearing would leave
        // nothing to remove.
        int rows[] = ReferenceKeyTable.getSelectedRows();
        int rowCount = rows!=null?rows.length:0;
        TableElement sTable = getSecondaryTable();
        tableStateObject.editSecondaryTable(sTable);
        // Stopping the edit commits the pending value through the model listener before its row
        // can be deleted.
        if(ReferenceKeyTable.isEditing())
            ReferenceKeyTable.editingStopped(new ChangeEvent(this));
        ReferenceKeyTable.clearSelection();

        // Removes from the highest selected index down, so lower indices stay valid. For selected
        // rows {1, 3}, row 3 goes first and then row 1, with the same indices used for the state's
        // column pairs.
        for (int counter = rowCount - 1; counter >= 0; counter--) {
            int row = rows[counter];
            Object columnElement = ReferenceKeyTableModel.getValueAt(row, PRIMARY_TABLE_COLUMN);
            // Only rows whose primary cell holds a DBListElement have a state pair removed; other
            // rows are only dropped from the grid.
            if (columnElement instanceof DBListElement) {
                tableStateObject.removeColumnPair(row, sTable);
            }
            ReferenceKeyTableModel.removeRow(row);			
        }
    }
    
    private void AddButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // The row must exist before insertElementToTable runs, because that method addresses the
        // last row index.
        ReferenceKeyTableModel.addRow(new Object[] { new String() });
        // add a null element to the table of column pairs
        insertElementToTable();
        // The new row changes the row count that setButtonStates checks for the Remove button.
        setButtonStates();
	checkTableSize();
    }
    
    private javax.swing.JPanel TableButtonsPanel;
    private javax.swing.JLabel SecondaryTableLabel;
    private javax.swing.JLabel PrimaryTableNameLabel;
    private javax.swing.JLabel ReferenceKeyTableLabel;
    private javax.swing.JComboBox SecondaryTableComboBox;
    private javax.swing.JLabel PrimaryTableNameField;
    private javax.swing.JLabel SchemaNameField;
    private javax.swing.JButton RemoveButton;
    private javax.swing.JButton AddButton;
    /**
     * Created in buildReferenceKeyTable, not in initComponents, so it is null until
     * setTableStateObject has run.
     */
    private javax.swing.table.DefaultTableModel ReferenceKeyTableModel;
    private javax.swing.JTable ReferenceKeyTable;
    private javax.swing.JLabel SchemaNameLabel;
    private javax.swing.JScrollPane ReferenceKeyTableScrollPane;
    // End of variables declaration//GEN-END:variables
    
    private DefaultComboBoxModel SecondaryTableComboBoxModel;
    /**
     * Currently chosen secondary table. It is set from the launch argument, from a combo
     * selection, or again in insertElementToTable, and it is passed to every column-pair edit in
     * the state.
     */
    private TableElement secondaryTable;
    /**
     * The TableState being edited in place; launchWindow hands in a clone and returns this same
     * object on OK.
     */
    private TableState tableStateObject;
    
    /** 
     * Shows the dialog for choosing a secondary table and its reference keys.
     * Returns the edited table state, or null if the dialog was not confirmed.
     */
    public static TableState launchWindow(TableState ts, TableElement st){
        // Stays null when ts is null or the dialog is not confirmed.
        TableState retTs = null;
        if(ts!=null){
            SecondaryTableSelectorPanel _stsPanel = new SecondaryTableSelectorPanel();
            // All edits go to the clone, so cancelling leaves the caller's ts as it was passed in.
            TableState newTS = (TableState)ts.clone();
            String _messageTitle = Util.getString("TITLE_Select_Secondary_Table");
            Format format = new MessageFormat(_messageTitle);
            // Must run before the dialog is shown, because it builds the grid model and fills the
            // combo box.
            _stsPanel.setTableStateObject(newTS, st);
            
            String cName = newTS.getMappingClassElement().getName();
            // Keeps only the text after the last dot for the title. For "a.b.Emp" the title gets
            // "Emp"; with no dot lastIndexOf gives -1 and substring(0) keeps the whole name.
            int idx = cName.lastIndexOf(".");
            DialogDescriptor dialogDesc = new DialogDescriptor(_stsPanel, 
            format.format(new Object[]{cName.substring(idx+1)}));
            // register help for this panel
            dialogDesc.setHelpCtx(HelpCtx.findHelp(_stsPanel));
            // The result is read right after setVisible returns, which depends on the dialog being
            // modal.
            TopManager.getDefault().createDialog(dialogDesc).setVisible(true);
            
            
            // Compared by identity with OK_OPTION, so Cancel or closing the window leaves retTs
            // null.
            if(NotifyDescriptor.OK_OPTION == ((NotifyDescriptor) dialogDesc).getValue()) {
                try {
                    retTs = _stsPanel.tableStateObject;
                }catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }        
        }
        return retTs;
    }
    
    /**
     * Set the TableState object for this panel.
     * If no secondary table is specified, the list holds all
     * tables of the current schema.
     * If a specific secondary table is specified, set it as
     * the only one in the list.
     */
    public void setTableStateObject (TableState curSTS, TableElement st){
		Object mem = null;
		// Must be set before buildReferenceKeyTable, which reads the current primary table from
		// it.
		tableStateObject = curSTS;
        // Builds the model before populateTableFromState adds rows to it.
        buildReferenceKeyTable();
        PrimaryTableNameField.setText(tableStateObject.getCurrentPrimaryTableName());
		SchemaNameField.setText(new  DBListElement(tableStateObject.getCurrentSchema(), true).getName());
		
		DBListElement[] schemaTables;
		// With no table given, the combo lists the schema's tables through convertArray with a
		// table prompt label, and the user's choice drives SecondaryTableComboBoxSelected.
		if(st==null){
			schemaTables = DBListElement.convertArray(
			tableStateObject.getCurrentSchemasTables(tableStateObject.getAllTables()),
				Util.getString("VALUE_table"));
		} else {
			// With a given table, its existing pairs are loaded into the grid and the combo is
			// locked to that single table.
			secondaryTable = st;
			// set existing secondary table
            populateTableFromState(tableStateObject.getCurrentStateForTable(tableStateObject.getCurrentPrimaryTable(), st));
			schemaTables = new DBListElement[] {new DBListElement(st)};
			SecondaryTableComboBox.setEnabled(false);
		}
	// The combo model is set after the grid has been filled, so the grid content for a given table
	// is already in place.
	SecondaryTableComboBoxModel = new DefaultComboBoxModel(schemaTables);
	SecondaryTableComboBox.setModel(SecondaryTableComboBoxModel);
	// update the buttons if secondary table is set
	if (st!=null)
		setButtonStates();
    }


  /**
     * Fill in the table from the information contained in the secondary table state
     */
    private void populateTableFromState(TableState.SecondaryTableState tableState) {
        // A null state leaves the grid unchanged. Each pair becomes one row: local column, its
        // type, referenced column, its type.
        if(tableState!=null){
            ColumnPairElement[] columnPairs = tableState.getColumnPairs();
            int pairsCount = columnPairs!=null?columnPairs.length:0;
            ColumnElement localColumn = null;
            ColumnElement referencedColumn = null;

            for(int i=0; i<pairsCount; i++){
                ColumnPairElement columnPair = columnPairs[i];
                localColumn  = columnPair.getLocalColumn();
                referencedColumn = columnPair.getReferencedColumn();
             	    // addRow fires INSERT events, which the model listener ignores, so loading
             	    // rows does not write the pairs back into the state.
             	    ReferenceKeyTableModel.addRow(
                        new Object[]{
                            new DBListElement(localColumn),
                            SQLTypeUtil.getSqlTypeString(localColumn.getType()),
                            new DBListElement(referencedColumn),
                            SQLTypeUtil.getSqlTypeString(referencedColumn.getType())});
            }
	    // Loaded rows may exceed the initial 100-pixel preferred height.
	    checkTableSize();
        }
    }
    
    /**
     * Return the column element at the given row and column of the table
     */
    private ColumnElement getColumnElementAt(int rowIndex, int columnIndex) {
        // The cell must hold a DBListElement or null; a null cell yields a null column.
        DBListElement listElement = (DBListElement)ReferenceKeyTableModel.getValueAt(rowIndex, columnIndex);
        return listElement != null ? (ColumnElement)listElement.getRealElement() : null;
    }
    
    /**
     * Initialize the Reference Key Table (list of column pairs)
     */
    public void buildReferenceKeyTable(){
        // Each call replaces the model, which drops any previous rows and listeners on the old
        // model.
        TableElement pTable = tableStateObject.getCurrentPrimaryTable();
        ReferenceKeyTableModel = 
                new DefaultTableModel(lColumnNames, 0) {
                    // Every cell reports itself editable, type columns included.
                    public boolean isCellEditable(int rowIndex, int modelColumn) {
                        return true;
                    }
                };
        
        // Change this column to a choice of Primary Table column elements
        ReferenceKeyTable.setModel(ReferenceKeyTableModel);
        // The primary editor's choices are fixed here from pTable's columns. Without a primary
        // table, column 0 keeps JTable's default editor.
        if(pTable!=null){
            // Looked up by header text, which must match the entry in lColumnNames.
            TableColumn column = ReferenceKeyTable.getColumn(Util.getString("HD_Primary_Table_Column"));
            // create cell editor from the given table's underlying elements
            SelectionCellEditor cellEditor =  new SelectionCellEditor(ReferenceKeyTable.getRowHeight(), 
		    column.getWidth(),
                    DBListElement.convertArray(pTable.getColumns(), CHOOSE_COLUMN));
            column.setCellEditor(cellEditor);
        }        
        
        // Add listener to enable/disable remove button based on selection
        ReferenceKeyTable.getSelectionModel().addListSelectionListener(
            new ListSelectionListener() {
                // Enables Remove only while rows are selected.
                public void valueChanged(ListSelectionEvent event) {
                    setButtonStates();
                }
            });
        
        // Add listener to change column type in table when a column is selected
        ReferenceKeyTableModel.addTableModelListener(new TableModelListener() {
            // On an UPDATE of column 0 or 2 it checks the other column of the row for type
            // compatibility, then writes the pair and the type string. Example: the row holds an
            // INT primary and a VARCHAR secondary that isCompatibleType rejects, and the user
            // picks a new primary. The secondary cell becomes CHOOSE_ELEMENT and its type cell
            // null, editColumnPair gets the new primary with a null secondary, column 1 gets the
            // primary's type string, and column 2 is set to CHOOSE_ELEMENT again.
            public void tableChanged(TableModelEvent evt) {
                int column  = evt.getColumn();
                boolean primaryQ = column == PRIMARY_TABLE_COLUMN;
                boolean secQ = column == SECONDARY_TABLE_COLUMN;
                int eventType = evt.getType();

                // Whole-row updates carry column ALL_COLUMNS (-1) and type-column updates carry 1
                // or 3, so neither passes this test.
                if(eventType== TableModelEvent.UPDATE && 
                        (primaryQ || secQ)){
                    TableElement sTable = getSecondaryTable();
                    int firstRow = evt.getFirstRow();
                    int lastRow = evt.getLastRow();

                    // With no secondary table chosen, edits stay only in the grid.
                    if(sTable!=null){
                        for(int rI=firstRow; rI<=lastRow; rI++){
                        
                            // Get the columns currently chosen in this row
                            ColumnElement PtableCur = getColumnElementAt(rI, PRIMARY_TABLE_COLUMN);
                            ColumnElement StableCur = getColumnElementAt(rI, SECONDARY_TABLE_COLUMN);
				
			    // modCol is the column the user changed and tmpCol its partner in the same row.
			    ColumnElement modCol =  primaryQ? PtableCur:StableCur;
                            ColumnElement tmpCol;
			    // Stays null when the changed cell holds no column, so the type cell next to it is
			    // cleared.
			    String st = null;
			    if(modCol!=null){
				tmpCol = primaryQ? StableCur:PtableCur;
				if(tmpCol!=null && !SQLTypeUtil.isCompatibleType(modCol.getType(), tmpCol.getType())){
					// enforce that the types are compatible - if not remove assignment in second column
					int setColumn = primaryQ?SECONDARY_TABLE_COLUMN:PRIMARY_TABLE_COLUMN;
				    	// These setValueAt calls fire nested UPDATE events that run this listener
				    	// again for the other column before this pass continues.
				    	ReferenceKeyTableModel.setValueAt(CHOOSE_ELEMENT, rI, setColumn);
				    	ReferenceKeyTableModel.setValueAt(null, rI, setColumn + 1);
					if(primaryQ) {
				       		StableCur = null;
					} else {
				       		PtableCur = null;
				       	}
                                	
				}
				st = SQLTypeUtil.getSqlTypeString(modCol.getType());
			    } 
                            // Uses the grid row index as the pair index in the state, which is why
                            // rows and pairs must stay in the same order.
                            tableStateObject.editColumnPair(rI, PtableCur, StableCur, secondaryTable);
                            ReferenceKeyTableModel.setValueAt(st, rI, column+1);
                            // Changing the primary side with no valid secondary resets the
                            // secondary cell to the prompt.
                            if(primaryQ && StableCur == null){
                        	ReferenceKeyTableModel.setValueAt(CHOOSE_ELEMENT, rI, SECONDARY_TABLE_COLUMN);
                            }
                        }
                    }
                }
            }
        });
    }

    /*
     * When a new secondary table is selected in the list box:
     *  first expunge the old secondary table from the table state
     *  clear the column pair display table
     *  fill the table from the default state of the new secondary table,
     *  or insert the new secondary table in the table state with an empty row
     *  update the buttons
     */
    private void SecondaryTableComboBoxSelected() {
	// Removes the previous table from the state and clears the grid before handling the new
	// choice, so pairs of the old table do not remain. secondaryTable is null on the first call.
	DBListElement selectedElement = getSelectedTableElement();
	tableStateObject.removeSecondaryTable(secondaryTable);
	clearTable();
	
	if ((selectedElement!=null)&&(selectedElement.getRealElement()!=null)) {
	    secondaryTable = (TableElement)selectedElement.getRealElement();
	    if(secondaryTable!=null) {
          	// Asks the state for default pairs between the primary table and the new one.
          	TableState.SecondaryTableState stbs =
                  tableStateObject.addDefaultStateForTable(
			tableStateObject.getCurrentPrimaryTable(), 
                    secondaryTable);
		// If the default state has valid rows they are shown. Otherwise the table is registered as
		// new and one empty row is added.
		if((stbs!=null)&&(stbs.hasValidRows())) {
		   populateTableFromState(stbs);
		   setButtonStates();
		}
		else {
		    tableStateObject.addNewSecondaryTable(secondaryTable);
		    // Reuses the Add handler with a synthetic event, so the new table starts with one
		    // placeholder row and a null pair.
		    AddButtonActionPerformed(new ActionEvent(AddButton, 0,""));
		}
		    
            }
        }
        // Runs on every path, including an empty selection, so the buttons match the new
        // selection.
        setButtonStates();
    }
    
    /**
     * Return the secondary table that has the keys being created
     */
    public TableElement getSecondaryTable(){
        return secondaryTable;
    }

    /** Set all GUI labels and button text.
     */
    private void loadText () {
        // Each label is bound to its field with setLabelFor, so its mnemonic moves focus there.
        SchemaNameLabel.setText (Util.getString ("LBL_schema"));
        SchemaNameLabel.setDisplayedMnemonic(Util.getMnemonic("LBL_Mnemonic_S"));
        SchemaNameLabel.setLabelFor(SchemaNameField);
        
        PrimaryTableNameLabel.setText (Util.getString ("LBL_Primary_Table"));
	PrimaryTableNameLabel.setDisplayedMnemonic(Util.getMnemonic("LBL_Mnemonic_P"));
        PrimaryTableNameLabel.setLabelFor(PrimaryTableNameField);
        
        SecondaryTableLabel.setText (Util.getString("LBL_Secondary_Table"));
        SecondaryTableLabel.setDisplayedMnemonic(Util.getMnemonic("LBL_Mnemonic_T"));
        SecondaryTableLabel.setLabelFor(SecondaryTableComboBox);
        
	ReferenceKeyTableLabel.setText (Util.getString("LBL_REFKEY"));
	ReferenceKeyTableLabel.setDisplayedMnemonic(Util.getMnemonic("LBL_Mnemonic_K"));
        ReferenceKeyTableLabel.setLabelFor(ReferenceKeyTable);
        
        AddButton.setText (Util.getString("CTL_ADD_PAIR"));
        AddButton.setMnemonic (Util.getMnemonic ("CTL_Mnemonic_ADD_PAIR"));
        
        RemoveButton.setText (Util.getString("CTL_REMOVE"));
        RemoveButton.setMnemonic (Util.getMnemonic ("CTL_Mnemonic_REMOVE"));
    }
    
    /**
     * Enable the add button when a secondary table is selected and the
     * remove button when rows are selected
     */
    private void setButtonStates() {
        // Add is enabled only when the combo selection is a DBListElement whose real element is
        // not null.
        DBListElement selectedElement = getSelectedTableElement();
        if (selectedElement!=null) {
            if(selectedElement.getRealElement()!=null)
                AddButton.setEnabled (true);
	    else
		AddButton.setEnabled (false);
        } else {
            AddButton.setEnabled (false);
        }
	
        // Remove also requires at least one row, so an empty grid always disables it.
        RemoveButton.setEnabled (ReferenceKeyTable.getRowCount() > 0 && ReferenceKeyTable.getSelectedRowCount() > 0);
    }
    
    /**
     * clear the column pairs table
     */
    private void clearTable() {
       // Finishes any edit first, so the editor does not write into a row that is about to
       // disappear.
       if (ReferenceKeyTable.isEditing()) {
            ReferenceKeyTable.editingStopped(new ChangeEvent(this));
        }
        // Removes row 0 as many times as there were rows, because the indices shift after each
        // removal. The state is left as is; callers handle it.
        int rowCount = ReferenceKeyTableModel.getRowCount(); 
        for (int counter = 0; counter < rowCount; counter++) {
            ReferenceKeyTableModel.removeRow(0);
        }
        
    }

    private void insertElementToTable() {
	DBListElement selectedElement = getSelectedTableElement();
	if ((selectedElement!=null)&&(selectedElement.getRealElement()!=null)) {
	    // Expects the caller to have appended the row already, so it addresses the last row.
	    int lastRow = ReferenceKeyTableModel.getRowCount() - 1;
	    secondaryTable = (TableElement)selectedElement.getRealElement();
	    if(secondaryTable!=null){
		tableStateObject.editSecondaryTable(secondaryTable);
		// Appends an empty pair, keeping the state's pair count equal to the grid's row count.
		tableStateObject.addColumnPair(null, null, secondaryTable);
		// These two updates fire the model listener for columns 0 and 2 of the new row.
		ReferenceKeyTableModel.setValueAt(CHOOSE_ELEMENT, lastRow, PRIMARY_TABLE_COLUMN);
		ReferenceKeyTableModel.setValueAt(CHOOSE_ELEMENT, lastRow, SECONDARY_TABLE_COLUMN);
	    }
	}
    }

      private DBListElement getSelectedTableElement(){
        DBListElement returnMem = null;
	// Returns null when nothing is selected or the item is not a DBListElement.
	Object elem = SecondaryTableComboBox.getSelectedItem();
        if ((elem!=null)&&(elem instanceof DBListElement)) {
            returnMem = (DBListElement)elem;
        }
	return returnMem;
    }
    
    /** 
     * Return an array of columns with a type compatible to the requested column 
     */
    private ColumnElement[] getCompatibleColumns(
	ColumnElement[] columns,
        ColumnElement col) 
    {
	// Copies into an ArrayList because the list from Arrays.asList is fixed-size and its iterator
	// cannot remove. The copy also leaves the caller's array unchanged.
	ArrayList list = new ArrayList(Arrays.asList(columns));
        // A null column keeps every entry. Otherwise each column whose type isCompatibleType
        // rejects against col's type is dropped, keeping the original order.
        if(col!=null){
            Iterator itColumns = list.iterator();
            int sqlType = col.getType();
            while(itColumns.hasNext()){
                if(!SQLTypeUtil.isCompatibleType(sqlType, ((ColumnElement)itColumns.next()).getType())){
                    itColumns.remove();
                }
            }
        }    
        return (ColumnElement[])list.toArray(new ColumnElement[list.size()]);
    }

   void checkTableSize() {
	   	// Needed because the table's preferred size is fixed at 450x100 in initComponents.
	   	Dimension d = ReferenceKeyTable.getPreferredSize();
		// With row height 18 and JTable's default row margin of 1, ten rows give 10 * (18 + 2) =
		// 200 pixels, more than 100, so the height is raised to 200. The height only grows here
		// and is never reduced after rows are removed.
		int tHeight = ReferenceKeyTable.getRowCount()*(ReferenceKeyTable.getRowHeight()+2*ReferenceKeyTable.getRowMargin());
		if (tHeight>d.getHeight()) {
			ReferenceKeyTable.setPreferredSize(new Dimension((int)d.getWidth(), tHeight));
		}
   }
}
