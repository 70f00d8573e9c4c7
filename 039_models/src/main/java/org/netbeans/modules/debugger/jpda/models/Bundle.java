/*
 * Looks up localized debugger messages through NbBundle, using this class to find the resource
 * bundle that holds the keys.
 */
package org.netbeans.modules.debugger.jpda.models;

class Bundle {

    static String MSG_ObjectWasCollected() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "MSG_ObjectWasCollected");
    }

    /**
     * The given variable name is inserted into the message's first placeholder.
     */
    static String MSG_VarNotVisibleInCurrentFrame(Object variable_name) {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "MSG_VarNotVisibleInCurrentFrame", variable_name);
    }

    private void Bundle() {}
}
