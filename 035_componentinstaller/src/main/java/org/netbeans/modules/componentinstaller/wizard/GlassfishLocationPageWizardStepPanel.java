/*
 * Supplies the wizard step that asks for a Glassfish installation, pairing itself with a
 * GlassfishLocationPageVisualPanel that it creates on the first getComponent call. In readSettings
 * it writes the page title, description, version bounds, labels and error texts into the
 * WizardDescriptor, and only then lets the visual panel read them. In storeSettings it records the
 * chosen location under GLASSFISH_LOCATION_PROPERTY and then lets the visual panel store its own
 * values. Whether the page is valid is decided entirely by the visual panel's validateMe, and
 * registered listeners are told to recheck it through fireChangeEvent.
 */
package org.netbeans.modules.componentinstaller.wizard;

import java.awt.Component;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.netbeans.modules.componentinstaller.utils.ResourceUtils;
import org.openide.WizardDescriptor;
import org.openide.WizardValidationException;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;

public class GlassfishLocationPageWizardStepPanel implements WizardDescriptor.ValidatingPanel {
    
    private GlassfishLocationPageVisualPanel component;
    
    /**
     * Key under which storeSettings puts the location returned by the visual panel.
     */
    public static final String GLASSFISH_LOCATION_PROPERTY = "glassfish.location";
    
    /**
     * Page texts are resolved once, at class initialisation, from "GLP."-prefixed resource keys,
     * so a change to the resources is seen only after the class is loaded again.
     */
    public static final String DEFAULT_TITLE = ResourceUtils.getString(GlassfishLocationPageWizardStepPanel.class,"GLP.title");
    public static final String DEFAULT_DESCRIPTION = ResourceUtils.getString(GlassfishLocationPageWizardStepPanel.class,"GLP.description");   
    
    private static final String GLASSFISH_PRODUCT_UID = "Glassfish";
    
    /**
     * Descriptor keys for domain, user name and password values; this class itself neither writes
     * nor reads any of them.
     */
    public static final String GLASSFISH_DOMAIN_PROPERTY = "glassfish.domains";
    public static final String GLASSFISH_USERNAME_PROPERTY = "glassfish.usernames";
    public static final String GLASSFISH_PASSWORD_PROPERTY = "glassfish.paswords";
    
    
    /**
     * Keys for texts that readSettings puts into the descriptor; most pair with a DEFAULT_
     * constant of the same stem, e.g. ERROR_NULL_PROPERTY carries DEFAULT_ERROR_NULL.
     */
    public static final String ERROR_NULL_PROPERTY  = "error.null";
    public static final String ERROR_NOT_VALID_PATH_PROPERTY  = "error.not.valid.path";
    public static final String ERROR_PATH_NOT_EXISTS_PROPERTY  = "error.path.not.exists";
    public static final String ERROR_WRONG_VERSION_OLDER_PROPERTY  = "error.wrong.version.older";
    public static final String ERROR_WRONG_VERSION_NEWER_PROPERTY = "error.wrong.version.newer";
    public static final String ERROR_UNKNOWN_PROPERTY = "error.unknown";
    public static final String ERROR_NOTHING_FOUND_PROPERTY = "error.nothing.found";
    public static final String DEFAULT_DOMAIN_TEXT_PROPERTY = "default.domain.text";
    public static final String DOMAINNAME_PROPERTY = "domain.names";
    public static final String DOMAINNAME_LABEL_TEXT_PROPERTY = "domain.name.label.text";
    public static final String ERROR_NO_DOMAIN_SELECTED_PROPERTY = "error.no.domain.selected";
    public static final String ERROR_USERNAME_EMPTY_PROPERTY = "error.username.empty";
    public static final String ERROR_PASSWORD_EMPTY_PROPERTY = "error.password.empty";
    public static final String ERROR_PASSWORD_TOO_SHORT_PROPERTY = "error.password.too.short";
    public static final String DEFAULT_DOMAIN_TEXT = ResourceUtils.getString(GlassfishLocationPageWizardStepPanel.class,"GLP.default.domain.text");
    public static final String DEFAULT_DOMAINNAME_LABEL_TEXT = ResourceUtils.getString(GlassfishLocationPageWizardStepPanel.class,"GLP.domain.name.label.text");
            
	public static final String DEFAULT_LOCATION_LABEL_TEXT = ResourceUtils.getString(GlassfishLocationPageWizardStepPanel.class,"GLP.location.label.text");
    public static final String DEFAULT_LOCATION_BUTTON_TEXT = ResourceUtils.getString(GlassfishLocationPageWizardStepPanel.class,"GLP.location.button.text");
    public static final String DEFAULT_LIST_LABEL_TEXT = ResourceUtils.getString(GlassfishLocationPageWizardStepPanel.class,"GLP.list.label.text");
    
    public static final String DEFAULT_ERROR_NULL  = ResourceUtils.getString(GlassfishLocationPageWizardStepPanel.class,"GLP.error.null");
    public static final String DEFAULT_ERROR_NOT_VALID_PATH  = ResourceUtils.getString(GlassfishLocationPageWizardStepPanel.class,"GLP.error.not.valid.path");
    public static final String DEFAULT_ERROR_PATH_NOT_EXISTS  = ResourceUtils.getString(GlassfishLocationPageWizardStepPanel.class,"GLP.error.path.not.exists");
    public static final String DEFAULT_ERROR_WRONG_VERSION_OLDER  = ResourceUtils.getString(GlassfishLocationPageWizardStepPanel.class,"GLP.error.wrong.version.older");
    public static final String DEFAULT_ERROR_WRONG_VERSION_NEWER = ResourceUtils.getString(GlassfishLocationPageWizardStepPanel.class,"GLP.error.wrong.version.newer");
    public static final String DEFAULT_ERROR_UNKNOWN = ResourceUtils.getString(GlassfishLocationPageWizardStepPanel.class,"GLP.error.unknown");
    public static final String DEFAULT_ERROR_NOTHING_FOUND = ResourceUtils.getString(GlassfishLocationPageWizardStepPanel.class,"GLP.error.nothing.found");
           
    /**
     * The version bounds come through NbBundle.getMessage rather than ResourceUtils, and
     * readSettings publishes them under literal keys instead of named constants.
     */
    public static final String DEFAULT_MINIMUM_GLASSFISH_VERSION = NbBundle.getMessage(GlassfishLocationPageWizardStepPanel.class,"GLP.minimum.glassfish.version");
    public static final String DEFAULT_MAXIMUM_GLASSFISH_VERSION = NbBundle.getMessage(GlassfishLocationPageWizardStepPanel.class,"GLP.maximum.glassfish.version");
    public static final String DEFAULT_MINIMUM_GLASSFISH_VERSIONV2 = NbBundle.getMessage(GlassfishLocationPageWizardStepPanel.class,"GLP.minimum.glassfish.versionV2");
    public static final String DEFAULT_MAXIMUM_GLASSFISH_VERSIONV2 = NbBundle.getMessage(GlassfishLocationPageWizardStepPanel.class,"GLP.maximum.glassfish.versionV2");
    
    public static final String DEFAULT_ERROR_NO_DOMAIN_SELECTED = ResourceUtils.getString(GlassfishLocationPageWizardStepPanel.class,"GLP.error.no.domain.selected");
    public static final String DEFAULT_ERROR_USERNAME_EMPTY = ResourceUtils.getString(GlassfishLocationPageWizardStepPanel.class,"GLP.error.username.empty");
    public static final String DEFAULT_ERROR_PASSWORD_EMPTY = ResourceUtils.getString(GlassfishLocationPageWizardStepPanel.class,"GLP.error.password.empty");
    public static final String DEFAULT_ERROR_PASSWORD_TOO_SHORT = ResourceUtils.getString(GlassfishLocationPageWizardStepPanel.class,"GLP.error.password.too.short");
    
    public static final String LOCATION_LABEL_TEXT_PROPERTY = "location.label.text";
	public static final String LOCATION_BUTTON_TEXT_PROPERTY = "location.button.text";
    
    public static final String LIST_LABEL_TEXT_PROPERTY = "list.label.text";
    
    public static final String TITLE_PROPERTY = "title";
    public static final String DESCRIPTION_PROPERTY = "description";
        
    /**
     * Descriptor last passed to readSettings or storeSettings; it stays null until one of them
     * runs.
     */
    private WizardDescriptor mWizDesc = null;
    
    /**
     * Get the visual component for the panel. The component is kept separate
     * and created lazily: if the wizard is created but never displayed, or not
     * all panels are displayed, only those which really need to be visible
     * are created.
     * 
     * @return component the visual component for this panel
     */
    public Component getComponent() {
        // Created on first request and then reused, so later calls return the same panel;
        // readSettings, storeSettings and isValid use this field directly and need it to exist
        // already.
        if (component == null) {
            component = new GlassfishLocationPageVisualPanel(this);
		}
        return component;
    }

    public HelpCtx getHelp() {
        return HelpCtx.DEFAULT_HELP;
    }

    /**
     * Returns true iff the data entered on the visual panel are sufficient
     * to go to the next panel.
     */ 
    public boolean isValid() {
        // The wizard asks this after a change event to enable or disable Next; the answer is
        // whatever the visual panel's own checks return.
        return component.validateMe();
    }

    /**
     * A set, so registering the same listener twice keeps one entry and it is notified only once.
     */
    private final Set<ChangeListener> listeners = new HashSet<ChangeListener>(1);
    public final void addChangeListener(ChangeListener l) {
        synchronized (listeners) {
            listeners.add(l);
        }
    }
    public final void removeChangeListener(ChangeListener l) {
        synchronized (listeners) {
            listeners.remove(l);
        }
    }
    public final void fireChangeEvent() {
        Iterator<ChangeListener> it;
        synchronized (listeners) {
            // Listeners are copied under the lock and notified outside it, so a listener that adds
            // or removes itself inside stateChanged cannot disturb the iteration, and no lock is
            // held while listener code runs.
            it = new HashSet<ChangeListener>(listeners).iterator();
        }
        // A single event, with this step as its source, is shared by every listener.
        ChangeEvent ev = new ChangeEvent(this);
        while (it.hasNext()) {
            it.next().stateChanged(ev);
        }
    }

    // The settings object is the WizardDescriptor; its properties carry the
    // texts for the visual panel and the information entered by the user.
    public void readSettings(Object settings) {
        // Throws ClassCastException unless the wizard passes a WizardDescriptor.
        WizardDescriptor wd = (WizardDescriptor) settings;
        mWizDesc = wd;  
        
        // Every text the visual panel shows is written here on each visit to the page, overwriting
        // whatever was stored under these keys before.
        mWizDesc.putProperty(TITLE_PROPERTY, GlassfishLocationPageWizardStepPanel.DEFAULT_TITLE);
        mWizDesc.putProperty(DESCRIPTION_PROPERTY, GlassfishLocationPageWizardStepPanel.DEFAULT_DESCRIPTION);
        // These two pairs of bounds use string keys with no constant in this class, so any reader
        // must spell them exactly the same way.
        mWizDesc.putProperty("minimum.glassfish.version", GlassfishLocationPageWizardStepPanel.DEFAULT_MINIMUM_GLASSFISH_VERSION);
        mWizDesc.putProperty("maximum.glassfish.version", GlassfishLocationPageWizardStepPanel.DEFAULT_MAXIMUM_GLASSFISH_VERSION);
        
        mWizDesc.putProperty("minimum.glassfish.versionV2", GlassfishLocationPageWizardStepPanel.DEFAULT_MINIMUM_GLASSFISH_VERSIONV2);
        mWizDesc.putProperty("maximum.glassfish.versionV2", GlassfishLocationPageWizardStepPanel.DEFAULT_MAXIMUM_GLASSFISH_VERSIONV2);         
				
        mWizDesc.putProperty(LOCATION_LABEL_TEXT_PROPERTY, GlassfishLocationPageWizardStepPanel.DEFAULT_LOCATION_LABEL_TEXT);
        mWizDesc.putProperty(LOCATION_BUTTON_TEXT_PROPERTY, GlassfishLocationPageWizardStepPanel.DEFAULT_LOCATION_BUTTON_TEXT);
        mWizDesc.putProperty(LIST_LABEL_TEXT_PROPERTY, GlassfishLocationPageWizardStepPanel.DEFAULT_LIST_LABEL_TEXT);        
        mWizDesc.putProperty(DEFAULT_DOMAIN_TEXT_PROPERTY, GlassfishLocationPageWizardStepPanel.DEFAULT_DOMAIN_TEXT); 
        
        mWizDesc.putProperty(ERROR_NULL_PROPERTY, GlassfishLocationPageWizardStepPanel.DEFAULT_ERROR_NULL);  
        mWizDesc.putProperty(ERROR_NOT_VALID_PATH_PROPERTY, GlassfishLocationPageWizardStepPanel.DEFAULT_ERROR_NOT_VALID_PATH); 
        mWizDesc.putProperty(ERROR_PATH_NOT_EXISTS_PROPERTY, GlassfishLocationPageWizardStepPanel.DEFAULT_ERROR_PATH_NOT_EXISTS);
        mWizDesc.putProperty(ERROR_WRONG_VERSION_OLDER_PROPERTY, GlassfishLocationPageWizardStepPanel.DEFAULT_ERROR_WRONG_VERSION_OLDER);
        mWizDesc.putProperty(ERROR_WRONG_VERSION_NEWER_PROPERTY, GlassfishLocationPageWizardStepPanel.DEFAULT_ERROR_WRONG_VERSION_NEWER);
        mWizDesc.putProperty(ERROR_UNKNOWN_PROPERTY, GlassfishLocationPageWizardStepPanel.DEFAULT_ERROR_UNKNOWN);
        mWizDesc.putProperty(ERROR_NOTHING_FOUND_PROPERTY, GlassfishLocationPageWizardStepPanel.DEFAULT_ERROR_NOTHING_FOUND);                
        
        mWizDesc.putProperty(ERROR_NO_DOMAIN_SELECTED_PROPERTY, GlassfishLocationPageWizardStepPanel.DEFAULT_ERROR_NO_DOMAIN_SELECTED);                
        mWizDesc.putProperty(ERROR_USERNAME_EMPTY_PROPERTY, GlassfishLocationPageWizardStepPanel.DEFAULT_ERROR_USERNAME_EMPTY);                
        mWizDesc.putProperty(ERROR_PASSWORD_EMPTY_PROPERTY, GlassfishLocationPageWizardStepPanel.DEFAULT_ERROR_PASSWORD_EMPTY);                
        mWizDesc.putProperty(ERROR_PASSWORD_TOO_SHORT_PROPERTY, GlassfishLocationPageWizardStepPanel.DEFAULT_ERROR_PASSWORD_TOO_SHORT);                
                
        mWizDesc.putProperty(DOMAINNAME_LABEL_TEXT_PROPERTY, GlassfishLocationPageWizardStepPanel.DEFAULT_DOMAINNAME_LABEL_TEXT); 
            
        // Must stay last, because the visual panel reads the properties written above.
        component.readSettings(mWizDesc);
    }
    
    public void storeSettings(Object settings) {
        WizardDescriptor wd = (WizardDescriptor) settings;
        mWizDesc = wd;   
        
        // The location is written before the visual panel stores its values, so if the panel
        // writes the same key, its value wins.
        mWizDesc.putProperty(GLASSFISH_LOCATION_PROPERTY, component.getGlassfishLocation());  
            
        component.storeSettings(mWizDesc);
    }
    
    /**
     * Throws nothing, so moving past this page is gated only by isValid.
     */
    public void validate() throws WizardValidationException {
    }
    
    
    // Passes the Glassfish location on to the visual panel, if it has been created
    public void setGlassfishLocation(String gfPath)
    {
        // Before getComponent has run there is no panel, and the path is dropped rather than kept
        // for later.
        if (component != null) {
            component.setGlassfishLocation(gfPath);
        }        
    }
}
