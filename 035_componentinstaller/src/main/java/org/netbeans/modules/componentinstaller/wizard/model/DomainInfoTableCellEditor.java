/*
 * Supplies a password-field editor for the domain table's admin password and master password
 * columns, finding the column by its title in the model. The field, model and table are static, so
 * all instances share one field and use the model and table from the editor constructed last.
 */
package org.netbeans.modules.componentinstaller.wizard.model;

import java.awt.Component;
import java.util.logging.Logger;

import javax.swing.DefaultCellEditor;
import javax.swing.JPasswordField;
import javax.swing.JTable;

public class DomainInfoTableCellEditor extends DefaultCellEditor {
    
    private static DomainInfoTableModel mModel = null;
    private static JPasswordField mPassFld = new JPasswordField();
    private static JTable mTable = null;
    private static final Logger mLogger = Logger.getLogger(DomainInfoTableCellEditor.class.getName());
    
    public DomainInfoTableCellEditor(DomainInfoTableModel model, JTable table) {
        // DefaultCellEditor treats the password field as a text field, so the edited value comes
        // back as the field's text.
        super(mPassFld);
        mModel = model;
        mTable = table;
    }
    
    public Component getTableCellEditorComponent(JTable table,
            Object value, boolean isSelected, int row, int column) {
        
        // The value may be a whole DomainInfo or the plain string the model returns, and either
        // way the matching password goes into the field.
        if(mModel.getColumnName(column).equals(DomainInfoTableModel.PASSWORD_COL)) {
            if(value instanceof DomainInfo) 
                mPassFld.setText(((DomainInfo)value).getPassword());
            else if(value instanceof String)
                mPassFld.setText(value.toString());                
        } else if(mModel.getColumnName(column).equals(DomainInfoTableModel.MASTER_PASSWORD_COL)) {
             if(value instanceof DomainInfo) 
                mPassFld.setText(((DomainInfo)value).getMasterPassword());
             else if(value instanceof String)
                mPassFld.setText(value.toString());                
        }
        
        return mPassFld;
    }
}
