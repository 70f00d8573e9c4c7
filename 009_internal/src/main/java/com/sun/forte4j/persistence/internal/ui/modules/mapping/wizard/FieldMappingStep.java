/*
 * Shows a wizard page where each persistent field is mapped to database columns, in a three-column
 * table: the field, its mapped columns, and a "..." button that opens a mapping dialog.
 * setStateObject stores the shared MappingWizardState, builds a new table model through
 * buildMappingTable and updateCellEditors, and then sets the table label. Edits to the mapped
 * column reach replaceFieldState through a model listener, which writes the row's field state back
 * into the wizard state. The AutoMap and Unmap buttons change the field state directly and then
 * write display values into the mapped column. Both buttons use mappingTableModel, which exists
 * only after buildMappingTable has run.
 */
package com.sun.forte4j.persistence.internal.ui.modules.mapping.wizard;

import com.sun.forte4j.modules.dbmodel.ColumnElement;
import com.sun.forte4j.persistence.internal.mapping.FieldState;
import com.sun.forte4j.persistence.internal.mapping.MappingState;
import com.sun.forte4j.persistence.internal.mapping.RelationshipFieldState;
import com.sun.forte4j.persistence.internal.mapping.SimpleFieldState;
import com.sun.forte4j.persistence.internal.mapping.TableState;
import com.sun.forte4j.persistence.internal.model.jdo.PersistenceFieldElement;
import com.sun.forte4j.persistence.internal.model.jdo.RelationshipElement;
import com.sun.forte4j.persistence.internal.ui.modules.dbgen.wizardfw.StandardWizardPanel;
import com.sun.forte4j.persistence.internal.ui.modules.mapping.Util;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.Format;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;

import org.openide.TopManager;

public class FieldMappingStep extends StandardWizardPanel
{
    private JTextArea localTopMessage;
    private JLabel MappingTableLabel;
    private JScrollPane MappingTableScrollField;
    private JTable MappingTable;
    private JPanel MappingButtonsPanel;
    private JButton AutoMapButton;
    private JButton UnmapButton;
    
    public FieldMappingStep()
    {
        super();
        initComponents();
        
        // Gives the empty viewport area below the last row the table's own background, so short
        // tables do not show a different color underneath.
        MappingTableScrollField.getViewport().setBackground(MappingTable.getBackground());
        
        loadTextFields();
        
    }

   private void initComponents() {//GEN-BEGIN:initComponents
       localTopMessage = new JTextArea();
       MappingTableLabel = new JLabel();
       MappingTableScrollField = new JScrollPane();
       // The subclass replaces the mapped-column editor on relationship rows; see FieldStateTable.
       MappingTable = new FieldStateTable(this);
       MappingButtonsPanel = new JPanel();
       AutoMapButton = new JButton();
       UnmapButton = new JButton();
       GridBagConstraints gridBagConstraints;

       setLayout(new GridBagLayout());

       addFocusListener(new java.awt.event.FocusAdapter() {
           public void focusGained(java.awt.event.FocusEvent evt) {
               formFocusGained(evt);
           }
       });

       localTopMessage.setDisabledTextColor(java.awt.Color.black);
       localTopMessage.setEditable(false);
       localTopMessage.setColumns(70);
       localTopMessage.setRows(4);
       localTopMessage.setName("localTopMessage");
       localTopMessage.setFont(new java.awt.Font("Dialog", 0, 11));
       localTopMessage.setBackground(new java.awt.Color(204, 204, 204));
       localTopMessage.setMinimumSize(new java.awt.Dimension(560, 60));
       gridBagConstraints = new GridBagConstraints();
       gridBagConstraints.gridx = 0;
       gridBagConstraints.gridy = 0;
       gridBagConstraints.gridwidth = 2;
       gridBagConstraints.fill = GridBagConstraints.BOTH;
       gridBagConstraints.insets = new Insets(10, 10, 10, 10);
       gridBagConstraints.weightx = 100.0;
       gridBagConstraints.weighty = 0.2;
       add(localTopMessage, gridBagConstraints);

       MappingTableLabel.setName("MappingTableLabel");
       MappingTableLabel.setText("PERSISTENT FIELD MAPPING");
       gridBagConstraints = new GridBagConstraints();
       gridBagConstraints.gridx = 0;
       gridBagConstraints.gridy = 1;
       gridBagConstraints.fill = GridBagConstraints.BOTH;
       gridBagConstraints.insets = new Insets(10, 10, 0, 10);
       add(MappingTableLabel, gridBagConstraints);

       MappingTableScrollField.setMinimumSize(new java.awt.Dimension(350, 200));
       // This is only a starting height; checkTableSize raises the preferred height once the rows
       // need more room.
       MappingTable.setPreferredSize(new java.awt.Dimension(300, 200));
       MappingTable.setPreferredScrollableViewportSize(new java.awt.Dimension(350, 200));
       MappingTable.setName("MappingTable");
       MappingTable.setMinimumSize(new java.awt.Dimension(300, 150));
       MappingTableScrollField.setViewportView(MappingTable);

       gridBagConstraints = new GridBagConstraints();
       gridBagConstraints.gridx = 0;
       gridBagConstraints.gridy = 2;
       gridBagConstraints.fill = GridBagConstraints.BOTH;
       gridBagConstraints.insets = new Insets(0, 10, 10, 10);
       gridBagConstraints.weightx = 1.0;
       gridBagConstraints.weighty = 1.0;
       add(MappingTableScrollField, gridBagConstraints);

       MappingButtonsPanel.setLayout(new GridBagLayout());

       AutoMapButton.setName("AutoMapButton");
       AutoMapButton.setText("AUTOMAP");
       AutoMapButton.addActionListener(new ActionListener() {
           public void actionPerformed(ActionEvent evt) {
               AutoMapButtonActionPerformed(evt);
           }
       });

       gridBagConstraints = new GridBagConstraints();
       gridBagConstraints.gridx = 0;
       gridBagConstraints.gridy = 0;
       gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
       gridBagConstraints.insets = new Insets(0, 10, 5, 10);
       gridBagConstraints.anchor = GridBagConstraints.NORTH;
       MappingButtonsPanel.add(AutoMapButton, gridBagConstraints);

       UnmapButton.setName("UnmapButton");
       UnmapButton.setText("Unmap");
       UnmapButton.addActionListener(new ActionListener() {
           public void actionPerformed(ActionEvent evt) {
               UnmapButtonActionPerformed(evt);
           }
       });

       gridBagConstraints = new GridBagConstraints();
       gridBagConstraints.gridx = 0;
       gridBagConstraints.gridy = 1;
       gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
       gridBagConstraints.insets = new Insets(0, 10, 20, 10);
       gridBagConstraints.anchor = GridBagConstraints.NORTH;
       gridBagConstraints.weighty = 1.0;
       MappingButtonsPanel.add(UnmapButton, gridBagConstraints);

       gridBagConstraints = new GridBagConstraints();
       gridBagConstraints.gridx = 1;
       gridBagConstraints.gridy = 2;
       gridBagConstraints.fill = GridBagConstraints.BOTH;
       gridBagConstraints.insets = new Insets(0, 10, 10, 10);
       add(MappingButtonsPanel, gridBagConstraints);

   }//GEN-END:initComponents

    private void UnmapButtonActionPerformed (ActionEvent evt) {
        // When no rows are selected the array is empty and the loop does nothing.
        int[] selectedRows = MappingTable.getSelectedRows();
        int rows2unmap = selectedRows != null ? selectedRows.length : 0;
        
        // Ends any open cell edit first, so the editor's value is committed before the selected
        // rows are reset and cannot later overwrite them.
        if (MappingTable.isEditing()) {
            MappingTable.editingStopped(new ChangeEvent(this));
        }
        for (int i=0; i < rows2unmap; i++)
        {
            int currentRow = selectedRows[i];
            // Column 0 of each row holds a LookupTableRow whose row data is the field element.
            PersistenceFieldElement pfe =
                (PersistenceFieldElement)((LookupTableRow) mappingTableModel.getValueAt(currentRow, 0)).getRowData();
            boolean isRelationshipFE = pfe instanceof RelationshipElement;
            // Relationship fields are cleared in the relationship field state and all other fields
            // in the simple field state.
            FieldState fs = isRelationshipFE ? StateObject.getRelationshipFieldState() : StateObject.getFieldState();
            fs.clearFieldMapping(pfe);
            
            // show the unmapped value in the mapped column
            mappingTableModel.setValueAt(new DBListElement(isRelationshipFE ? Util.getString("VALUE_unmapped_relationship") : Util.getString("VALUE_unmapped")), currentRow, 1);
        }
    }
    
    /**
     * Maps only non-relationship fields that have no columns yet, using the column the simple
     * field state proposes as a default; fields that are already mapped are left unchanged. The
     * number of newly mapped fields is reported in the IDE status bar.
     */
    private void AutoMapButtonActionPerformed (ActionEvent evt) {
        int numRows = MappingTable.getRowCount();
        int numElementsMapped = 0;
        
        if (MappingTable.isEditing())
            MappingTable.editingStopped(new ChangeEvent(this));
            
        for (int i=0; i < numRows; i++) {
            LookupTableRow ltr =(LookupTableRow)mappingTableModel.getValueAt(i, 0);
            PersistenceFieldElement pfe = (PersistenceFieldElement)ltr.getRowData();
            if (pfe instanceof RelationshipElement) continue;
            SimpleFieldState fs = StateObject.getFieldState();
            ColumnElement[] map = fs.getColumnMapping(pfe);
            // A null mapping and an empty array both count as unmapped.
            if (map == null || (map != null && map.length == 0)) {
                ColumnElement ce = fs.getDefaultColumnMapping(pfe);
                if (ce != null) {
                    fs.setFieldMapping(pfe, ce);
                    // This write fires the model listener, which also passes the row's state to
                    // replaceFieldState.
                    mappingTableModel.setValueAt(new DBListElement(ce, true), i, 1);
                    numElementsMapped++;
                }
            }
        }
        
        // Exactly one mapped field uses the singular message; any other count, for example 0 or 3,
        // is passed as argument {0} to the MSG_AutoMap pattern.
        String statusText = numElementsMapped == 1 
		? Util.getString("MSG_AutoMap_One")
                : new MessageFormat(Util.getString("MSG_AutoMap"))
		.format(new Object[] {new Integer(numElementsMapped)});
	TopManager.getDefault().setStatusText(statusText);
        
    }

   final void formFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_formFocusGained
   }//GEN-LAST:event_formFocusGained
   
   /**
    * Created again on every call to buildMappingTable.
    */
   private DefaultTableModel mappingTableModel;
   /**
    * Table state that the editors and rows were last built for; null forces updateCellEditors to
    * rebuild them.
    */
   private TableState relatedTableState = null;
   private MappingWizardState StateObject;
   /**
    * True while updateCellEditors fills the rows, so the model listener ignores those writes.
    */
   private boolean _listenersDisabled = false;
   // empty heading of the button column
   String Empty_Header = "";
   // creates the table model, its cell editors and listeners
   public void buildMappingTable ()
   {
       // does MWS exist
       boolean isMapStateValid = StateObject != null;
       String[] headers = {Util.getString("HD_Field"), Util.getString("HD_Mapped_Columns"), Empty_Header};
       // Column 0 is read-only; columns 1 and 2 are editable, so the combo box and the button
       // editors can open.
       mappingTableModel = new DefaultTableModel(headers, 0) {
	    public boolean isCellEditable(int row, int col)
	    {
		if (col == 0)
		    return false;
		return true;
	    }
	};
       MappingTable.setModel(mappingTableModel);
       // the new model has no rows or editors yet, so they must be built again
       relatedTableState = null;
       if (isMapStateValid) {
           // set up cell editors for the valid state
           updateCellEditors();
           // Only updates to column 1 are handled; each changed row hands its own field state to
           // replaceFieldState.
           mappingTableModel.addTableModelListener(new TableModelListener()
		{
		    public void tableChanged(TableModelEvent evt)
		    {
                        if (areListenersDisabled())
			    return;
			if (evt.getType() == TableModelEvent.UPDATE && evt.getColumn() == 1)
			{
			    // update the field state object
			    for (int i=evt.getFirstRow(); i <= evt.getLastRow(); i++)
			    {
				LookupTableRow ltr = (LookupTableRow)mappingTableModel.getValueAt(i, 0);
				FieldState fs = (FieldState)ltr.getStateData();
				replaceFieldState(fs);
			    }
			}
		    }
		});
       }
       // Sets the Unmap button once for the new model, then again on every selection change.
       setButtonState();
       MappingTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
               public void valueChanged(ListSelectionEvent event) {
                   setButtonState();
               }
       });
   }
   
   private boolean areListenersDisabled() {
       return _listenersDisabled;
   }
   
   private void setListenersDisabled(boolean disable) {
       _listenersDisabled = disable;
   }
   
   // create the cell editors and fill the table when the related table changed
   public void updateCellEditors ()
   {
       boolean isMapStateValid = StateObject != null;
       boolean isRelatedTableValid = relatedTableState != null;
       if (isMapStateValid) {
           // refetch tablestate
           TableState ts = StateObject.getTableState();
           // A different TableState object means the table was changed in an earlier step, so the
           // editors and rows are rebuilt.
           if (relatedTableState != ts) {
               isRelatedTableValid = false;
               relatedTableState = ts;
           }
       }
       if (!isRelatedTableValid) {
           // create cell editors
           ArrayList l = relatedTableState.getAllColumns();
           // The choices are all columns of the related table plus an entry for VALUE_unmapped; if
           // there is no column list, the combo box has no choices.
           DBListElement[] columnChoices = l != null ? DBListElement.convertArray((ColumnElement[])l.toArray(new ColumnElement[l.size()]), Util.getString("VALUE_unmapped"), true) : new DBListElement[0];
           // Columns are found by their header value, so these keys must match the headers created
           // in buildMappingTable.
           TableColumn tc = MappingTable.getColumn(Util.getString("HD_Mapped_Columns"));
           TableCellEditor tce = new LookupComboBoxCellEditor(columnChoices); 
           // get Field mapping array
           FieldState fs = StateObject.getFieldState();
           PersistenceFieldElement[] pfes = fs.getFields();
            // set editors for combo box
           tc.setCellEditor(tce);
            // set editors for button
           tc = MappingTable.getColumn(Empty_Header);
           LookupButtonCellEditor tcbe = new LookupButtonCellEditor(StateObject);
           tc.setCellRenderer(tcbe.getRenderer());
           tc.setCellEditor(tcbe);
           // The button column is held at the button's preferred width, so resizing the table
           // never stretches it.
           int nButtonWidth = tcbe.getEditorWidth();
           // fix the button column to the width of the button
           tc.setPreferredWidth(nButtonWidth);
           tc.setMinWidth(nButtonWidth);
           tc.setMaxWidth(nButtonWidth);
           // populate the table contents
           if (pfes != null) {
               // Turns the listener off so that filling the rows does not call replaceFieldState;
               // the finally block turns it back on even if filling fails.
               setListenersDisabled(true);
	       // Rows appear in the natural sort order of the field elements, which must therefore be
	       // Comparable.
	       Arrays.sort(pfes);
               try {
               // for each PersistenceField
               for (int i=0; i < pfes.length; i++)
               {
                   PersistenceFieldElement pfe = pfes[i];
                   boolean isRelationship = pfe instanceof RelationshipElement;
                   FieldState _fs = isRelationship ? StateObject.getRelationshipFieldState() : fs;
                   ColumnElement[] ces = _fs.getColumnMapping(pfe);
                   int numColumns = ces != null ? ces.length : 0;
                   Object[] rowData = null;
                   // A row is added only when the model has fewer than i+1 rows; for example, an
                   // empty model gets its first row at i=0, and rows left from an earlier build
                   // are reused.
                   if (mappingTableModel.getRowCount() - 1 < i)
                       mappingTableModel.addRow(new Object[2]);
                   // set the column name
                   DBListElement dle;
                   // A relationship row shows only mapped or unmapped text, chosen by whether it
                   // has any columns; a simple field row shows its actual columns.
                   if (isRelationship)
                       dle = new DBListElement(numColumns == 0 ? Util.getString("VALUE_unmapped_relationship") : Util.getString("VALUE_mapped_relationship"));
                   else
                       dle = new DBListElement(ces, true);
                   // The LookupTableRow carries both the element and its field state, which the
                   // listener, the button editor and the Unmap action read back.
                   mappingTableModel.setValueAt(new LookupTableRow(pfe, _fs), i, 0);
                   mappingTableModel.setValueAt(dle, i, 1);
               }
               } finally {
                   setListenersDisabled(false);
               }
           }
           checkTableSize();
       }
   }
   
   // store the new state and rebuild the table and its label
   public void setStateObject(MappingWizardState ms)
   {
       // Must be set before buildMappingTable, because that method installs the editors and
       // listener only when a state exists, and loadInitialState reads the state's name.
       StateObject = ms;
       buildMappingTable();
       loadInitialState();
   }
   
   // init the message text and the button labels
   public void loadTextFields ()
   {
       localTopMessage.setLineWrap(true);
       localTopMessage.setWrapStyleWord(true);
       localTopMessage.setText(Util.getString("MSG_page3"));
       // Clears the top and bottom messages inherited from the wizard panel; this page uses its
       // own text area at the top.
       setTopMessage("");
       setBottomMessage("");
       AutoMapButton.setText(Util.getString("CTL_AUTOMAP"));
       AutoMapButton.setMnemonic(Util.getMnemonic("CTL_Mnemonic_AUTOMAP"));
       UnmapButton.setText(Util.getString("CTL_UNMAP"));
       UnmapButton.setMnemonic(Util.getMnemonic("CTL_MnemonicL_UNMAP"));       
   }
   
   // load the label for table
   public void loadInitialState()
   {
       // The state's name fills argument {0} of the label pattern.
       Format f = new MessageFormat(Util.getString("LBL_Persistent_Map"));
       MappingTableLabel.setText(f.format(new Object[]{StateObject.getName()}));
       MappingTableLabel.setDisplayedMnemonic(Util.getMnemonic("LBL_Mnemonic_M"));
       MappingTableLabel.setLabelFor(MappingTable);
   }
   
   // replace the field state in the wizard state and in all table rows of the same kind
   private void replaceFieldState(MappingState fs)
   {
       // replace in original data map
       if (fs instanceof SimpleFieldState)
           StateObject.replaceFieldState((SimpleFieldState)fs);
       else if (fs instanceof RelationshipFieldState)
	    StateObject.replaceRelationshipFieldState((RelationshipFieldState)fs);
       // Every row whose state is the same kind as the new one gets the new object, so all simple
       // rows share one simple state and all relationship rows share one relationship state.
       for (int i = 0; i < mappingTableModel.getRowCount(); i++)
       {
           Object _obj = mappingTableModel.getValueAt(i, 0);
	    // Skips rows that do not hold a LookupTableRow in column 0.
	    if (_obj instanceof LookupTableRow)
	    {
		LookupTableRow row = (LookupTableRow)_obj;
		MappingState _fs = row.getStateData();
		// is the row state a simple field state? and is the new state a simple field state?
		// if so, then replace
		if (_fs instanceof SimpleFieldState && fs instanceof SimpleFieldState)
		    row.setStateData(fs);
		// if not is the new state a relationshipfieldstate? and old state?
		if (_fs instanceof RelationshipFieldState && fs instanceof RelationshipFieldState)
		    row.setStateData(fs);
	    }
       }
   }
   
    private void setButtonState() {
        // Unmap is enabled only when the table has rows and at least one of them is selected.
        UnmapButton.setEnabled(MappingTable.getRowCount() > 0 && MappingTable.getSelectedRow() > -1);
    }

    /**
     * For relationship rows, the mapped-column combo box offers only the unmapped-relationship
     * text, because relationships are mapped through the button dialog and not by picking a
     * column.
     */
    private static class FieldStateTable extends JTable {
        private final FieldMappingStep owner;
        
        private FieldStateTable(FieldMappingStep owner) {
            super();
            this.owner = owner;
        }
    
        public TableCellEditor getCellEditor(int row, int column) {
            if (column == 1) {
	            PersistenceFieldElement pfe = (PersistenceFieldElement)((LookupTableRow) getModel().getValueAt(row, 0)).getRowData();
                if (pfe instanceof RelationshipElement)
		            return new LookupComboBoxCellEditor(new DBListElement[] {new DBListElement(Util.getString("VALUE_unmapped_relationship"))});
            }

            // All other cells use the editors set on their columns.
            return super.getCellEditor(row, column);
        }
    }
    /**
     * Raises the table's preferred height to row count × (row height + 2 × row margin) when that
     * exceeds the current height, so the scroll pane can reach every row. For example, 20 rows of
     * height 16 with margin 1 need 360 pixels, more than 200. The height is never reduced.
     */
    void checkTableSize()
    {
        Dimension tableSize = MappingTable.getPreferredSize();
        int rowHeight = MappingTable.getRowHeight() + 2 * MappingTable.getRowMargin();
	int height = MappingTable.getRowCount () * rowHeight;
	if (height > tableSize.getHeight())
	    MappingTable.setPreferredSize(new Dimension((int) tableSize.getWidth(), height));
    }
}
