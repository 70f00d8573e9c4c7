/*
 * Provides a panel for choosing the primary table of a mapped class from a database schema. It
 * edits a clone of the given TableState, so the caller's state is untouched until the dialog is
 * accepted. launchWindow builds the panel, shows it in a dialog and, on OK, takes the state chosen
 * by getPropertyValue through MappingStrategy.prepareAttach and Util.checkForWarning. Schema
 * browsing and setTable push candidate tables through loadTableNames into the combo box. Combo
 * selections write back into the clone via setSelectedTable, except while loadTableNames is
 * replacing the model, when a flag suppresses them.
 */
package com.sun.forte4j.persistence.internal.ui.modules.mapping.wizard;

import com.sun.forte4j.modules.dbmodel.DBElement;
import com.sun.forte4j.modules.dbmodel.SchemaElement;
import com.sun.forte4j.modules.dbmodel.TableElement;
import com.sun.forte4j.persistence.internal.mapping.MappingStrategy;
import com.sun.forte4j.persistence.internal.mapping.TableState;
import com.sun.forte4j.persistence.internal.ui.modules.mapping.Util;
import com.sun.forte4j.persistence.internal.ui.util.HelpUtils;

import java.awt.Color;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;

import org.openide.DialogDescriptor;
import org.openide.NotifyDescriptor;
import org.openide.TopManager;
import org.openide.util.UserCancelException;

public class TableSelectorPanel extends javax.swing.JPanel
        implements org.openide.explorer.propertysheet.editors.EnhancedCustomPropertyEditor {
    
    public TableSelectorPanel() {
        this(null);
    }
    
    /**
     * initComponents must run first because loadText and setStateObject use the components it
     * creates; with a null state nothing is loaded and the panel starts with its default contents.
     */
    public TableSelectorPanel(TableState tableState) {
        initComponents ();
        loadText();
        org.openide.util.HelpCtx.setHelpIDString(this, 
            HelpUtils.getHelpID(this));
        if(tableState != null) {
            setStateObject(tableState);
        }
    }
    
    /**
     * Lays out a three-column grid: schema label, read-only schema field and browse button in row
     * 0, table label and combo box in row 1. Only the field and the combo box get extra width
     * (weightx 1.0). The literal label texts are placeholders that loadText replaces.
     */
    private void initComponents () {//GEN-BEGIN:initComponents
        SchemaLabel = new javax.swing.JLabel();
        SchemaNameField = new javax.swing.JTextField();
        SchemaNameField.setBackground(Color.white);
        TableLabel = new javax.swing.JLabel();
        TableNamesComboBox = new javax.swing.JComboBox();
        BrowserSchemaButton = new javax.swing.JButton();
        
        setLayout(new java.awt.GridBagLayout());
        
        SchemaLabel.setName("SchemaLabel");
        SchemaLabel.setText("SCHEMA NAME:");
    
        java.awt.GridBagConstraints gridBagConstraints1;
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints1.insets = new java.awt.Insets (10, 10, 10, 10);
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        this.add(SchemaLabel, gridBagConstraints1);
        
        SchemaNameField.setPreferredSize(new java.awt.Dimension(200, 20));
        SchemaNameField.setEditable(false);
        SchemaNameField.setName("SchemaNameField");
        SchemaNameField.setMinimumSize(new java.awt.Dimension(200, 20));
        
        java.awt.GridBagConstraints gridBagConstraints2;
        gridBagConstraints2 = new java.awt.GridBagConstraints();
        gridBagConstraints2.gridx = 1;
        gridBagConstraints2.gridy = 0;
        gridBagConstraints2.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints2.insets = new java.awt.Insets (10, 10, 10, 10);
        gridBagConstraints2.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints2.weightx = 1.0;
        this.add(SchemaNameField, gridBagConstraints2);
        
        TableLabel.setName("TableLabel");
        TableLabel.setText("TABLE NAME:");
    
        java.awt.GridBagConstraints gridBagConstraints3;
        gridBagConstraints3 = new java.awt.GridBagConstraints();
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.gridy = 1;
        gridBagConstraints3.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints3.insets = new java.awt.Insets (10, 10, 10, 10);
        gridBagConstraints3.anchor = java.awt.GridBagConstraints.NORTHWEST;
        this.add(TableLabel, gridBagConstraints3);
        
        TableNamesComboBox.setPreferredSize(new java.awt.Dimension(200, 25));
        TableNamesComboBox.setName("TableNamesComboBox");
        TableNamesComboBox.setMinimumSize(new java.awt.Dimension(200, 25));
        TableNamesComboBox.addActionListener(new java.awt.event.ActionListener () {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                TableNamesComboBoxActionPerformed(evt);
            }
        }
        );
        
        java.awt.GridBagConstraints gridBagConstraints4;
        gridBagConstraints4 = new java.awt.GridBagConstraints();
        gridBagConstraints4.gridx = 1;
        gridBagConstraints4.gridy = 1;
        gridBagConstraints4.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints4.insets = new java.awt.Insets (10, 10, 10, 10);
        gridBagConstraints4.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints4.weightx = 1.0;
        this.add(TableNamesComboBox, gridBagConstraints4);
        
        BrowserSchemaButton.setName("BrowseSchemaButton");
        BrowserSchemaButton.setText("BROWSE...");
        BrowserSchemaButton.addActionListener(new java.awt.event.ActionListener () {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BrowserSchemaButtonActionPerformed(evt);
            }
        }
        );
        
        java.awt.GridBagConstraints gridBagConstraints5;
        gridBagConstraints5 = new java.awt.GridBagConstraints();
        gridBagConstraints5.gridx = 2;
        gridBagConstraints5.gridy = 0;
        gridBagConstraints5.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints5.insets = new java.awt.Insets (10, 10, 10, 10);
        gridBagConstraints5.anchor = java.awt.GridBagConstraints.NORTHWEST;
        this.add(BrowserSchemaButton, gridBagConstraints5);
        
    }//GEN-END:initComponents

private void TableNamesComboBoxActionPerformed (java.awt.event.ActionEvent evt) {//GEN-FIRST:event_TableNamesComboBoxActionPerformed
    // Events fired while loadTableNames swaps or preselects the model are ignored, so programmatic
    // changes do not reach the cloned state as a user choice.
    if(!areListenersDisabled()) setSelectedTable();
}//GEN-LAST:event_TableNamesComboBoxActionPerformed

private void BrowserSchemaButtonActionPerformed (java.awt.event.ActionEvent evt) {//GEN-FIRST:event_BrowserSchemaButtonActionPerformed
    try
    {
        // The chooser starts from the current schema; if the user cancels, UserCancelException
        // skips the assignment and every later step, leaving schema, field and table list as they
        // were.
        selectedSchema = 
            com.sun.forte4j.persistence.internal.ui.modules.mapping.wizard.DBSchemaSelectorPanel.launchWindow(
                Util.getString("TITLE_Select_Schema"), selectedSchema);
        Object[] candidates;
        if(selectedSchema != null)
        {
            // Candidates come from the working clone; a null schema yields null, which
            // loadTableNames shows as a single disabled unmapped entry.
            candidates = tableStateObject.getPrimaryTableCandidates(selectedSchema);
        }
        else candidates = null;
        loadTableNames(candidates);
            
        SchemaNameField.setText((new DBListElement(selectedSchema, true)).getName());
    }
    catch(UserCancelException exc)
    {
    }
}//GEN-LAST:event_BrowserSchemaButtonActionPerformed


// Variables declaration - do not modify//GEN-BEGIN:variables
private javax.swing.JLabel SchemaLabel;
private javax.swing.JTextField SchemaNameField;
private javax.swing.JLabel TableLabel;
private javax.swing.JComboBox TableNamesComboBox;
private javax.swing.JButton BrowserSchemaButton;
// End of variables declaration//GEN-END:variables

private TableElement selectedTable;
private SchemaElement selectedSchema;

/**
 * Working clone edited by this panel; backupStateObject is the caller's original object, handed
 * back unchanged when the primary table was not changed.
 */
private TableState tableStateObject;
private TableState backupStateObject;


/**
 * Set only by loadTableNames around model replacement and checked by the combo box listener.
 */
private boolean _listenersDisabled = false;
    
private boolean areListenersDisabled() {
    return _listenersDisabled;
}
    
private void setListenersDisabled(boolean value)  {
    _listenersDisabled = value;
}

private void loadTableNames(Object[] array)
{
    loadTableNames(array, null);
}

/**
 * Table arrays are wrapped as DBListElements together with the unmapped label, and obj is
 * preselected by comparing name strings: the first entry whose real element is non-null and has
 * the same name wins. Any other non-null array is used as given and obj is selected directly. A
 * null array gives a one-entry list holding only the unmapped label. The finally block clears the
 * flag even if building the model throws.
 */
private void loadTableNames(Object[] array, Object obj)
{
    DBListElement[] newarray;
    Object obj_to_select = null;
    // Suppress selection events while the combo box model is replaced
    setListenersDisabled(true);
    try
    {
        if(array instanceof TableElement[])
        {
            newarray = 
                DBListElement.convertArray((TableElement[])array, 
                Util.getString("VALUE_unmapped"));
            ComboBoxModel newmodel = new DefaultComboBoxModel(newarray);
            TableNamesComboBox.setModel(newmodel);
            if(obj != null && obj instanceof TableElement)
            {
                com.sun.forte4j.modules.dbmodel.DBIdentifier objident 
                    = ((TableElement)obj).getName();
                for(int j = 0; j < newarray.length; j++)
                {
                    TableElement dbo = 
                        (TableElement)(newarray[j]).getRealElement();
                    if(dbo != null && dbo.getName().getName().equals(
                        objident.getName()) )
                    {
                        newmodel.setSelectedItem(newarray[j]);
                        break;
                    }
                }
            }
        }
        else
        {
            ComboBoxModel newmodel;
            if(array != null) 
            {
                newmodel = new DefaultComboBoxModel(array);
            }
            else
            {
                newarray = new DBListElement[1];
                newarray[0] = new DBListElement(
                    Util.getString("VALUE_unmapped"));
                newmodel = new DefaultComboBoxModel(newarray);
            }
            TableNamesComboBox.setModel(newmodel);

            if(obj != null)
            {
                newmodel.setSelectedItem(obj);
            }
        }
    }
    finally
    {
        setListenersDisabled(false);
    }
    // The combo box is enabled only when a candidate array was supplied; for example
    // setTable(null) leaves a disabled box showing just the unmapped entry.
    TableNamesComboBox.setEnabled(array != null);
}

    
public void setStateObject(TableState state)
{
    // The original is kept for getPropertyValue; all edits go to the clone, whose current primary
    // table then seeds the display.
    backupStateObject = state;
    tableStateObject = (TableState)state.clone();

    TableElement primarytable = tableStateObject.getCurrentPrimaryTable();
    setTable(primarytable);
}

/**
 * A non-null table sets selectedTable and selectedSchema from its declaring schema and preselects
 * it among that schema's candidates. A null table leaves selectedTable and selectedSchema
 * unchanged, so the field keeps showing the previous schema while the list collapses to the
 * unmapped entry.
 */
public void setTable(TableElement dbo)
{
    Object[] candidates;
    TableElement table = null;
    if (dbo != null) 
    {
        table = dbo;
        selectedTable = table;
        selectedSchema = selectedTable.getDeclaringSchema();
        candidates = tableStateObject.getPrimaryTableCandidates(selectedSchema);
    }
    else
    {
        candidates = null;
    }
    SchemaNameField.setText((new DBListElement(selectedSchema, true)).getName());

    loadTableNames(candidates, table);
}

public TableElement getTable()
{
    return selectedTable;
}

private void setSelectedTable()
{
    // Selected entries are always DBListElements here, because loadTableNames builds every model
    // on this path from DBListElements.
    Object selected = TableNamesComboBox.getModel().getSelectedItem();
    if (selected == null)
    {
        // A null selection only clears the field; the cloned state is not changed.
        selectedTable = null;
    }
    else
    {
        DBElement _obj = ((DBListElement)selected).getRealElement();
        
        // selectedTable is read back from the state instead of taken from the element, so it
        // reflects what the state actually recorded.
        tableStateObject.setNewPrimaryTable((TableElement)_obj);
        selectedTable = tableStateObject.getCurrentPrimaryTable();
    }
}

    
/**
 * Returns the accepted state, or null when the panel throws IllegalStateException or the dialog
 * ends with an option other than OK, Cancel or Closed. Cancel, Closed or a declined warning raise
 * UserCancelException.
 */
public static TableState launchWindow(MappingWizardState mappingState, TableState tableState) 
                                                        throws UserCancelException
{
    tableState.getCurrentPrimaryTable();
    TableSelectorPanel panel = new TableSelectorPanel(tableState);

    java.text.Format titleFormat = new java.text.MessageFormat(
        Util.getString("TITLE_Select_Primary_Table"));
    String className = tableState.getMappingClassElement().getName();
    // The title uses the simple class name: for "pkg.Emp" the last dot is at index 3 and
    // substring(4) gives "Emp"; with no dot, -1 + 1 = 0 keeps the whole name.
    int cutPoint = className.lastIndexOf(".");
    Object[] args = new Object[1];
    args[0] = (Object) className.substring(cutPoint+1);
    DialogDescriptor descriptor = new DialogDescriptor(panel, titleFormat.format(args));

    descriptor.setHelpCtx(org.openide.util.HelpCtx.findHelp(panel));
    TopManager.getDefault().createDialog(descriptor).setVisible(true);
    Object option = descriptor.getValue();
    
    if (option == NotifyDescriptor.OK_OPTION)
    {
        try
        {
            TableState opt = (TableState)panel.getPropertyValue();
            // Attachment is prepared against the wizard's field and relationship states; if
            // checkForWarning returns false, the choice counts as a cancel.
            if (Util.checkForWarning(MappingStrategy.prepareAttach(mappingState.getFieldState(), mappingState.getRelationshipFieldState(), opt)))
                return opt;
            else
                throw new UserCancelException();
        }
        catch(IllegalStateException exc)
        {
        }
    }
    else if(option == NotifyDescriptor.CANCEL_OPTION || option == NotifyDescriptor.CLOSED_OPTION)
    {
        throw new UserCancelException();
    }
        
    return null;
}
    
public Object getPropertyValue() throws IllegalStateException
{
    // Keep the original state when the primary table was not changed
    TableElement original = backupStateObject.getCurrentPrimaryTable();
    // The clone is returned when the original had no primary table or the selection moved away
    // from it; if the user reselected the same table, the caller gets its own object back.
    if(original == null || tableStateObject.primaryTableChangedFrom(original))
    {
        return tableStateObject;
    }
    else
    {
        return backupStateObject;
    }
}

    
/**
 * Replaces the placeholder texts with localized strings and mnemonics; setLabelFor makes each
 * label's mnemonic move focus to the schema field or the combo box.
 */
private void loadText()
{
    SchemaLabel.setText(Util.getString("LBL_schema"));
    SchemaLabel.setDisplayedMnemonic(Util.getMnemonic("LBL_Mnemonic_S"));
    SchemaLabel.setLabelFor(SchemaNameField);
    
    TableLabel.setText(Util.getString("LBL_Table"));
    TableLabel.setDisplayedMnemonic(Util.getMnemonic("LBL_Mnemonic_T"));
    TableLabel.setLabelFor(TableNamesComboBox);

    BrowserSchemaButton.setText(Util.getString("CTL_BROWSE"));    
    BrowserSchemaButton.setMnemonic(
            Util.getMnemonic("CTL_Mnemonic_BROWSE"));
    
}

}
