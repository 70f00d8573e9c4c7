/*
 * Stores which code-completion configuration is selected, either the J2SE set or the MIDP set, as
 * an IDE system option, and applies that choice to the shared JCStorage. Setting the property
 * saves it and then runs setParserDB. setParserDB matches each configuration's regular expression
 * against the names of the storage elements. It marks the elements of every unselected
 * configuration as processed and unmarks those of the selected one. CEditor lets the property
 * sheet show the configuration keys as localized names. The class objects, the configuration map
 * and the editor's tag arrays are static, built lazily on first use and shared by all instances.
 */
package org.netbeans.modules.kjava.settings;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.regexp.RE;
import org.apache.regexp.RESyntaxException;
import org.netbeans.modules.editor.java.JCStorage;
import org.netbeans.modules.editor.java.JCStorageElement;
import org.openide.ErrorManager;
import org.openide.TopManager;
import org.openide.options.SystemOption;
import org.openide.util.NbBundle;
import org.openide.util.SharedClassObject;

public class J2MESettings extends SystemOption {
   private static final boolean DEBUG = false;

   static final long serialVersionUID =-345388400034301432L;

   public static final String PROP_CONFIGURATION = "ccDB";
   public static final String CFG_J2SE = "CFG_J2SE";
   public static final String CFG_MIDP = "CFG_MIDP";

   public J2MESettings() {
      // The constructor applies the J2SE selection to the storage, whatever value the property
      // holds.
      setParserDB(CFG_J2SE);
   }

   @Override
   public String displayName() {
      return NbBundle.getBundle((settingsClass == null) ? (settingsClass = classForName("org.netbeans.modules.kjava.settings.J2MESettings")) : settingsClass).getString("CTL_J2MESettings");
   }

   @Override
   public org.openide.util.HelpCtx getHelpCtx() {
      return new org.openide.util.HelpCtx((settingsClass == null) ? (settingsClass = classForName("org.netbeans.modules.kjava.settings.J2MESettings")) : settingsClass);
   }

  public static ADPackagerSettings getADPackagerSettings() {
     return (ADPackagerSettings)SharedClassObject.findObject(adPackagerSettingsClass == null ? (adPackagerSettingsClass = classForName("org.netbeans.modules.kjava.settings.ADPackagerSettings")) : adPackagerSettingsClass, true);
  }


  public String getCcDB() {
     // getProperty returns null while the option was never set, so callers then get CFG_J2SE.
     String ret = (String)getProperty(PROP_CONFIGURATION);
     if (ret != null) {
        return ret;
     } else {
        return CFG_J2SE;
     }
  }

  public void setCcDB(String ccDB) {
      // The value is stored first, with listeners notified, and only then pushed to the storage.
      putProperty(PROP_CONFIGURATION, ccDB, true);
      setParserDB(ccDB);
  }

  // Marks storage elements of all other configurations as processed and
  // unmarks those of the selected configuration.
  private synchronized void setParserDB(String ccDB) {
     // The map is static, so it is built by the first call and reused afterwards.
     if (cfgMap == null) {
        cfgMap = createCfgMap();
     }
     JCStorage jcs = JCStorage.getStorage();
     JCStorageElement[] elms = jcs.getElements();
     for (Iterator it = cfgMap.entrySet().iterator(); it.hasNext();) {
         try {
             Map.Entry entry = (Map.Entry)it.next();
             RE re = new RE((String)entry.getValue());
             boolean elementFound = false;
             for (int i = 0; i < elms.length; i++) {
                 if (re.match(elms[i].getName())) {
                     // Example: with ccDB = CFG_MIDP, elements matching "jdk|servlet" are added as
                     // processed and elements matching "midp" are removed from the processed set.
                     if (!entry.getKey().equals(ccDB)) {
                         jcs.addProcessedElement(elms[i]);
                     } else {
                         jcs.removeProcessedElement(elms[i]);
                     }
                     elementFound = true;
                 }
             }
         } catch (RESyntaxException rese) {
             // A bad pattern is only reported at informational level; the loop goes on with the
             // next configuration.
             TopManager.getDefault().getErrorManager().notify(ErrorManager.INFORMATIONAL, rese);
         }
         // The storage is refreshed once per configuration entry, including after a pattern error.
         jcs.refresh();
     }
  }

    private HashMap createCfgMap() {
        HashMap ret = new HashMap(8);
        ret.put(CFG_J2SE, "jdk|servlet");
        ret.put(CFG_MIDP, "midp");
        return ret;
    }

    private static String getLocalizedString(final String tag) {
        try {
            // If the bundle has no entry for the key, the key itself is returned, so the editor
            // falls back to raw names such as "CFG_MIDP".
            return NbBundle.getMessage((settingsClass == null) ? (settingsClass = classForName("org.netbeans.modules.kjava.settings.J2MESettings")) : settingsClass, tag);
        } catch (java.util.MissingResourceException e) {
            return tag;
        }
    }

    public static class CEditor extends java.beans.PropertyEditorSupport {
        private static String[] tags;
        private static String[] localizedTags;

        /**
          * Initializes the tags and their localized names.
          */
         private void initTags() {
             // tags is the key list that localizedTags is aligned with by index; setAsText relies
             // on that alignment to map a display name back to its key.
             if (tags == null) {
                 tags = new String[] {
                     "CFG_J2SE", "CFG_MIDP",
                 };
                 localizedTags = new String[tags.length];
                 for (int i = 0; i < tags.length; i++) {
                     localizedTags[i] = J2MESettings.getLocalizedString(tags[i]);
                 }
             }
         }
         public String[] getTags() {
             initTags();
             return localizedTags;
         }

         public String getAsText() {
             return J2MESettings.getLocalizedString((String)getValue());
         }

         public void setAsText(String txt) throws IllegalArgumentException {
             initTags();
             for (int i = 0; i < localizedTags.length; i++) {
                 if (localizedTags[i].equals(txt)) {
                     setValue(tags[i]);
                     return;
                 }
             }
             // Text that matches no localized name selects CFG_J2SE instead of throwing.
             setValue(CFG_J2SE);
         }
    }

    private static Class settingsClass;
    private static HashMap cfgMap;
    static Class adPackagerSettingsClass;

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A missing class is rethrown as an Error, so the lazy lookups need no checked
            // handling.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
