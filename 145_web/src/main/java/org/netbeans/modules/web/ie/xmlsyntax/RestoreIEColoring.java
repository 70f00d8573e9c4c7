package org.netbeans.modules.web.ie.xmlsyntax;

import java.util.HashMap;
import java.util.Map;

import org.netbeans.editor.Settings;

/**
 * Gives JSP pages whose content language is XML the colouring of XML: the JSP editor kit's map of the kits
 * that colour its content languages gets the XML kit for text/xml.
 */
public class RestoreIEColoring {

    /** The name of the initializer and the JSP kit's setting it fills. */
    static final String NAME = "ie-xml-coloring"; // NOI18N
    static final String CONTENT_LANGUAGE_KITS = "content-language-kits"; // NOI18N
    static final String XML_KIT = "org.netbeans.modules.xml.text.syntax.XMLKit"; // NOI18N

    public void addInitializer() {
        Settings.addInitializer(new Settings.Initializer() {
            public String getName() {
                return NAME;
            }

            public void updateSettingsMap(Class kitClass, Map settingsMap) {
                if (kitClass == null || !kitClass.getName().endsWith("JSPKit")) { // NOI18N
                    return;
                }
                Map kits = (Map) settingsMap.get(CONTENT_LANGUAGE_KITS);
                kits = kits == null ? new HashMap() : new HashMap(kits);
                kits.put("text/xml", XML_KIT); // NOI18N
                settingsMap.put(CONTENT_LANGUAGE_KITS, kits);
            }
        });
    }
}
