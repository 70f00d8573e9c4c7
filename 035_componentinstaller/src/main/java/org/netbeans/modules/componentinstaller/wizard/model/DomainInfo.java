/*
 * Holds the settings for one server domain row: domain name, user, admin password, master
 * password, a use-defaults flag, host and port. The four-argument constructor takes its host and
 * port defaults from DomainInfoTableModel. The six-argument constructor replaces only a null or
 * empty host with the default and stores the port exactly as given. The flag starts true and
 * changes only through setUserDefault(boolean).
 */
package org.netbeans.modules.componentinstaller.wizard.model;

public class DomainInfo {
    private String mDomainName = "";
    private String mUserName = "";
    private String mPassword = "";
    private String mMasterPassword = "";
    /**
     * Neither constructor sets this flag, so every new instance starts with defaults turned on.
     */
    private boolean mUseDefault = true;
    private String mHost = "";
    private String mPort = "";

    public DomainInfo(String domainName, String userName, String password, String masterPassword) {
        this(domainName, userName, password, masterPassword, DomainInfoTableModel.getDefaultHostName(), DomainInfoTableModel.getDefaultPort());
    }
    
    public DomainInfo(String domainName, String userName, String password, String masterPassword, String hostName, String port) {
        this.mDomainName = domainName;
        this.mUserName = userName;
        this.mPassword = password;
        this.mMasterPassword = masterPassword;      
        if((hostName == null) || ("".equals(hostName))) {
            hostName = DomainInfoTableModel.getDefaultHostName();
        }
        this.mHost = hostName;
        this.mPort = port;        
    }
    
    public String getDomainName() {
        return mDomainName;
    }
    
    public String getUserName() {
        return mUserName;
    }
    
    public String getPassword() {
        return mPassword;
    }
    
    public String getMasterPassword() {
        return mMasterPassword;
    }
    
    public boolean getUseDefault() {
        return mUseDefault;
    }
    
    public String getHostName() {
        return mHost;
    }
    
    public String getPort() {
        return mPort;
    }
    
    public void setDomainName(String name) {
        mDomainName = name;
    }
    
    public void setUserName(String name) {
        mUserName = name;
    }
    
    public void setMasterPassword(String masterPass) {
        mMasterPassword = masterPass;
    }
    
    public void setPassword(String pass) {
        mPassword = pass;
    }
    
    public void setUserDefault(boolean mode) {
        mUseDefault = mode;
    }
    
    public void setHostName(String name) {
        mHost = name;
    }
    
    /**
     * This overload shares its name with the flag setter but stores the port that getPort returns.
     */
    public void setUserDefault(String port) {
        mPort = port;
    }
}
