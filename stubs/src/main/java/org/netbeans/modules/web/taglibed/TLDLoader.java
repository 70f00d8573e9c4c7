// Stand-in for the tag library editor module's TLDLoader: only the members this project calls.
package org.netbeans.modules.web.taglibed;

/** The loader of tag library descriptors; its panels take their texts from the module's bundle. */
public class TLDLoader {

    /** The bundle of the tag library editor's panels and messages. */
    public static final String i18nBundle = "org.netbeans.modules.web.taglibed.Bundle"; // NOI18N

    private TLDLoader() {
    }
}
