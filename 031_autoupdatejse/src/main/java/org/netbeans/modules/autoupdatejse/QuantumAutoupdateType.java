/*
 * Defines an XML-based autoupdate server entry that can keep a username and password, with its own
 * serialized form. createQuantumAutoupdateType builds an instance from a FileObject's attributes.
 * writeObject and readObject share a strict order: remember flag, then URL, then username and
 * password only when remember is true. readObject maps a null URL, or one matching two fixed
 * patterns, back to the bundle default. quickURL() is the URL that QuantumAutoupdateModule.check()
 * requests.
 */
package org.netbeans.modules.autoupdatejse;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URL;
import java.util.ResourceBundle;

import org.netbeans.modules.autoupdate.XMLAutoupdateType;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObject;
import org.openide.util.NbBundle;

public class QuantumAutoupdateType extends XMLAutoupdateType {
    
    private static final String F4J_BRANDING = "jse";
    
    /**
     * Names fired by the setters below and used by the BeanInfo property descriptors.
     */
    static final String PROP_USERNAME = "username";
    static final String PROP_PASSWORD = "password";
    static final String PROP_REMEMBER = "remember";
    
    private static final String SYSPROP_SERVER = "netbeans.autoupdate.server";
    protected static final String IDE_BRANDING = "ide.branding";

    static final long serialVersionUID = 362844553154689452L;
    
    private boolean remember;
    private String displayName;
    private String defaultURL;
    private String username;
    private String password;

    public QuantumAutoupdateType(URL url, String displayName, String url_key, Boolean enabled) {
        super(url, displayName, url_key, enabled);
    }
    
    /**
     * The url_key attribute wins and is resolved through the bundle; otherwise "url" may be a
     * String or a URL. If both are absent, url is null. A MalformedURLException propagates as an
     * IOException.
     */
    public static QuantumAutoupdateType createQuantumAutoupdateType(FileObject fo) throws IOException {
        URL url;
        String sKey = (String)fo.getAttribute("url_key");
        if (sKey != null) {
            url = new URL (NbBundle.getBundle(QuantumAutoupdateType.class).getString(sKey));
        } else {
            Object o = fo.getAttribute("url");
            if (o instanceof String) {
                url = new URL ((String)o);
            } else {
                url = (URL) o;
            }
        }
        String sName = DataObject.find(fo).getNodeDelegate().getDisplayName();
	// Null when the attribute is absent; it is passed through unchanged.
	Boolean en = (Boolean) fo.getAttribute("enabled");
        return new QuantumAutoupdateType(url, sName, sKey, en);
    }
    
    public String displayName() {
        if (displayName == null) {
            // Loaded on first call and cached, using the same key as QuantumAutoupdateModule's
            // AUT_NAME.
            displayName = NbBundle.getBundle(QuantumAutoupdateType.class).getString("CTL_QuantumAutoupdateType_Name");
        }
        return(displayName);
    }
    
    public String getUsername() {
        return(username);
    }

    public void setUsername(String username) {
        String old = this.username;
        this.username = username;
        // Listeners receive the old and new values, so a bound customizer can follow the change.
        firePropertyChange(PROP_USERNAME, old, username);
    }

    public String getPassword() {
        return(password);
    }

    public void setPassword(String password) {
        String old = this.password;
        this.password = password;
        firePropertyChange(PROP_PASSWORD, old, password);
    }
    
    // determine brand type based on branding name.
    static String getF4JType() {
        // For a branding such as "jse_ab_x", the result is characters 4 and 5, "ab". A branding
        // starting with "jse" but shorter than 6 characters throws
        // StringIndexOutOfBoundsException.
        if (NbBundle.getBranding() == null) {
            return(null);
        }
        if (NbBundle.getBranding().startsWith(F4J_BRANDING)) {
            return(NbBundle.getBranding().substring(4,6));
        } else {
            return (null);
        }
    }

    public boolean isRemember() {
        return(this.remember);
    }

    /**
     * Unlike the username and password setters, this fires no property change.
     */
    public void setRemember(boolean remember) {
        this.remember = remember;
    }
    
    protected String getDefaultURL() {
        if (defaultURL == null){
            // Uses a plain ResourceBundle lookup, not NbBundle, and caches the result after the
            // first call.
            defaultURL = ResourceBundle.getBundle("org/netbeans/modules/autoupdatejse/Bundle").getString("URL_Default_F");
        }
        return(defaultURL);
    }
    
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeBoolean(isRemember());
        // Writes null when the URL equals the default, so readObject restores whatever default is
        // current at load time.
        if (getURL().toString().equals(getDefaultURL())) {
            out.writeObject(null);
        } else {
            out.writeObject(getURL());
        }
        // Credentials are written only with remember set; readObject reads them under the same
        // flag, so the two must change together.
        if (isRemember()) {
            out.writeObject(getUsername());
            out.writeObject(getPassword());
        }
    }
    
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        setRemember(in.readBoolean());
        URL u = (URL) in.readObject();
        // Null or matching URLs are replaced with getDefaultURL(). A MalformedURLException from
        // that default fails deserialization.
        if (u == null || u.toString().startsWith("http://update.netbeans.com/developer30/updateInfo") ||
                u.toString().endsWith("_{$ide.branding}")) {
            setURL(new URL(getDefaultURL()));
        }else{
            setURL(u);
        }
        if (isRemember()) {
            setUsername((String)in.readObject());
            setPassword((String)in.readObject());
        }
    }

    protected URL modifyURL(URL original) {
        return(super.modifyURL(original));

    }

    /**
     * Passes the stored URL through modifyURL, which here only delegates to the superclass.
     */
    URL quickURL() {
        return(modifyURL(getURL()));
    }
    
}
