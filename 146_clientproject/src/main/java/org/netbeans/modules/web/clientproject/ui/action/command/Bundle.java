/*
 * Returns one localized message by looking up a fixed key in this package's resource bundle
 * through NbBundle.
 */
package org.netbeans.modules.web.clientproject.ui.action.command;

class Bundle {
    static String BuildToolsCommand_buildTool_none() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "BuildToolsCommand.buildTool.none");
    }
    private void Bundle() {}
}
