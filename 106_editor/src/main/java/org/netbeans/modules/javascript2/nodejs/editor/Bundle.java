/*
 * Static accessors for the Node.js editor code in this package, each fetching one localized
 * message by a fixed key through NbBundle. Two of them pass one argument into the message pattern.
 */
package org.netbeans.modules.javascript2.nodejs.editor;

import org.openide.util.NbBundle;

class Bundle {

    static String NodeJsCompletionItem_lbl_nodejs_name() {
        return NbBundle.getMessage(Bundle.class, "NodeJsCompletionItem.lbl.nodejs.name");
    }

    static String NodeJsDataprovider_lbl_name() {
        return NbBundle.getMessage(Bundle.class, "NodeJsDataprovider.lbl.name");
    }

    static String NodeJsDataprovider_lbl_version() {
        return NbBundle.getMessage(Bundle.class, "NodeJsDataprovider.lbl.version");
    }

    /**
     * The location value fills the message's first placeholder through NbBundle's MessageFormat
     * substitution.
     */
    static String NodeJsLocalModuleElement_lbl_location(Object location) {
        return NbBundle.getMessage(Bundle.class, "NodeJsLocalModuleElement.lbl.location", location);
    }

    /**
     * If a key is absent from the bundle, NbBundle throws MissingResourceException when the
     * accessor is called.
     */
    static String doc_building() {
        return NbBundle.getMessage(Bundle.class, "doc.building");
    }

    static String doc_cannotGet(Object the_documentation_URL) {
        return NbBundle.getMessage(Bundle.class, "doc.cannotGet", the_documentation_URL);
    }

    static String doc_notFound() {
        return NbBundle.getMessage(Bundle.class, "doc.notFound");
    }

    private void Bundle() {
    }
}
