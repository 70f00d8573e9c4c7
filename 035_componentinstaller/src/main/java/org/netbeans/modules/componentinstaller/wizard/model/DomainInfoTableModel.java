/*
 * Backs the domain JTable with a list of DomainInfo rows and five columns whose titles come from a
 * resource bundle. Reads map a column by its position, while edits and editability map it by its
 * title, so the title order in initResources must match the positions in getValueAt. Rows are
 * unique by domain name because addRow, setData and removeRow all find rows through
 * domainInfoExists. Toggling the install column fills in default credentials or clears them, then
 * fires updates for the credential columns. The title fields are static and reassigned by each new
 * model, so the cell editor and renderer compare against the latest titles.
 */
package org.netbeans.modules.componentinstaller.wizard.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.logging.Logger;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

public class DomainInfoTableModel extends AbstractTableModel {

    private static final Logger mLogger = Logger.getLogger(DomainInfoTableModel.class.getName());
    private static DomainInfo mDomainInfo = null;
    private Collection<String> mColumnNames = null;
    private Collection<DomainInfo> mDataToShow = new ArrayList<DomainInfo>();
    /**
     * These titles are loaded from the bundle in initResources, stay null until a model is
     * constructed, and are shared by all models.
     */
    public static String DOMAIN_COL = null;
    public static String USERNAME_COL = null;
    public static String PASSWORD_COL = null;
    public static String MASTER_PASSWORD_COL = null;
    public static String INSTALL_COL = null;
    public static String HOSTNAME_COL = null;
    public static String PORT_COL = null;
    
    /**
     * Defaults used for new rows and by setValueAt when the install flag changes; the static
     * getters at the end expose them.
     */
    private static String mDefaultDomain = "domain1";
    private static String mDefaultUser = "admin";
    private static String mDefaultPass = "adminadmin";
    private static String mDefaultMasterPass = "changeit";
    private static String mDefaultHost = "localhost";
    private static String mDefaultPort = "4848";
    
    private JTable mTable = null;
    
    private ResourceBundle mBundle = ResourceBundle.getBundle("org.netbeans.modules.componentinstaller.wizard.model.Bundle");
    
    public DomainInfoTableModel(Collection<DomainInfo> data) {       
        initResources();
        setData(data);
    }
    
    /**
     * Loads all seven titles, but only the first five become columns, so the host and port titles
     * are never added to the list. A failed lookup is only logged at FINER level.
     */
    private void initResources() {
        
        try {            
        DOMAIN_COL = mBundle.getString("DomainInfoTableModel.DomainColTitle");
        USERNAME_COL = mBundle.getString("DomainInfoTableModel.UserNameColTitle");               
        PASSWORD_COL = mBundle.getString("DomainInfoTableModel.AdminPasswordColTitle");                       
        MASTER_PASSWORD_COL = mBundle.getString("DomainInfoTableModel.MasterPasswordColTitle");                 
        INSTALL_COL = mBundle.getString("DomainInfoTableModel.InstallColTitle");              
        HOSTNAME_COL = mBundle.getString("DomainInfoTableModel.HostNameColTitle");              
        PORT_COL = mBundle.getString("DomainInfoTableModel.PortColTitle"); 
                
        mColumnNames = new ArrayList<String>();
        mColumnNames.add(DOMAIN_COL);
        mColumnNames.add(USERNAME_COL);
        mColumnNames.add(PASSWORD_COL);
        mColumnNames.add(MASTER_PASSWORD_COL);
        mColumnNames.add(INSTALL_COL);
        
        } catch (Exception e) {
            mLogger.finer(e.getMessage());
        }
    }
    
    public int getColumnCount() {
        return mColumnNames.size();
    }
    
    public int getRowCount() {
        if (mDataToShow != null) {
            return mDataToShow.size();
        } else {
            return -1;
        }
    }
    
    @Override
    public String getColumnName(int col) {
        // The position follows insertion order in initResources: 0 is domain, 1 user, 2 password,
        // 3 master password and 4 install.
        return (String) mColumnNames.toArray()[col];
    }
    
    @Override    
    public Class getColumnClass(int c) {
        // Taken from row 0. With no rows, getValueAt returns "Invalid data", so every column
        // reports String. With rows, the install column reports Boolean because the flag is boxed.
        return getValueAt(0, c).getClass();
    }
    
    @Override
    public boolean isCellEditable(int row, int col) {
        boolean isEditable = false;
        
        // Every column except the domain name is editable, and the match is made by title.
        if (getColumnName(col).equals(USERNAME_COL) || getColumnName(col).equals(PASSWORD_COL) || getColumnName(col).equals(MASTER_PASSWORD_COL) || getColumnName(col).equals(INSTALL_COL)) {
            isEditable = true;
        }
        
        return isEditable;
    }
    
    public Object getValueAt(int row, int col) {
        Object obj = null;
        
        // Columns are matched by index here, unlike in setValueAt, and any unmatched index or null
        // field yields the placeholder string. Example: col 4 returns the use-default flag boxed
        // as a Boolean, while col 5 returns "Invalid data".
        if (getRowCount() > 0) {
            if (row != -1 && col != -1) {
                if ((mDataToShow.toArray()[row]) instanceof DomainInfo) {
                    DomainInfo domainInfo = (DomainInfo) mDataToShow.toArray()[row];
                    if (domainInfo != null) {
                        if (col == 0) // Domain Col
                        {
                            obj = domainInfo.getDomainName();
                            
                        } else if (col == 1) // UserName Col
                        {
                            obj = domainInfo.getUserName();
                            
                        } else if (col == 2) // Password Col
                        {
                            obj = domainInfo.getPassword();
                            
                        } else if (col == 3) // Master Password Col
                        {
                            obj = domainInfo.getMasterPassword();
                        } else if (col == 4) // Install Col
                        {
                            obj = domainInfo.getUseDefault();
                        }
                    }
                }
            }
        }
        
        if (obj == null) {
            obj = "Invalid data";
        }
        
        return obj;
    }
    
    
    /**
     * Writes by column title, so an edit to the domain column changes nothing and fires no event.
     */
    public void setValueAt(Object value, int row, int col) {
        boolean update = false;
        boolean updateUserAndPassword = false;
        
        if (mDataToShow == null) {
            return;
        }
        
        DomainInfo domainInfo = (DomainInfo) mDataToShow.toArray()[row];
        
        if (getColumnName(col).equals(USERNAME_COL)) // UserName Col
        {
            domainInfo.setUserName((String) value);
            update = true;
        } else if (getColumnName(col).equals(PASSWORD_COL)) // Password Col
        {
            domainInfo.setPassword((String) value);
            update = true;
        } else if (getColumnName(col).equals(MASTER_PASSWORD_COL)) {
            domainInfo.setMasterPassword((String) value);
            update = true;
        } else if (getColumnName(col).equals(INSTALL_COL)) {
            domainInfo.setUserDefault(((Boolean) value).booleanValue());
            
            // Each credential is changed only if it is empty or still equal to its default:
            // turning the flag on fills in the default and turning it off clears it. Example: user
            // "admin" with the flag unchecked becomes "", while a custom user "ops" stays as it
            // is.
            if ("".equals(domainInfo.getUserName()) || mDefaultUser.equals(domainInfo.getUserName())) {
                if (domainInfo.getUseDefault() == true) {
                    domainInfo.setUserName(mDefaultUser);
                    
                } else {
                    domainInfo.setUserName("");
                }
                updateUserAndPassword = true;
            }
            
            if ("".equals(domainInfo.getPassword()) || mDefaultPass.equals(domainInfo.getPassword())) {
                if (domainInfo.getUseDefault() == true) {
                    domainInfo.setPassword(mDefaultPass);
                    
                } else {
                    domainInfo.setPassword("");
                }
                updateUserAndPassword = true;
            }
            
            if ("".equals(domainInfo.getMasterPassword()) || mDefaultMasterPass.equals(domainInfo.getMasterPassword())) {
                if (domainInfo.getUseDefault() == true) {
                    domainInfo.setMasterPassword(mDefaultMasterPass);
                    
                } else {
                    domainInfo.setMasterPassword("");
                }
                updateUserAndPassword = true;
            }
            update = true;
        }
        
        if (update) {
            mDataToShow.toArray()[row] = domainInfo;
            fireTableCellUpdated(row, col);
        }
        
        // The credential cells are refreshed at the fixed positions 1 to 3, which match the
        // indexes in getValueAt.
        if (updateUserAndPassword) {
            fireTableCellUpdated(row, 1);
            fireTableCellUpdated(row, 2);
            fireTableCellUpdated(row, 3);
        }
    }
    
    /**
     * Appends without clearing, so existing rows stay and any row whose domain name already exists
     * is skipped.
     */
    public void setData(Collection<DomainInfo> data) {
        for (Iterator<DomainInfo> iter = data.iterator(); iter.hasNext();) {
            DomainInfo dim = iter.next();
            // When we call addRow here, fireTableStructureChanged is also called 
            addRow(dim);
        }
    }
    
    /**
     * Returns null for any row outside 0 to size-1.
     */
    public DomainInfo getDomainInfo(int row) {
        DomainInfo domainInfo = null;
        
        if (row > -1 && row < mDataToShow.size()) {
            domainInfo = (DomainInfo) mDataToShow.toArray()[row];
        }
        return domainInfo;
    }
    
    public void addRow(DomainInfo domainInfo) {
        // Check if mDataToShow contains newRow object, don't add newRow if it already exists 
        if ((domainInfo != null) && (domainInfoExists(domainInfo) == -1)) {
            mDataToShow.add(domainInfo);
            // A structure-changed event for each added row makes any attached JTable rebuild its
            // columns every time.
            fireTableStructureChanged();
        }
    }
    
    public void removeRow(DomainInfo domainInfo) {
        if (domainInfo != null) {
            int rowLocationFound = domainInfoExists(domainInfo);
            if (rowLocationFound != -1) {
                // Removes the stored row found by name, which can be a different object from the
                // argument.
                mDataToShow.remove(mDataToShow.toArray()[rowLocationFound]);
                fireTableStructureChanged();
            }
        }
    }
    
    public void removeAll() {
        // No table event is fired here, so a view keeps showing the old rows until another change
        // event arrives.
        mDataToShow.clear();
    }
    
    /**
     * A linear scan by domain-name equality that returns the first matching index, or -1 when
     * nothing matches or the argument is null.
     */
    private int domainInfoExists(DomainInfo info) {
        int rowFound = -1;
        
        if (mDataToShow == null || info == null) {
            return rowFound;
        }
        
        DomainInfo domainInfo = null;
        
        for (int i = 0; i < mDataToShow.size(); i++) {
            domainInfo = (DomainInfo) mDataToShow.toArray()[i];
            if (domainInfo.getDomainName().equals( info.getDomainName()) ) {
                rowFound = i;
                break;
            }
        }
        
        return rowFound;
    }
    
    public void setTable(JTable table) {
        this.mTable = table;
    }
    
    public static String getDefaultUsername() {
        return mDefaultUser;
    }
    
    public static String getDefaultPassword() {
        return mDefaultPass;
    }

    public static String getDefaultMasterPassword() {
        return mDefaultMasterPass;
    }

    public static String getDefaultDomain() {
        return mDefaultDomain;
    }
    
    public static String getDefaultHostName() {
        return mDefaultHost;
    }
    
    public static String getDefaultPort() {
        return mDefaultPort;
    }
    
}
