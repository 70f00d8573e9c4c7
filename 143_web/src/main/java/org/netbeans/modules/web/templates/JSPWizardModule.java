/*
 * Forwards each module lifecycle event to two sub-installers, always the wizard one first. Install
 * shows a MissingResourceException to the user rather than failing, then runs restore. Closing is
 * vetoed when either sub-installer refuses.
 */
package org.netbeans.modules.web.templates;

import java.util.MissingResourceException;

import org.netbeans.modules.web.templates.nbcontrol.DWModuleInstaller;
import org.netbeans.modules.web.wizards.beanjsp.ide.JSPPageWizardModule;
import org.netbeans.modules.web.wizards.util.BasicSubModuleInstaller;
import org.openide.TopManager;
import org.openide.modules.ModuleInstall;

public class JSPWizardModule extends ModuleInstall {

    /** Version UID. */
    private static final long serialVersionUID = -4736324822902413381L;
    
    JSPPageWizardModule wizardModule = new JSPPageWizardModule();
    DWModuleInstaller dwModule = new DWModuleInstaller();

    public void installed () {
	try {
	    wizardModule.installed(this);
	    dwModule.installed(this);
	} catch (MissingResourceException e) {
	    TopManager.getDefault().notifyException (e); //display to user
	}
        // Runs even after a caught exception, so both sub-installers are restored though install
        // may have stopped partway.
        restored();
    }
    
    /**
     * The casts need both sub-installers to be BasicSubModuleInstaller types, else
     * ClassCastException.
     */
    public void restored () {
	((BasicSubModuleInstaller)wizardModule).restored(this);
	((BasicSubModuleInstaller)dwModule).restored(this);

    }

    public void uninstalled () {
	wizardModule.uninstalled(this);
	dwModule.uninstalled(this);

    }
    
    public boolean closing () {
	// Note that close will only be called if this returns true.
	if (!wizardModule.closing(this))
	    return false;
	// Reached only when the wizard sub-installer agreed to close.
	if (!dwModule.closing(this))
	    return false;
	return true;
    }
    
    public void close () {
	((BasicSubModuleInstaller)wizardModule).close(this);
	((BasicSubModuleInstaller)dwModule).close(this);
    }
}
