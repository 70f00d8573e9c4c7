package org.netbeans.modules.openoffice.wizard.panels.idl;

/** Edits the name of a module, service, struct or enum entry. */
public class ModuleCreatePanel extends BasePanel {
}
