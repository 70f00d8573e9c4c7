/*
 * Builds the wizard page where the user picks the primary database table for the class being
 * mapped, showing the class name and schema and hosting a secondary-table panel below.
 * setStateObject must be called before the user acts, since both event handlers dereference
 * MappingStateObject. A combo selection or the Browse dialog produces an edited clone of the
 * current TableState. The combo path first validates the clone through
 * MappingStrategy.prepareAttach and Util.checkForWarning. An accepted clone goes to
 * replaceTableState, which updates the wizard state and the secondary panel and rebuilds the
 * combo, with the listener flag keeping that rebuild from re-entering the handler.
 */
package com.sun.forte4j.persistence.internal.ui.modules.mapping.wizard;

import com.sun.forte4j.modules.dbmodel.DBElement;
import com.sun.forte4j.modules.dbmodel.DBIdentifier;
import com.sun.forte4j.modules.dbmodel.SchemaElement;
import com.sun.forte4j.modules.dbmodel.TableElement;
import com.sun.forte4j.persistence.internal.mapping.MappingStrategy;
import com.sun.forte4j.persistence.internal.mapping.TableState;
import com.sun.forte4j.persistence.internal.ui.modules.dbgen.wizardfw.StandardWizardPanel;
import com.sun.forte4j.persistence.internal.ui.modules.mapping.Util;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;

import org.openide.util.UserCancelException;

public class SelectTablesStep extends StandardWizardPanel {
    
    /** Constructor. Builds the components, loads the texts and adds the secondary table panel. */
    public SelectTablesStep() {
        // The order matters: initComponents creates every field that loadTextFields dereferences,
        // and BuildSecondaryTable adds its panel at grid row 5, below rows 0 to 3 laid out here.
        initComponents();
        loadTextFields();
        BuildSecondaryTable();
    }
    
    /** Initialize the panels components. Called from the constructor. */
    private void initComponents() {//GEN-BEGIN:initComponents
        databaseMappingLabel = new JLabel();
        databaseSchemaLabel = new JLabel();
        databasePrimaryTableLabel = new JLabel();
        mappingClassName = new JLabel();
        databaseSchemaText = new JLabel();
        localTopMessage = new JTextArea();
        databasePrimaryTableComboBox = new JComboBox();
        browsePrimaryTableButton = new JButton();
        GridBagConstraints gridBagConstraints1;
        
        setLayout(new GridBagLayout());
        
        // These literal texts are overwritten with resource strings by loadTextFields, which the
        // constructor runs right after this method.
        databaseMappingLabel.setText("DATABASE MAPPING FOR CLASS:");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.insets = new Insets(10, 10, 10, 10);
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        add(databaseMappingLabel, gridBagConstraints1);
        
        databaseSchemaLabel.setText("SCHEMA FOR THIS CLASS:");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.insets = new Insets(10, 10, 10, 10);
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        add(databaseSchemaLabel, gridBagConstraints1);
        
        databasePrimaryTableLabel.setText("PRIMARY TABLE IN MAPPING");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.insets = new Insets(10, 10, 10, 10);
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        add(databasePrimaryTableLabel, gridBagConstraints1);
        
        mappingClassName.setName("mappingClassName");
        // Ten spaces reserve some label width until loadInitialState sets the real class name from
        // the wizard state.
        mappingClassName.setText("          ");
        mappingClassName.setForeground(Color.black);
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.insets = new Insets(10, 10, 10, 10);
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        add(mappingClassName, gridBagConstraints1);
        
        databaseSchemaText.setName("databaseSchemaText");
        databaseSchemaText.setText("          ");
        databaseSchemaText.setForeground(Color.black);
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.insets = new Insets(10, 10, 10, 10);
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        add(databaseSchemaText, gridBagConstraints1);
        
        // The message area is read-only and sits in row 0 across all three columns; its weighty of
        // 20 against the secondary panel's 100 gives it a small share of extra height.
        localTopMessage.setDisabledTextColor(Color.black);
        localTopMessage.setEditable(false);
        localTopMessage.setColumns(70);
        localTopMessage.setRows(4);
        localTopMessage.setName("localTopMessage");
        localTopMessage.setFont(new Font("Dialog", Font.PLAIN, 11));
        localTopMessage.setBackground(new Color(204, 204, 204));
        localTopMessage.setMinimumSize(new Dimension(460, 48));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridwidth = 3;
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.insets = new Insets(10, 10, 10, 10);
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.weightx = 100.0;
        gridBagConstraints1.weighty = 20.0;
        add(localTopMessage, gridBagConstraints1);
        
        // Every item change, including the deselection of the old item, reaches the handler, which
        // filters the events.
        databasePrimaryTableComboBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                databasePrimaryTableComboBoxItemStateChanged(evt);
            }
        }
        );
        
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.insets = new Insets(10, 10, 10, 10);
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.weightx = 1.0;
        add(databasePrimaryTableComboBox, gridBagConstraints1);
        
        browsePrimaryTableButton.setText("BROWSE...");
        browsePrimaryTableButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                browsePrimaryTableButtonActionPerformed(evt);
            }
        }
        );
        
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.insets = new Insets(10, 10, 10, 10);
        gridBagConstraints1.anchor = GridBagConstraints.EAST;
        add(browsePrimaryTableButton, gridBagConstraints1);
        
    }//GEN-END:initComponents
    
    private void databasePrimaryTableComboBoxItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_databasePrimaryTableComboBoxItemStateChanged
        // JComboBox fires DESELECTED for the old item and SELECTED for the new one, so acting only
        // on SELECTED validates once per change; the flag is true while loadPrimaryTableInfo
        // rebuilds the model, which stops its programmatic selection from triggering another
        // validation.
        if (!areListenersDisabled() && ItemEvent.SELECTED == evt.getStateChange()){
            setSelectedTable();
        }
    }//GEN-LAST:event_databasePrimaryTableComboBoxItemStateChanged
    
    private void browsePrimaryTableButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_browsePrimaryTableButtonActionPerformed
        try{
        // The cached table state is refreshed from the wizard state, and the dialog gets a clone,
        // so a cancel (UserCancelException, caught and ignored) leaves the live state unchanged.
        TableStateObject = MappingStateObject.getTableState();
        TableState temp = TableSelectorPanel.launchWindow(MappingStateObject, (TableState)TableStateObject.clone());
            
            // replaceTableState ignores a null result.
            replaceTableState(temp);
        } catch (UserCancelException e)  {
        }
        
    }//GEN-LAST:event_browsePrimaryTableButtonActionPerformed
    
    private void setSelectedTable() {
        TableStateObject   = MappingStateObject.getTableState();
        // Edits go to a clone so that a choice rejected by the check below never touches the live
        // table state.
        TableState temp = (TableState)TableStateObject.clone();
        TableStateObject.getCurrentPrimaryTable();
        
        Object obj = databasePrimaryTableComboBox.getModel().getSelectedItem();
        
        if(obj != null){
            DBListElement selectedElement = (DBListElement)obj;
            temp.setNewPrimaryTable((TableElement)selectedElement.getRealElement());
            
        }
        // On rejection the combo is rebuilt from the unchanged TableStateObject, which puts the
        // previous table back as the selection; on acceptance the clone becomes the new state.
        if (!Util.checkForWarning(MappingStrategy.prepareAttach(MappingStateObject.getFieldState(), MappingStateObject.getRelationshipFieldState(), temp))){
            //failed
            loadPrimaryTableInfo();
        }else{
            replaceTableState(temp);
        }
        
        
    }
    
    
    
    /**
     * True only while loadPrimaryTableInfo swaps the combo model; its finally block resets it even
     * if the rebuild throws.
     */
    private boolean _listenersDisabled = false;
    private boolean areListenersDisabled() {
        return _listenersDisabled;
    }
    private void setListenersDisabled(boolean value) {
        _listenersDisabled = value;
    }
    
    
    /**
     * Entry point that binds this page to the wizard state; it hands the same state to the
     * secondary panel before filling the labels and combo from it.
     */
    public void setStateObject(MappingWizardState mapState) {
        MappingStateObject = mapState;
        TableStateObject = mapState.getTableState();
        
        RealSecondaryTablePanel.setWizardState(MappingStateObject);
        
        loadInitialState();
        // Set buttons to the proper state
        setButtonStates();
    }
    
    // Variables declaration - do not modify
    private JButton browsePrimaryTableButton;
    private JLabel databaseMappingLabel;
    private JComboBox databasePrimaryTableComboBox;
    private JLabel databasePrimaryTableLabel;
    private JLabel databaseSchemaLabel;
    private JLabel mappingClassName;
    private JLabel databaseSchemaText;
    private JTextArea localTopMessage;
    
    /**
     * MappingStateObject is the wizard-wide state; TableStateObject caches its table state and is
     * reloaded from it before each edit and replaced after each accepted one.
     */
    private MappingWizardState MappingStateObject;
    private TableState TableStateObject;
    // End of variables declaration//GEN-END:variables
    private SecondaryTablePanel RealSecondaryTablePanel;

    private void BuildSecondaryTable() {
        // The panel title comes from the resource bundle through Util.getString.
        RealSecondaryTablePanel = new com.sun.forte4j.persistence.internal.ui.modules.mapping.wizard.SecondaryTablePanel(Util.getString("LBL_secondary_table"));
        
        RealSecondaryTablePanel.setPreferredSize(new Dimension (580, 150));
        
        GridBagConstraints temp;
        temp = new GridBagConstraints();
        temp.gridx = 0;
        // Row 5 places the panel under the primary-table row, and its weights of 100 give it most
        // of the page's spare width and height.
        temp.gridy = 5;
        temp.gridwidth = 3;
        temp.weightx=100;
        temp.weighty=100;
        temp.fill=GridBagConstraints.BOTH;
        temp.insets = new Insets(10,0,10,0);
        temp.anchor=GridBagConstraints.WEST;
        
        add(RealSecondaryTablePanel, temp);
    }
    
    private void loadPrimaryTableInfo() {
        DBElement curPrimaryTable   = TableStateObject.getCurrentPrimaryTable();
        SchemaElement curSchema = TableStateObject.getCurrentSchema();
        // Candidate tables are only asked for when a schema is set; a null schema leaves
        // candidates null.
        TableElement candidates[]   = (curSchema == null) ? null : TableStateObject.getPrimaryTableCandidates(curSchema);
        
        databaseSchemaText.setText(new DBListElement(curSchema,true).getName());
        
        setListenersDisabled(true);
        try {
            String noPT = Util.getString("VALUE_unmapped");
            
            // Without a schema the combo holds a single entry labelled with the unmapped text;
            // otherwise convertArray builds the entries from the candidates and receives the same
            // label.
            DBListElement[] comboValues =
            candidates == null
            ? new DBListElement[] { new DBListElement(noPT)}
            : DBListElement.convertArray(candidates,noPT);
            
            
            
            
            DefaultComboBoxModel comboModel = new DefaultComboBoxModel(comboValues);
            
            // The model is replaced while listeners are disabled; DefaultComboBoxModel built from
            // a non-empty array starts with its first entry selected.
            databasePrimaryTableComboBox.setModel(comboModel);
            
            
            // The current table is matched by its name string, not by object identity, and the
            // first match is selected; for example, with current table EMP and entries for DEPT
            // and EMP, the second entry is selected. With no current table or no match, the
            // model's default selection stays.
            if (curPrimaryTable != null) {
                DBIdentifier tablename=   curPrimaryTable.getName();
                
                for (int i = 0 ; i < comboValues.length ; i++) {
                    DBElement tableElem = (TableElement)comboValues[i].getRealElement();
                    // Entries whose wrapped element is null are skipped, so they can never match
                    // the current table.
                    if (tableElem != null
                    && tableElem.getName().getName().equals(tablename.getName())) {
                        comboModel.setSelectedItem(comboValues[i]);
                        break;
                    }
                }
            }
        } finally {
            setListenersDisabled(false);
        }
        
        // If there was no current schema, then the table can't be chosen.
        databasePrimaryTableComboBox.setEnabled(curSchema != null);
    }
    
    private void setButtonStates() {
    }
    
    /** Load the initial state. */
    private void loadInitialState() {
        

        
        // The class name label shows the wizard state's name.
        mappingClassName.setText(MappingStateObject.getName());
        
        
        loadPrimaryTableInfo();
    }
    
    /**
     * Every label and button text and mnemonic comes from the resource bundle; setLabelFor ties
     * each label's mnemonic to the component beside it, so pressing it moves focus there.
     */
    public void loadTextFields() {
        databaseMappingLabel.setText(Util.getString("LBL_class"));
        databaseMappingLabel.setDisplayedMnemonic(Util.getMnemonic("LBL_Mnemonic_C"));
        databaseMappingLabel.setLabelFor(mappingClassName);
        
        databaseSchemaLabel.setText(Util.getString("LBL_schema"));
        databaseSchemaLabel.setDisplayedMnemonic(Util.getMnemonic("LBL_Mnemonic_S"));
        databaseSchemaLabel.setLabelFor(databaseSchemaText);
        
        
        databasePrimaryTableLabel.setText(Util.getString("LBL_primary_table"));
        databasePrimaryTableLabel.setDisplayedMnemonic(Util.getMnemonic("LBL_Mnemonic_M"));
        databasePrimaryTableLabel.setLabelFor(databasePrimaryTableComboBox);
        
        
        browsePrimaryTableButton.setText(Util.getString("CTL_BROWSE"));
        browsePrimaryTableButton.setMnemonic(Util.getMnemonic("CTL_Mnemonic_BROWSE"));
        
        StringBuffer topMsg = new StringBuffer();
        topMsg.append(Util.getString("MSG_page2"));
        // Wrapping at word boundaries keeps the MSG_page2 text inside the 70-column, 4-row area
        // instead of running off one long line.
        localTopMessage.setLineWrap(true);
        localTopMessage.setWrapStyleWord(true);
        localTopMessage.setText(topMsg.toString());
        
        
        // The framework's own top and bottom messages are cleared, since this page shows its text
        // in localTopMessage.
        setTopMessage("");
        setBottomMessage("");
    }

    /**
     * A null TableState is ignored. Otherwise the wizard state is updated first, then the local
     * cache and the secondary panel, and finally the combo is rebuilt so it reflects the new
     * state.
     */
    private void replaceTableState(TableState newTable)  {
        if (newTable != null){
            MappingStateObject.replaceTableState(newTable);
            TableStateObject= newTable;

            RealSecondaryTablePanel.setStateObject(newTable);

            loadPrimaryTableInfo();
            setButtonStates();
        }
    }
     
}
