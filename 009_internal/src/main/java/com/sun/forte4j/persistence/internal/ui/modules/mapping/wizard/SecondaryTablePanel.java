/*
 * Edits the list of secondary tables held in a mapping TableState, shown sorted with Add, Remove
 * and Edit buttons. The state is set directly through setStateObject or taken from a
 * MappingWizardState through setWizardState, and each change rebuilds the list, the button states
 * and the list size. Add and Edit open SecondaryTableSelectorPanel.launchWindow on the current
 * state, while Remove edits a clone. Any resulting state goes through setStateObject, which, when
 * a wizard state is present, first runs it through MappingStrategy.prepareAttach and
 * Util.checkForWarning and drops it if the check fails. getPropertyValue hands the current
 * TableState back to the property sheet.
 */
package com.sun.forte4j.persistence.internal.ui.modules.mapping.wizard;

import com.sun.forte4j.modules.dbmodel.TableElement;
import com.sun.forte4j.persistence.internal.mapping.MappingStrategy;
import com.sun.forte4j.persistence.internal.mapping.TableState;
import com.sun.forte4j.persistence.internal.ui.modules.mapping.Util;
import com.sun.forte4j.persistence.internal.ui.util.HelpUtils;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Collections;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JPanel;

import org.openide.NotifyDescriptor;
import org.openide.TopManager;
import org.openide.explorer.propertysheet.editors.EnhancedCustomPropertyEditor;
import org.openide.util.HelpCtx;

public class SecondaryTablePanel extends JPanel implements EnhancedCustomPropertyEditor
{

    /**
     * Text for the label above the list; the no-argument constructor takes it from a resource
     * string.
     */
    String label;
    
    public SecondaryTablePanel(String label) {
	this.label = label;
        // Must run before loadText, which writes into the widgets created here. The list stays
        // empty until a state is set.
        initComponents();
	loadText();
	HelpCtx.setHelpIDString(this, HelpUtils.getHelpID( this ));
    }
    
    public SecondaryTablePanel() {
	this (Util.getString(
		    "LBL_secondary_table_no_op")); //NOI18N
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        java.awt.GridBagConstraints gridBagConstraints;

        jScrollPane1 = new javax.swing.JScrollPane();
        SecondaryTableList = new javax.swing.JList();
        AddButton = new javax.swing.JButton();
        RemoveButton = new javax.swing.JButton();
        EditButton = new javax.swing.JButton();
        databaseSecondaryTableLabel = new javax.swing.JLabel();

        setLayout(new java.awt.GridBagLayout());

        SecondaryTableList.setName("SecondaryTableList"); // NOI18N
        SecondaryTableList.setMinimumSize(new java.awt.Dimension(250, 125));
        SecondaryTableList.addListSelectionListener(new javax.swing.event.ListSelectionListener() {
            public void valueChanged(javax.swing.event.ListSelectionEvent evt) {
                SecondaryTableListValueChanged(evt);
            }
        });

        jScrollPane1.setViewportView(SecondaryTableList);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridheight = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 10, 10);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(jScrollPane1, gridBagConstraints);

        AddButton.setName("AddButton"); // NOI18N
        AddButton.setText("ADD..");
        AddButton.setMinimumSize(new java.awt.Dimension(77, 27));
        AddButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AddButtonActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 10, 10);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        add(AddButton, gridBagConstraints);

        RemoveButton.setName("RemoveButton"); // NOI18N
        RemoveButton.setText("REMOVE");
        RemoveButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                RemoveButtonActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 10, 10);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        add(RemoveButton, gridBagConstraints);

        EditButton.setName("EditButton"); // NOI18N
        EditButton.setText("EDIT..");
        EditButton.setMinimumSize(new java.awt.Dimension(77, 27));
        EditButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                EditButtonActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 10, 10);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints.weighty = 1.0;
        add(EditButton, gridBagConstraints);

        databaseSecondaryTableLabel.setText("secondary label");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(10, 10, 0, 10);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(databaseSecondaryTableLabel, gridBagConstraints);

    }//GEN-END:initComponents

    private void SecondaryTableListValueChanged(javax.swing.event.ListSelectionEvent evt) {//GEN-FIRST:event_SecondaryTableListValueChanged
        // Selection needs list entries, which exist only after a state was loaded, so
        // tableStateObject is non-null here.
        setButtonStates();
    }//GEN-LAST:event_SecondaryTableListValueChanged

    private void EditButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_EditButtonActionPerformed
        TableElement tableElement;

	tableElement = getSelectedTableElement();
	if (tableElement != null) {
	    TableState newState;
	    // Passes the selected table to the selector; a null result means the dialog produced no
	    // change and nothing is applied.
	    newState = SecondaryTableSelectorPanel.launchWindow(
		    tableStateObject, tableElement);
	    if (newState != null) {
		setStateObject(newState);
	    }
	}
    }//GEN-LAST:event_EditButtonActionPerformed

    private void RemoveButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_RemoveButtonActionPerformed
	int[]selected = SecondaryTableList.getSelectedIndices();
	Object value;
        int selectedLength = selected != null ? selected.length : 0;
	TableElement tableElement;

	// Removing from a clone leaves the current state untouched until setStateObject accepts the
	// new one; if the warning check rejects it, the old state stays.
	TableState newState = (TableState) tableStateObject.clone();
        for (int i = selectedLength - 1;  i >= 0; i--) {
	    value = SecondaryTableListModel.getElementAt (selected[i]); 
	    // Entries without a real table element are skipped.
	    if (value instanceof DBListElement &&
		((DBListElement)value).getRealElement() !=  null) { 
		    tableElement = (TableElement)
			((DBListElement)value).getRealElement();
		    newState.removeSecondaryTable(tableElement);
	    }
	}
	if (selectedLength > 0 && newState != null) {
	    setStateObject(newState);
	}
    }//GEN-LAST:event_RemoveButtonActionPerformed

    private void AddButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_AddButtonActionPerformed
	
	TableElement[] availableTables = 
		tableStateObject.getCurrentSchemasTables(
		    tableStateObject.getAllTables());

	// A null result is treated as no tables available.
	int tableSize = ((availableTables != null) ? availableTables.length : 0);
	
	// With no candidate tables, an information message is shown and the selector is never opened.
	if (tableSize == 0) {
	    NotifyDescriptor.Message d 
		= new NotifyDescriptor.Message(Util.getString(
			"MSG_No_Secondary_Tables"), //NOI18N
		    NotifyDescriptor.INFORMATION_MESSAGE); 
	    TopManager.getDefault().notify (d);   
            return;
	}
	
	TableState newState;
	newState = SecondaryTableSelectorPanel.launchWindow(
		tableStateObject, null);
	if (newState != null) {
	    setStateObject(newState);
	}
    }//GEN-LAST:event_AddButtonActionPerformed

    /**
     * Size threshold used by checkListSize: lists with fewer entries than this are never resized.
     * It grows to the largest list size checked and never shrinks.
     */
    private int rowNum = 6;
    
    /* read the current secondary tables from the tableStateObject
     * and put them, sorted, in the list
     */
    private void loadSecondaryTableList() {

	if (tableStateObject != null) {
            ArrayList secTables = tableStateObject.getCurrentSecondaryTables();
	    // Sorts the list object returned by the state in place, so its elements must be mutually
	    // comparable.
	    Collections.sort(secTables);
	
	    // A fresh model clears the selection, so the setButtonStates call below disables Edit and
	    // Remove.
	    SecondaryTableListModel = new DefaultListModel();

	    for (int i = 0; i < secTables.size(); i++) {
	        SecondaryTableListModel.addElement(
		    new DBListElement ((TableElement) secTables.get(i))); 
            }


	    SecondaryTableList.setModel(SecondaryTableListModel);
	    setButtonStates();
	    checkListSize();
	}
    }

    /**
     * Add needs a current primary table; Edit and Remove also need a selected entry. Reads
     * tableStateObject without a null check.
     */
    private void setButtonStates() {

	TableElement primaryTable;
	boolean primaryFoundAndValueSelected;

	primaryTable = tableStateObject.getCurrentPrimaryTable();
	primaryFoundAndValueSelected = (primaryTable != null);

        primaryFoundAndValueSelected = primaryFoundAndValueSelected &&
	    (getSelectedTableElement() != null);
	AddButton.setEnabled(primaryTable != null);
	EditButton.setEnabled(primaryFoundAndValueSelected);
	RemoveButton.setEnabled(primaryFoundAndValueSelected);
    }

    /** 
     * Sets a new table state. If a wizard state is present, the change
     * is first checked against its field and relationship states; it is
     * dropped if Util.checkForWarning rejects it, otherwise the wizard
     * state's table state is replaced.
     */
    public void setStateObject (TableState tableState) {
	if(wizardState != null){
	    if(!Util.checkForWarning(
		    MappingStrategy.prepareAttach(
			wizardState.getFieldState(),
			wizardState.getRelationshipFieldState(),
			tableState)))
		return;
	    // replace table state object
	    wizardState.replaceTableState(tableState);
	}
	
	// update the new state
	tableStateObject = tableState;
	// Reloads the list whether or not a wizard state was consulted.
	loadSecondaryTableList();
    }

    public void setWizardState(MappingWizardState wz)
    {
	wizardState = wz;
	if (wizardState != null) {
	    // With a null wizard state the previous table state is kept and simply reloaded.
	    tableStateObject = wizardState.getTableState();
        }
	loadSecondaryTableList();
    }

    public Object getPropertyValue() throws IllegalStateException {
	// Null until a state has been set through setStateObject or setWizardState.
	return tableStateObject;
    }

    private TableElement getSelectedTableElement () {
	DBListElement dbListElement;

	// The cast holds because loadSecondaryTableList fills the model only with DBListElement
	// entries.
	dbListElement = (DBListElement) SecondaryTableList.getSelectedValue();
	return (dbListElement != null) ?
            (TableElement) dbListElement.getRealElement() :
	    null;
    }

    private void loadText () {

	AddButton.setText(Util.getString("CTL_ADD"));
	AddButton.setMnemonic(Util.getMnemonic("CTL_Mnemonic_ADD"));
        RemoveButton.setText(Util.getString("CTL_REMOVE"));
        RemoveButton.setMnemonic(Util.getMnemonic("CTL_Mnemonic_REMOVE"));
	EditButton.setText(Util.getString("CTL_EDIT"));
	EditButton.setMnemonic(Util.getMnemonic("CTL_Mnemonic_EDIT"));

	// The mnemonic set next moves focus to the list through setLabelFor.
	databaseSecondaryTableLabel.setText(label);
	databaseSecondaryTableLabel.setDisplayedMnemonic(
		Util.getMnemonic(
		    "LBL_Mnemonic_T"));
	databaseSecondaryTableLabel.setLabelFor(SecondaryTableList);
    }

    private TableState tableStateObject;	/* the state object	*/

    /**
     * Row height is the larger of the renderer's preferred height and the fixed cell height. With
     * rowNum 6, 8 entries and a renderer height of 17 (fixed height -1), listHeight is 136. If the
     * list's preferred height is below that, the preferred size becomes its current width by 136;
     * it is never reduced.
     */
    void checkListSize() {

	int listSize = SecondaryTableList.getModel().getSize();

	if (listSize < rowNum)
	    return;

	/** record current new number of rows */
	rowNum = listSize;

	DefaultListCellRenderer dlcr = (DefaultListCellRenderer)
		SecondaryTableList.getCellRenderer();
	Dimension dim = dlcr.getPreferredSize();
	Dimension dim2 = SecondaryTableList.getPreferredSize();
	int width, height, prefHeight, listHeight;
	int fHeight = SecondaryTableList.getFixedCellHeight();

	prefHeight = (int)dim.getHeight() > fHeight ?
		(int)dim.getHeight() : fHeight;

	listHeight = listSize  * prefHeight;
	if (listHeight > dim2.getHeight()) {
	    width = (int)dim2.getWidth();
	    height = listHeight;
	    SecondaryTableList.setPreferredSize(new Dimension(width, height));
	}
    }

    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JButton AddButton;
    private javax.swing.JList SecondaryTableList;
    private javax.swing.JButton RemoveButton;
    private javax.swing.JButton EditButton;
    private javax.swing.JLabel databaseSecondaryTableLabel;
    private javax.swing.JScrollPane jScrollPane1;
    // End of variables declaration//GEN-END:variables

    private DefaultListModel SecondaryTableListModel;  
    /**
     * Optional; when set, setStateObject checks each change against its field states and replaces
     * its table state.
     */
    private MappingWizardState wizardState;
}
