/*
 * Renders domain table cells: password columns as a row of echo characters, true/false values as a
 * centered check box, and all other values as plain text from the default label renderer. The
 * model is static, so constructing a renderer or calling setModel changes the column lookup for
 * every instance.
 */
package org.netbeans.modules.componentinstaller.wizard.model;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

public class DomainInfoTableCellRenderer extends DefaultTableCellRenderer {
    private static DomainInfoTableModel mModel = null;
    private JPasswordField mPassFld = new JPasswordField();
    private JCheckBox mCheckBox = null;
    private JPanel mTmpPanel = new JPanel();
    
    public DomainInfoTableCellRenderer(DomainInfoTableModel model) {
        mModel = model;
        if(mCheckBox == null)
            mCheckBox = new JCheckBox();
    }
    
       public Component getTableCellRendererComponent
         (JTable table, Object value, 
        boolean isSelected, boolean hasFocus, int row, int col) {
        
 
        
        Component component = null;
         // The super call styles this label for selection and focus and returns it, so the setText
         // calls below change the returned component.
         component = super.getTableCellRendererComponent(table,value,isSelected,hasFocus,row,col);
         if(value != null) {
             if(mModel.getColumnName(col).equals(DomainInfoTableModel.PASSWORD_COL)) {
                 setText(getDisplay(value.toString()));
             } else if(mModel.getColumnName(col).equals(DomainInfoTableModel.MASTER_PASSWORD_COL)) {
                 setText(getDisplay(value.toString()));
             } else {
                 // Accepts a Boolean value or the strings true and false, so a column holding
                 // either kind shows a check box.
                 if(value instanceof Boolean || value.equals("true") || value.equals("false")) {
                     mCheckBox.setEnabled(true);
                     mCheckBox.setSelected(Boolean.valueOf(value.toString()).booleanValue());
                     mCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
                     mCheckBox.setOpaque(true);
                     // The check box is white when the table is enabled and takes the default
                     // panel color from a spare JPanel otherwise, matching the text cells below.
                     mCheckBox.setBackground(Color.white);
                     
                     if(!table.isEnabled()) {
                        mCheckBox.setBackground(mTmpPanel.getBackground());
                     }
                     return mCheckBox;
                }     
                setText(value.toString());
             }
         } else {
             setText("");
          }
         // Selection colors set by the super call are replaced here, so enabled cells are always
         // white.
         if(table.isEnabled())
            component.setBackground(Color.white);
         else
             component.setBackground(mTmpPanel.getBackground());
        return component;   
    }
    
    public void setModel(DomainInfoTableModel model) {
        mModel = model;
    }
    
    /**
     * Masks by length only. For example, "abc" becomes three copies of the field's echo character,
     * which shows how many characters there are but not what they are.
     */
    private String getDisplay(String strValues) {
        String masked = "";
        char echoChar = mPassFld.getEchoChar();

        for(int i = 0; i < strValues.length(); i++) {
            masked += echoChar;
        }
        
        return masked;
    }
}
