/*
 * Shows a two-column Swing table of column mapping pairs, with buttons that add a pair or remove
 * the selected pairs. The constructor builds the widgets and stores the table type and handler. It
 * then sets the label texts and builds a DefaultTableModel whose headers are the columnHeader row
 * chosen by the table type. Every insert, update and delete on that model is passed on, with the
 * table type, to the ProcessRelationTableIFace handler when one is set. Selection changes also go
 * to the handler, which can call back setButtonStates(boolean). After each button action,
 * checkTableSize sets the table's preferred height to fit the rows.
 */
package com.sun.forte4j.persistence.internal.ui.modules.mapping.wizard;

import com.sun.forte4j.persistence.internal.ui.modules.mapping.Util;

import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;

/*
 * Table of column mapping pairs with add and remove buttons.
 */

public class RelationshipTablePanel extends JPanel {

    /**
     * Table types: column pairs from the local to the foreign table,
     * from the local table to the join table, or from the join table
     * to the foreign table.
     *
     * New rows default to the "choose column" element in both cells.
     * Table changes are passed on to the ProcessRelationTableIFace impl.
     */

    public static final int NO_JOIN      = 0;
    public static final int JOIN_LOCAL   = 1;
    public static final int JOIN_FOREIGN = 2;

    final static int LOCAL   = 0;
    final static int JOIN    = 1;
    final static int FOREIGN = 2;

    final static String CHOOSE_COLUMN = 
	    Util.getString( "VALUE_column" ); //NOI18N

    final static DBListElement CHOOSE_ELEMENT = 
	    new DBListElement( CHOOSE_COLUMN );

    /**
     * Chooses both the columnHeader row and the label text, so it must be 0, 1 or 2 before
     * buildTable runs in the constructor. Changing it later through setTableType only changes the
     * value passed to the handler, not the headers or label.
     */
    int tableType = 0;

    /**
     * May be null; each forwarding method checks it and does nothing when it is null.
     */
    ProcessRelationTableIFace impl;

    /**
     * Row order follows the table type constants; for example JOIN_LOCAL (1) selects the
     * local/join header pair.
     */
    final static String[][] columnHeader = { 
        // local to foreign mapping
	{Util.getString("HD_Local_Column"),
               	 Util.getString("HD_Foreign_Column")}, 

	// local to joinTable
	{Util.getString("HD_Local_Column"),
               	 Util.getString("HD_Join_Column")},

	// joinTable to foreign
	{Util.getString("HD_Join_Column"),
               	 Util.getString("HD_Foreign_Column")} 
    };

    /**
     * Created by buildTable as the last step of the constructor, so it is null while
     * initComponents and loadI18nText run.
     */
    DefaultTableModel mappingTableModel;

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        java.awt.GridBagConstraints gridBagConstraints;

        mappingLabel = new javax.swing.JLabel();
        mappingTableScrollPane = new javax.swing.JScrollPane();
        mappingTable = new javax.swing.JTable();
        buttonPanel = new javax.swing.JPanel();
        addButton = new javax.swing.JButton();
        removeButton = new javax.swing.JButton();

        setLayout(new java.awt.GridBagLayout());

        mappingLabel.setName("LocalTableLabel"); // NOI18N
        mappingLabel.setText("FIELD MAPPING PAIRS (LOCAL)");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(5, 10, 0, 10);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(mappingLabel, gridBagConstraints);

        // These fixed 400x60 sizes are only the starting point; checkTableSize later replaces the
        // table's preferred height.
        mappingTableScrollPane.setPreferredSize(new java.awt.Dimension(400, 60));
        mappingTableScrollPane.setMinimumSize(new java.awt.Dimension(400, 60));
        mappingTable.setPreferredSize(new java.awt.Dimension(400, 60));
        mappingTable.setPreferredScrollableViewportSize(new java.awt.Dimension(400, 60));
        mappingTable.setName("localMappingTable"); // NOI18N
        mappingTableScrollPane.setViewportView(mappingTable);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(5, 10, 10, 10);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(mappingTableScrollPane, gridBagConstraints);

        buttonPanel.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 5, 5));

        buttonPanel.setName("AddRemoveLocalPanel"); // NOI18N
        addButton.setName("AddLocalButton"); // NOI18N
        addButton.setText("ADD PAIR");
        addButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                addButtonActionPerformed(evt);
            }
        });

        buttonPanel.add(addButton);

        removeButton.setName("RemoveLocalButton"); // NOI18N
        removeButton.setText("REMOVE PAIR");
        removeButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                removeButtonActionPerformed(evt);
            }
        });

        buttonPanel.add(removeButton);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 5, 10);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(buttonPanel, gridBagConstraints);

    }//GEN-END:initComponents

    private void removeButtonActionPerformed (java.awt.event.ActionEvent evt) {//GEN-FIRST:event_removeButtonActionPerformed
	// The selected indices must be read before clearSelection below, which would empty them.
	int[]selectedRows = mappingTable.getSelectedRows(); 
        int selectedLength = selectedRows != null ? selectedRows.length : 0;

	// stop editing if in progress
	if (mappingTable.isEditing()) {
	    // Commits any open cell editor before rows shift, so its value is not written into a row
	    // whose index has changed.
	    mappingTable.editingStopped(new ChangeEvent(this));
	}
	
	mappingTable.clearSelection();

	// delete in reverse order so as not to affect lower rows
	for (int i = selectedLength - 1; i >= 0; i--) {
	    // JTable returns selected rows in ascending order, so deleting from the highest keeps the
	    // lower indices valid. With rows {1,3} selected, row 3 goes first and then row 1; going
	    // forwards would shift old row 3 to 2 and remove the wrong row. Each removal fires its own
	    // DELETE event to the handler.
	    mappingTableModel.removeRow(selectedRows[i]);
	}

	checkTableSize();
    }//GEN-LAST:event_removeButtonActionPerformed

    private void addButtonActionPerformed (java.awt.event.ActionEvent evt) {//GEN-FIRST:event_addButtonActionPerformed
	// add a row
        insertRow();
	// the new row starts with the default choice in both cells
	checkTableSize();
    }//GEN-LAST:event_addButtonActionPerformed

    /**
     * Process the Insert action of mappingTable.
     */
    private void processInsert (TableModelEvent e) {
	if (impl != null) {
            impl.processInsert(e, this.tableType);
        }
    }
    
    private void processUpdate (TableModelEvent e) {
	if (impl != null) {
            impl.processUpdate(e, this.tableType);
        }
    }
        
    private void processDelete (TableModelEvent e) {
	if (impl != null) {
            impl.processDelete(e, this.tableType);
        }  
    }

    /**
     * Starts with zero rows and the header pair for tableType; a type outside 0..2 fails here with
     * an array index error. The listeners registered here are the only route from table changes to
     * the handler.
     */
    private DefaultTableModel buildTable () {
        DefaultTableModel model;
            
	model = new DefaultTableModel(columnHeader[tableType], 0);

	mappingTable.setModel(model);

        // enable/disable buttons depending on whether or not 
        // some item is selected in the table)
        mappingTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
	    public void valueChanged(ListSelectionEvent e) {
                setButtonStates();
            }
        });

	// add a listener to the tablemodel to monitor updates
        model.addTableModelListener(new TableModelListener() {
	    public void tableChanged (TableModelEvent e) {
		// Each branch passes the event on unchanged, so the handler reads the affected rows and
		// columns from it; cell edits arrive as UPDATE events.
		if (e.getType() == TableModelEvent.INSERT)
		    processInsert(e);
		else if (e.getType() == TableModelEvent.UPDATE)
		    processUpdate(e);
		else if (e.getType() == TableModelEvent.DELETE)
		    processDelete(e);
	    }
        });

        return model;
    }

    void clearTable() {
	// The count is read once before deleting, because getRowCount falls with each removal.
	int rowCount = mappingTableModel.getRowCount();

	/** delete any existing rows */
	// stop the editor first
	if (mappingTable.isEditing()) {
	    mappingTable.editingStopped(new ChangeEvent(this));
	}
    
	for (int i=0; i<rowCount; i++) {
	    // Removing row zero rowCount times empties the table, since the remaining rows move up
	    // each time. One DELETE event is fired per row, and the table's preferred size is not
	    // recomputed.
	    mappingTableModel.removeRow(0); // always remove row zero
	}
    }

    void insertRow() {
	mappingTableModel.addRow(new Object[] {CHOOSE_ELEMENT, 
		                 CHOOSE_ELEMENT });
    }

    /**
     * The selection listener calls this method, so with no handler set the buttons do not react to
     * selection.
     */
    public void setButtonStates () {
    	if (impl != null) {
            impl.setButtonStates();
        }
    }

    /**
     * Remove is enabled only when there is at least one row and a selection; getSelectedRow
     * returns -1 when nothing is selected.
     */
    public void setButtonStates (boolean tableActive) {
	if (!tableActive) {
	    addButton.setEnabled(false);
	    removeButton.setEnabled(false);
	}
	else {
	    addButton.setEnabled(true);
	    if (mappingTable.getRowCount() == 0 ||
		mappingTable.getSelectedRow() == -1) {
	        removeButton.setEnabled(false);
	    } 
	    else {
	        removeButton.setEnabled(true);
	    }
	}
    }

    private void loadI18nText() {

	// NO_JOIN and JOIN_LOCAL both use the M mnemonic; only JOIN_FOREIGN uses F.
	if(tableType == RelationshipTablePanel.JOIN_LOCAL) {
	    /* Field Mapping Pairs (Local) */
	    mappingLabel.setText(
		    Util.getString("LBL_Field_Mapping_Pairs_L"));

	    mappingLabel.setDisplayedMnemonic(Util.getMnemonic(
                    "LBL_Mnemonic_M")); //NOI18N
        }
	else if(tableType == RelationshipTablePanel.JOIN_FOREIGN) {
	    /* Field Mapping Pairs (Foreign) */
	    mappingLabel.setText(
		    Util.getString("LBL_Field_Mapping_Pairs_F"));

	    mappingLabel.setDisplayedMnemonic(Util.getMnemonic(
                    "LBL_Mnemonic_F")); //NOI18N
        }
	else {
	    /* Field Mapping Pairs */
	    mappingLabel.setText(
		    Util.getString("LBL_Field_Mapping_Pairs")); 

	    mappingLabel.setDisplayedMnemonic(Util.getMnemonic(
                    "LBL_Mnemonic_M")); //NOI18N
        }  
	// Lets the label's mnemonic move focus to the table.
	mappingLabel.setLabelFor(mappingTable);
	
	addButton.setText(Util.getString("CTL_ADD_PAIR"));
    	addButton.setMnemonic(Util.getMnemonic("CTL_Mnemonic_ADD_PAIR"));
	
        removeButton.setText(Util.getString("CTL_REMOVE"));
    	removeButton.setMnemonic(Util.getMnemonic("CTL_Mnemonic_REMOVE"));
    }

    /**
     * Set the relationshipTablePanel impl, which processes the
     * events of the mapping table.
     *
     * @param impl implementation of ProcessRelationTableIFace
     */
    public void setImpl (ProcessRelationTableIFace impl) {
	this.impl = impl;
    }

    /**
     * Get the relationshipTablePanel impl.
     */
    public ProcessRelationTableIFace getImpl () {
	return this.impl;
    }

    /**
     * Only stores the value; headers and label built in the constructor keep the old type.
     */
    public void setTableType (int type) {
	tableType = type;
    }
    
    public int getTableType () {
	return tableType;
    }

    public JTable getMappingTable() {
	return mappingTable;
    }

    public DefaultTableModel getMappingTableModel() {
	return mappingTableModel;
    }

    /**
     * Gives every part, including both buttons, the same flag without checking rows or selection;
     * a later setButtonStates(boolean) call adjusts the remove button.
     */
    public void enableTable (boolean enabled) {

	mappingLabel.setEnabled(enabled);
	mappingTableScrollPane.setEnabled(enabled);
    	mappingTable.setEnabled(enabled);
        mappingTableScrollPane.getViewport().setEnabled(enabled);
	addButton.setEnabled(enabled);
	removeButton.setEnabled(enabled);
        mappingTableScrollPane.getVerticalScrollBar().setEnabled(enabled);
    }

    /**
     * Height is the row count times the row height plus the row margin less one, floored at zero.
     * With a row height of 16 and a margin of 1, the margin becomes 0 and 3 rows give 48; with a
     * margin of 3, each row takes 18. Width is kept from the current preferred size, and zero rows
     * give height 0.
     */
    void checkTableSize () {
	int rowCount;
	int rowHeight;
	int rowMargin;
	int width;
	int height;

	Dimension dim = mappingTable.getPreferredSize();
	rowMargin = mappingTable.getRowMargin();
	rowMargin = rowMargin > 1 ? rowMargin - 1 : 0;

	rowHeight = mappingTable.getRowHeight() + rowMargin;
	rowCount = mappingTable.getRowCount();
	height = rowCount * rowHeight;
	width = (int) dim.getWidth();

	mappingTable.setPreferredSize(new Dimension(width, height));
    }

    
    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JPanel buttonPanel;
    private javax.swing.JButton removeButton;
    private javax.swing.JLabel mappingLabel;
    private javax.swing.JTable mappingTable;
    private javax.swing.JScrollPane mappingTableScrollPane;
    private javax.swing.JButton addButton;
    // End of variables declaration//GEN-END:variables

    /**
     * Creates new form RelationshipTablePanel 
     */
    public RelationshipTablePanel () {
	// Defaults to NO_JOIN with no handler, so table events go nowhere until setImpl is called.
	this(RelationshipTablePanel.NO_JOIN, null);
    }

    public RelationshipTablePanel (int type) {
	this(type, null);
    }

    public RelationshipTablePanel (int type, ProcessRelationTableIFace impl) {

	// Must run first, because loadI18nText and buildTable use the widgets it creates.
	initComponents ();

        // set JScrollpane bg color to that of the JTable 
        mappingTableScrollPane.getViewport().
	    setBackground(mappingTable.getBackground());

	// Must be set before buildTable, which uses it to pick the headers.
	this.tableType = type;
	this.impl = impl;

	loadI18nText ();

	mappingTableModel = buildTable();
    }
}
