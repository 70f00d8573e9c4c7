/*
 * Looks up localized strings from the properties bundle resolved for this class, and can format
 * them with MessageFormat. A missing key is logged at informational level and the key itself is
 * returned, so callers get a string rather than an exception.
 */
package org.netbeans.modules.vmd.components.nbmidp;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.openide.ErrorManager;
import org.openide.util.NbBundle;

public class Bundle {
    //Bundle properties file containing localized messages
    private static final ResourceBundle bundle = 
            NbBundle.getBundle(Bundle.class);

    /**
     * Returns the localized message corresponding to a passed in resourceKey (or resource name)
     */
    public static String getMessage(String resourceKey) {
        try {
            return bundle.getString(resourceKey);
        } catch (MissingResourceException mre) {
            String msg = "Missing Resource Bundle Message: " + //NOI18N
                    "Bundle: " + Bundle.class.getName() + 
                    " Resource: " + resourceKey; //NOI18N
            ErrorManager.getDefault().log(ErrorManager.INFORMATIONAL, msg);
            // Falling back to the key keeps a label readable; a missing "DISP_CancellableTask"
            // shows up as that raw key.
            return resourceKey;
        }
    }

    public static String getMessage(String resourceKey, Object param1) {
        // The looked-up pattern gets the argument in place of {0}; a missing key's fallback text
        // is used as the pattern.
        return MessageFormat.format(getMessage(resourceKey), param1);
    }
    
    public static String getMessage(String resourceKey, Object param1, Object param2) {
        return MessageFormat.format(getMessage(resourceKey), param1, param2);
    }
}
