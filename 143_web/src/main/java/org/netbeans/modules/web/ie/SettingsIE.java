package org.netbeans.modules.web.ie;

import java.util.ResourceBundle;

import org.netbeans.modules.web.templates.nbcontrol.DWEditorSettings;
import org.openide.options.ContextSystemOption;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;
import org.openide.util.SharedClassObject;

/* Settings of the IE module: whether compilation errors are shown in the
 * JSP or in the servlet, and whether dynamic lines are traced when debugging.
 */
public class SettingsIE extends ContextSystemOption {

    /**
     * Kept fixed so that stored option instances still deserialize.
     */
    static final long serialVersionUID =-3928496393337008077L;
    public static final String PROP_SHOW_ERROR_IN_JSP = "showErrorLineInJsp";
    public static final String PROP_DEBUG_TRACE_DYNAMIC_LINES="debugTraceDynamicLines";

    /**
     * Filled lazily by loadClass on first use.
     */
    static Class settingsIEClass;

    /** resource bundle */
    private static ResourceBundle bundle = NbBundle.getBundle (settingsIEClass == null ? (settingsIEClass = loadClass ("org.netbeans.modules.web.ie.SettingsIE")) : settingsIEClass);

    /** Shared instance of option */
    public static final SettingsIE      OPTIONS = (SettingsIE) SharedClassObject.findObject(settingsIEClass == null ? (settingsIEClass = loadClass ("org.netbeans.modules.web.ie.SettingsIE")) : settingsIEClass, true);

    public SettingsIE () {
	// Each instance adds its own Dreamweaver editor settings suboption.
	setupDreamweaverSuboption();
    }

    /** Exposes the Dreamweaver editor settings as a suboption. */
    
    public void setupDreamweaverSuboption() {
	DWEditorSettings dwe = new DWEditorSettings();
	addOption(dwe);
    }
    
    /* This method is called to find out display name of this option.
    * The name is locallized.
    * @return display name of this option
    */
    public String displayName () {
        return bundle.getString ("CTL_settings_IE");
    }

    /* Returns help context for this option.
    * @return help context
     */
    public HelpCtx getHelpCtx () {
        return new HelpCtx (settingsIEClass == null ? (settingsIEClass = loadClass ("org.netbeans.modules.web.ie.SettingsIE")) : settingsIEClass);
    }


    // property accessors

    public boolean isDebugTraceDynamicLines () {
        // The literal key equals PROP_DEBUG_TRACE_DYNAMIC_LINES. An unset value means false.
        Boolean  b =(Boolean) getProperty ("debugTraceDynamicLines");
	return b == null ? false : b.booleanValue();
    }
    
    /** Setter for the debug trace dynamic lines property. */
    public void setDebugTraceDynamicLines(boolean val) {
        // The third argument asks for listeners to be notified.
        putProperty ("debugTraceDynamicLines", new Boolean(val), true);
    }
    
    /* Getter for the show error line in JSP property.
     * @return true if the option is turned on, false otherwise
     */
    public boolean isShowErrorLineInJsp () {
        Boolean b =(Boolean) getProperty (PROP_SHOW_ERROR_IN_JSP);
	// An unset value means true, so errors point to the JSP unless this is turned off.
	return b == null ? true : b.booleanValue();
    }

    /* Setter for the show error line in JSP property.
     * @param val true if the compilation errors should be shown in original JSP
     */
    public void setShowErrorLineInJsp (boolean val) {
        putProperty (PROP_SHOW_ERROR_IN_JSP, new Boolean(val), true);
    }
    
  
    /**
     * Lets classes in this package fire the protected event.
     */
    void firePropertyChange0 (String name, Object o, Object n) {
        firePropertyChange (name, o, n);
    }

    /** Loads class with given name. */
    static Class loadClass (String name) {
        try {
            // Rethrows as an Error, so a missing class fails static initialization.
            return Class.forName (name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError (e.getMessage ());
        }
    }
}
