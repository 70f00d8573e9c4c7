package org.netbeans.modules.web.dd.webapp;

/** Environment Entry Type Editor
 */
public class EnvEntryTypeEditor extends TagPropertyEditor {
  
    /**
     * Parallel to values: the tag at index i is shown for the class name at index i, so both
     * arrays must keep the same order and length.
     */
    private static final String[] tags = {
        TagPropertyEditor.getString("PROP_EnvEntryType_Boolean"), //NOI18N
        TagPropertyEditor.getString("PROP_EnvEntryType_String"), //NOI18N
        TagPropertyEditor.getString("PROP_EnvEntryType_Integer"), //NOI18N
        TagPropertyEditor.getString("PROP_EnvEntryType_Double"), //NOI18N
        TagPropertyEditor.getString("PROP_EnvEntryType_Float") //NOI18N
    };
    
    private static final String[] values = {
        "java.lang.Boolean",  //NOI18N
        "java.lang.String", //NOI18N
        "java.lang.Integer", //NOI18N
        "java.lang.Double", //NOI18N
        "java.lang.Float" //NOI18N
    };

    /**
     * Return localized tags
     *
     * @return localized tags
     *
     */
    protected String[] getLocalizedTags() {
        // Returns the shared array itself, so a caller that writes into it changes what every
        // editor shows.
        return tags;
    }
    
    protected String[] getValues() {
        return values;
    }
}
