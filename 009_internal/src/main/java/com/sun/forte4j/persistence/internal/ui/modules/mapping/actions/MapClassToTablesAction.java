/*
 * Menu action that is enabled when exactly one selected node has a MappingDataObject cookie;
 * performing it opens the mapping wizard for that object. Its menu name comes from the mapping
 * bundle, and its help id is its class name.
 */
package com.sun.forte4j.persistence.internal.ui.modules.mapping.actions;

import com.sun.forte4j.persistence.internal.ui.modules.mapping.MappingDataObject;
import com.sun.forte4j.persistence.internal.ui.modules.mapping.Util;
import com.sun.forte4j.persistence.internal.ui.modules.mapping.wizard.MapClassWizard;
import com.sun.forte4j.persistence.internal.ui.util.HelpUtils;

import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.actions.CookieAction;

/**
 * Maps the class of a mapping data object to database tables with the mapping wizard.
 */
public class MapClassToTablesAction extends CookieAction {

    protected int mode() {
        // Since exactly one node is selected, performAction may use nodes[0] alone.
        return MODE_EXACTLY_ONE;
    }

    protected Class[] cookieClasses() {
        return new Class[] {MappingDataObject.class};
    }

    protected void performAction(Node[] nodes) {
        // Never null here, because the mode and cookieClasses enable the action only when this
        // cookie is present.
        MappingDataObject mdo = nodes[0].getCookie(MappingDataObject.class);
        MapClassWizard.showWizard(mdo);
    }

    public String getName() {
        return Util.getString("MENU_MAP_CLASS_TO_TABLES");
    }

    public HelpCtx getHelpCtx() {
        return HelpUtils.getHelpCtx(this);
    }
}
