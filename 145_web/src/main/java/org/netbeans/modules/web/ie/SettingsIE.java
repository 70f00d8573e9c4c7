/*
 * System option for the IE web module that supplies a localized display name and a help context.
 * It lets code in this package fire property changes, and when restored from an external stream it
 * drops a nested editor-settings option.
 */
package org.netbeans.modules.web.ie;

import java.io.IOException;
import java.io.ObjectInput;

import org.netbeans.modules.web.core.ServletSupportModule;
import org.netbeans.modules.web.templates.nbcontrol.DWEditorSettings;
import org.openide.options.ContextSystemOption;
import org.openide.options.SystemOption;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;

/** Settings of the IE web module.
* 
*/
public class SettingsIE extends ContextSystemOption implements ServletSupportModule.Settings {


    static final long serialVersionUID =-3928496393337008077L;

    public static final SettingsIE OPTIONS = null;

    /** @return Human presentable name */
    public String displayName() {
        return NbBundle.getMessage (SettingsIE.class, "CTL_settings_IE"); // NOI18N
    }

    public HelpCtx getHelpCtx () {
        return new HelpCtx (SettingsIE.class);
    }

    /**
     * Package-visible bridge so other classes in this package can fire property changes through
     * the inherited protected method.
     */
    void firePropertyChange0(String prop,Object old,Object nue) {
        super.firePropertyChange(prop,old,nue);
    }

	public void readExternal (ObjectInput oi) throws IOException, ClassNotFoundException {
		// Child options are restored by the superclass first, so the scan below sees them.
		super.readExternal (oi);
		
		// remove the DWEditorSettings
		SystemOption[] ops = getOptions();
		int i;
		// Removes only the first DWEditorSettings found and then stops; any later match stays.
		for (i=0;i<ops.length;i++) {
			if (ops[i] instanceof DWEditorSettings) {
				removeOption(ops[i]);
				break;
			}
		}
	}
	
}
