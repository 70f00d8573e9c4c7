package org.netbeans.modules.openoffice.wizard.panels.idl;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.event.ChangeListener;

import org.netbeans.modules.openoffice.wizard.OOIDLData;
import org.netbeans.modules.openoffice.wizard.nodes.IdlFileNode;
import org.openide.WizardDescriptor;
import org.openide.explorer.ExplorerManager;
import org.openide.explorer.view.BeanTreeView;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;

/**
 * The wizard's IDL design step: the tree of the new IDL file, whose nodes' actions add and edit its
 * entries; the IDL text of the tree goes to the data when the step is left.
 */
public class CreateIDLPanel extends JPanel implements WizardDescriptor.Panel, ExplorerManager.Provider {

    private final OOIDLData data;
    private final ExplorerManager manager = new ExplorerManager();
    private final IdlFileNode root = new IdlFileNode();

    public CreateIDLPanel(OOIDLData data) {
        this.data = data;
        manager.setRootContext(root);
        setName(NbBundle.getMessage(CreateIDLPanel.class, "LBL_CreateIDLPanel"));
        setLayout(new BorderLayout());
        add(new BeanTreeView(), BorderLayout.CENTER);
    }

    public ExplorerManager getExplorerManager() {
        return manager;
    }

    public Component getComponent() {
        return this;
    }

    public HelpCtx getHelp() {
        return HelpCtx.DEFAULT_HELP;
    }

    public boolean isValid() {
        return true;
    }

    public void readSettings(Object settings) {
    }

    public void storeSettings(Object settings) {
        data.setIdlSource(root.generate());
    }

    public void addChangeListener(ChangeListener l) {
    }

    public void removeChangeListener(ChangeListener l) {
    }
}
