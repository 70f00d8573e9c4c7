// Stand-in for the web core module's FeatureFactory: only the members this project calls.
package org.netbeans.modules.web.core;

import java.util.ArrayList;
import java.util.List;

/** The features the installed web modules add: the factory in use and the content languages of JSP pages. */
public class FeatureFactory {

    private static FeatureFactory factory = new FeatureFactory();
    private static final List languages = new ArrayList();

    public static synchronized void setFeatureFactory(FeatureFactory f) {
        factory = f;
    }

    public static synchronized FeatureFactory getFeatureFactory() {
        return factory;
    }

    public static synchronized void addJSPContentLanguage(LanguageDescriptor ld) {
        languages.add(ld);
    }

    public static synchronized void removeJSPContentLanguage(LanguageDescriptor ld) {
        languages.remove(ld);
    }

    /** The content language of this MIME type, or null. */
    public static synchronized LanguageDescriptor findJSPContentLanguage(String mimeType) {
        for (Object o : languages) {
            if (((LanguageDescriptor) o).getMimeType().equals(mimeType)) {
                return (LanguageDescriptor) o;
            }
        }
        return null;
    }
}
