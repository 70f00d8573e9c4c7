/*
 * Node action that opens a modal dialog for adding a web application mapping to the configuration
 * of a selected ConfigDataObject. It is enabled only for a single selected node while at least one
 * web application display name exists. performAction builds an AddWebAppJPanel and wraps it in a
 * DialogDescriptor together with a private listener. When that listener gets an event whose source
 * prints as "0", it reads the chosen application and mapping from the panel and passes them to
 * ConfigDataObject.addNewConfiguration.
 */
package org.netbeans.modules.web.config;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;

import org.openide.DialogDescriptor;
import org.openide.TopManager;
import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;
import org.openide.util.actions.NodeAction;

/** Action for adding new web application to server configuration
 */
public class AddWebAppAction extends NodeAction{
    
	/**
	 * Class caches filled on first use: each use checks for null, resolves the class once by name
	 * through class$, then reuses it.
	 */
	static Class class$org$netbeans$modules$web$config$AddWebAppAction;
	static Class class$org$netbeans$modules$web$config$ConfigDataObject;
    public AddWebAppAction () {
    }
    
    
    /* Human presentable name of the action. This should be
     * presented as an item in a menu.
     * @return the name of the action
     */
    public String getName () {
        return NbBundle.getBundle(class$org$netbeans$modules$web$config$AddWebAppAction == null ? (class$org$netbeans$modules$web$config$AddWebAppAction = AddWebAppAction.class$("org.netbeans.modules.web.config.AddWebAppAction")) : class$org$netbeans$modules$web$config$AddWebAppAction).getString("LBL_AddWebAppActionName");
    }
    
    
    @Override public HelpCtx getHelpCtx () {
        return new HelpCtx (class$org$netbeans$modules$web$config$AddWebAppAction == null ? (class$org$netbeans$modules$web$config$AddWebAppAction = AddWebAppAction.class$("org.netbeans.modules.web.config.AddWebAppAction")) : class$org$netbeans$modules$web$config$AddWebAppAction);
    }
    
    /**
     * The action applies only to nodes that offer a ConfigDataObject cookie; performAction reads
     * that cookie from the first node.
     */
    public Class [] cookieClasses () {
        return new Class [] { 
            class$org$netbeans$modules$web$config$ConfigDataObject == null ? (class$org$netbeans$modules$web$config$ConfigDataObject = AddWebAppAction.class$("org.netbeans.modules.web.config.ConfigDataObject")) : class$org$netbeans$modules$web$config$ConfigDataObject 
        };
    }
    
    /**
     * With zero or several nodes, or an empty list of web application names, the action stays
     * disabled, so performAction can read nodes[0] and the panel's combo box starts with at least
     * one entry.
     */
    @Override protected boolean enable (Node[] nodes) {
        if (nodes.length == 1) {
            Iterator webApps = ConfigDataObject.getWebAppDisplayNames().iterator();
            if (webApps.hasNext()) {
                return true;
            }
        }
        return false;
    }
    
    public void performAction (final Node[] nodes) {
        final ConfigDataObject cdo = (ConfigDataObject) nodes[0].getCookie(class$org$netbeans$modules$web$config$ConfigDataObject == null ? (class$org$netbeans$modules$web$config$ConfigDataObject = AddWebAppAction.class$("org.netbeans.modules.web.config.ConfigDataObject")) : class$org$netbeans$modules$web$config$ConfigDataObject);
        final AddWebAppJPanel awj = new AddWebAppJPanel();
        final AddWebAppDialogActionListener adal = new AddWebAppDialogActionListener(awj, cdo);
        // The third argument makes the dialog modal; the listener, not this method, applies the
        // user's choice to the data object.
        final DialogDescriptor dd = new DialogDescriptor(awj,
        NbBundle.getBundle(class$org$netbeans$modules$web$config$AddWebAppAction == null ? (class$org$netbeans$modules$web$config$AddWebAppAction = AddWebAppAction.class$("org.netbeans.modules.web.config.AddWebAppAction")) : class$org$netbeans$modules$web$config$AddWebAppAction).getString("CTL_Add_app_dialog_name"),
        true, adal );
        final Dialog dlg = TopManager.getDefault().createDialog(dd);
        dlg.show();
    }
    
    /**
     * Resolves a class by name for the caches above, turning a ClassNotFoundException into a
     * NoClassDefFoundError with the same message.
     */
    static Class class$(String x0) {
        try {
            return Class.forName(x0);
        }
        catch (ClassNotFoundException x1) {
            throw new NoClassDefFoundError(x1.getMessage());
        }
    }
    
    private class AddWebAppDialogActionListener implements ActionListener {
        private AddWebAppJPanel panel;
        private ConfigDataObject dataObject;
        public AddWebAppDialogActionListener(AddWebAppJPanel panel, ConfigDataObject dataObject) {
            this.panel = panel;
            this.dataObject = dataObject;
        }
        
        public void actionPerformed(ActionEvent ev){
            // Only an event whose source has the string form "0" triggers the add; any other
            // source leaves the data object unchanged.
            if (ev.getSource().toString().equals("0")) {
                String webApp = panel.getWebAppName();
                String mapping = panel.getMapping();
                dataObject.addNewConfiguration(webApp, mapping);
            }
        }
        
    }
    
}
