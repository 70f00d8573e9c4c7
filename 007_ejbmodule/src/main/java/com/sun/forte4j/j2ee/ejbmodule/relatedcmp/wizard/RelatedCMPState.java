package com.sun.forte4j.j2ee.ejbmodule.relatedcmp.wizard;

import com.sun.forte4j.j2ee.ejbmodule.relatedcmp.RelatedCMPHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** Holder of relevant data provided from users
 * during creation of new CMR.
 */
public class RelatedCMPState {
    /** Holds value of property paths. */
    private Map paths = new HashMap(2);

    /** Holds value of current helper. */
    private RelatedCMPHelper current;
    /** Holds value of corresponding key to current helper. */
    private Object currentKey;

    /** Holds value of property name. */
    private String name;

    public RelatedCMPState (String ejbName) {
        this.name = ejbName;
    }
    
    public RelatedCMPHelper getHelper (Object key) {
        RelatedCMPHelper h = (RelatedCMPHelper) paths.get (key);
        if (h == null) {
            h = new RelatedCMPHelper (name);
            if (current != null) {
                h.setDefaultPackage(current.getPackage());
                // A new helper inherits the current one's package, and its module name only when
                // that name is not the default.
                if (!current.isDefaultName()) h.setEJBModName(current.getEJBModName());
            }
            paths.put (key, h);
        }
        return h;
    }
    
    public RelatedCMPHelper getCurrentHelper () {
        return current;
    }
    
    public void setCurrentHelper (RelatedCMPHelper h) {
        // Accepts only helpers created by getHelper; anything else throws
        // IllegalArgumentException.
        if (paths.containsValue (h)) {
            current = h;
            // Forces getCurrentKey to search again for the new helper.
            currentKey = null;
            return;
        }
        throw new IllegalArgumentException ();
    }
    
    /** Looks up and caches the key under which the current helper is stored. */
    public Object getCurrentKey () {
        if (currentKey == null) {
	    Object key;
	    for (Iterator keyIt = paths.keySet ().iterator (); keyIt.hasNext ();) {
                key = keyIt.next ();
		// Matches by identity; with no current helper nothing matches, so null is returned and the
		// search repeats on each call.
		if (paths.get (key) == getCurrentHelper ()) {
                    currentKey = key;
                    break;
                }
            }
	}
        return currentKey;
    }
}
