/*
 * Looks up localized messages by key through NbBundle, resolving each key against the resource
 * bundle in this class's package.
 */
package org.netbeans.modules.html.knockout;

import org.openide.util.NbBundle;

class Bundle {

    static String cannot_load_help() {
        return NbBundle.getMessage(Bundle.class, "cannot_load_help");
    }

    static String doc_building() {
        return NbBundle.getMessage(Bundle.class, "doc.building");
    }

    /**
     * The URL is supplied as the message's first format argument.
     */
    static String doc_cannotGet(Object documentationUrl) {
        return NbBundle.getMessage(Bundle.class, "doc.cannotGet", documentationUrl);
    }

    private void Bundle() {
    }
}
